/*
 * Holds an immutable protobuf answer message with a required unsigned result code, an optional
 * text field, a repeated list of RecentOrderInfo records and an optional byte payload at tag 32,
 * and converts it to and from the wire format. The Builder gathers values, and build() rejects a
 * missing result code. The nested adapter computes sizes, writes fields in tag order and decodes
 * by filling a Builder. Fields with tags the message does not know are kept as unknown fields, so
 * re-encoding passes them through unchanged.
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

public final class SMGetMerchantRantTradeListAns extends Message<SMGetMerchantRantTradeListAns, SMGetMerchantRantTradeListAns.Builder> {
  /**
   * The constructor hands this single adapter to the Message base, so encoding, sizing and
   * redaction of every instance go through the nested class below.
   */
  public static final ProtoAdapter<SMGetMerchantRantTradeListAns> ADAPTER = new ProtoAdapter_SMGetMerchantRantTradeListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * This is the only required field; Builder.build() throws when it is null. Because uint32 is
   * held in a Java Integer, values above Integer.MAX_VALUE appear negative here.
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
      adapter = "com.telvivio.smartshop.merchant.protobuf.RecentOrderInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecentOrderInfo> recent_order_info;

  /**
   * Field number 32 needs a two-byte key: (32 << 3) | 2 = 258, which takes two varint bytes, while
   * tags 1 to 15 fit in one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMGetMerchantRantTradeListAns(Integer result_code, String result_string, List<RecentOrderInfo> recent_order_info, ByteString attach_data) {
    this(result_code, result_string, recent_order_info, attach_data, ByteString.EMPTY);
  }

  /**
   * The list is stored as an immutable copy, so the caller's list can change later without
   * affecting the message. The unknownFields bytes are kept for re-encoding.
   */
  public SMGetMerchantRantTradeListAns(Integer result_code, String result_string, List<RecentOrderInfo> recent_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.recent_order_info = Internal.immutableCopyOf("recent_order_info", recent_order_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets a mutable copy, so adding to or editing its list leaves this message's
    // immutable list unchanged.
    builder.recent_order_info = Internal.copyOf("recent_order_info", recent_order_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetMerchantRantTradeListAns)) return false;
    SMGetMerchantRantTradeListAns o = (SMGetMerchantRantTradeListAns) other;
    // Unknown fields are part of equality, so two messages with the same known fields but
    // different unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(recent_order_info, o.recent_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means "not yet computed". A null list adds
    // 1 where the other null fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (recent_order_info != null ? recent_order_info.hashCode() : 1);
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
    // Each part starts with ", ", so the first two characters are replaced by the class prefix,
    // giving for example "SMGetMerchantRantTradeListAns{result_code=0, recent_order_info=[]}".
    return builder.replace(0, 2, "SMGetMerchantRantTradeListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMGetMerchantRantTradeListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RecentOrderInfo> recent_order_info;

    public ByteString attach_data;

    /**
     * Starting with an empty mutable list lets decode() append one element per tag-3 record
     * without a null check.
     */
    public Builder() {
      recent_order_info = Internal.newMutableList();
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
     * The caller's list is stored by reference, so changes made to it before build() show up in
     * the built message. The constructor copies it only at that point.
     */
    public Builder recent_order_info(List<RecentOrderInfo> recent_order_info) {
      Internal.checkElementsNotNull(recent_order_info);
      this.recent_order_info = recent_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetMerchantRantTradeListAns build() {
      // Both decode() and hand-built messages fail here when tag 1 never arrived.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMGetMerchantRantTradeListAns(result_code, result_string, recent_order_info, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMGetMerchantRantTradeListAns extends ProtoAdapter<SMGetMerchantRantTradeListAns> {
    ProtoAdapter_SMGetMerchantRantTradeListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantRantTradeListAns.class);
    }

    @Override
    public int encodedSize(SMGetMerchantRantTradeListAns value) {
      // The size has to match exactly what encode() writes. result_code is counted without a null
      // check because build() guarantees it; for example, the value 300 costs 1 key byte plus 2
      // varint bytes, so 3 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RecentOrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.recent_order_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantRantTradeListAns value) throws IOException {
      // Fields are written in ascending tag order, and the raw unknown-field bytes go last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.recent_order_info != null) RecentOrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.recent_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetMerchantRantTradeListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. For scalar tags that appear twice, the
      // last value wins, while tag 3 appends, keeping arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.recent_order_info.add(RecentOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognized tags are decoded raw by their wire type and kept, so they survive a
          // decode and re-encode round trip.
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
    public SMGetMerchantRantTradeListAns redact(SMGetMerchantRantTradeListAns value) {
      Builder builder = value.newBuilder();
      // Each nested RecentOrderInfo is redacted by its own adapter. Dropping the unknown fields
      // removes anything this schema cannot classify.
      Internal.redactElements(builder.recent_order_info, RecentOrderInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
