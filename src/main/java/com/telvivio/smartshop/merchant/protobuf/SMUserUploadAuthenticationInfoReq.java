/*
 * Models a request message as an immutable Wire value with an optional nested
 * MerchantUserAuthenticationItemInfo (tag 1) and optional raw bytes (tag 32). It has no required
 * field, so build and decode succeed even when both fields are absent. The private adapter hands
 * the nested field to MerchantUserAuthenticationItemInfo.ADAPTER for sizing, encoding, decoding
 * and redaction, and keeps unrecognised tags as unknown fields.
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

public final class SMUserUploadAuthenticationInfoReq extends Message<SMUserUploadAuthenticationInfoReq, SMUserUploadAuthenticationInfoReq.Builder> {
  public static final ProtoAdapter<SMUserUploadAuthenticationInfoReq> ADAPTER = new ProtoAdapter_SMUserUploadAuthenticationInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Public default for attach_data; decode leaves the field null when tag 32 is absent and does
   * not apply this value.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationItemInfo#ADAPTER"
  )
  public final MerchantUserAuthenticationItemInfo authentication_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMUserUploadAuthenticationInfoReq(MerchantUserAuthenticationItemInfo authentication_info, ByteString attach_data) {
    // Delegates to the full constructor with empty unknown fields.
    this(authentication_info, attach_data, ByteString.EMPTY);
  }

  public SMUserUploadAuthenticationInfoReq(MerchantUserAuthenticationItemInfo authentication_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authentication_info = authentication_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authentication_info = authentication_info;
    builder.attach_data = attach_data;
    // The builder starts with this message's unknown fields, so a copy rebuilt from it keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMUserUploadAuthenticationInfoReq)) return false;
    SMUserUploadAuthenticationInfoReq o = (SMUserUploadAuthenticationInfoReq) other;
    // The nested message is compared with its own equals, and the unknown fields must match as
    // well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(authentication_info, o.authentication_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode cache; a real result of 0 looks the same
    // as not yet computed and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (authentication_info != null ? authentication_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (authentication_info != null) builder.append(", authentication_info=").append(authentication_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For a request with both fields null the buffer is empty, and replace(0, 2, ...) still
    // succeeds, giving "SMUserUploadAuthenticationInfoReq{}"; otherwise it overwrites the leading
    // ", " of the first part.
    return builder.replace(0, 2, "SMUserUploadAuthenticationInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMUserUploadAuthenticationInfoReq, Builder> {
    public MerchantUserAuthenticationItemInfo authentication_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder authentication_info(MerchantUserAuthenticationItemInfo authentication_info) {
      this.authentication_info = authentication_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMUserUploadAuthenticationInfoReq build() {
      // No required-field check runs here, so both fields may be null.
      return new SMUserUploadAuthenticationInfoReq(authentication_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMUserUploadAuthenticationInfoReq extends ProtoAdapter<SMUserUploadAuthenticationInfoReq> {
    ProtoAdapter_SMUserUploadAuthenticationInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMUserUploadAuthenticationInfoReq.class);
    }

    @Override
    public int encodedSize(SMUserUploadAuthenticationInfoReq value) {
      // A null field contributes 0, matching encode, which skips it; with both fields null and no
      // unknown fields the message encodes to zero bytes.
      return (value.authentication_info != null ? MerchantUserAuthenticationItemInfo.ADAPTER.encodedSizeWithTag(1, value.authentication_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMUserUploadAuthenticationInfoReq value) throws IOException {
      if (value.authentication_info != null) MerchantUserAuthenticationItemInfo.ADAPTER.encodeWithTag(writer, 1, value.authentication_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised tags are written last and unchanged, preserving what decode collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMUserUploadAuthenticationInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter reads the value within its own length-delimited bounds; a repeated
          // tag 1 replaces the earlier value.
          case 1: builder.authentication_info(MerchantUserAuthenticationItemInfo.ADAPTER.decode(reader)); break;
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
    public SMUserUploadAuthenticationInfoReq redact(SMUserUploadAuthenticationInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction is passed down to the nested message, which decides what to hide; attach_data is
      // kept as is, and the unknown fields are cleared next.
      if (builder.authentication_info != null) builder.authentication_info = MerchantUserAuthenticationItemInfo.ADAPTER.redact(builder.authentication_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
