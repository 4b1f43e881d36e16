/*
 * Immutable protobuf message in Wire's generated form, carrying an answer: a required uint32
 * result_code under tag 1 and an optional string result_string under tag 2. Instances come from
 * the constructors, from Builder, or from ADAPTER decoding bytes, and ADAPTER also sizes and
 * writes them. Fields with unknown tags are kept in unknownFields, so they survive a decode and
 * re-encode, and they take part in equals and hashCode.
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

public final class AuthAuthCodeAns extends Message<AuthAuthCodeAns, AuthAuthCodeAns.Builder> {
  /**
   * Shared adapter, passed to every instance through the super constructor; Message uses it to
   * serialize.
   */
  public static final ProtoAdapter<AuthAuthCodeAns> ADAPTER = new ProtoAdapter_AuthAuthCodeAns();

  private static final long serialVersionUID = 0L;

  /**
   * These are proto defaults for reference only: build and decode leave unset fields null rather
   * than filling these values in.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  public AuthAuthCodeAns(Integer result_code, String result_string) {
    this(result_code, result_string, ByteString.EMPTY);
  }

  public AuthAuthCodeAns(Integer result_code, String result_string, ByteString unknownFields) {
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
    if (!(other instanceof AuthAuthCodeAns)) return false;
    AuthAuthCodeAns o = (AuthAuthCodeAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash is 0 is recomputed on every call.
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
    // Each part starts with ", ", and replacing the first two characters swaps that leading
    // separator for the class name; for example, result_code=5 alone gives
    // AuthAuthCodeAns{result_code=5}.
    return builder.replace(0, 2, "AuthAuthCodeAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthAuthCodeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Builder() {
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    @Override
    public AuthAuthCodeAns build() {
      // result_code is required: building without it throws the exception that
      // Internal.missingRequiredFields creates, and decode reaches this check too when tag 1 is
      // absent.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new AuthAuthCodeAns(result_code, result_string, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthAuthCodeAns extends ProtoAdapter<AuthAuthCodeAns> {
    ProtoAdapter_AuthAuthCodeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthAuthCodeAns.class);
    }

    @Override
    public int encodedSize(AuthAuthCodeAns value) {
      // Must match what encode writes: result_code is always counted, result_string only when it
      // is non-null, plus the raw unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthAuthCodeAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Unknown fields are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthAuthCodeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the end of the message (-1); a repeated tag overwrites the earlier value
      // through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw by their wire type and stored, not dropped.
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
    public AuthAuthCodeAns redact(AuthAuthCodeAns value) {
      // Keeps both known fields, since neither is marked redacted, and drops only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
