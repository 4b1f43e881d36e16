/*
 * Immutable Wire protobuf request with one optional bytes field at tag 32; other tags are carried
 * along as raw unknown bytes. To change it, call newBuilder(), which copies the field and the
 * unknown bytes into a Builder, then build(). The nested adapter, registered as ADAPTER through
 * the superclass constructor, decodes tag by tag into a Builder and encodes tag 32 followed by the
 * saved unknown bytes, so unrecognised tags survive a round trip.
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
 * Logout request, carrying only attach_data.
 */
public final class SWLogOutReq extends Message<SWLogOutReq, SWLogOutReq.Builder> {
  public static final ProtoAdapter<SWLogOutReq> ADAPTER = new ProtoAdapter_SWLogOutReq();

  private static final long serialVersionUID = 0L;

  /**
   * Without tag 32 in the input, attach_data stays null after decode; this constant is not used as
   * a fallback here.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWLogOutReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of unrecognised tags, and encode appends them unchanged.
   */
  public SWLogOutReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWLogOutReq)) return false;
    SWLogOutReq o = (SWLogOutReq) other;
    // Unknown bytes are part of equality, so equal attach_data alone is not enough for two
    // requests to be equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed", so a real hash
    // of 0 is recomputed on every call.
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
    // replace(0, 2, ...) overwrites the leading ", " of the first field. If attach_data is null,
    // the empty builder yields "SWLogOutReq{}", because the end index is clamped to 0.
    return builder.replace(0, 2, "SWLogOutReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWLogOutReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWLogOutReq build() {
      return new SWLogOutReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWLogOutReq extends ProtoAdapter<SWLogOutReq> {
    ProtoAdapter_SWLogOutReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWLogOutReq.class);
    }

    @Override
    public int encodedSize(SWLogOutReq value) {
      // Tag 32 has a two-byte key, since (32 << 3) | 2 = 258. An empty attach_data still costs 2 +
      // 1 = 3 bytes, because it is written whenever it is non-null.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWLogOutReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWLogOutReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1. A repeated tag 32 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire encoding and stored
            // on the builder for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from the matching beginMessage call, so the two stay
      // paired around the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWLogOutReq redact(SWLogOutReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
