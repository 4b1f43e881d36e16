/*
 * Carries the answer to a recent-trade request: a required unsigned result code, an optional
 * result text, an optional nested RecentOrderInfo and an optional opaque attachment, all in final
 * fields. The nested ADAPTER turns instances into protobuf bytes and back. Decoding fills a
 * Builder and ends in Builder.build(), which rejects input that lacks tag 1. Tags the adapter does
 * not know are kept as unknown fields, and newBuilder(), equals, hashCode and encode all carry
 * them along.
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

public final class SMGetMerchantRecentRantTradeAns extends Message<SMGetMerchantRecentRantTradeAns, SMGetMerchantRecentRantTradeAns.Builder> {
  /**
   * Shared codec that every constructor passes to the superclass; encode, decode and redact for
   * this type all go through it.
   */
  public static final ProtoAdapter<SMGetMerchantRecentRantTradeAns> ADAPTER = new ProtoAdapter_SMGetMerchantRecentRantTradeAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required on the wire: encode writes it with no null check and Builder.build() throws when it
   * is null, yet the public constructors accept null without checking.
   */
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

  @WireField(
      tag = 3,
      adapter = "com.telvivio.smartshop.merchant.protobuf.RecentOrderInfo#ADAPTER"
  )
  public final RecentOrderInfo recent_order_info;

  /**
   * Field number 32 gives the key (32 << 3) | 2 = 258, which takes two varint bytes, while tags 1
   * to 3 each fit in one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMGetMerchantRecentRantTradeAns(Integer result_code, String result_string, RecentOrderInfo recent_order_info, ByteString attach_data) {
    this(result_code, result_string, recent_order_info, attach_data, ByteString.EMPTY);
  }

  public SMGetMerchantRecentRantTradeAns(Integer result_code, String result_string, RecentOrderInfo recent_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.recent_order_info = recent_order_info;
    this.attach_data = attach_data;
  }

  /**
   * Copies every known field and the unknown fields, so calling build() on the result yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.recent_order_info = recent_order_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, so two answers with the same known values but different
   * unrecognised bytes compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetMerchantRecentRantTradeAns)) return false;
    SMGetMerchantRecentRantTradeAns o = (SMGetMerchantRecentRantTradeAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(recent_order_info, o.recent_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on each call; each field folds in as result *
    // 37 + its hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (recent_order_info != null ? recent_order_info.hashCode() : 0);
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
    if (recent_order_info != null) builder.append(", recent_order_info=").append(recent_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name and brace; with only result_code = 5 set, ",
    // result_code=5" becomes "SMGetMerchantRecentRantTradeAns{result_code=5}".
    return builder.replace(0, 2, "SMGetMerchantRecentRantTradeAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SMGetMerchantRecentRantTradeAns extends ProtoAdapter<SMGetMerchantRecentRantTradeAns> {
    ProtoAdapter_SMGetMerchantRecentRantTradeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantRecentRantTradeAns.class);
    }

    /**
     * Must match what encode writes: each optional field counts only when non-null, exactly as
     * encode skips it, and the unknown fields add their raw byte size.
     */
    @Override
    public int encodedSize(SMGetMerchantRecentRantTradeAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.recent_order_info != null ? RecentOrderInfo.ADAPTER.encodedSizeWithTag(3, value.recent_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantRecentRantTradeAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.recent_order_info != null) RecentOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.recent_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags in any order until nextTag() returns -1, and a tag seen twice keeps its last
     * value rather than merging. Unrecognised tags are read by their wire type and stored as
     * unknown fields, and build() at the end throws if tag 1 never appeared.
     */
    @Override
    public SMGetMerchantRecentRantTradeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage after the loop so the reader
      // closes this length-delimited scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.recent_order_info(RecentOrderInfo.ADAPTER.decode(reader)); break;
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

    /**
     * Builds a copy for logging: the nested order info is replaced by its own redacted form and
     * unknown fields are dropped, while the other fields pass through unchanged.
     */
    @Override
    public SMGetMerchantRecentRantTradeAns redact(SMGetMerchantRecentRantTradeAns value) {
      Builder builder = value.newBuilder();
      if (builder.recent_order_info != null) builder.recent_order_info = RecentOrderInfo.ADAPTER.redact(builder.recent_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area used by decode and by callers; fields may be set in any order, and only
   * build() checks that result_code is present.
   */
  public static final class Builder extends Message.Builder<SMGetMerchantRecentRantTradeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public RecentOrderInfo recent_order_info;

    public ByteString attach_data;

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder recent_order_info(RecentOrderInfo recent_order_info) {
      this.recent_order_info = recent_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetMerchantRecentRantTradeAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMGetMerchantRecentRantTradeAns(result_code, result_string, recent_order_info, attach_data, buildUnknownFields());
    }
  }
}
