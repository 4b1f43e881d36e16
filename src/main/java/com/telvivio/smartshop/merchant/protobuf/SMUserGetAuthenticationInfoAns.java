/*
 * Carries the reply to a user authentication-info query as a Wire protobuf message. It holds a
 * required unsigned result code, an optional description, an optional nested
 * MerchantUserAuthenticationInfo and opaque attach bytes under field 32. Instances are immutable:
 * newBuilder copies every field and the unknown fields into a Builder, and build makes a new
 * message from it. The nested ADAPTER converts messages to and from wire bytes. Decoding goes
 * through the Builder, so parsed replies face the same result_code check as hand-built ones.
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

public final class SMUserGetAuthenticationInfoAns extends Message<SMUserGetAuthenticationInfoAns, SMUserGetAuthenticationInfoAns.Builder> {
  /**
   * Single codec instance handed to every constructed message through super and used for sizing,
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<SMUserGetAuthenticationInfoAns> ADAPTER = new ProtoAdapter_SMUserGetAuthenticationInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Reference defaults only; neither build nor decode fills them in, so a reply decoded without
   * tag 2 keeps result_string null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误码说明
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 用户身份验证信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationInfo#ADAPTER"
  )
  public final MerchantUserAuthenticationInfo user_authentication_info;

  /**
   * Field number 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which is more than one
   * varint byte can hold.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Direct construction skips Builder.build, so the null check on result_code is not applied here,
   * and no unknown fields are attached.
   */
  public SMUserGetAuthenticationInfoAns(Integer result_code, String result_string, MerchantUserAuthenticationInfo user_authentication_info, ByteString attach_data) {
    this(result_code, result_string, user_authentication_info, attach_data, ByteString.EMPTY);
  }

  public SMUserGetAuthenticationInfoAns(Integer result_code, String result_string, MerchantUserAuthenticationInfo user_authentication_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_authentication_info = user_authentication_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_authentication_info = user_authentication_info;
    builder.attach_data = attach_data;
    // Copying unknown fields means a message decoded with tags this class does not model keeps
    // them when rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMUserGetAuthenticationInfoAns)) return false;
    SMUserGetAuthenticationInfoAns o = (SMUserGetAuthenticationInfoAns) other;
    // Unknown fields take part in equality, so two replies with equal known fields still differ if
    // only one was decoded with extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_authentication_info, o.user_authentication_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, with 0 meaning not yet computed; a message
    // whose hash works out to 0 recomputes it on each call. Each step is result * 37 plus the
    // field hash, or 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_authentication_info != null ? user_authentication_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (user_authentication_info != null) builder.append(", user_authentication_info=").append(user_authentication_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field appended a leading ", ", and replacing the first two characters turns
    // that into the class name and brace. For example ", result_code=5" becomes
    // "SMUserGetAuthenticationInfoAns{result_code=5}"; with every field null, replace clamps to
    // the empty buffer and yields the name plus "{}".
    return builder.replace(0, 2, "SMUserGetAuthenticationInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SMUserGetAuthenticationInfoAns extends ProtoAdapter<SMUserGetAuthenticationInfoAns> {
    ProtoAdapter_SMUserGetAuthenticationInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMUserGetAuthenticationInfoAns.class);
    }

    @Override
    public int encodedSize(SMUserGetAuthenticationInfoAns value) {
      // Must agree with encode field for field: tag 1 is always counted, the others only when
      // non-null, plus the raw unknown-field bytes. For example result_code 0 alone costs 2 bytes:
      // key (1 << 3) | 0 = 8 and the varint 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.user_authentication_info != null ? MerchantUserAuthenticationInfo.ADAPTER.encodedSizeWithTag(3, value.user_authentication_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMUserGetAuthenticationInfoAns value) throws IOException {
      // Tag 1 is written without a null check because it is required; this relies on result_code
      // being set, which build enforces.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_authentication_info != null) MerchantUserAuthenticationInfo.ADAPTER.encodeWithTag(writer, 3, value.user_authentication_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended verbatim after the known ones, so fields this class does not
      // model survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMUserGetAuthenticationInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bytes bounded by beginMessage. A tag that repeats
      // overwrites the earlier value through its setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_authentication_info(MerchantUserAuthenticationInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored rather
            // than skipped, so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws when tag 1 never appeared, so a reply without result_code fails to decode
      // instead of producing a partial message.
      return builder.build();
    }

    @Override
    public SMUserGetAuthenticationInfoAns redact(SMUserGetAuthenticationInfoAns value) {
      Builder builder = value.newBuilder();
      // The nested info is redacted through its own adapter, which decides what to strip inside
      // it; the scalar fields of this reply are kept.
      if (builder.user_authentication_info != null) builder.user_authentication_info = MerchantUserAuthenticationInfo.ADAPTER.redact(builder.user_authentication_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object: fields may be set directly or through the chaining setters, and
   * nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<SMUserGetAuthenticationInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public MerchantUserAuthenticationInfo user_authentication_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误码说明
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 用户身份验证信息
     */
    public Builder user_authentication_info(MerchantUserAuthenticationInfo user_authentication_info) {
      this.user_authentication_info = user_authentication_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMUserGetAuthenticationInfoAns build() {
      // Only result_code is checked; the other fields may stay null and are then left out of the
      // encoding.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMUserGetAuthenticationInfoAns(result_code, result_string, user_authentication_info, attach_data, buildUnknownFields());
    }
  }
}
