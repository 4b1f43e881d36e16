/*
 * Carries a user registration request as an immutable Wire protobuf message of nine optional
 * fields. These are a nested UserPlatformInfo at tag 1, five scalar fields at tags 2 to 6 and
 * three strings at tags 29, 30 and 31. The nested adapter encodes only non-null fields, decodes
 * through the Builder, and keeps unrecognized tags as unknown fields that are written back after
 * the known ones. Builder.build() checks nothing, so any subset of fields, including none, yields
 * a message. redact() runs the nested UserPlatformInfo through its own adapter's redact and drops
 * unknown fields.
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

public final class SWUserRegisterReq extends Message<SWUserRegisterReq, SWUserRegisterReq.Builder> {
  public static final ProtoAdapter<SWUserRegisterReq> ADAPTER = new ProtoAdapter_SWUserRegisterReq();

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto defaults for the fields, but decode does not substitute them, so an absent
   * field reads as null, not as one of these values.
   */
  public static final String DEFAULT_CITY_CODE = "";

  public static final String DEFAULT_NICK_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final Integer DEFAULT_MCH_TYPE = 0;

  public static final String DEFAULT_REGISTER_INVITE_CODE = "";

  public static final String DEFAULT_REGISTER_DEVICE_UUID = "";

  public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

  public static final String DEFAULT_IOS_IDFA = "";

  /**
   * This nested message is encoded and decoded length-delimited through UserPlatformInfo.ADAPTER,
   * which also decides how it is sized, compared and redacted.
   */
  @WireField(
      adapter = "com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo#ADAPTER",
      tag = 1
  )
  public final UserPlatformInfo register_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String city_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String nick_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String icon;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer mch_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String register_invite_code;

  /**
   * Tags 29 to 31 need a two-byte key on the wire, because the key packs the field number shifted
   * left by three bits and anything above 15 no longer fits in one varint byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 29
  )
  public final String register_device_uuid;

  /**
   * This field is declared before ios_idfa although its tag, 31, is higher; every member that
   * lists fields follows declaration order, and only the tag identifies the field on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 31
  )
  public final String distribution_channel_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 30
  )
  public final String ios_idfa;

  public SWUserRegisterReq(UserPlatformInfo register_info, String city_code, String nick_name,
      String icon, Integer mch_type, String register_invite_code, String register_device_uuid,
      String distribution_channel_id, String ios_idfa) {
    // Starts with no unknown fields, so an instance built here encodes to its declared fields
    // alone.
    this(register_info, city_code, nick_name, icon, mch_type, register_invite_code, register_device_uuid, distribution_channel_id, ios_idfa, ByteString.EMPTY);
  }

  public SWUserRegisterReq(UserPlatformInfo register_info, String city_code, String nick_name,
      String icon, Integer mch_type, String register_invite_code, String register_device_uuid,
      String distribution_channel_id, String ios_idfa, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.register_info = register_info;
    this.city_code = city_code;
    this.nick_name = nick_name;
    this.icon = icon;
    this.mch_type = mch_type;
    this.register_invite_code = register_invite_code;
    this.register_device_uuid = register_device_uuid;
    this.distribution_channel_id = distribution_channel_id;
    this.ios_idfa = ios_idfa;
  }

  @Override
  public Builder newBuilder() {
    // This copies every field reference plus the unknown bytes, so build() on an unchanged builder
    // returns a message equal to this one.
    Builder builder = new Builder();
    builder.register_info = register_info;
    builder.city_code = city_code;
    builder.nick_name = nick_name;
    builder.icon = icon;
    builder.mch_type = mch_type;
    builder.register_invite_code = register_invite_code;
    builder.register_device_uuid = register_device_uuid;
    builder.distribution_channel_id = distribution_channel_id;
    builder.ios_idfa = ios_idfa;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserRegisterReq)) return false;
    SWUserRegisterReq o = (SWUserRegisterReq) other;
    // Unknown fields and all nine fields are compared null-safely, with register_info delegating
    // to UserPlatformInfo's own equals; differing unrecognized bytes alone make two requests
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(register_info, o.register_info)
        && Internal.equals(city_code, o.city_code)
        && Internal.equals(nick_name, o.nick_name)
        && Internal.equals(icon, o.icon)
        && Internal.equals(mch_type, o.mch_type)
        && Internal.equals(register_invite_code, o.register_invite_code)
        && Internal.equals(register_device_uuid, o.register_device_uuid)
        && Internal.equals(distribution_channel_id, o.distribution_channel_id)
        && Internal.equals(ios_idfa, o.ios_idfa);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (register_info != null ? register_info.hashCode() : 0);
      result = result * 37 + (city_code != null ? city_code.hashCode() : 0);
      result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (mch_type != null ? mch_type.hashCode() : 0);
      result = result * 37 + (register_invite_code != null ? register_invite_code.hashCode() : 0);
      result = result * 37 + (register_device_uuid != null ? register_device_uuid.hashCode() : 0);
      result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
      result = result * 37 + (ios_idfa != null ? ios_idfa.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (register_info != null) builder.append(", register_info=").append(register_info);
    if (city_code != null) builder.append(", city_code=").append(city_code);
    if (nick_name != null) builder.append(", nick_name=").append(nick_name);
    if (icon != null) builder.append(", icon=").append(icon);
    if (mch_type != null) builder.append(", mch_type=").append(mch_type);
    if (register_invite_code != null) builder.append(", register_invite_code=").append(register_invite_code);
    if (register_device_uuid != null) builder.append(", register_device_uuid=").append(register_device_uuid);
    if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
    if (ios_idfa != null) builder.append(", ios_idfa=").append(ios_idfa);
    // Dropping the leading ", " of the first present field makes room for the class prefix; e.g.
    // only nick_name "bo" gives SWUserRegisterReq{nick_name=bo}, and with no field set the empty
    // buffer becomes SWUserRegisterReq{}.
    return builder.replace(0, 2, "SWUserRegisterReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserRegisterReq extends ProtoAdapter<SWUserRegisterReq> {
    ProtoAdapter_SWUserRegisterReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRegisterReq.class);
    }

    @Override
    public int encodedSize(SWUserRegisterReq value) {
      // This sum applies the same null checks as encode and must stay in step with it; e.g.
      // city_code "abc" costs 1 key byte + 1 length byte + 3 = 5, while register_device_uuid "abc"
      // at tag 29 costs 2 + 1 + 3 = 6.
      return (value.register_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(1, value.register_info) : 0)
          + (value.city_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.city_code) : 0)
          + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nick_name) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon) : 0)
          + (value.mch_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.mch_type) : 0)
          + (value.register_invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.register_invite_code) : 0)
          + (value.register_device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(29, value.register_device_uuid) : 0)
          + (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.distribution_channel_id) : 0)
          + (value.ios_idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.ios_idfa) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRegisterReq value) throws IOException {
      // Fields are written in declaration order, so tag 31 precedes tag 30 in the output; protobuf
      // readers accept fields in any order, as decode below does.
      if (value.register_info != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 1, value.register_info);
      if (value.city_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city_code);
      if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nick_name);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon);
      if (value.mch_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.mch_type);
      if (value.register_invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.register_invite_code);
      if (value.register_device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.register_device_uuid);
      if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.distribution_channel_id);
      if (value.ios_idfa != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.ios_idfa);
      // The unknown bytes retained from decoding are appended unchanged after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRegisterReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message; a repeated tag
      // overwrites the earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.register_info(UserPlatformInfo.ADAPTER.decode(reader)); break;
          case 2: builder.city_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.mch_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.register_invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.register_device_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.ios_idfa(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept on the
            // builder, so a later encode reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Because no field is required, build() raises no missing-field error here, and input with
      // no known tags decodes to all-null fields.
      return builder.build();
    }

    @Override
    public SWUserRegisterReq redact(SWUserRegisterReq value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted under its own rules before rebuilding; the string and
      // number fields pass through unchanged, as none is marked for redaction.
      if (builder.register_info != null) builder.register_info = UserPlatformInfo.ADAPTER.redact(builder.register_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * This is a mutable holder whose public fields and chained setters may be set in any order and
   * more than once, with the last value kept.
   */
  public static final class Builder extends Message.Builder<SWUserRegisterReq, Builder> {
    public UserPlatformInfo register_info;

    public String city_code;

    public String nick_name;

    public String icon;

    public Integer mch_type;

    public String register_invite_code;

    public String register_device_uuid;

    public String distribution_channel_id;

    public String ios_idfa;

    public Builder() {
    }

    public Builder register_info(UserPlatformInfo register_info) {
      this.register_info = register_info;
      return this;
    }

    public Builder city_code(String city_code) {
      this.city_code = city_code;
      return this;
    }

    public Builder nick_name(String nick_name) {
      this.nick_name = nick_name;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder mch_type(Integer mch_type) {
      this.mch_type = mch_type;
      return this;
    }

    public Builder register_invite_code(String register_invite_code) {
      this.register_invite_code = register_invite_code;
      return this;
    }

    public Builder register_device_uuid(String register_device_uuid) {
      this.register_device_uuid = register_device_uuid;
      return this;
    }

    public Builder distribution_channel_id(String distribution_channel_id) {
      this.distribution_channel_id = distribution_channel_id;
      return this;
    }

    public Builder ios_idfa(String ios_idfa) {
      this.ios_idfa = ios_idfa;
      return this;
    }

    @Override
    public SWUserRegisterReq build() {
      // Passing buildUnknownFields() lets unknown tags collected during decode, or copied in by
      // newBuilder(), reach the new instance.
      return new SWUserRegisterReq(register_info, city_code, nick_name, icon, mch_type, register_invite_code, register_device_uuid, distribution_channel_id, ios_idfa, buildUnknownFields());
    }
  }
}
