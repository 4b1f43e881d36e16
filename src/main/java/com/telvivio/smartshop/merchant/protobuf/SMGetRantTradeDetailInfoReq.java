/*
 * Holds an immutable request with an optional unsigned trade_order_id and an optional opaque
 * attach_data, and converts it to and from protobuf bytes through the Wire library. The static
 * ADAPTER does the byte work: encode and encodedSize skip null fields, and decode fills a Builder
 * tag by tag before build creates the message. To change a value, call newBuilder, set the field,
 * then build. Tags this class does not know are kept when read and written back out unchanged.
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

public final class SMGetRantTradeDetailInfoReq extends Message<SMGetRantTradeDetailInfoReq, SMGetRantTradeDetailInfoReq.Builder> {
  /**
   * The superclass constructor receives this adapter, and it is the first static field, so it is
   * already set when any instance is created.
   */
  public static final ProtoAdapter<SMGetRantTradeDetailInfoReq> ADAPTER = new ProtoAdapter_SMGetRantTradeDetailInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * When tag 1 is absent, decode leaves trade_order_id null; it does not fill in this value.
   */
  public static final Integer DEFAULT_TRADE_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer trade_order_id;

  /**
   * Tag 32 needs a two-byte key on the wire, since (32 << 3) | 2 = 258 is more than the 127 that
   * fits in one varint byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SMGetRantTradeDetailInfoReq(Integer trade_order_id, ByteString attach_data) {
    this(trade_order_id, attach_data, ByteString.EMPTY);
  }

  public SMGetRantTradeDetailInfoReq(Integer trade_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trade_order_id = trade_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trade_order_id = trade_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SMGetRantTradeDetailInfoReq)) {
      return false;
    }
    SMGetRantTradeDetailInfoReq o = (SMGetRantTradeDetailInfoReq) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different kept unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(trade_order_id, o.trade_order_id)
            && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (trade_order_id != null ? trade_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (trade_order_id != null) builder.append(", trade_order_id=").append(trade_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of these for the class name. When both fields are null, the buffer is empty, the range
    // shrinks to the length 0, and the result is SMGetRantTradeDetailInfoReq{}.
    return builder.replace(0, 2, "SMGetRantTradeDetailInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SMGetRantTradeDetailInfoReq extends ProtoAdapter<SMGetRantTradeDetailInfoReq> {
    ProtoAdapter_SMGetRantTradeDetailInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetRantTradeDetailInfoReq.class);
    }

    @Override
    public int encodedSize(SMGetRantTradeDetailInfoReq value) {
      // Adds the tagged size of each present field to the raw unknown bytes. For example,
      // trade_order_id 300 costs 1 key byte plus 2 varint bytes, and a 5-byte attach_data costs 2
      // key bytes, 1 length byte and 5 data bytes, for 11 in total.
      return (value.trade_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.trade_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetRantTradeDetailInfoReq value) throws IOException {
      if (value.trade_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.trade_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetRantTradeDetailInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trade_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the generic adapter for its wire type and stored, so
            // encode can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SMGetRantTradeDetailInfoReq redact(SMGetRantTradeDetailInfoReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only drops unknown fields and keeps both
      // known values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SMGetRantTradeDetailInfoReq, Builder> {
    public Integer trade_order_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder trade_order_id(Integer trade_order_id) {
      this.trade_order_id = trade_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetRantTradeDetailInfoReq build() {
      return new SMGetRantTradeDetailInfoReq(trade_order_id, attach_data, buildUnknownFields());
    }
  }
}
