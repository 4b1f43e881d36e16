/*
 * Holds a result answer as an immutable protobuf message: a required unsigned result_code plus an
 * optional result_string and attach_data, converted to and from the wire format by ADAPTER.
 * Decoding fills a Builder tag by tag. build() then refuses to create a message when result_code
 * was never set, so a decoded message without tag 1 fails instead of yielding a null code.
 * Encoding writes result_code without a null check and relies on that rule. Unknown tags are kept
 * on decode and written back on encode.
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
 * Answer with a required result_code (tag 1).
 */
public final class SWUserChangePayPasswordByPayAccountAns extends Message<SWUserChangePayPasswordByPayAccountAns, SWUserChangePayPasswordByPayAccountAns.Builder> {
  /**
   * Passed to the superclass constructor and used by callers for encoding and decoding; it must be
   * set before any instance is constructed.
   */
  public static final ProtoAdapter<SWUserChangePayPasswordByPayAccountAns> ADAPTER = new ProtoAdapter_SWUserChangePayPasswordByPayAccountAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED: Builder.build() throws when this is null, and the adapter writes it
   * unconditionally.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Unlike build(), these public constructors do not check result_code, so a message made here
   * with a null code reaches encode without one.
   */
  public SWUserChangePayPasswordByPayAccountAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWUserChangePayPasswordByPayAccountAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    // Carrying the unknown fields over lets build() reproduce an equal message when nothing is
    // changed.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserChangePayPasswordByPayAccountAns)) return false;
    SWUserChangePayPasswordByPayAccountAns o = (SWUserChangePayPasswordByPayAccountAns) other;
    // Unknown fields count toward equality, like the three declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after first use. A computed hash of 0 is stored but
    // looks uncomputed, so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the leading ", " with the type name. result_code=0 with result_string "ok" becomes
    // SWUserChangePayPasswordByPayAccountAns{result_code=0, result_string=ok}.
    return builder.replace(0, 2, "SWUserChangePayPasswordByPayAccountAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserChangePayPasswordByPayAccountAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserChangePayPasswordByPayAccountAns build() {
      // The value passed is known to be null here; Internal.missingRequiredFields builds the
      // exception that names result_code as missing, and build() throws it.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserChangePayPasswordByPayAccountAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserChangePayPasswordByPayAccountAns extends ProtoAdapter<SWUserChangePayPasswordByPayAccountAns> {
    ProtoAdapter_SWUserChangePayPasswordByPayAccountAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserChangePayPasswordByPayAccountAns.class);
    }

    @Override
    public int encodedSize(SWUserChangePayPasswordByPayAccountAns value) {
      // No null check on result_code, because build() guarantees it. The field's cost depends on
      // the value's varint length: result_code 0 costs 1 key byte + 1 = 2, and 300 costs 1 + 2 =
      // 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserChangePayPasswordByPayAccountAns value) throws IOException {
      // Always emitted first, even when the code is 0, because the field is required.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Raw unknown-field bytes follow the known fields, preserving tags this class does not
      // decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserChangePayPasswordByPayAccountAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1. A repeated tag 1 or 2 overwrites the earlier value, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The encoding taken from the field key decides how many bytes to consume for a tag
            // this class does not know.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if the input had no tag 1.
      return builder.build();
    }

    @Override
    public SWUserChangePayPasswordByPayAccountAns redact(SWUserChangePayPasswordByPayAccountAns value) {
      // Keeps result_code, result_string and attach_data as they are; only unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
