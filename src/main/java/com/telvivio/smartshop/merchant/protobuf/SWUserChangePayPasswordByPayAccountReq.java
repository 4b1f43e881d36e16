/*
 * Holds a pay-password change request as an immutable protobuf message with three optional fields:
 * password_md5, pay_order_number and attach_data. ADAPTER converts it to and from the wire format.
 * Decoding reads each tag into a Builder, and build() creates the message without checks, since no
 * field is required. newBuilder() copies the fields and unknown fields back into a Builder for
 * editing. Null fields are left out of encoding and size, and unrecognised tags are preserved
 * through a decode-encode round trip.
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

/**
 * Request to set a new pay password, proved by a paid pay order. Every field is optional.
 */
public final class SWUserChangePayPasswordByPayAccountReq extends Message<SWUserChangePayPasswordByPayAccountReq, SWUserChangePayPasswordByPayAccountReq.Builder> {
  /**
   * Given to the superclass constructor and used by callers to encode or decode; it must exist
   * before any instance is constructed.
   */
  public static final ProtoAdapter<SWUserChangePayPasswordByPayAccountReq> ADAPTER = new ProtoAdapter_SWUserChangePayPasswordByPayAccountReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PASSWORD_MD5 = "";

  public static final String DEFAULT_PAY_ORDER_NUMBER = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 1 on the wire; changing the number breaks peers that still use the old one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password_md5;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_order_number;

  /**
   * Tag 32 needs a two-byte key, because (32 << 3) | 2 = 258 does not fit in one varint byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Sets no unknown fields; decoded messages come through build(), which supplies the collected
   * ones.
   */
  public SWUserChangePayPasswordByPayAccountReq(String password_md5, String pay_order_number, ByteString attach_data) {
    this(password_md5, pay_order_number, attach_data, ByteString.EMPTY);
  }

  public SWUserChangePayPasswordByPayAccountReq(String password_md5, String pay_order_number, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.password_md5 = password_md5;
    this.pay_order_number = pay_order_number;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.password_md5 = password_md5;
    builder.pay_order_number = pay_order_number;
    builder.attach_data = attach_data;
    // Copies the unknown fields so an unedited builder rebuilds an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserChangePayPasswordByPayAccountReq)) return false;
    SWUserChangePayPasswordByPayAccountReq o = (SWUserChangePayPasswordByPayAccountReq) other;
    // Two messages differing only in unknown fields compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(password_md5, o.password_md5)
        && Internal.equals(pay_order_number, o.pay_order_number)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is kept in the inherited hashCode field. 0 serves as the "not computed" mark, so a
    // real hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (password_md5 != null ? password_md5.hashCode() : 0);
      result = result * 37 + (pay_order_number != null ? pay_order_number.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (password_md5 != null) builder.append(", password_md5=").append(password_md5);
    if (pay_order_number != null) builder.append(", pay_order_number=").append(pay_order_number);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " left by the first appended field. With only pay_order_number "A1"
    // set, the result is SWUserChangePayPasswordByPayAccountReq{pay_order_number=A1}; with nothing
    // set, it is SWUserChangePayPasswordByPayAccountReq{}.
    return builder.replace(0, 2, "SWUserChangePayPasswordByPayAccountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserChangePayPasswordByPayAccountReq, Builder> {
    public String password_md5;

    public String pay_order_number;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder password_md5(String password_md5) {
      this.password_md5 = password_md5;
      return this;
    }

    public Builder pay_order_number(String pay_order_number) {
      this.pay_order_number = pay_order_number;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserChangePayPasswordByPayAccountReq build() {
      // No field is validated, so every field may still be null after build.
      return new SWUserChangePayPasswordByPayAccountReq(password_md5, pay_order_number, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserChangePayPasswordByPayAccountReq extends ProtoAdapter<SWUserChangePayPasswordByPayAccountReq> {
    ProtoAdapter_SWUserChangePayPasswordByPayAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserChangePayPasswordByPayAccountReq.class);
    }

    @Override
    public int encodedSize(SWUserChangePayPasswordByPayAccountReq value) {
      // Only non-null fields add bytes. password_md5 with 32 characters costs 1 key byte + 1
      // length byte + 32 = 34, and a null attach_data adds 0.
      return (value.password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.password_md5) : 0)
          + (value.pay_order_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_order_number) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserChangePayPasswordByPayAccountReq value) throws IOException {
      if (value.password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.password_md5);
      if (value.pay_order_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_order_number);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Writes the preserved unknown fields after the known ones, so their bytes are emitted
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserChangePayPasswordByPayAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag() returns -1. For a repeated tag, the later value replaces the earlier
      // one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pay_order_number(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The field's wire encoding lets the matching raw adapter consume the value of an
            // unknown tag, so decoding can continue past it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage through the token to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserChangePayPasswordByPayAccountReq redact(SWUserChangePayPasswordByPayAccountReq value) {
      // Leaves the three declared fields untouched; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
