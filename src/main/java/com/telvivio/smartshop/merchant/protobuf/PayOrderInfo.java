/*
 * Holds one payment order as an immutable protobuf message of nine fields: five are unsigned
 * 32-bit wire values held in Integer, and four are strings, including the start and end times,
 * which are kept as text. Callers build instances with the Builder, or copy and change one through
 * newBuilder. The private adapter turns instances into bytes and back. Decoding fills a Builder
 * tag by tag and calls build. Encoding writes each non-null field in tag order, then any unknown
 * bytes kept from decoding. Fields are never defaulted, so any of them may be null on an instance,
 * and the unknown bytes count in equals and hashCode.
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
 * 支付交易订单
 */
public final class PayOrderInfo extends Message<PayOrderInfo, PayOrderInfo.Builder> {
  /**
   * This one codec is given to the Message base by the constructors and is used by any message
   * that embeds a PayOrderInfo.
   */
  public static final ProtoAdapter<PayOrderInfo> ADAPTER = new ProtoAdapter_PayOrderInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in the code shown: a numeric field missing from the
   * input decodes as null, not 0, so unboxing goods_id, total_fee, status or the other Integer
   * fields without a null check throws NullPointerException.
   */
  public static final String DEFAULT_PAY_ORDER_NUMBER = "";

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_PAY_DIRECTION = 0;

  public static final Integer DEFAULT_PAY_TYPE = 0;

  public static final Integer DEFAULT_TOTAL_FEE = 0;

  public static final String DEFAULT_START_TIME = "";

  public static final String DEFAULT_END_TIME = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final String DEFAULT_PAY_DESC = "";

  /**
   * 订单号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_order_number;

  /**
   * 商品id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * 支付方向
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_direction;

  /**
   * 支付类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_type;

  /**
   * 订单金额
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total_fee;

  /**
   * 开始时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_time;

  /**
   * 结束时间
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  /**
   * 订单交易结果状态码
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  /**
   * 支付描述
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_desc;

  /**
   * Creates a message with no unknown fields; every argument may be null, and null fields are left
   * out when encoding.
   */
  public PayOrderInfo(String pay_order_number, Integer goods_id, Integer pay_direction, Integer pay_type, Integer total_fee, String start_time, String end_time, Integer status, String pay_desc) {
    this(pay_order_number, goods_id, pay_direction, pay_type, total_fee, start_time, end_time, status, pay_desc, ByteString.EMPTY);
  }

  /**
   * Stores the values unchecked; unknownFields is raw tagged bytes that encode writes after the
   * nine known fields.
   */
  public PayOrderInfo(String pay_order_number, Integer goods_id, Integer pay_direction, Integer pay_type, Integer total_fee, String start_time, String end_time, Integer status, String pay_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pay_order_number = pay_order_number;
    this.goods_id = goods_id;
    this.pay_direction = pay_direction;
    this.pay_type = pay_type;
    this.total_fee = total_fee;
    this.start_time = start_time;
    this.end_time = end_time;
    this.status = status;
    this.pay_desc = pay_desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies all nine field references and the unknown bytes, so building the untouched copy gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.pay_order_number = pay_order_number;
    builder.goods_id = goods_id;
    builder.pay_direction = pay_direction;
    builder.pay_type = pay_type;
    builder.total_fee = total_fee;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.status = status;
    builder.pay_desc = pay_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PayOrderInfo)) return false;
    PayOrderInfo o = (PayOrderInfo) other;
    // Compares the unknown bytes too, so two orders with identical fields but different
    // unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pay_order_number, o.pay_order_number)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(pay_direction, o.pay_direction)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(total_fee, o.total_fee)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(status, o.status)
        && Internal.equals(pay_desc, o.pay_desc);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
    // happens to be 0 is simply recomputed on each call, with the same result because the fields
    // are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is folded in tag order, multiplying by 37 before adding each field's hash (null
      // adds 0); with unknown hash u and only status set to hash s, the result is u*37^9 + s*37.
      result = result * 37 + (pay_order_number != null ? pay_order_number.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (pay_direction != null ? pay_direction.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (total_fee != null ? total_fee.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (pay_desc != null ? pay_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a piece beginning with ", "; null fields are left out.
    if (pay_order_number != null) builder.append(", pay_order_number=").append(pay_order_number);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (pay_direction != null) builder.append(", pay_direction=").append(pay_direction);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (total_fee != null) builder.append(", total_fee=").append(total_fee);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (status != null) builder.append(", status=").append(status);
    if (pay_desc != null) builder.append(", pay_desc=").append(pay_desc);
    // Swaps the leading ", " for "PayOrderInfo{": ", status=3" becomes "PayOrderInfo{status=3}",
    // and with all fields null the clamped replace on the empty buffer yields "PayOrderInfo{}".
    return builder.replace(0, 2, "PayOrderInfo{").append('}').toString();
  }

  /**
   * A mutable, unsynchronised holder filled by the setters or by decode; its fields start null and
   * nothing is validated before build.
   */
  public static final class Builder extends Message.Builder<PayOrderInfo, Builder> {
    /**
     * 订单号
     */
    public String pay_order_number;

    /**
     * 商品id
     */
    public Integer goods_id;

    /**
     * 支付方向
     */
    public Integer pay_direction;

    /**
     * 支付类型
     */
    public Integer pay_type;

    /**
     * 订单金额
     */
    public Integer total_fee;

    /**
     * 开始时间
     */
    public String start_time;

    /**
     * 结束时间
     */
    public String end_time;

    /**
     * 订单交易结果状态码
     */
    public Integer status;

    /**
     * 支付描述
     */
    public String pay_desc;

    public Builder() {
    }

    /**
     * 订单号
     */
    public Builder pay_order_number(String pay_order_number) {
      this.pay_order_number = pay_order_number;
      return this;
    }

    /**
     * 商品id
     */
    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * 支付方向
     */
    public Builder pay_direction(Integer pay_direction) {
      this.pay_direction = pay_direction;
      return this;
    }

    /**
     * 支付类型
     */
    public Builder pay_type(Integer pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    /**
     * 订单金额
     */
    public Builder total_fee(Integer total_fee) {
      this.total_fee = total_fee;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder start_time(String start_time) {
      this.start_time = start_time;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * 订单交易结果状态码
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    /**
     * 支付描述
     */
    public Builder pay_desc(String pay_desc) {
      this.pay_desc = pay_desc;
      return this;
    }

    @Override
    public PayOrderInfo build() {
      // buildUnknownFields collects what addUnknownField or addUnknownFields added, so
      // unrecognised tags read by decode carry over to the new message.
      return new PayOrderInfo(pay_order_number, goods_id, pay_direction, pay_type, total_fee, start_time, end_time, status, pay_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PayOrderInfo extends ProtoAdapter<PayOrderInfo> {
    ProtoAdapter_PayOrderInfo() {
      // LENGTH_DELIMITED makes an embedding message write this one as a length prefix followed by
      // its body.
      super(FieldEncoding.LENGTH_DELIMITED, PayOrderInfo.class);
    }

    @Override
    public int encodedSize(PayOrderInfo value) {
      // Must equal the number of bytes encode writes, under the same null checks, since an
      // embedding message uses it as the length prefix. Varint fields grow with their value:
      // total_fee 100 costs one key byte plus one varint byte, 2 bytes in all, while 300 needs a
      // two-byte varint, 3 bytes in all. A string such as pay_order_number "AB" costs a key byte,
      // a length byte and 2 data bytes, 4 bytes in all.
      return (value.pay_order_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pay_order_number) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.pay_direction != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pay_direction) : 0)
          + (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pay_type) : 0)
          + (value.total_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.total_fee) : 0)
          + (value.start_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.start_time) : 0)
          + (value.end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.end_time) : 0)
          + (value.status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.status) : 0)
          + (value.pay_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.pay_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayOrderInfo value) throws IOException {
      // Fields are written in tag order, and null ones produce no bytes, so a null field and an
      // absent field decode alike.
      if (value.pay_order_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pay_order_number);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.pay_direction != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pay_direction);
      if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pay_type);
      if (value.total_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.total_fee);
      if (value.start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.start_time);
      if (value.end_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.end_time);
      if (value.status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.status);
      if (value.pay_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pay_desc);
      // Unknown bytes are appended unchanged after the known fields, which keeps tags this class
      // does not know through a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayOrderInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token must be returned to endMessage once the loop ends, closing this
      // length-delimited part of the stream.
      long token = reader.beginMessage();
      // nextTag gives -1 when this message's bytes are used up; a repeated tag overwrites the
      // earlier value through its setter, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pay_order_number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.pay_direction(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.total_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.start_time(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.pay_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept with that tag
            // and encoding, so encode can write it back.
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
    public PayOrderInfo redact(PayOrderInfo value) {
      // All nine fields are kept as they are, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
