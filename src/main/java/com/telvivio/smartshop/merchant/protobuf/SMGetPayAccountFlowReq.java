/*
 * Holds a request message with two optional fields, the unsigned client_receive_min_exchange_time
 * and an opaque byte payload, and converts it to and from protobuf bytes through Wire. Neither
 * field is required, so build never throws, and an empty byte input decodes to a message with both
 * fields null. Instances are immutable: newBuilder copies the values into a Builder for changes.
 * The nested adapter skips null fields when encoding and keeps unrecognised tags as unknown fields
 * when decoding.
 */
package com.telvivio.smartshop.merchant.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SMGetPayAccountFlowReq extends Message<SMGetPayAccountFlowReq, SMGetPayAccountFlowReq.Builder> {
  public static final ProtoAdapter<SMGetPayAccountFlowReq> ADAPTER = new ProtoAdapter_SMGetPayAccountFlowReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decode and build never apply this default; an absent tag 1 leaves the field null.
   */
  public static final Integer DEFAULT_CLIENT_RECEIVE_MIN_EXCHANGE_TIME = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Varint-encoded after a one-byte key, so the value 1000 takes 1 + 2 = 3 bytes, since it needs
   * ten bits and each varint byte carries seven.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer client_receive_min_exchange_time;

  /**
   * Tag 32 needs a two-byte key, so even an empty non-null payload costs three bytes: the key plus
   * a zero length byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SMGetPayAccountFlowReq(Integer client_receive_min_exchange_time, ByteString attach_data) {
    this(client_receive_min_exchange_time, attach_data, ByteString.EMPTY);
  }

  public SMGetPayAccountFlowReq(Integer client_receive_min_exchange_time, ByteString attach_data, ByteString unknownFields) {
    // No field is checked, so either argument may be null and the matching tag is then left out of
    // the encoding.
    super(ADAPTER, unknownFields);
    this.client_receive_min_exchange_time = client_receive_min_exchange_time;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_receive_min_exchange_time = client_receive_min_exchange_time;
    builder.attach_data = attach_data;
    // Carrying the unknown fields over lets a newBuilder-then-build round trip keep unrecognised
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetPayAccountFlowReq)) return false;
    SMGetPayAccountFlowReq o = (SMGetPayAccountFlowReq) other;
    // Unknown fields count towards equality along with both declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(client_receive_min_exchange_time, o.client_receive_min_exchange_time)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed; each field
    // is folded in with a multiplier of 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_receive_min_exchange_time != null ? client_receive_min_exchange_time.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_receive_min_exchange_time != null) builder.append(", client_receive_min_exchange_time=").append(client_receive_min_exchange_time);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null, the builder is empty and replace(0, 2, ...) only inserts the prefix,
    // giving SMGetPayAccountFlowReq{}.
    return builder.replace(0, 2, "SMGetPayAccountFlowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMGetPayAccountFlowReq, Builder> {
    public Integer client_receive_min_exchange_time;

    public ByteString attach_data;

    /**
     * With no repeated field there is no list to prepare, so every field starts null.
     */
    public Builder() {
    }

    public Builder client_receive_min_exchange_time(Integer client_receive_min_exchange_time) {
      this.client_receive_min_exchange_time = client_receive_min_exchange_time;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetPayAccountFlowReq build() {
      return new SMGetPayAccountFlowReq(client_receive_min_exchange_time, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMGetPayAccountFlowReq extends ProtoAdapter<SMGetPayAccountFlowReq> {
    ProtoAdapter_SMGetPayAccountFlowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetPayAccountFlowReq.class);
    }

    @Override
    public int encodedSize(SMGetPayAccountFlowReq value) {
      // Must equal what encode writes: a message with both fields null and no unknown fields sizes
      // to 0 bytes.
      return (value.client_receive_min_exchange_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_receive_min_exchange_time) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetPayAccountFlowReq value) throws IOException {
      // A null field is skipped, not written as 0, so the receiver can tell it was never set.
      if (value.client_receive_min_exchange_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_receive_min_exchange_time);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetPayAccountFlowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the current message; if tag 1 appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_receive_min_exchange_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw value is read according to the peeked wire type so that the unknown field
            // can be written back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage for this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SMGetPayAccountFlowReq redact(SMGetPayAccountFlowReq value) {
      // Only unknown fields are removed; both declared fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
