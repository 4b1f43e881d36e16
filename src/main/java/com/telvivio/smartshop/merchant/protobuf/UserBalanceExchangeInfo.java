/*
 * Defines an immutable Wire protobuf message with eleven optional fields, seven strings and four
 * unsigned 32-bit integers, where null means the field is absent. Instances come from the
 * constructors or from the nested Builder, whose setters fill public fields that build() passes to
 * the full constructor along with any collected unknown fields. The private adapter converts to
 * and from the wire format: encodedSize and encode skip null fields and append the unknown-field
 * bytes, decode fills a fresh Builder tag by tag, and redact rebuilds the message without unknown
 * fields. equals and hashCode cover every field plus the unknown fields.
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

public final class UserBalanceExchangeInfo extends Message<UserBalanceExchangeInfo, UserBalanceExchangeInfo.Builder> {
  /**
   * Single shared adapter handed to every instance through the constructor, so encoding any
   * message of this type goes through the private adapter class below.
   */
  public static final ProtoAdapter<UserBalanceExchangeInfo> ADAPTER = new ProtoAdapter_UserBalanceExchangeInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_FEE = 0;

  public static final Integer DEFAULT_BALANCE = 0;

  public static final Integer DEFAULT_TIME = 0;

  public static final String DEFAULT_PAY_NO = "";

  public static final String DEFAULT_EXCHANGE_DESC = "";

  public static final String DEFAULT_PAY_TYPE = "";

  public static final String DEFAULT_OPERATION_STATUS = "";

  public static final String DEFAULT_SHOP_TRADE_NO = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_SHOW_NAME = "";

  /**
   * 流水id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_no;

  /**
   * Read through the UINT32 adapter into a Java Integer, so a wire value above 2147483647 shows up
   * as a negative int; for example 4294967295 decodes as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fee;

  /**
   * 剩余金额
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer balance;

  /**
   * 说明
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String exchange_desc;

  /**
   * 创建时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer time;

  /**
   * 支付方式
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_type;

  /**
   * 运营商处理结果
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String operation_status;

  /**
   * 商铺流水
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shop_trade_no;

  /**
   * 图片地址
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * 名称
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String show_name;

  /**
   * Convenience constructor for messages built by hand; it delegates with ByteString.EMPTY, so the
   * result carries no unknown fields.
   */
  public UserBalanceExchangeInfo(String pay_no, Integer type, Integer fee, Integer balance, String exchange_desc, Integer time, String pay_type, String operation_status, String shop_trade_no, String image_url, String show_name) {
    this(pay_no, type, fee, balance, exchange_desc, time, pay_type, operation_status, shop_trade_no, image_url, show_name, ByteString.EMPTY);
  }

  public UserBalanceExchangeInfo(String pay_no, Integer type, Integer fee, Integer balance, String exchange_desc, Integer time, String pay_type, String operation_status, String shop_trade_no, String image_url, String show_name, ByteString unknownFields) {
    // Registers ADAPTER with the base message and keeps the unknown-field bytes, which encode
    // later writes back out unchanged.
    super(ADAPTER, unknownFields);
    this.pay_no = pay_no;
    this.type = type;
    this.fee = fee;
    this.balance = balance;
    this.exchange_desc = exchange_desc;
    this.time = time;
    this.pay_type = pay_type;
    this.operation_status = operation_status;
    this.shop_trade_no = shop_trade_no;
    this.image_url = image_url;
    this.show_name = show_name;
  }

  /**
   * Returns a builder holding the same field references and unknown fields, so calling build() on
   * it with no changes yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pay_no = pay_no;
    builder.type = type;
    builder.fee = fee;
    builder.balance = balance;
    builder.exchange_desc = exchange_desc;
    builder.time = time;
    builder.pay_type = pay_type;
    builder.operation_status = operation_status;
    builder.shop_trade_no = shop_trade_no;
    builder.image_url = image_url;
    builder.show_name = show_name;
    // Carrying the unknown fields over keeps data from tags this class does not know when a
    // message is copied and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBalanceExchangeInfo)) return false;
    UserBalanceExchangeInfo o = (UserBalanceExchangeInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pay_no, o.pay_no)
        && Internal.equals(type, o.type)
        && Internal.equals(fee, o.fee)
        && Internal.equals(balance, o.balance)
        && Internal.equals(exchange_desc, o.exchange_desc)
        && Internal.equals(time, o.time)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(operation_status, o.operation_status)
        && Internal.equals(shop_trade_no, o.shop_trade_no)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(show_name, o.show_name);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in the inherited hashCode field; 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null; for example a running value of 2 and a field hash of 5 gives 2 * 37 + 5 = 79.
      result = result * 37 + (pay_no != null ? pay_no.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (fee != null ? fee.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (exchange_desc != null ? exchange_desc.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (operation_status != null ? operation_status.hashCode() : 0);
      result = result * 37 + (shop_trade_no != null ? shop_trade_no.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (show_name != null ? show_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", name=value" piece, and null fields are left out
    // entirely.
    if (pay_no != null) builder.append(", pay_no=").append(pay_no);
    if (type != null) builder.append(", type=").append(type);
    if (fee != null) builder.append(", fee=").append(fee);
    if (balance != null) builder.append(", balance=").append(balance);
    if (exchange_desc != null) builder.append(", exchange_desc=").append(exchange_desc);
    if (time != null) builder.append(", time=").append(time);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (operation_status != null) builder.append(", operation_status=").append(operation_status);
    if (shop_trade_no != null) builder.append(", shop_trade_no=").append(shop_trade_no);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (show_name != null) builder.append(", show_name=").append(show_name);
    // Replaces the first two characters, the leading ", ", with the class name and brace;
    // pay_no="A" and fee=5 give "UserBalanceExchangeInfo{pay_no=A, fee=5}". With every field null
    // the buffer is empty, replace clamps its end to the length, and the result is
    // "UserBalanceExchangeInfo{}".
    return builder.replace(0, 2, "UserBalanceExchangeInfo{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields start as null; setters do no validation and accept null,
   * which leaves the field absent when encoded.
   */
  public static final class Builder extends Message.Builder<UserBalanceExchangeInfo, Builder> {
    public String pay_no;

    public Integer type;

    public Integer fee;

    public Integer balance;

    public String exchange_desc;

    public Integer time;

    public String pay_type;

    public String operation_status;

    public String shop_trade_no;

    public String image_url;

    public String show_name;

    public Builder() {
    }

    /**
     * 流水id
     */
    public Builder pay_no(String pay_no) {
      // Returns this so setters can be chained, as decode does for each tag it reads.
      this.pay_no = pay_no;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder fee(Integer fee) {
      this.fee = fee;
      return this;
    }

    /**
     * 剩余金额
     */
    public Builder balance(Integer balance) {
      this.balance = balance;
      return this;
    }

    /**
     * 说明
     */
    public Builder exchange_desc(String exchange_desc) {
      this.exchange_desc = exchange_desc;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder time(Integer time) {
      this.time = time;
      return this;
    }

    /**
     * 支付方式
     */
    public Builder pay_type(String pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    /**
     * 运营商处理结果
     */
    public Builder operation_status(String operation_status) {
      this.operation_status = operation_status;
      return this;
    }

    /**
     * 商铺流水
     */
    public Builder shop_trade_no(String shop_trade_no) {
      this.shop_trade_no = shop_trade_no;
      return this;
    }

    /**
     * 图片地址
     */
    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * 名称
     */
    public Builder show_name(String show_name) {
      this.show_name = show_name;
      return this;
    }

    @Override
    public UserBalanceExchangeInfo build() {
      // buildUnknownFields gathers the tags added through addUnknownField, which is how decode
      // keeps fields this class does not know.
      return new UserBalanceExchangeInfo(pay_no, type, fee, balance, exchange_desc, time, pay_type, operation_status, shop_trade_no, image_url, show_name, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBalanceExchangeInfo extends ProtoAdapter<UserBalanceExchangeInfo> {
    ProtoAdapter_UserBalanceExchangeInfo() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes, which is why encodedSize must match what encode
      // writes.
      super(FieldEncoding.LENGTH_DELIMITED, UserBalanceExchangeInfo.class);
    }

    @Override
    public int encodedSize(UserBalanceExchangeInfo value) {
      // Sums each present field's tag-plus-value size and then the raw unknown-field length; for
      // example fee=5 under tag 3 costs 2 bytes, one for the key 3 << 3 = 24 and one for the
      // varint 5.
      return (value.pay_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pay_no) : 0)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fee) : 0)
          + (value.balance != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.balance) : 0)
          + (value.exchange_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.exchange_desc) : 0)
          + (value.time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.time) : 0)
          + (value.pay_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.pay_type) : 0)
          + (value.operation_status != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.operation_status) : 0)
          + (value.shop_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.shop_trade_no) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.image_url) : 0)
          + (value.show_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.show_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBalanceExchangeInfo value) throws IOException {
      // Fields are written in tag order and null ones are skipped, mirroring the terms of
      // encodedSize one for one.
      if (value.pay_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pay_no);
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      if (value.fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fee);
      if (value.balance != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.balance);
      if (value.exchange_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exchange_desc);
      if (value.time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.time);
      if (value.pay_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pay_type);
      if (value.operation_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.operation_status);
      if (value.shop_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.shop_trade_no);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.image_url);
      if (value.show_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.show_name);
      // Unknown fields are appended as the raw bytes captured at decode, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBalanceExchangeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's
      // bounds in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; fields can arrive in any order,
      // and a repeated tag simply overwrites the earlier value through its setter. Tags that never
      // appear leave their builder field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pay_no(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.balance(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.exchange_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.time(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.pay_type(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.operation_status(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.shop_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.show_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unknown tag the wire encoding is peeked first so the matching raw adapter can
            // read exactly that field's bytes, and the value is stored with its tag and encoding
            // so encode can reproduce it.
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
    public UserBalanceExchangeInfo redact(UserBalanceExchangeInfo value) {
      // No field here is marked as redacted, so every known field is kept and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
