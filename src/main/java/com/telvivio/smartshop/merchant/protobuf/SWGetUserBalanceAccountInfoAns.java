/*
 * Holds an immutable reply with a required result code, optional result text, an optional nested
 * UserBalanceAccountInfo, an optional prev_money_fee and opaque attach bytes, and converts it to
 * and from protobuf wire format via the Wire library. Decoding reads tags into a Builder whose
 * build() rejects a reply lacking result_code, so each decoded instance carries one. Optional
 * fields are null when absent and are skipped in size, encoding and toString. The nested account
 * info is handled by its own ADAPTER for size, encoding, decoding and redaction. Unknown tags
 * survive a decode-encode round trip.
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

public final class SWGetUserBalanceAccountInfoAns extends Message<SWGetUserBalanceAccountInfoAns, SWGetUserBalanceAccountInfoAns.Builder> {
  public static final ProtoAdapter<SWGetUserBalanceAccountInfoAns> ADAPTER = new ProtoAdapter_SWGetUserBalanceAccountInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not applied by this class: a field missing from the input stays null
   * after decoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_PREV_MONEY_FEE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 服务器处理该条请求的处理结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 对结果的文字描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * An embedded message field, written under tag 3 as a length-prefixed copy of
   * UserBalanceAccountInfo's own encoding.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo#ADAPTER"
  )
  public final UserBalanceAccountInfo user_balance_account_info;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer prev_money_fee;

  /**
   * 透传字段
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form with no unknown fields, the same as passing ByteString.EMPTY as the last
   * argument.
   */
  public SWGetUserBalanceAccountInfoAns(Integer result_code, String result_string, UserBalanceAccountInfo user_balance_account_info, Integer prev_money_fee, ByteString attach_data) {
    this(result_code, result_string, user_balance_account_info, prev_money_fee, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores values as given. The required check lives only in Builder.build(), so calling this
   * constructor directly does not enforce it.
   */
  public SWGetUserBalanceAccountInfoAns(Integer result_code, String result_string, UserBalanceAccountInfo user_balance_account_info, Integer prev_money_fee, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_balance_account_info = user_balance_account_info;
    this.prev_money_fee = prev_money_fee;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // The nested account info is carried over by reference, not copied, along with the unknown
    // fields.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_balance_account_info = user_balance_account_info;
    builder.prev_money_fee = prev_money_fee;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserBalanceAccountInfoAns)) return false;
    SWGetUserBalanceAccountInfoAns o = (SWGetUserBalanceAccountInfoAns) other;
    // Unknown fields count toward equality, and the nested account info is compared through its
    // own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_balance_account_info, o.user_balance_account_info)
        && Internal.equals(prev_money_fee, o.prev_money_fee)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in the inherited Message field, where 0 means not yet computed. A hash
    // that really is 0 is recomputed on each call. Caching holds because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 in declaration order, and a null field adds 0.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_balance_account_info != null ? user_balance_account_info.hashCode() : 0);
      result = result * 37 + (prev_money_fee != null ? prev_money_fee.hashCode() : 0);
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
    if (user_balance_account_info != null) builder.append(", user_balance_account_info=").append(user_balance_account_info);
    if (prev_money_fee != null) builder.append(", prev_money_fee=").append(prev_money_fee);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Only present fields appear. The nested info is printed through its own toString, and the
    // first ", " is replaced by the class name.
    return builder.replace(0, 2, "SWGetUserBalanceAccountInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserBalanceAccountInfoAns extends ProtoAdapter<SWGetUserBalanceAccountInfoAns> {
    ProtoAdapter_SWGetUserBalanceAccountInfoAns() {
      // LENGTH_DELIMITED means that when nested in another message, this reply is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserBalanceAccountInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetUserBalanceAccountInfoAns value) {
      // result_code is counted without a null check because build() guarantees it. For example,
      // result_code 0 still costs 2 bytes (key 8, varint 0), so a reply holding only that field
      // encodes to 2 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.user_balance_account_info != null ? UserBalanceAccountInfo.ADAPTER.encodedSizeWithTag(3, value.user_balance_account_info) : 0)
          + (value.prev_money_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.prev_money_fee) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserBalanceAccountInfoAns value) throws IOException {
      // Written even when its value is 0, so the required field is present on the wire for readers
      // that enforce it.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // encodeWithTag writes the key and the nested message's length, taken from its encodedSize,
      // followed by its bytes.
      if (value.user_balance_account_info != null) UserBalanceAccountInfo.ADAPTER.encodeWithTag(writer, 3, value.user_balance_account_info);
      if (value.prev_money_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.prev_money_fee);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserBalanceAccountInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this message's bounds in
      // the stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, since each case calls a setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 replaces the earlier nested message rather than merging into it.
          case 3: builder.user_balance_account_info(UserBalanceAccountInfo.ADAPTER.decode(reader)); break;
          case 4: builder.prev_money_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its own wire encoding and kept, so re-encoding
            // writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never appeared, build() throws, so a reply missing its result code fails to
      // decode instead of giving a partial message.
      return builder.build();
    }

    @Override
    public SWGetUserBalanceAccountInfoAns redact(SWGetUserBalanceAccountInfoAns value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested info so that whatever its adapter strips is removed
      // too. The other fields are not marked redacted and are kept.
      if (builder.user_balance_account_info != null) builder.user_balance_account_info = UserBalanceAccountInfo.ADAPTER.redact(builder.user_balance_account_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder filled by decode() and newBuilder(). Setters return this for chaining and
   * accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<SWGetUserBalanceAccountInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public UserBalanceAccountInfo user_balance_account_info;

    public Integer prev_money_fee;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 服务器处理该条请求的处理结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 对结果的文字描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder user_balance_account_info(UserBalanceAccountInfo user_balance_account_info) {
      this.user_balance_account_info = user_balance_account_info;
      return this;
    }

    public Builder prev_money_fee(Integer prev_money_fee) {
      this.prev_money_fee = prev_money_fee;
      return this;
    }

    /**
     * 透传字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserBalanceAccountInfoAns build() {
      // Only result_code is checked. The exception built by Internal.missingRequiredFields names
      // the field, and no message is created.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserBalanceAccountInfoAns(result_code, result_string, user_balance_account_info, prev_money_fee, attach_data, super.buildUnknownFields());
    }
  }
}
