/*
 * Holds a request for a new pre-pay order with three optional values: an unsigned pay-for type, an
 * unsigned fee, and opaque attached bytes under tag 32. Messages are immutable and come either
 * from the nested Builder or from the private adapter's decode, which fills a Builder tag by tag
 * and finishes with build(). Because no field is required, build() never rejects input. An empty
 * message is therefore valid, and it encodes to nothing except any unknown fields kept from
 * decoding.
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

public final class SWUserRequestGenerateNewPrePayOrderReq extends Message<SWUserRequestGenerateNewPrePayOrderReq, SWUserRequestGenerateNewPrePayOrderReq.Builder> {
  public static final ProtoAdapter<SWUserRequestGenerateNewPrePayOrderReq> ADAPTER = new ProtoAdapter_SWUserRequestGenerateNewPrePayOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build() or decode; a field missing from the wire stays null.
   */
  public static final Integer DEFAULT_PAY_FOR_TYPE = 0;

  public static final Integer DEFAULT_PAY_FEE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_for_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_fee;

  /**
   * Tag 32 leaves a gap after tag 2, so any tag from 3 to 31 on the wire ends up among the unknown
   * fields.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserRequestGenerateNewPrePayOrderReq(Integer pay_for_type, Integer pay_fee, ByteString attach_data) {
    // Messages made directly in code start with no unknown fields.
    this(pay_for_type, pay_fee, attach_data, ByteString.EMPTY);
  }

  public SWUserRequestGenerateNewPrePayOrderReq(Integer pay_for_type, Integer pay_fee, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pay_for_type = pay_for_type;
    this.pay_fee = pay_fee;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so an unchanged Builder rebuilds an equal
    // message.
    Builder builder = new Builder();
    builder.pay_for_type = pay_for_type;
    builder.pay_fee = pay_fee;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserRequestGenerateNewPrePayOrderReq)) return false;
    SWUserRequestGenerateNewPrePayOrderReq o = (SWUserRequestGenerateNewPrePayOrderReq) other;
    // Equality includes the unknown-field bytes as well as the three known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pay_for_type, o.pay_for_type)
        && Internal.equals(pay_fee, o.pay_fee)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean not yet computed; for example, an unknown-field hash h,
    // pay_for_type 1 and pay_fee 100 fold to (h * 37 + 1) * 37 + 100 before attach_data is added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pay_for_type != null ? pay_for_type.hashCode() : 0);
      result = result * 37 + (pay_fee != null ? pay_fee.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out; replace(0, 2, ...) overwrites the first leading ", ", so a message
    // with only pay_fee 100 prints as SWUserRequestGenerateNewPrePayOrderReq{pay_fee=100}.
    if (pay_for_type != null) builder.append(", pay_for_type=").append(pay_for_type);
    if (pay_fee != null) builder.append(", pay_fee=").append(pay_fee);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserRequestGenerateNewPrePayOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserRequestGenerateNewPrePayOrderReq, Builder> {
    public Integer pay_for_type;

    public Integer pay_fee;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder pay_for_type(Integer pay_for_type) {
      this.pay_for_type = pay_for_type;
      return this;
    }

    public Builder pay_fee(Integer pay_fee) {
      this.pay_fee = pay_fee;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderReq build() {
      return new SWUserRequestGenerateNewPrePayOrderReq(pay_for_type, pay_fee, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserRequestGenerateNewPrePayOrderReq extends ProtoAdapter<SWUserRequestGenerateNewPrePayOrderReq> {
    ProtoAdapter_SWUserRequestGenerateNewPrePayOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRequestGenerateNewPrePayOrderReq.class);
    }

    @Override
    public int encodedSize(SWUserRequestGenerateNewPrePayOrderReq value) {
      // Every field is counted only when it is non-null, using the same conditions as encode so
      // that the computed size matches the bytes written.
      int size = 0;
      if (value.pay_for_type != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pay_for_type);
      if (value.pay_fee != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pay_fee);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRequestGenerateNewPrePayOrderReq value) throws IOException {
      // Null fields are skipped completely, so absent values are not sent as zero or empty.
      if (value.pay_for_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pay_for_type);
      if (value.pay_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pay_fee);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields come last, after tag 32, keeping a decode followed by an encode free of
      // loss.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pay_for_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pay_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read by the raw adapter for its wire type and stored, so
          // reading continues at the next tag.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Always succeeds for well-formed input, since the Builder has no required fields.
      return builder.build();
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderReq redact(SWUserRequestGenerateNewPrePayOrderReq value) {
      // The only change is dropping the unknown fields; pay_for_type, pay_fee and attach_data are
      // kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
