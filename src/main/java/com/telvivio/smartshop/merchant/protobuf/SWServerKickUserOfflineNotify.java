/*
 * Carries a notification with a user id, a numeric result code and a result text, and converts it
 * to and from protobuf wire format with the Wire library. Instances are immutable, and edits go
 * through newBuilder(), the Builder setters and build(). ADAPTER sizes and writes the non-null
 * fields in tag order, followed by the retained unknown bytes. decode fills a Builder tag by tag
 * and keeps unrecognized tags. All three fields are optional: null means absent and nothing is
 * written for it.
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

public final class SWServerKickUserOfflineNotify extends Message<SWServerKickUserOfflineNotify, SWServerKickUserOfflineNotify.Builder> {
  /**
   * Shared codec passed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<SWServerKickUserOfflineNotify> ADAPTER = new ProtoAdapter_SWServerKickUserOfflineNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Instances keep null for an absent field; the constructors and build() do not substitute these
   * defaults.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * uint32 held in a Java Integer: values above 2^31-1 show up as negative ints.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  public SWServerKickUserOfflineNotify(Integer user_id, Integer result_code, String result_string) {
    this(user_id, result_code, result_string, ByteString.EMPTY);
  }

  /**
   * Stores values as given; unknownFields carries raw bytes of tags this schema does not know, so
   * a decode and re-encode round trip preserves them.
   */
  public SWServerKickUserOfflineNotify(Integer user_id, Integer result_code, String result_string, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.result_code = result_code;
    this.result_string = result_string;
  }

  @Override
  public Builder newBuilder() {
    // Copies fields and unknown bytes into a new Builder, so changes build a new message and leave
    // this one as it was.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWServerKickUserOfflineNotify)) return false;
    SWServerKickUserOfflineNotify o = (SWServerKickUserOfflineNotify) other;
    // Retained unknown bytes take part in equality, so two messages with equal fields can still
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 as the not-yet-computed marker,
    // and it is built from the same fields equals compares.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    // Drops the leading ", " of the first part, e.g. ", user_id=5, result_code=0" becomes
    // "SWServerKickUserOfflineNotify{user_id=5, result_code=0}"; an all-null message prints
    // "SWServerKickUserOfflineNotify{}".
    return builder.replace(0, 2, "SWServerKickUserOfflineNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWServerKickUserOfflineNotify, Builder> {
    public Integer user_id;

    public Integer result_code;

    public String result_string;

    public Builder() {
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    @Override
    public SWServerKickUserOfflineNotify build() {
      // No required fields, so build() never rejects input.
      return new SWServerKickUserOfflineNotify(user_id, result_code, result_string, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWServerKickUserOfflineNotify extends ProtoAdapter<SWServerKickUserOfflineNotify> {
    ProtoAdapter_SWServerKickUserOfflineNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, SWServerKickUserOfflineNotify.class);
    }

    @Override
    public int encodedSize(SWServerKickUserOfflineNotify value) {
      // Must match encode byte for byte; e.g. user_id 5 and result_code 0 cost 2 bytes each (0 is
      // still written because only null is skipped) and result_string "ok" costs key, length and 2
      // bytes, 8 in total.
      int size = 0;
      if (value.user_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id);
      if (value.result_code != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.result_string);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWServerKickUserOfflineNotify value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result_string);
      // Unknown bytes are appended after the known fields exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWServerKickUserOfflineNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tag outside 1 to 3: read with the raw adapter for its wire type and stored so it is
            // written back on encode.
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
    public SWServerKickUserOfflineNotify redact(SWServerKickUserOfflineNotify value) {
      // Keeps every known field and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
