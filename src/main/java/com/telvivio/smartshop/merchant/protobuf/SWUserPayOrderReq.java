/*
 * Immutable protobuf message naming a pre-pay order by numeric id and by order number string, with
 * a pay type, an account_password_md5 string and opaque attached bytes. A Builder assembles it.
 * The private adapter reads tags into a Builder and writes the five fields back in tag order,
 * carrying unrecognised tags along as raw bytes. Nothing is required, so build() and decode never
 * reject a message for a missing field.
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
 * Request to pay a pre-pay order. Every field is optional.
 */
public final class SWUserPayOrderReq extends Message<SWUserPayOrderReq, SWUserPayOrderReq.Builder> {
  /**
   * One shared codec instance, given to the base Message so that serialising any instance goes
   * through the adapter below.
   */
  public static final ProtoAdapter<SWUserPayOrderReq> ADAPTER = new ProtoAdapter_SWUserPayOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not substituted anywhere in this class. A null field is omitted from
   * encode, toString and the hash.
   */
  public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

  public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

  public static final Integer DEFAULT_PAY_TYPE = 0;

  public static final String DEFAULT_ACCOUNT_PASSWORD_MD5 = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pre_pay_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pre_pay_order_no;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_password_md5;

  /**
   * Tag 32 needs a two-byte key, (32 << 3) | 2 = 258, written as 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Shortcut with no unknown fields; it passes an empty ByteString on.
   */
  public SWUserPayOrderReq(Integer pre_pay_order_id, String pre_pay_order_no, Integer pay_type, String account_password_md5, ByteString attach_data) {
    this(pre_pay_order_id, pre_pay_order_no, pay_type, account_password_md5, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given; null means the field is absent on the wire.
   */
  public SWUserPayOrderReq(Integer pre_pay_order_id, String pre_pay_order_no, Integer pay_type, String account_password_md5, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pre_pay_order_id = pre_pay_order_id;
    this.pre_pay_order_no = pre_pay_order_no;
    this.pay_type = pay_type;
    this.account_password_md5 = account_password_md5;
    this.attach_data = attach_data;
  }

  /**
   * The copy carries all five values and the unknown bytes. This message's final fields are not
   * affected by later Builder changes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pre_pay_order_id = pre_pay_order_id;
    builder.pre_pay_order_no = pre_pay_order_no;
    builder.pay_type = pay_type;
    builder.account_password_md5 = account_password_md5;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality needs matching unknown bytes and matching values for all five fields. A null field
   * matches only another null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserPayOrderReq)) return false;
    SWUserPayOrderReq o = (SWUserPayOrderReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
        && Internal.equals(pre_pay_order_no, o.pre_pay_order_no)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(account_password_md5, o.account_password_md5)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Uses the inherited cached hash, with 0 as the "not computed" mark. Fields are folded as result
   * * 37 + fieldHash in declaration order, null counting as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
      result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (account_password_md5 != null ? account_password_md5.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only present fields are printed. If pre_pay_order_id = 7 and pay_type = 2 are set, the result
   * is SWUserPayOrderReq{pre_pay_order_id=7, pay_type=2}. With none set, it is
   * SWUserPayOrderReq{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
    if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (account_password_md5 != null) builder.append(", account_password_md5=").append(account_password_md5);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserPayOrderReq{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised holder; its public fields and chaining setters write the same storage.
   */
  public static final class Builder extends Message.Builder<SWUserPayOrderReq, Builder> {
    public Integer pre_pay_order_id;

    public String pre_pay_order_no;

    public Integer pay_type;

    public String account_password_md5;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder pre_pay_order_id(Integer pre_pay_order_id) {
      this.pre_pay_order_id = pre_pay_order_id;
      return this;
    }

    public Builder pre_pay_order_no(String pre_pay_order_no) {
      this.pre_pay_order_no = pre_pay_order_no;
      return this;
    }

    public Builder pay_type(Integer pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    public Builder account_password_md5(String account_password_md5) {
      this.account_password_md5 = account_password_md5;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * With no required field, build() never throws and keeps whatever decode collected as unknown
     * fields.
     */
    @Override
    public SWUserPayOrderReq build() {
      return new SWUserPayOrderReq(pre_pay_order_id, pre_pay_order_no, pay_type, account_password_md5, attach_data, buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED, so when nested this message is framed by a length prefix.
   */
  private static final class ProtoAdapter_SWUserPayOrderReq extends ProtoAdapter<SWUserPayOrderReq> {
    ProtoAdapter_SWUserPayOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserPayOrderReq.class);
    }

    /**
     * Each present field adds its key plus its value, and the sum must equal encode's output.
     * Example: pre_pay_order_id = 1 costs 1 + 1 = 2 bytes. pre_pay_order_no = "AB" costs a key, a
     * length byte and 2 characters, 4 bytes. Together that is 6 bytes plus the unknown bytes.
     */
    @Override
    public int encodedSize(SWUserPayOrderReq value) {
      return (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pre_pay_order_id) : 0)
          + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pre_pay_order_no) : 0)
          + (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pay_type) : 0)
          + (value.account_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_password_md5) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes in ascending tag order and then appends the unknown bytes as they were read.
     */
    @Override
    public void encode(ProtoWriter writer, SWUserPayOrderReq value) throws IOException {
      if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pre_pay_order_id);
      if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pre_pay_order_no);
      if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pay_type);
      if (value.account_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_password_md5);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserPayOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message; nextTag gives -1 at its end, and endMessage(token) must
      // close it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value wins.
          case 1: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.account_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are consumed according to their wire encoding and stored for
          // re-encoding.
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
     * No field here is a nested message, so the only change is dropping the unknown bytes.
     * account_password_md5 and every other field are copied unchanged.
     */
    @Override
    public SWUserPayOrderReq redact(SWUserPayOrderReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
