/*
 * A Wire protobuf message that pairs a nested UserInfo message (tag 1) with an unsigned 32-bit
 * bind_level (tag 2). It follows the same pattern of immutable message, nested adapter and
 * Builder. The nested message is sized, written, read and redacted by UserInfo.ADAPTER, so its
 * bytes sit length-delimited inside this message's. Null fields are left off the wire, and
 * unrecognised tags are kept as unknown fields so they survive re-encoding.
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

public final class MerchantUserInfo extends Message<MerchantUserInfo, MerchantUserInfo.Builder> {
  public static final ProtoAdapter<MerchantUserInfo> ADAPTER = new ProtoAdapter_MerchantUserInfo();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied by the constructors, the Builder or decode(): an absent
   * bind_level stays null, not 0.
   */
  public static final Integer DEFAULT_BIND_LEVEL = 0;

  /**
   * 用户信息
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.smartshop.merchant.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo user_info;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer bind_level;

  public MerchantUserInfo(UserInfo user_info, Integer bind_level) {
    // ByteString.EMPTY means the message carries no unknown fields.
    this(user_info, bind_level, ByteString.EMPTY);
  }

  public MerchantUserInfo(UserInfo user_info, Integer bind_level, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_info = user_info;
    this.bind_level = bind_level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_info = user_info;
    builder.bind_level = bind_level;
    // Copying the unknown fields lets newBuilder().build() reproduce an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantUserInfo)) return false;
    MerchantUserInfo o = (MerchantUserInfo) other;
    // The nested user_info is compared with UserInfo's own equals, and unknown fields must match
    // too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_info, o.user_info)
        && Internal.equals(bind_level, o.bind_level);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not computed"; the nested hash
    // comes from UserInfo.hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
      result = result * 37 + (bind_level != null ? bind_level.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_info != null) builder.append(", user_info=").append(user_info);
    if (bind_level != null) builder.append(", bind_level=").append(bind_level);
    // Drops the leading ", " of the first field. With both fields null the result is
    // "MerchantUserInfo{}".
    return builder.replace(0, 2, "MerchantUserInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_MerchantUserInfo extends ProtoAdapter<MerchantUserInfo> {
    ProtoAdapter_MerchantUserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantUserInfo.class);
    }

    @Override
    public int encodedSize(MerchantUserInfo value) {
      // UINT32 writes a varint. For example, bind_level 1 costs one tag byte (2 << 3 | 0 = 16)
      // plus one value byte, 2 bytes in total. The user_info term also includes that message's
      // length prefix.
      return (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info) : 0)
          + (value.bind_level != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.bind_level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantUserInfo value) throws IOException {
      if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info);
      if (value.bind_level != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.bind_level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier UserInfo through the setter; it does not merge
          // the two.
          case 1: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.bind_level(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is read by its wire encoding and kept as an unknown field, not
          // discarded.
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

    @Override
    public MerchantUserInfo redact(MerchantUserInfo value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message through its adapter, so UserInfo's own
      // redaction rules apply there; bind_level is kept as it is.
      if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MerchantUserInfo, Builder> {
    public UserInfo user_info;

    public Integer bind_level;

    public Builder() {
    }

    /**
     * 用户信息
     */
    public Builder user_info(UserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    public Builder bind_level(Integer bind_level) {
      this.bind_level = bind_level;
      return this;
    }

    @Override
    public MerchantUserInfo build() {
      // No validation is done here: either field may be null, and the unknown fields come from
      // addUnknownFields or addUnknownField calls.
      return new MerchantUserInfo(user_info, bind_level, super.buildUnknownFields());
    }
  }
}
