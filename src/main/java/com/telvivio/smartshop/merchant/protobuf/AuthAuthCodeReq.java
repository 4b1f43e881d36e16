/*
 * Immutable protobuf request message in Wire's generated form, with five optional fields: a uint32
 * type (tag 1), the strings phone, auth_code and new_passwd_md5 (tags 2 to 4), and ios_idfa (tag
 * 30). Builder collects the values, and build never fails because no field is required.
 * ProtoAdapter_AuthAuthCodeReq computes the size, writes the set fields in tag order and reads
 * them back. It keeps any unrecognized tags as unknown fields, which also count in equals and
 * hashCode.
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

public final class AuthAuthCodeReq extends Message<AuthAuthCodeReq, AuthAuthCodeReq.Builder> {
  /**
   * Created once at class load and passed to each instance through the super constructor; Message
   * uses it for serialization.
   */
  public static final ProtoAdapter<AuthAuthCodeReq> ADAPTER = new ProtoAdapter_AuthAuthCodeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Reference defaults only: neither build nor decode applies them, so a field left unset stays
   * null and is left out of the encoding.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_AUTH_CODE = "";

  public static final String DEFAULT_NEW_PASSWD_MD5 = "";

  public static final String DEFAULT_IOS_IDFA = "";

  /**
   * Tag numbers, not field order, identify values on the wire, so changing one makes old and new
   * encodings disagree.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * 手机号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * 验证码
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_code;

  /**
   * New password md5 value
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_passwd_md5;

  /**
   * IOS idfa
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ios_idfa;

  public AuthAuthCodeReq(Integer type, String phone, String auth_code, String new_passwd_md5,
      String ios_idfa) {
    // Convenience form that has no unknown fields.
    this(type, phone, auth_code, new_passwd_md5, ios_idfa, ByteString.EMPTY);
  }

  public AuthAuthCodeReq(Integer type, String phone, String auth_code, String new_passwd_md5,
      String ios_idfa, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.phone = phone;
    this.auth_code = auth_code;
    this.new_passwd_md5 = new_passwd_md5;
    this.ios_idfa = ios_idfa;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so editing the builder leaves this instance
    // untouched.
    Builder builder = new Builder();
    builder.type = type;
    builder.phone = phone;
    builder.auth_code = auth_code;
    builder.new_passwd_md5 = new_passwd_md5;
    builder.ios_idfa = ios_idfa;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthAuthCodeReq)) return false;
    AuthAuthCodeReq o = (AuthAuthCodeReq) other;
    // Equality covers all five fields and the unknown-field bytes, so two messages that differ
    // only in an unknown tag are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(phone, o.phone)
        && Internal.equals(auth_code, o.auth_code)
        && Internal.equals(new_passwd_md5, o.new_passwd_md5)
        && Internal.equals(ios_idfa, o.ios_idfa);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 as not computed; each field folds
    // in as result * 37 plus its hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      result = result * 37 + (new_passwd_md5 != null ? new_passwd_md5.hashCode() : 0);
      result = result * 37 + (ios_idfa != null ? ios_idfa.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (phone != null) builder.append(", phone=").append(phone);
    if (auth_code != null) builder.append(", auth_code=").append(auth_code);
    if (new_passwd_md5 != null) builder.append(", new_passwd_md5=").append(new_passwd_md5);
    if (ios_idfa != null) builder.append(", ios_idfa=").append(ios_idfa);
    // Only non-null fields appear. With type=2 alone the result is AuthAuthCodeReq{type=2}, and
    // with no field set, the replace on an empty builder still gives AuthAuthCodeReq{}.
    return builder.replace(0, 2, "AuthAuthCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthAuthCodeReq, Builder> {
    public Integer type;

    public String phone;

    public String auth_code;

    public String new_passwd_md5;

    public String ios_idfa;

    public Builder() {
    }

    /**
     * Setters store the value, including null, and return the builder for chaining.
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 手机号
     */
    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * 验证码
     */
    public Builder auth_code(String auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    /**
     * New password md5 value
     */
    public Builder new_passwd_md5(String new_passwd_md5) {
      this.new_passwd_md5 = new_passwd_md5;
      return this;
    }

    /**
     * IOS idfa
     */
    public Builder ios_idfa(String ios_idfa) {
      this.ios_idfa = ios_idfa;
      return this;
    }

    @Override
    public AuthAuthCodeReq build() {
      // There is no required-field check, so an empty builder yields a message with every field
      // null.
      return new AuthAuthCodeReq(type, phone, auth_code, new_passwd_md5, ios_idfa, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthAuthCodeReq extends ProtoAdapter<AuthAuthCodeReq> {
    ProtoAdapter_AuthAuthCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthAuthCodeReq.class);
    }

    @Override
    public int encodedSize(AuthAuthCodeReq value) {
      // Each field adds its tagged size only when it is non-null; this sum must stay in step with
      // encode below.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone) : 0)
          + (value.auth_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_code) : 0)
          + (value.new_passwd_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.new_passwd_md5) : 0)
          + (value.ios_idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.ios_idfa) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthAuthCodeReq value) throws IOException {
      // Fields are written in tag order, and null fields are skipped entirely, so they decode as
      // null.
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      if (value.auth_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_code);
      if (value.new_passwd_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.new_passwd_md5);
      if (value.ios_idfa != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.ios_idfa);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthAuthCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag that repeats replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auth_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.new_passwd_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.ios_idfa(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and kept, so re-encoding this message
            // writes them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using the token it returned; the two calls must
      // pair.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AuthAuthCodeReq redact(AuthAuthCodeReq value) {
      // No field is marked redacted, so all five values survive, and only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
