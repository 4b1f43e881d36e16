/*
 * Holds an immutable protobuf request message made of a repeated list of unsigned integers at tag
 * 1 and an optional byte payload at tag 32, and converts it to and from the wire format. The
 * Builder collects the values, and build() has no required field to check, so it never rejects
 * input. The nested adapter sizes, writes and reads the fields. Unknown tags are carried as
 * unknown fields so they are re-emitted on encode.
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
import java.util.List;

import okio.ByteString;

public final class SMGetMerchantRantTradeListReq extends Message<SMGetMerchantRantTradeListReq, SMGetMerchantRantTradeListReq.Builder> {
  public static final ProtoAdapter<SMGetMerchantRantTradeListReq> ADAPTER = new ProtoAdapter_SMGetMerchantRantTradeListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The message has no required field, so an empty Builder builds a message with an empty list and
   * a null attach_data.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> received_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMGetMerchantRantTradeListReq(List<Integer> received_ids, ByteString attach_data) {
    this(received_ids, attach_data, ByteString.EMPTY);
  }

  public SMGetMerchantRantTradeListReq(List<Integer> received_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy means later changes to the caller's list do not reach the message.
    this.received_ids = Internal.immutableCopyOf("received_ids", received_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a mutable copy, so its edits do not affect this instance.
    builder.received_ids = Internal.copyOf("received_ids", received_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetMerchantRantTradeListReq)) return false;
    SMGetMerchantRantTradeListReq o = (SMGetMerchantRantTradeListReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(received_ids, o.received_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached with 0 as the "not computed" marker. A null list contributes 1 and a
      // null payload contributes 0.
      result = result * 37 + (received_ids != null ? received_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (received_ids != null) builder.append(", received_ids=").append(received_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first part is replaced by the prefix, giving for example
    // "SMGetMerchantRantTradeListReq{received_ids=[1, 2]}".
    return builder.replace(0, 2, "SMGetMerchantRantTradeListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMGetMerchantRantTradeListReq, Builder> {
    public List<Integer> received_ids;

    public ByteString attach_data;

    public Builder() {
      // An empty mutable list is needed because decode() appends each tag-1 value to it directly.
      received_ids = Internal.newMutableList();
    }

    /**
     * The list is kept by reference until build() copies it, so changes made to it before then are
     * included.
     */
    public Builder received_ids(List<Integer> received_ids) {
      Internal.checkElementsNotNull(received_ids);
      this.received_ids = received_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetMerchantRantTradeListReq build() {
      // No required check is made here; unknown fields collected during decoding are attached.
      return new SMGetMerchantRantTradeListReq(received_ids, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMGetMerchantRantTradeListReq extends ProtoAdapter<SMGetMerchantRantTradeListReq> {
    ProtoAdapter_SMGetMerchantRantTradeListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantRantTradeListReq.class);
    }

    @Override
    public int encodedSize(SMGetMerchantRantTradeListReq value) {
      // The size must equal what encode() writes. An empty list adds nothing, and the payload is
      // counted only when non-null.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.received_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantRantTradeListReq value) throws IOException {
      // Ids are written first as tag 1, then the payload at tag 32, then the raw unknown bytes.
      if (value.received_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.received_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetMerchantRantTradeListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one value, so ids keep the order in which they arrived.
          case 1: builder.received_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * With no nested messages to redact, the only change is dropping unknown fields.
     */
    @Override
    public SMGetMerchantRantTradeListReq redact(SMGetMerchantRantTradeListReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
