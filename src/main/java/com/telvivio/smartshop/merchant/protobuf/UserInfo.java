/*
 * Holds one immutable user record of up to six optional fields and converts it to and from the
 * protobuf wire format through the Wire library. Values are collected in the nested Builder,
 * frozen by build() into a UserInfo, and turned back into a Builder by newBuilder() for edits. The
 * static ADAPTER does all the byte work: decode() fills a Builder tag by tag and then calls
 * build(), while encodedSize() and encode() walk the same tags 1 to 6 and then append the
 * preserved unknown fields. A field left null is simply absent on the wire.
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

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read by any code here; a field that is never set stays null
   * rather than taking these values.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_CITYCODE = "";

  public static final String DEFAULT_MERCHANT_LEVEL = "";

  public static final Integer DEFAULT_MCH_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String citycode;

  /**
   * 商户等级
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_level;

  /**
   * 商户类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer mch_type;

  public UserInfo(Integer uid, String nickname, String icon, String citycode,
      String merchant_level, Integer mch_type) {
    this(uid, nickname, icon, citycode, merchant_level, mch_type, ByteString.EMPTY);
  }

  public UserInfo(Integer uid, String nickname, String icon, String citycode,
      String merchant_level, Integer mch_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nickname = nickname;
    this.icon = icon;
    this.citycode = citycode;
    this.merchant_level = merchant_level;
    this.mch_type = mch_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nickname = nickname;
    builder.icon = icon;
    builder.citycode = citycode;
    builder.merchant_level = merchant_level;
    builder.mch_type = mch_type;
    // Copying unknownFields means fields this schema does not recognise survive a rebuild, so
    // build() emits them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown fields take part in equality: two messages with identical known fields but different
    // unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(icon, o.icon)
        && Internal.equals(citycode, o.citycode)
        && Internal.equals(merchant_level, o.merchant_level)
        && Internal.equals(mch_type, o.mch_type);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose real hash is 0 recomputes on every call. Each step multiplies by 37 and adds the next
    // field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (citycode != null ? citycode.hashCode() : 0);
      result = result * 37 + (merchant_level != null ? merchant_level.hashCode() : 0);
      result = result * 37 + (mch_type != null ? mch_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (icon != null) builder.append(", icon=").append(icon);
    if (citycode != null) builder.append(", citycode=").append(citycode);
    if (merchant_level != null) builder.append(", merchant_level=").append(merchant_level);
    if (mch_type != null) builder.append(", mch_type=").append(mch_type);
    // Every append starts with ", ", so replacing the first two characters swaps that leading
    // separator for the prefix: uid=5 alone gives ", uid=5" and then "UserInfo{uid=5}". With every
    // field null the builder is empty, replace clamps its end to length 0, and the result is
    // "UserInfo{}".
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  /**
   * Mutable collector of field values with no synchronization; setters return this for chaining,
   * and each build() call makes a new UserInfo from the current values.
   */
  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public Integer uid;

    public String nickname;

    public String icon;

    public String citycode;

    public String merchant_level;

    public Integer mch_type;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder citycode(String citycode) {
      this.citycode = citycode;
      return this;
    }

    public Builder merchant_level(String merchant_level) {
      this.merchant_level = merchant_level;
      return this;
    }

    public Builder mch_type(Integer mch_type) {
      this.mch_type = mch_type;
      return this;
    }

    @Override
    public UserInfo build() {
      // No field is required, so build() never rejects missing values; buildUnknownFields()
      // supplies the bytes gathered through addUnknownField or newBuilder().
      return new UserInfo(uid, nickname, icon, citycode, merchant_level, mch_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    ProtoAdapter_UserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // Size is the sum of each present field's tag key and payload plus the raw unknown bytes.
      // For example, uid=5 costs 2 bytes (key plus a one-byte varint), and nickname "ab" costs 4
      // (key, length byte, two characters).
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) : 0)
          + (value.citycode != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.citycode) : 0)
          + (value.merchant_level != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.merchant_level) : 0)
          + (value.mch_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.mch_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      // Fields go out in ascending tag order with nulls skipped, and the unknown bytes are written
      // last exactly as they were stored.
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      if (value.citycode != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.citycode);
      if (value.merchant_level != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_level);
      if (value.mch_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.mch_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read and must be paired with the same token;
      // nextTag() returns -1 once the enclosing message's bytes are consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter simply overwrites, so if a tag repeats in the input, the last occurrence
          // wins.
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.citycode(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.merchant_level(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.mch_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
            // so encoding the message again keeps it.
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
    public UserInfo redact(UserInfo value) {
      // The redacted copy keeps all six declared fields unchanged and drops only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
