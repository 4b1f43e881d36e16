/*
 * Carries a reply with a required numeric result code, an optional result text and an optional
 * opaque byte payload, converting it to and from protobuf wire format through Wire. Instances are
 * immutable and are edited through newBuilder(), the Builder and build(). build() enforces the one
 * required field. Because decode ends by calling build(), input lacking tag 1 fails to decode
 * instead of yielding a message. ADAPTER writes result_code without a null check, then the other
 * non-null fields in tag order and the retained unknown bytes.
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

public final class SWUserChangePassWordAns extends Message<SWUserChangePassWordAns, SWUserChangePassWordAns.Builder> {
  public static final ProtoAdapter<SWUserChangePassWordAns> ADAPTER = new ProtoAdapter_SWUserChangePassWordAns();

  private static final long serialVersionUID = 0L;

  /**
   * Absent optional fields stay null; these defaults are not filled in by the constructors or
   * build().
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED is checked only in Builder.build(); the public constructors take result_code as
   * given.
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

  /**
   * Tag 32 is above 15, so its key needs two varint bytes rather than one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserChangePassWordAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores arguments as given; unknownFields keeps raw bytes of unrecognized tags so they survive
   * re-encoding.
   */
  public SWUserChangePassWordAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies all fields and unknown bytes so that a changed copy can be built without touching
    // this instance.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserChangePassWordAns)) return false;
    SWUserChangePassWordAns o = (SWUserChangePassWordAns) other;
    // Unknown bytes count toward equality alongside the three fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a true hash of 0
    // is recomputed on each call.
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
    // Strips the leading ", ": result_code 0 and result_string "ok" give
    // "SWUserChangePassWordAns{result_code=0, result_string=ok}".
    return builder.replace(0, 2, "SWUserChangePassWordAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserChangePassWordAns, Builder> {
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
    public SWUserChangePassWordAns build() {
      // A null result_code fails before any object is made, throwing what
      // Internal.missingRequiredFields returns; decoded input without tag 1 also ends here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserChangePassWordAns(result_code, result_string, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserChangePassWordAns extends ProtoAdapter<SWUserChangePassWordAns> {
    ProtoAdapter_SWUserChangePassWordAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserChangePassWordAns.class);
    }

    @Override
    public int encodedSize(SWUserChangePassWordAns value) {
      int size = 0;
      // No null guard, because result_code is required; result_code 0 with nothing else sizes to 2
      // bytes, one key byte and one varint byte.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserChangePassWordAns value) throws IOException {
      // Written first and unconditionally, matching the unguarded count in encodedSize so the two
      // stay in agreement.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserChangePassWordAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Tag other than 1, 2 or 32: decoded with the raw adapter for its wire type and
            // retained for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs the required-field check, so a message missing result_code is rejected at decode
      // time.
      return builder.build();
    }

    @Override
    public SWUserChangePassWordAns redact(SWUserChangePassWordAns value) {
      // Drops only the unknown bytes; because it ends in build(), it also needs result_code to be
      // set.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
