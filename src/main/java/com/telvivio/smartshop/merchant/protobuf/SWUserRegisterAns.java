/*
 * Represents the answer to a user registration as an immutable Wire protobuf message. It has a
 * required unsigned result code at tag 1 and an optional result string at tag 2. The nested
 * adapter turns instances to and from wire bytes, and decodes through the Builder so that build()
 * rejects any input lacking tag 1. newBuilder() copies an instance back into a Builder for edits.
 * Tags the adapter does not recognize are kept as unknown fields and written back after the known
 * ones, so they survive a decode-encode round trip.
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

public final class SWUserRegisterAns extends Message<SWUserRegisterAns, SWUserRegisterAns.Builder> {
  public static final ProtoAdapter<SWUserRegisterAns> ADAPTER = new ProtoAdapter_SWUserRegisterAns();

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto default values, but decode never applies them, so an absent result_string
   * stays null rather than becoming this empty string.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * The schema marks this field required, but only Builder.build() enforces that; both public
   * constructors accept null.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  public SWUserRegisterAns(Integer result_code, String result_string) {
    this(result_code, result_string, ByteString.EMPTY);
  }

  public SWUserRegisterAns(Integer result_code, String result_string, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserRegisterAns)) return false;
    SWUserRegisterAns o = (SWUserRegisterAns) other;
    // Unknown fields take part in equality, so two answers with the same code and string but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix; e.g. code 3 with no string gives
    // SWUserRegisterAns{result_code=3}.
    return builder.replace(0, 2, "SWUserRegisterAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserRegisterAns extends ProtoAdapter<SWUserRegisterAns> {
    ProtoAdapter_SWUserRegisterAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRegisterAns.class);
    }

    @Override
    public int encodedSize(SWUserRegisterAns value) {
      // This must count exactly what encode writes; e.g. result_code 300 with no string is a
      // 1-byte key plus a 2-byte varint, so 3 bytes plus any unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRegisterAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRegisterAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the later value
      // overwrites the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored on the
            // builder, so encode can emit it again.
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
    public SWUserRegisterAns redact(SWUserRegisterAns value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; neither declared field is marked for redaction, so
      // both are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserRegisterAns, Builder> {
    public Integer result_code;

    public String result_string;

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

    @Override
    public SWUserRegisterAns build() {
      // This enforces the required tag 1 before construction, which is how decode rejects an
      // answer without a code; result_string may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserRegisterAns(result_code, result_string, buildUnknownFields());
    }
  }
}
