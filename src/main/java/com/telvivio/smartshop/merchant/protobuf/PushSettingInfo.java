/*
 * Immutable protobuf message with two unsigned-int push-notification settings, sound and
 * vibration, built through its Builder and converted to and from bytes by ADAPTER. encode and
 * encodedSize visit tag 1 and then tag 2, skipping nulls and appending unknown bytes. decode reads
 * tags into a Builder and builds, so a setting missing on the wire comes back as null.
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

public final class PushSettingInfo extends Message<PushSettingInfo, PushSettingInfo.Builder> {
  public static final ProtoAdapter<PushSettingInfo> ADAPTER = new ProtoAdapter_PushSettingInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for sound and shake. They are not applied by the constructor or decode, so a
   * caller must substitute them for null.
   */
  public static final Integer DEFAULT_SOUND = 0;

  public static final Integer DEFAULT_SHAKE = 0;

  /**
   * 声音
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sound;

  /**
   * 震动
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer shake;

  public PushSettingInfo(Integer sound, Integer shake) {
    this(sound, shake, ByteString.EMPTY);
  }

  /**
   * Keeps nulls as given. unknownFields holds bytes for tags beyond 1 and 2, and equals, hashCode
   * and encode all take them into account.
   */
  public PushSettingInfo(Integer sound, Integer shake, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sound = sound;
    this.shake = shake;
  }

  @Override
  public Builder newBuilder() {
    // Copies both settings and the unknown bytes, so newBuilder().build() equals this message.
    Builder builder = new Builder();
    builder.sound = sound;
    builder.shake = shake;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushSettingInfo)) return false;
    PushSettingInfo o = (PushSettingInfo) other;
    // Unknown bytes count, so messages that differ only in fields this class does not define are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sound, o.sound)
        && Internal.equals(shake, o.shake);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 means not yet computed. The hash is
    // unknownFields' hash times 37 plus sound's hash, times 37 plus shake's hash, with null adding
    // 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sound != null ? sound.hashCode() : 0);
      result = result * 37 + (shake != null ? shake.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sound != null) builder.append(", sound=").append(sound);
    if (shake != null) builder.append(", shake=").append(shake);
    // Drops the leading ", ". For example, sound=1 and shake=null give "PushSettingInfo{sound=1}",
    // and both null gives "PushSettingInfo{}".
    return builder.replace(0, 2, "PushSettingInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushSettingInfo, Builder> {
    public Integer sound;

    public Integer shake;

    public Builder() {
    }

    /**
     * 声音
     */
    public Builder sound(Integer sound) {
      this.sound = sound;
      return this;
    }

    /**
     * 震动
     */
    public Builder shake(Integer shake) {
      this.shake = shake;
      return this;
    }

    @Override
    public PushSettingInfo build() {
      // No validation is done, so either setting may be null in the built message.
      return new PushSettingInfo(sound, shake, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushSettingInfo extends ProtoAdapter<PushSettingInfo> {
    ProtoAdapter_PushSettingInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PushSettingInfo.class);
    }

    @Override
    public int encodedSize(PushSettingInfo value) {
      // Must equal the bytes encode writes, since Wire uses it as the length prefix when this
      // message is nested.
      int size = 0;
      if (value.sound != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sound);
      if (value.shake != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.shake);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PushSettingInfo value) throws IOException {
      // Unknown bytes are appended after tags 1 and 2.
      if (value.sound != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sound);
      if (value.shake != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.shake);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushSettingInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. A repeated tag keeps the last
      // value, and a value above 2147483647 arrives as a negative Integer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sound(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.shake(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their peeked wire type and stored, so re-encoding
            // keeps them.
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
    public PushSettingInfo redact(PushSettingInfo value) {
      // Removes only the unknown bytes; sound and shake are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
