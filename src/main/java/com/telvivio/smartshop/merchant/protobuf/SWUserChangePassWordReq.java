/*
 * Holds a password-change request as an immutable protobuf message with four optional fields, and
 * converts it to and from the protobuf wire format through ADAPTER. Decoding reads tags into a
 * Builder, and build() turns the Builder into the message. newBuilder() goes the other way, so a
 * copy can be edited and rebuilt. A field left null is skipped both when sizing and when encoding.
 * Tags the decoder does not know are kept as unknown fields and written back by encode. Each field
 * is listed again in the constructor, newBuilder, equals, hashCode, toString, encodedSize, encode
 * and decode, so adding or renaming a field means changing every one of them.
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
 * Request to change a password. Every field is optional.
 */
public final class SWUserChangePassWordReq extends Message<SWUserChangePassWordReq, SWUserChangePassWordReq.Builder> {
  /**
   * The superclass constructor receives this adapter, and callers use it to encode or decode the
   * message, so it must be initialised before any instance is built.
   */
  public static final ProtoAdapter<SWUserChangePassWordReq> ADAPTER = new ProtoAdapter_SWUserChangePassWordReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OLD_PASSWORD_MD5 = "";

  public static final String DEFAULT_NEW_PASSWORD_MD5 = "";

  public static final Integer DEFAULT_PASSWORD_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag numbers, not field names, identify fields on the wire, so changing a tag breaks
   * compatibility with peers still using the old number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String old_password_md5;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_password_md5;

  /**
   * Decoded as UINT32 into an Integer, so a wire value above Integer.MAX_VALUE shows up here as a
   * negative int.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer password_type;

  /**
   * Tag 32 is too large for a one-byte key: (32 << 3) | 2 = 258 needs two varint bytes, so this
   * field costs one more byte of overhead than tags 1 to 3.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Builds a message with no unknown fields; decode goes through build() and the five-argument
   * form instead.
   */
  public SWUserChangePassWordReq(String old_password_md5, String new_password_md5, Integer password_type, ByteString attach_data) {
    this(old_password_md5, new_password_md5, password_type, attach_data, ByteString.EMPTY);
  }

  public SWUserChangePassWordReq(String old_password_md5, String new_password_md5, Integer password_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.old_password_md5 = old_password_md5;
    this.new_password_md5 = new_password_md5;
    this.password_type = password_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.old_password_md5 = old_password_md5;
    builder.new_password_md5 = new_password_md5;
    builder.password_type = password_type;
    builder.attach_data = attach_data;
    // Copying the unknown fields lets build() on an unchanged builder produce a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserChangePassWordReq)) return false;
    SWUserChangePassWordReq o = (SWUserChangePassWordReq) other;
    // Unknown fields are part of equality, so two messages with the same four fields but different
    // unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(old_password_md5, o.old_password_md5)
        && Internal.equals(new_password_md5, o.new_password_md5)
        && Internal.equals(password_type, o.password_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is computed on first use and stored in the inherited hashCode field. A computed
    // value of 0 cannot be told apart from "not yet computed", so in that case it is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (old_password_md5 != null ? old_password_md5.hashCode() : 0);
      result = result * 37 + (new_password_md5 != null ? new_password_md5.hashCode() : 0);
      result = result * 37 + (password_type != null ? password_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (old_password_md5 != null) builder.append(", old_password_md5=").append(old_password_md5);
    if (new_password_md5 != null) builder.append(", new_password_md5=").append(new_password_md5);
    if (password_type != null) builder.append(", password_type=").append(password_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first two characters, a leading ", ", are dropped and replaced by the type name. With
    // only password_type=1 set, the result is SWUserChangePassWordReq{password_type=1}; with every
    // field null, StringBuilder.replace clamps to the empty buffer and the result is
    // SWUserChangePassWordReq{}.
    return builder.replace(0, 2, "SWUserChangePassWordReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserChangePassWordReq, Builder> {
    public String old_password_md5;

    public String new_password_md5;

    public Integer password_type;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder old_password_md5(String old_password_md5) {
      this.old_password_md5 = old_password_md5;
      return this;
    }

    public Builder new_password_md5(String new_password_md5) {
      this.new_password_md5 = new_password_md5;
      return this;
    }

    public Builder password_type(Integer password_type) {
      this.password_type = password_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserChangePassWordReq build() {
      // Nothing is validated here, because every field is optional; a builder with all fields null
      // gives a message that encodes to its unknown fields only.
      return new SWUserChangePassWordReq(old_password_md5, new_password_md5, password_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserChangePassWordReq extends ProtoAdapter<SWUserChangePassWordReq> {
    ProtoAdapter_SWUserChangePassWordReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserChangePassWordReq.class);
    }

    @Override
    public int encodedSize(SWUserChangePassWordReq value) {
      // Sums tag, length and payload sizes of the non-null fields. For example, old_password_md5
      // "abc" alone costs 1 key byte + 1 length byte + 3 = 5, and a 3-byte attach_data alone costs
      // 2 + 1 + 3 = 6.
      return (value.old_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.old_password_md5) : 0)
          + (value.new_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.new_password_md5) : 0)
          + (value.password_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.password_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserChangePassWordReq value) throws IOException {
      if (value.old_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.old_password_md5);
      if (value.new_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_password_md5);
      if (value.password_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.password_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known ones as raw bytes, so a decode-then-encode
      // round trip keeps tags this class does not handle.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserChangePassWordReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. If a tag repeats, the setter call
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.old_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.new_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.password_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The field's wire encoding is read from its key, so an unrecognised field can still
            // be skipped over and kept without knowing its type.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token pairs the two calls, so they must stay
      // matched.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserChangePassWordReq redact(SWUserChangePassWordReq value) {
      // Keeps all four declared fields as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
