/*
 * Immutable protobuf message carrying a result code with optional text, a nested PayOrderInfo,
 * notify_url, pay_result, a nested WXPreOrderInfo and opaque attached bytes. Builder.build()
 * refuses to make an instance without result_code. The private adapter decodes bytes into a
 * Builder, ending in build(), so input lacking tag 1 fails to decode, and encodes the fields back
 * in tag order. Unknown tags are kept as raw bytes through a round trip, while redact drops them
 * and redacts both nested messages.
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

/**
 * Pay order answer: a required result_code, the order, its notify url, the pay result and the
 * WeChat pre-order.
 */
public final class SWUserPayOrderAns extends Message<SWUserPayOrderAns, SWUserPayOrderAns.Builder> {
  /**
   * One shared, stateless codec instance, passed to the base Message by the constructor so that
   * serialising an instance uses the adapter below.
   */
  public static final ProtoAdapter<SWUserPayOrderAns> ADAPTER = new ProtoAdapter_SWUserPayOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are not applied inside this class. Even though result_code has a default here,
   * build() still demands an explicit value.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_NOTIFY_URL = "";

  public static final Integer DEFAULT_PAY_RESULT = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED is enforced only by Builder.build(). The two public constructors store whatever
   * result_code they are given.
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
      adapter = "com.telvivio.smartshop.merchant.protobuf.PayOrderInfo#ADAPTER"
  )
  public final PayOrderInfo order_info;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String notify_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_result;

  @WireField(
      tag = 6,
      adapter = "com.telvivio.smartshop.merchant.protobuf.WXPreOrderInfo#ADAPTER"
  )
  public final WXPreOrderInfo wx_info;

  /**
   * The key for tag 32 takes two bytes: (32 << 3) | 2 = 258, encoded as 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Shortcut for callers with no unknown fields; an empty ByteString stands in for them.
   */
  public SWUserPayOrderAns(Integer result_code, String result_string, PayOrderInfo order_info, String notify_url, Integer pay_result, WXPreOrderInfo wx_info, ByteString attach_data) {
    this(result_code, result_string, order_info, notify_url, pay_result, wx_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Every argument is stored by reference, with no null check.
   */
  public SWUserPayOrderAns(Integer result_code, String result_string, PayOrderInfo order_info, String notify_url, Integer pay_result, WXPreOrderInfo wx_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.order_info = order_info;
    this.notify_url = notify_url;
    this.pay_result = pay_result;
    this.wx_info = wx_info;
    this.attach_data = attach_data;
  }

  /**
   * The copy shares the nested PayOrderInfo and WXPreOrderInfo references and the unknown bytes.
   * Changing the Builder and building again leaves this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.order_info = order_info;
    builder.notify_url = notify_url;
    builder.pay_result = pay_result;
    builder.wx_info = wx_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown bytes and all seven fields match, including both nested messages
   * compared through their own equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserPayOrderAns)) return false;
    SWUserPayOrderAns o = (SWUserPayOrderAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(order_info, o.order_info)
        && Internal.equals(notify_url, o.notify_url)
        && Internal.equals(pay_result, o.pay_result)
        && Internal.equals(wx_info, o.wx_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Hashed lazily, with 0 meaning not yet computed. Fields are folded in declaration order as
   * result * 37 + fieldHash, null counting as 0, so swapping the values of two fields normally
   * changes the hash.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (order_info != null ? order_info.hashCode() : 0);
      result = result * 37 + (notify_url != null ? notify_url.hashCode() : 0);
      result = result * 37 + (pay_result != null ? pay_result.hashCode() : 0);
      result = result * 37 + (wx_info != null ? wx_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Absent fields are left out and the leading ", " of the first present field is replaced by
   * "SWUserPayOrderAns{". For example, result_code = 0 and pay_result = 1 print as
   * SWUserPayOrderAns{result_code=0, pay_result=1}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (order_info != null) builder.append(", order_info=").append(order_info);
    if (notify_url != null) builder.append(", notify_url=").append(notify_url);
    if (pay_result != null) builder.append(", pay_result=").append(pay_result);
    if (wx_info != null) builder.append(", wx_info=").append(wx_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserPayOrderAns{").append('}').toString();
  }

  /**
   * Unsynchronised, mutable collector. result_code must be set before build(); the other fields
   * may stay null.
   */
  public static final class Builder extends Message.Builder<SWUserPayOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public PayOrderInfo order_info;

    public String notify_url;

    public Integer pay_result;

    public WXPreOrderInfo wx_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder order_info(PayOrderInfo order_info) {
      this.order_info = order_info;
      return this;
    }

    public Builder notify_url(String notify_url) {
      this.notify_url = notify_url;
      return this;
    }

    public Builder pay_result(Integer pay_result) {
      this.pay_result = pay_result;
      return this;
    }

    public Builder wx_info(WXPreOrderInfo wx_info) {
      this.wx_info = wx_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * When result_code is null this throws the exception from Internal.missingRequiredFields, so
     * no instance from this path lacks tag 1.
     */
    @Override
    public SWUserPayOrderAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserPayOrderAns(result_code, result_string, order_info, notify_url, pay_result, wx_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserPayOrderAns extends ProtoAdapter<SWUserPayOrderAns> {
    ProtoAdapter_SWUserPayOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserPayOrderAns.class);
    }

    /**
     * result_code has no null check because build() has already required it. A result_code of 0 is
     * still written and costs 2 bytes, a one-byte key and a one-byte varint. This sum must equal
     * what encode writes, since an enclosing message uses it as the length prefix.
     */
    @Override
    public int encodedSize(SWUserPayOrderAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.order_info != null ? PayOrderInfo.ADAPTER.encodedSizeWithTag(3, value.order_info) : 0)
          + (value.notify_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.notify_url) : 0)
          + (value.pay_result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.pay_result) : 0)
          + (value.wx_info != null ? WXPreOrderInfo.ADAPTER.encodedSizeWithTag(6, value.wx_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in ascending tag order, and the unknown bytes are appended last, unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, SWUserPayOrderAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.order_info != null) PayOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.order_info);
      if (value.notify_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.notify_url);
      if (value.pay_result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.pay_result);
      if (value.wx_info != null) WXPreOrderInfo.ADAPTER.encodeWithTag(writer, 6, value.wx_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserPayOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 when the token's end is reached. endMessage(token) must then run so an
      // enclosing reader resumes at the right byte.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value in the builder; for tags 3 and 6 the later
          // nested message replaces the earlier one whole.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.order_info(PayOrderInfo.ADAPTER.decode(reader)); break;
          case 4: builder.notify_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.pay_result(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.wx_info(WXPreOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is decoded by its wire encoding so its bytes are consumed, then
          // kept for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check here, so a message missing tag 1 makes decode throw
      // instead of returning.
      return builder.build();
    }

    /**
     * Both nested messages are passed to their own adapters' redact, and the unknown bytes are
     * cleared. The scalar fields and attach_data are copied unchanged.
     */
    @Override
    public SWUserPayOrderAns redact(SWUserPayOrderAns value) {
      Builder builder = value.newBuilder();
      if (builder.order_info != null) builder.order_info = PayOrderInfo.ADAPTER.redact(builder.order_info);
      if (builder.wx_info != null) builder.wx_info = WXPreOrderInfo.ADAPTER.redact(builder.wx_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
