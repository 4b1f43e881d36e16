/*
 * Holds a response message with a required unsigned result code, optional text, a list of nested
 * UserBalanceExchangeInfo records and an opaque byte payload, and converts it to and from protobuf
 * bytes through Wire. The nested records are read, written, sized and redacted through
 * UserBalanceExchangeInfo.ADAPTER, so the list's bytes depend on that type. Builder.build is where
 * the required code is checked: it throws when the code is null, so decoding input that lacks tag
 * 1 fails. encode and encodedSize must cover the same fields, and unknown tags read by decode are
 * kept and written back after the known fields.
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

public final class SMGetPayAccountFlowAns extends Message<SMGetPayAccountFlowAns, SMGetPayAccountFlowAns.Builder> {
  public static final ProtoAdapter<SMGetPayAccountFlowAns> ADAPTER = new ProtoAdapter_SMGetPayAccountFlowAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply these defaults; absent tags 1 and 2 leave their fields null until build
   * checks tag 1.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Being required, the code is always written, even when it is 0: key byte 0x08 plus value byte
   * 0x00 gives two bytes. A Java Integer holds the unsigned value, so 4294967295 reads back as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Each record goes out as a separate tag 3 length-delimited entry, and decode keeps them in the
   * order they arrive.
   */
  @WireField(
      adapter = "com.telvivio.smartshop.merchant.protobuf.UserBalanceExchangeInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<UserBalanceExchangeInfo> user_balance_deal_infos;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SMGetPayAccountFlowAns(Integer result_code, String result_string, List<UserBalanceExchangeInfo> user_balance_deal_infos, ByteString attach_data) {
    this(result_code, result_string, user_balance_deal_infos, attach_data, ByteString.EMPTY);
  }

  public SMGetPayAccountFlowAns(Integer result_code, String result_string, List<UserBalanceExchangeInfo> user_balance_deal_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_balance_deal_infos = Internal.immutableCopyOf("user_balance_deal_infos", user_balance_deal_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The mutable copy lets redact rewrite elements in the builder's list without touching this
    // message.
    builder.user_balance_deal_infos = Internal.copyOf("user_balance_deal_infos", user_balance_deal_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetPayAccountFlowAns)) return false;
    SMGetPayAccountFlowAns o = (SMGetPayAccountFlowAns) other;
    // Unknown fields take part, so messages that differ only in unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_balance_deal_infos, o.user_balance_deal_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // real hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 instead of 0; multiplying by 37 before each addition makes field
      // order matter.
      result = result * 37 + (user_balance_deal_infos != null ? user_balance_deal_infos.hashCode() : 1);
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
    if (user_balance_deal_infos != null) builder.append(", user_balance_deal_infos=").append(user_balance_deal_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first appended field is replaced by the class name, so result_code 0
    // with an empty list prints SMGetPayAccountFlowAns{result_code=0, user_balance_deal_infos=[]}.
    return builder.replace(0, 2, "SMGetPayAccountFlowAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMGetPayAccountFlowAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<UserBalanceExchangeInfo> user_balance_deal_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts empty and mutable so decode can append each tag 3 record directly.
      user_balance_deal_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder user_balance_deal_infos(List<UserBalanceExchangeInfo> user_balance_deal_infos) {
      // Null elements are rejected, but the given list is stored as is; build's constructor call
      // makes the immutable copy.
      Internal.checkElementsNotNull(user_balance_deal_infos);
      this.user_balance_deal_infos = user_balance_deal_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetPayAccountFlowAns build() {
      if (result_code == null) {
        // This rule stops any message from leaving build without a code, and decode depends on it,
        // since it ends by calling build.
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMGetPayAccountFlowAns(result_code, result_string, user_balance_deal_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMGetPayAccountFlowAns extends ProtoAdapter<SMGetPayAccountFlowAns> {
    ProtoAdapter_SMGetPayAccountFlowAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetPayAccountFlowAns.class);
    }

    @Override
    public int encodedSize(SMGetPayAccountFlowAns value) {
      // The result_code term has no null check, matching encode, which writes tag 1
      // unconditionally; each record's size includes its own key and length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + UserBalanceExchangeInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_balance_deal_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetPayAccountFlowAns value) throws IOException {
      // Written before the optional fields, so tag order on the wire follows field order.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_balance_deal_infos != null) UserBalanceExchangeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_balance_deal_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetPayAccountFlowAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 occurrence is read as one sub-message by the nested adapter and appended;
          // scalar tags that repeat keep their last value.
          case 3: builder.user_balance_deal_infos.add(UserBalanceExchangeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and kept on the builder, so encode
            // can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SMGetPayAccountFlowAns redact(SMGetPayAccountFlowAns value) {
      Builder builder = value.newBuilder();
      // Runs the nested adapter's redact on every element of the builder's own list, so redaction
      // rules of the records apply here too, then drops unknown fields.
      Internal.redactElements(builder.user_balance_deal_infos, UserBalanceExchangeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
