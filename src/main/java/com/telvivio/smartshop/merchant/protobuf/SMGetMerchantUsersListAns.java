/*
 * Carries the answer to a merchant user-list request: a required unsigned result code, an optional
 * result text, a repeated list of MerchantUserInfo entries and an optional opaque attachment. The
 * ADAPTER decodes by appending each tag-3 entry to the Builder's list, so entries keep their wire
 * order. Builder.build() rejects input that lacks tag 1. The message stores its list through
 * Internal.immutableCopyOf, and newBuilder() gives the builder a list from Internal.copyOf.
 * Unknown tags are kept and written back by encode.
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

public final class SMGetMerchantUsersListAns extends Message<SMGetMerchantUsersListAns, SMGetMerchantUsersListAns.Builder> {
  public static final ProtoAdapter<SMGetMerchantUsersListAns> ADAPTER = new ProtoAdapter_SMGetMerchantUsersListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Repeated: each occurrence of tag 3 on the wire is one list entry, and an empty list writes
   * nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.smartshop.merchant.protobuf.MerchantUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MerchantUserInfo> merchant_user_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMGetMerchantUsersListAns(Integer result_code, String result_string, List<MerchantUserInfo> merchant_user_info, ByteString attach_data) {
    this(result_code, result_string, merchant_user_info, attach_data, ByteString.EMPTY);
  }

  public SMGetMerchantUsersListAns(Integer result_code, String result_string, List<MerchantUserInfo> merchant_user_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.merchant_user_info = Internal.immutableCopyOf("merchant_user_info", merchant_user_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.merchant_user_info = Internal.copyOf("merchant_user_info", merchant_user_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetMerchantUsersListAns)) return false;
    SMGetMerchantUsersListAns o = (SMGetMerchantUsersListAns) other;
    // List equality is element by element in order, so the same users in a different order make
    // two answers unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(merchant_user_info, o.merchant_user_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached in the inherited hashCode field once non-zero; each field folds in as result * 37 +
      // its hash, with the list contributing List.hashCode() over its entries.
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (merchant_user_info != null ? merchant_user_info.hashCode() : 1);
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
    if (merchant_user_info != null) builder.append(", merchant_user_info=").append(merchant_user_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The list is appended through its own toString, so each entry shows as that entry's toString
    // output; the leading ", " is then replaced by the class name and brace.
    return builder.replace(0, 2, "SMGetMerchantUsersListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SMGetMerchantUsersListAns extends ProtoAdapter<SMGetMerchantUsersListAns> {
    ProtoAdapter_SMGetMerchantUsersListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantUsersListAns.class);
    }

    @Override
    public int encodedSize(SMGetMerchantUsersListAns value) {
      // Sizes match encode: the list adapter adds one tagged entry per user, so an empty list adds
      // 0. result_code is counted with no null check because encode writes it the same way.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + MerchantUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.merchant_user_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantUsersListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.merchant_user_info != null) MerchantUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.merchant_user_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until -1. Tag 3 may appear many times, mixed with other tags, and each occurrence
     * appends to the builder list in arrival order. Other known tags keep their last value,
     * unknown ones are stored by wire type, and build() throws if no tag 1 was seen.
     */
    @Override
    public SMGetMerchantUsersListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, relying on the Builder constructor having created the
          // list.
          case 3: builder.merchant_user_info.add(MerchantUserInfo.ADAPTER.decode(reader)); break;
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

    @Override
    public SMGetMerchantUsersListAns redact(SMGetMerchantUsersListAns value) {
      Builder builder = value.newBuilder();
      // Replaces each user entry in the builder's list with its form redacted by
      // MerchantUserInfo's own adapter, before unknown fields are dropped.
      Internal.redactElements(builder.merchant_user_info, MerchantUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SMGetMerchantUsersListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<MerchantUserInfo> merchant_user_info;

    public ByteString attach_data;

    /**
     * The list starts empty and mutable so decode can add to it directly, and build() gets an
     * empty list rather than null when no users were added.
     */
    public Builder() {
      merchant_user_info = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Rejects a list with null entries, then stores the given list itself instead of adding to the
     * current one, so any users added earlier are discarded.
     */
    public Builder merchant_user_info(List<MerchantUserInfo> merchant_user_info) {
      Internal.checkElementsNotNull(merchant_user_info);
      this.merchant_user_info = merchant_user_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Only result_code is checked; an answer with no users is valid and carries an empty list.
     */
    @Override
    public SMGetMerchantUsersListAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMGetMerchantUsersListAns(result_code, result_string, merchant_user_info, attach_data, buildUnknownFields());
    }
  }
}
