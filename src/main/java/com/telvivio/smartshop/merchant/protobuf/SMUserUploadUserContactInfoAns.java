/*
 * Models a reply message as an immutable Wire protobuf value with a required unsigned result code
 * (tag 1), an optional string (tag 2) and optional raw bytes (tag 32). Instances come from the
 * Builder, the constructors or the private adapter in ADAPTER, whose decode fills a Builder and
 * calls build, so a missing result code fails in every path that uses the builder. The adapter
 * keeps unrecognised tags as unknown fields and writes them back after the known ones.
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

public final class SMUserUploadUserContactInfoAns extends Message<SMUserUploadUserContactInfoAns, SMUserUploadUserContactInfoAns.Builder> {
  public static final ProtoAdapter<SMUserUploadUserContactInfoAns> ADAPTER = new ProtoAdapter_SMUserUploadUserContactInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Public defaults for the fields; an absent field decodes to null, and these values are not
   * applied.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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
   * Shorthand for the full constructor with empty unknown fields.
   */
  public SMUserUploadUserContactInfoAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SMUserUploadUserContactInfoAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
    // Carrying the unknown fields into the builder lets a modified copy still re-encode tags this
    // class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMUserUploadUserContactInfoAns)) return false;
    SMUserUploadUserContactInfoAns o = (SMUserUploadUserContactInfoAns) other;
    // Equality includes the unknown fields, so extra unrecognised tags make otherwise identical
    // replies unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not computed, so a hash that
    // genuinely equals 0 is recalculated on every call. The unknown-field hash is the seed, and
    // each field is added after multiplying by 37.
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
    // Every part starts with ", ", and the replace turns the first separator into the class name:
    // with only result_code=3 set, ", result_code=3" becomes
    // "SMUserUploadUserContactInfoAns{result_code=3}". With no field set the empty buffer gives
    // "SMUserUploadUserContactInfoAns{}".
    return builder.replace(0, 2, "SMUserUploadUserContactInfoAns{").append('}').toString();
  }

  /**
   * Setters only assign and return this; nothing is validated until build.
   */
  public static final class Builder extends Message.Builder<SMUserUploadUserContactInfoAns, Builder> {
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
    public SMUserUploadUserContactInfoAns build() {
      // A null result_code makes build throw, and because decode ends in build, input without tag
      // 1 fails to decode.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMUserUploadUserContactInfoAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMUserUploadUserContactInfoAns extends ProtoAdapter<SMUserUploadUserContactInfoAns> {
    ProtoAdapter_SMUserUploadUserContactInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMUserUploadUserContactInfoAns.class);
    }

    @Override
    public int encodedSize(SMUserUploadUserContactInfoAns value) {
      // Must stay in step with encode: the optional fields count only when non-null, and the
      // unknown fields add their stored byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMUserUploadUserContactInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go out last, byte for byte as they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMUserUploadUserContactInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of the message; a repeated tag keeps
      // only its last value, since each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire type of the unrecognised tag chooses the raw adapter, so its value can be
            // skipped over correctly and stored for re-encoding.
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
    public SMUserUploadUserContactInfoAns redact(SMUserUploadUserContactInfoAns value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the three known fields pass through unchanged, and
      // build again enforces result_code.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
