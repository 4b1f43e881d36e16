/*
 * Carries the recent-trade request, whose only known field is an optional opaque attachment under
 * tag 32. Its ADAPTER encodes and decodes it, and Builder.build() checks nothing, so an empty byte
 * stream decodes to a message whose attach_data is null. Unrecognised tags survive decoding as
 * unknown fields and are written back out by encode.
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

public final class SMGetMerchantRecentRantTradeReq extends Message<SMGetMerchantRecentRantTradeReq, SMGetMerchantRecentRantTradeReq.Builder> {
  public static final ProtoAdapter<SMGetMerchantRecentRantTradeReq> ADAPTER = new ProtoAdapter_SMGetMerchantRecentRantTradeReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional: stays null when tag 32 is absent, and then encode writes nothing for it and
   * encodedSize counts 0 for it.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMGetMerchantRecentRantTradeReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SMGetMerchantRecentRantTradeReq(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetMerchantRecentRantTradeReq)) return false;
    SMGetMerchantRecentRantTradeReq o = (SMGetMerchantRecentRantTradeReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown fields' hash and folds attach_data in as result * 37 + its hash,
      // or + 0 when null; the value is cached in the inherited field unless it comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With attach_data null nothing is appended, and replace on the empty builder just inserts the
    // prefix, giving "SMGetMerchantRecentRantTradeReq{}".
    return builder.replace(0, 2, "SMGetMerchantRecentRantTradeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SMGetMerchantRecentRantTradeReq extends ProtoAdapter<SMGetMerchantRecentRantTradeReq> {
    ProtoAdapter_SMGetMerchantRecentRantTradeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantRecentRantTradeReq.class);
    }

    @Override
    public int encodedSize(SMGetMerchantRecentRantTradeReq value) {
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantRecentRantTradeReq value) throws IOException {
      // Unknown fields are written after the known field, so tags this adapter did not recognise
      // while decoding are carried into the output.
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetMerchantRecentRantTradeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any tag other than 32 is read according to its peeked wire type and kept as an unknown
          // field instead of being thrown away.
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
    public SMGetMerchantRecentRantTradeReq redact(SMGetMerchantRecentRantTradeReq value) {
      // No field here is marked for redaction, so redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SMGetMerchantRecentRantTradeReq, Builder> {
    public ByteString attach_data;

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * There are no required fields, so this never throws for a missing value; a builder with
     * nothing set yields an empty request.
     */
    @Override
    public SMGetMerchantRecentRantTradeReq build() {
      return new SMGetMerchantRecentRantTradeReq(attach_data, buildUnknownFields());
    }
  }
}
