/*
 * Represents the request for merchant account info. Its only known field is an optional opaque
 * byte payload under tag 32, and Wire's ADAPTER converts it to and from bytes. Any other tag read
 * from the input is kept as an unknown field and written back out on encode.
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

public final class SMGetMerchantAccountInfoReq extends Message<SMGetMerchantAccountInfoReq, SMGetMerchantAccountInfoReq.Builder> {
  public static final ProtoAdapter<SMGetMerchantAccountInfoReq> ADAPTER = new ProtoAdapter_SMGetMerchantAccountInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not apply this default, so an absent payload stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * This form starts with no unknown fields.
   */
  public SMGetMerchantAccountInfoReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SMGetMerchantAccountInfoReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SMGetMerchantAccountInfoReq)) return false;
    SMGetMerchantAccountInfoReq o = (SMGetMerchantAccountInfoReq) other;
    // Unknown bytes are compared along with attach_data.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The cached hash treats 0 as not yet computed, so a true hash of 0 is worked out again on
    // each call.
    int result = hashCode;
    if (result == 0) {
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
    // With no payload set, the builder is empty, and the replace turns it into
    // "SMGetMerchantAccountInfoReq{}".
    return builder.replace(0, 2, "SMGetMerchantAccountInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMGetMerchantAccountInfoReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetMerchantAccountInfoReq build() {
      // There are no required fields, so build always succeeds, even when nothing has been set.
      return new SMGetMerchantAccountInfoReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMGetMerchantAccountInfoReq extends ProtoAdapter<SMGetMerchantAccountInfoReq> {
    ProtoAdapter_SMGetMerchantAccountInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantAccountInfoReq.class);
    }

    @Override
    public int encodedSize(SMGetMerchantAccountInfoReq value) {
      // For example, a 4-byte payload costs 2 key bytes for tag 32, 1 length byte and 4 data
      // bytes, which is 7.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantAccountInfoReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetMerchantAccountInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Only tag 32 is recognised here, and every other tag falls through to the unknown-field
      // path. Empty input yields a message whose attach_data is null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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

    @Override
    public SMGetMerchantAccountInfoReq redact(SMGetMerchantAccountInfoReq value) {
      // Redaction keeps attach_data and strips only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
