/*
 * Carries a login type, an identifier and a password or token as an immutable protobuf message
 * encoded with the Wire library. Only login_type is required: Builder.build() rejects a null
 * login_type, and because the adapter's decode() ends in build(), input bytes that lack tag 1 also
 * fail to decode. encodedSize() and encode() emit tag 1 without a null check and tags 2 and 3 only
 * when they are set, followed by any preserved unknown fields.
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

public final class UserPlatformInfo extends Message<UserPlatformInfo, UserPlatformInfo.Builder> {
  public static final ProtoAdapter<UserPlatformInfo> ADAPTER = new ProtoAdapter_UserPlatformInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not read by the code here; an absent optional field stays null.
   */
  public static final Integer DEFAULT_LOGIN_TYPE = 0;

  public static final String DEFAULT_LOGIN_ID = "";

  public static final String DEFAULT_LOGIN_PASSWD_TOKEN = "";

  /**
   * 登录类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer login_type;

  /**
   * 登录ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_id;

  /**
   * 登录密码/token
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_passwd_token;

  public UserPlatformInfo(Integer login_type, String login_id, String login_passwd_token) {
    this(login_type, login_id, login_passwd_token, ByteString.EMPTY);
  }

  public UserPlatformInfo(Integer login_type, String login_id, String login_passwd_token,
      ByteString unknownFields) {
    // Neither constructor checks login_type, so the required-field rule is enforced only in
    // Builder.build().
    super(ADAPTER, unknownFields);
    this.login_type = login_type;
    this.login_id = login_id;
    this.login_passwd_token = login_passwd_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.login_type = login_type;
    builder.login_id = login_id;
    builder.login_passwd_token = login_passwd_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserPlatformInfo)) return false;
    UserPlatformInfo o = (UserPlatformInfo) other;
    // Equality covers the unknown fields as well as the three declared ones.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(login_type, o.login_type)
        && Internal.equals(login_id, o.login_id)
        && Internal.equals(login_passwd_token, o.login_passwd_token);
  }

  @Override
  public int hashCode() {
    // Lazy cache as in other Wire messages: 0 means uncomputed, and each field's hash is folded in
    // with a factor of 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (login_type != null ? login_type.hashCode() : 0);
      result = result * 37 + (login_id != null ? login_id.hashCode() : 0);
      result = result * 37 + (login_passwd_token != null ? login_passwd_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (login_type != null) builder.append(", login_type=").append(login_type);
    if (login_id != null) builder.append(", login_id=").append(login_id);
    if (login_passwd_token != null) builder.append(", login_passwd_token=").append(login_passwd_token);
    // The leading ", " from the first appended field is replaced by the prefix, so login_type=1
    // alone gives "UserPlatformInfo{login_type=1}".
    return builder.replace(0, 2, "UserPlatformInfo{").append('}').toString();
  }

  /**
   * Setters overwrite and return this; nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<UserPlatformInfo, Builder> {
    public Integer login_type;

    public String login_id;

    public String login_passwd_token;

    public Builder() {
    }

    /**
     * 登录类型
     */
    public Builder login_type(Integer login_type) {
      this.login_type = login_type;
      return this;
    }

    /**
     * 登录ID
     */
    public Builder login_id(String login_id) {
      this.login_id = login_id;
      return this;
    }

    /**
     * 登录密码/token
     */
    public Builder login_passwd_token(String login_passwd_token) {
      this.login_passwd_token = login_passwd_token;
      return this;
    }

    @Override
    public UserPlatformInfo build() {
      if (login_type == null) {
        // missingRequiredFields creates the exception naming the absent field. Throwing it means
        // no half-formed message is created, whether the build comes from direct Builder use,
        // decode() or redact().
        throw Internal.missingRequiredFields(login_type, "login_type");
      }
      return new UserPlatformInfo(login_type, login_id, login_passwd_token, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserPlatformInfo extends ProtoAdapter<UserPlatformInfo> {
    ProtoAdapter_UserPlatformInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserPlatformInfo.class);
    }

    @Override
    public int encodedSize(UserPlatformInfo value) {
      // login_type is sized unconditionally, so value.login_type must be non-null here. For
      // login_type=1 with no other fields, the size is 2 bytes: one for the tag key and one for
      // the varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.login_type)
          + (value.login_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.login_id) : 0)
          + (value.login_passwd_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.login_passwd_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserPlatformInfo value) throws IOException {
      // Tag 1 is always written first; tags 2 and 3 follow only when non-null, and then the
      // unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.login_type);
      if (value.login_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.login_id);
      if (value.login_passwd_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.login_passwd_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserPlatformInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a repeated tag overwrites the earlier value, and
      // unrecognised tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.login_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.login_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.login_passwd_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() applies the required-field check here, so a message missing tag 1 surfaces as an
      // exception thrown from decode().
      return builder.build();
    }

    @Override
    public UserPlatformInfo redact(UserPlatformInfo value) {
      // Keeps the three declared fields unchanged and removes only the unknown fields; rebuilding
      // runs the login_type check again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
