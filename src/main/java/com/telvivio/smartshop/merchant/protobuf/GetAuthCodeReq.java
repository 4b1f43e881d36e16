/*
 * Wire protobuf request for an auth code: a uint32 type at tag 1, the phone at tag 2 and the
 * registering device's uuid at tag 29, with unknown fields kept as raw bytes. A Builder or the
 * constructors make an immutable message; ADAPTER writes only the fields that are set and reads
 * them back through a Builder. Since no field is required, build() never throws and an empty body
 * decodes to a message with every field null.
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
 * Request for an auth code sent to a phone. Every field is optional.
 */
public final class GetAuthCodeReq extends Message<GetAuthCodeReq, GetAuthCodeReq.Builder> {
  /**
   * Message encodes, sizes and serializes the request through this adapter.
   */
  public static final ProtoAdapter<GetAuthCodeReq> ADAPTER = new ProtoAdapter_GetAuthCodeReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the adapter; a field left unset stays null and is simply
   * not written.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_REGISTER_DEVICE_UUID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String register_device_uuid;

  /**
   * Starts with no unknown fields; the four-argument form is what build uses to carry them.
   */
  public GetAuthCodeReq(Integer type, String phone, String register_device_uuid) {
    this(type, phone, register_device_uuid, ByteString.EMPTY);
  }

  public GetAuthCodeReq(Integer type, String phone, String register_device_uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.phone = phone;
    this.register_device_uuid = register_device_uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.phone = phone;
    builder.register_device_uuid = register_device_uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAuthCodeReq)) return false;
    GetAuthCodeReq o = (GetAuthCodeReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(phone, o.phone)
        && Internal.equals(register_device_uuid, o.register_device_uuid);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (register_device_uuid != null ? register_device_uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (phone != null) builder.append(", phone=").append(phone);
    if (register_device_uuid != null) builder.append(", register_device_uuid=").append(register_device_uuid);
    // With only phone set to "abc" this gives "GetAuthCodeReq{phone=abc}".
    return builder.replace(0, 2, "GetAuthCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAuthCodeReq, Builder> {
    public Integer type;

    public String phone;

    public String register_device_uuid;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder register_device_uuid(String register_device_uuid) {
      this.register_device_uuid = register_device_uuid;
      return this;
    }

    @Override
    public GetAuthCodeReq build() {
      return new GetAuthCodeReq(type, phone, register_device_uuid, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAuthCodeReq extends ProtoAdapter<GetAuthCodeReq> {
    ProtoAdapter_GetAuthCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAuthCodeReq.class);
    }

    @Override
    public int encodedSize(GetAuthCodeReq value) {
      // Each field is counted only when non-null, the same test encode uses, so the size matches
      // the bytes written.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone) : 0)
          + (value.register_device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(29, value.register_device_uuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAuthCodeReq value) throws IOException {
      // type=1 is written as key byte 8, tag 1 shifted left 3 with varint wire type 0, then value
      // byte 1.
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      // Tag 29 with the length-delimited wire type gives key 29*8+2 = 234, which is above 127 and
      // so takes two varint bytes.
      if (value.register_device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.register_device_uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAuthCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order and a repeated tag overwrites the earlier value; tags other
      // than 1, 2 and 29 are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.register_device_uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetAuthCodeReq redact(GetAuthCodeReq value) {
      // Known fields all stay, since none is marked redacted; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
