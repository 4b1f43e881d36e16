/*
 * Holds an immutable request with an operate reason, a device token string, a push SDK type and
 * opaque attach bytes, and converts it to and from protobuf wire format through the Wire library.
 * Instances come from the constructors or from Builder.build(), and decoding fills a Builder tag
 * by tag before building it. Every field is optional and may be null. A null field is left out of
 * size, encoding and toString. Tags the adapter does not know are kept as unknown fields and
 * written back out on encode.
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

public final class SWClientUploadDeviceTokenReq extends Message<SWClientUploadDeviceTokenReq, SWClientUploadDeviceTokenReq.Builder> {
  /**
   * Passed to the superclass in the constructor, so every instance is serialized through this
   * single stateless adapter.
   */
  public static final ProtoAdapter<SWClientUploadDeviceTokenReq> ADAPTER = new ProtoAdapter_SWClientUploadDeviceTokenReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not applied by this class: a field missing from the input stays null
   * after decoding.
   */
  public static final Integer DEFAULT_OPERATE_REASON = 0;

  public static final String DEFAULT_DEVICE_TOKEN = "";

  public static final Integer DEFAULT_PUSH_SDK_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 操作原因
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_reason;

  /**
   * device token
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_token;

  /**
   * push sdk类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer push_sdk_type;

  /**
   * 透传字段
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form with no unknown fields, the same as passing ByteString.EMPTY as the last
   * argument.
   */
  public SWClientUploadDeviceTokenReq(Integer operate_reason, String device_token, Integer push_sdk_type, ByteString attach_data) {
    this(operate_reason, device_token, push_sdk_type, attach_data, ByteString.EMPTY);
  }

  /**
   * Values are stored exactly as given with no null checks, so null means the field is absent on
   * the wire.
   */
  public SWClientUploadDeviceTokenReq(Integer operate_reason, String device_token, Integer push_sdk_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_reason = operate_reason;
    this.device_token = device_token;
    this.push_sdk_type = push_sdk_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building the untouched builder gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.operate_reason = operate_reason;
    builder.device_token = device_token;
    builder.push_sdk_type = push_sdk_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUploadDeviceTokenReq)) return false;
    SWClientUploadDeviceTokenReq o = (SWClientUploadDeviceTokenReq) other;
    // Unknown fields take part in equality: two messages with the same four fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_reason, o.operate_reason)
        && Internal.equals(device_token, o.device_token)
        && Internal.equals(push_sdk_type, o.push_sdk_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed. A
    // message whose hash really is 0 therefore recomputes it on every call. Caching holds because
    // all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds fields in declaration order with multiplier 37, and a null counts as 0. For example,
      // an unknown hash of 0 with operate_reason 1 and the rest null gives 1, then 37, 1369 and
      // 50653.
      result = result * 37 + (operate_reason != null ? operate_reason.hashCode() : 0);
      result = result * 37 + (device_token != null ? device_token.hashCode() : 0);
      result = result * 37 + (push_sdk_type != null ? push_sdk_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_reason != null) builder.append(", operate_reason=").append(operate_reason);
    if (device_token != null) builder.append(", device_token=").append(device_token);
    if (push_sdk_type != null) builder.append(", push_sdk_type=").append(push_sdk_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. With no fields set this yields "SWClientUploadDeviceTokenReq{}", since
    // StringBuilder.replace clamps the end to the length.
    return builder.replace(0, 2, "SWClientUploadDeviceTokenReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientUploadDeviceTokenReq extends ProtoAdapter<SWClientUploadDeviceTokenReq> {
    ProtoAdapter_SWClientUploadDeviceTokenReq() {
      // LENGTH_DELIMITED means that when this message sits inside another, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUploadDeviceTokenReq.class);
    }

    @Override
    public int encodedSize(SWClientUploadDeviceTokenReq value) {
      // Sums tag key plus value for each present field, plus the raw unknown bytes. For example,
      // operate_reason 5 costs 2 bytes (key 8, value 5). A 3-byte attach_data costs 6 bytes: tag
      // 32 needs a 2-byte key, then a 1-byte length, then the data.
      return (value.operate_reason != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_reason) : 0)
          + (value.device_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_token) : 0)
          + (value.push_sdk_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.push_sdk_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUploadDeviceTokenReq value) throws IOException {
      // Fields go out in tag order with nulls skipped. Unknown fields are appended last as raw
      // bytes that already hold their own tags.
      if (value.operate_reason != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_reason);
      if (value.device_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_token);
      if (value.push_sdk_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.push_sdk_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUploadDeviceTokenReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this message's bounds in
      // the stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, because each case calls a setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_reason(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.device_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.push_sdk_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its own wire encoding and kept, so a decode
            // followed by an encode does not drop it.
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
    public SWClientUploadDeviceTokenReq redact(SWClientUploadDeviceTokenReq value) {
      // No field here is marked redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder filled by decode() and newBuilder(). Setters return this for chaining and
   * accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<SWClientUploadDeviceTokenReq, Builder> {
    public Integer operate_reason;

    public String device_token;

    public Integer push_sdk_type;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 操作原因
     */
    public Builder operate_reason(Integer operate_reason) {
      this.operate_reason = operate_reason;
      return this;
    }

    /**
     * device token
     */
    public Builder device_token(String device_token) {
      this.device_token = device_token;
      return this;
    }

    /**
     * push sdk类型
     */
    public Builder push_sdk_type(Integer push_sdk_type) {
      this.push_sdk_type = push_sdk_type;
      return this;
    }

    /**
     * 透传字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientUploadDeviceTokenReq build() {
      // No field is required, so any mix of nulls builds. buildUnknownFields returns what
      // addUnknownField and addUnknownFields collected.
      return new SWClientUploadDeviceTokenReq(operate_reason, device_token, push_sdk_type, attach_data, super.buildUnknownFields());
    }
  }
}
