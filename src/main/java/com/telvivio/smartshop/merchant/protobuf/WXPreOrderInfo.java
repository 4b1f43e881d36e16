/*
 * Wraps a single optional string, wx_prepay_id, as an immutable Wire protobuf message. The Builder
 * collects the value and any unknown fields, and build() freezes them without validation. The
 * ADAPTER encodes tag 1 only when the string is non-null and decodes by filling a Builder. Fields
 * the schema does not recognise are kept in unknownFields and written back after tag 1.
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

public final class WXPreOrderInfo extends Message<WXPreOrderInfo, WXPreOrderInfo.Builder> {
  public static final ProtoAdapter<WXPreOrderInfo> ADAPTER = new ProtoAdapter_WXPreOrderInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Not read anywhere here; an unset wx_prepay_id stays null instead of taking this default.
   */
  public static final String DEFAULT_WX_PREPAY_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wx_prepay_id;

  public WXPreOrderInfo(String wx_prepay_id) {
    this(wx_prepay_id, ByteString.EMPTY);
  }

  public WXPreOrderInfo(String wx_prepay_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wx_prepay_id = wx_prepay_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wx_prepay_id = wx_prepay_id;
    // Carrying unknownFields into the Builder means a decode, edit, build and encode cycle does
    // not lose unrecognised fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WXPreOrderInfo)) return false;
    WXPreOrderInfo o = (WXPreOrderInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(wx_prepay_id, o.wx_prepay_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; the unknown fields' hash is multiplied by 37 before
    // the id's hash is added, so the result differs from the string hash alone.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wx_prepay_id != null ? wx_prepay_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wx_prepay_id != null) builder.append(", wx_prepay_id=").append(wx_prepay_id);
    // With wx_prepay_id null nothing is appended, and replace on the empty builder yields
    // "WXPreOrderInfo{}".
    return builder.replace(0, 2, "WXPreOrderInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WXPreOrderInfo, Builder> {
    public String wx_prepay_id;

    public Builder() {
    }

    public Builder wx_prepay_id(String wx_prepay_id) {
      this.wx_prepay_id = wx_prepay_id;
      return this;
    }

    @Override
    public WXPreOrderInfo build() {
      return new WXPreOrderInfo(wx_prepay_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WXPreOrderInfo extends ProtoAdapter<WXPreOrderInfo> {
    ProtoAdapter_WXPreOrderInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, WXPreOrderInfo.class);
    }

    @Override
    public int encodedSize(WXPreOrderInfo value) {
      // A null id contributes nothing, so a message with no unknown fields encodes to zero bytes.
      return (value.wx_prepay_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.wx_prepay_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WXPreOrderInfo value) throws IOException {
      if (value.wx_prepay_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wx_prepay_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WXPreOrderInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 1 sets the id, and a repeated tag 1 overwrites it. Every other tag is read by its wire
      // encoding and stored as an unknown field, until nextTag() returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.wx_prepay_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public WXPreOrderInfo redact(WXPreOrderInfo value) {
      // Returns a copy with the same id and no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
