/*
 * Carries a request for one user account's authentication info as a Wire protobuf message with an
 * optional unsigned uid and opaque attach bytes under field 32. Instances are immutable:
 * newBuilder copies fields and unknown fields into a Builder, and the nested ADAPTER encodes,
 * decodes and redacts through that Builder. No field is required, so neither build nor decode
 * rejects a message for missing fields.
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

public final class SMUserGetAuthenticationInfoReq extends Message<SMUserGetAuthenticationInfoReq, SMUserGetAuthenticationInfoReq.Builder> {
  public static final ProtoAdapter<SMUserGetAuthenticationInfoReq> ADAPTER = new ProtoAdapter_SMUserGetAuthenticationInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build: a request decoded without tag 1 keeps uid null, and encode then leaves
   * the field out entirely.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户账号ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Tag 32 is written with the two-byte key 258, (32 << 3) | 2.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMUserGetAuthenticationInfoReq(Integer uid, ByteString attach_data) {
    this(uid, attach_data, ByteString.EMPTY);
  }

  public SMUserGetAuthenticationInfoReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMUserGetAuthenticationInfoReq)) return false;
    SMUserGetAuthenticationInfoReq o = (SMUserGetAuthenticationInfoReq) other;
    // Unknown fields count toward equality alongside uid and attach_data.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the inherited hashCode field; a computed value of 0 is indistinguishable
    // from "not cached" and is recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For uid 7 alone the buffer ", uid=7" becomes "SMUserGetAuthenticationInfoReq{uid=7}"; an
    // all-null request prints the name plus "{}".
    return builder.replace(0, 2, "SMUserGetAuthenticationInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SMUserGetAuthenticationInfoReq extends ProtoAdapter<SMUserGetAuthenticationInfoReq> {
    ProtoAdapter_SMUserGetAuthenticationInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMUserGetAuthenticationInfoReq.class);
    }

    @Override
    public int encodedSize(SMUserGetAuthenticationInfoReq value) {
      // Every term is conditional, so a request with no fields and no unknown fields encodes to
      // zero bytes. uid 7 alone costs 2 bytes: key 8 and value 7.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMUserGetAuthenticationInfoReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMUserGetAuthenticationInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until -1 marks the end of this message. A repeated tag overwrites the earlier value,
      // so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are kept with their wire type so encode can append them unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SMUserGetAuthenticationInfoReq redact(SMUserGetAuthenticationInfoReq value) {
      // No field here nests a message, so redaction only drops unknown fields; uid and attach_data
      // pass through as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SMUserGetAuthenticationInfoReq, Builder> {
    public Integer uid;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 用户账号ID
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMUserGetAuthenticationInfoReq build() {
      // No required-field check: any combination of values, including all null, builds.
      return new SMUserGetAuthenticationInfoReq(uid, attach_data, buildUnknownFields());
    }
  }
}
