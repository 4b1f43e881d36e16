/*
 * Holds a user's balance data as a Wire protobuf message: a nested UserPlatformInfo under tag 1, a
 * repeated list of CollectionAccountInfo under tag 2 and a uint32 count under tag 3. The
 * constructor stores an unmodifiable copy of the list, while Builder keeps a mutable one. That
 * lets decode append each tag-2 record to the builder's list as it arrives, and build then fixes
 * the result. Encoding writes the nested message, then one record per list element, then the
 * count, then any unknown fields. redact passes the nested message and each list element through
 * their own adapters.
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

public final class UserBalanceAccountInfo extends Message<UserBalanceAccountInfo, UserBalanceAccountInfo.Builder> {
  public static final ProtoAdapter<UserBalanceAccountInfo> ADAPTER = new ProtoAdapter_UserBalanceAccountInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class: an unset count stays null and is left out on encode.
   */
  public static final Integer DEFAULT_USER_BALANCE_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo#ADAPTER"
  )
  public final UserPlatformInfo user_phone_info;

  /**
   * Each element goes on the wire as its own tag-2 record, and decode keeps the elements in the
   * order they arrive.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CollectionAccountInfo> user_collection_account_info;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_balance_count;

  public UserBalanceAccountInfo(UserPlatformInfo user_phone_info, List<CollectionAccountInfo> user_collection_account_info, Integer user_balance_count) {
    this(user_phone_info, user_collection_account_info, user_balance_count, ByteString.EMPTY);
  }

  public UserBalanceAccountInfo(UserPlatformInfo user_phone_info, List<CollectionAccountInfo> user_collection_account_info, Integer user_balance_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_phone_info = user_phone_info;
    // Internal.immutableCopyOf stores an unmodifiable copy, so later edits to the caller's list do
    // not reach this message.
    this.user_collection_account_info = Internal.immutableCopyOf("user_collection_account_info", user_collection_account_info);
    this.user_balance_count = user_balance_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_phone_info = user_phone_info;
    // The Builder gets a mutable copy, so adding elements or redacting them in place leaves this
    // message unchanged.
    builder.user_collection_account_info = Internal.copyOf("user_collection_account_info", user_collection_account_info);
    builder.user_balance_count = user_balance_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBalanceAccountInfo)) return false;
    UserBalanceAccountInfo o = (UserBalanceAccountInfo) other;
    // Lists compare element by element in order, so the same accounts in a different order are not
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_phone_info, o.user_phone_info)
        && Internal.equals(user_collection_account_info, o.user_collection_account_info)
        && Internal.equals(user_balance_count, o.user_balance_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_phone_info != null ? user_phone_info.hashCode() : 0);
      // Here a null list adds 1 instead of 0; a non-null list adds its element-wise List hash.
      result = result * 37 + (user_collection_account_info != null ? user_collection_account_info.hashCode() : 1);
      result = result * 37 + (user_balance_count != null ? user_balance_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_phone_info != null) builder.append(", user_phone_info=").append(user_phone_info);
    if (user_collection_account_info != null) builder.append(", user_collection_account_info=").append(user_collection_account_info);
    if (user_balance_count != null) builder.append(", user_balance_count=").append(user_balance_count);
    // An empty list is still printed: with no other field set the result is
    // UserBalanceAccountInfo{user_collection_account_info=[]}.
    return builder.replace(0, 2, "UserBalanceAccountInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBalanceAccountInfo, Builder> {
    public UserPlatformInfo user_phone_info;

    public List<CollectionAccountInfo> user_collection_account_info;

    public Integer user_balance_count;

    public Builder() {
      // Starting with an empty mutable list lets decode call add on it directly without a null
      // check.
      user_collection_account_info = Internal.newMutableList();
    }

    public Builder user_phone_info(UserPlatformInfo user_phone_info) {
      this.user_phone_info = user_phone_info;
      return this;
    }

    /**
     * Rejects a list that contains null elements, then keeps the caller's list itself; build makes
     * the unmodifiable copy.
     */
    public Builder user_collection_account_info(List<CollectionAccountInfo> user_collection_account_info) {
      Internal.checkElementsNotNull(user_collection_account_info);
      this.user_collection_account_info = user_collection_account_info;
      return this;
    }

    public Builder user_balance_count(Integer user_balance_count) {
      this.user_balance_count = user_balance_count;
      return this;
    }

    @Override
    public UserBalanceAccountInfo build() {
      return new UserBalanceAccountInfo(user_phone_info, user_collection_account_info, user_balance_count, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBalanceAccountInfo extends ProtoAdapter<UserBalanceAccountInfo> {
    ProtoAdapter_UserBalanceAccountInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBalanceAccountInfo.class);
    }

    @Override
    public int encodedSize(UserBalanceAccountInfo value) {
      // asRepeated adds a key-and-length record for each element: two accounts of 10 encoded bytes
      // each cost 2 × (1 key + 1 length + 10) = 24, and an empty list costs 0.
      return (value.user_phone_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(1, value.user_phone_info) : 0)
          + CollectionAccountInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user_collection_account_info)
          + (value.user_balance_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_balance_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBalanceAccountInfo value) throws IOException {
      if (value.user_phone_info != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 1, value.user_phone_info);
      if (value.user_collection_account_info != null) CollectionAccountInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_collection_account_info);
      if (value.user_balance_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_balance_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBalanceAccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_phone_info(UserPlatformInfo.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends one element rather than replacing the list, so a list of n
          // accounts takes n records.
          case 2: builder.user_collection_account_info.add(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 3: builder.user_balance_count(ProtoAdapter.UINT32.decode(reader)); break;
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
    public UserBalanceAccountInfo redact(UserBalanceAccountInfo value) {
      Builder builder = value.newBuilder();
      if (builder.user_phone_info != null) builder.user_phone_info = UserPlatformInfo.ADAPTER.redact(builder.user_phone_info);
      // Each element of the builder's own mutable copy is replaced with its redacted form.
      Internal.redactElements(builder.user_collection_account_info, CollectionAccountInfo.ADAPTER);
      // The redacted copy keeps no unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
