/*
 * Carries the reply to a request for invite SMS text as a Wire protobuf message. It holds a
 * required unsigned result code, an optional description, the optional text under tag 3 and opaque
 * attach bytes under tag 32. Messages are immutable: newBuilder copies them into a Builder, and
 * build makes a new one, rejecting a missing result_code. The nested ADAPTER sizes, writes and
 * reads the wire form, decoding into a Builder so parsed replies meet the same required-field rule
 * and unrecognized tags are kept for re-encoding.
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

public final class SMUserGetInviteSmsContentAns extends Message<SMUserGetInviteSmsContentAns, SMUserGetInviteSmsContentAns.Builder> {
  public static final ProtoAdapter<SMUserGetInviteSmsContentAns> ADAPTER = new ProtoAdapter_SMUserGetInviteSmsContentAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * Defaults are not applied on decode or build, so a reply without tag 3 reads sms_content as
   * null, not this constant.
   */
  public static final String DEFAULT_SMS_CONTENT = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误码说明
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Shares the STRING adapter with result_string; encode writes tags in the order 1, 2, 3, 32.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sms_content;

  /**
   * Tag 32 needs the two-byte key (32 << 3) | 2 = 258.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMUserGetInviteSmsContentAns(Integer result_code, String result_string, String sms_content, ByteString attach_data) {
    this(result_code, result_string, sms_content, attach_data, ByteString.EMPTY);
  }

  /**
   * The unknown fields passed to super are what unknownFields() returns to encode, equals and
   * hashCode.
   */
  public SMUserGetInviteSmsContentAns(Integer result_code, String result_string, String sms_content, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.sms_content = sms_content;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.sms_content = sms_content;
    builder.attach_data = attach_data;
    // Carrying unknown fields lets a decoded reply be modified and re-encoded without losing tags
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMUserGetInviteSmsContentAns)) return false;
    SMUserGetInviteSmsContentAns o = (SMUserGetInviteSmsContentAns) other;
    // Equality also compares unknown fields, so replies with identical known fields can still
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(sms_content, o.sms_content)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode cache, where 0 means not computed; each field folds in as result
    // * 37 plus its hash, or 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (sms_content != null ? sms_content.hashCode() : 0);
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
    if (sms_content != null) builder.append(", sms_content=").append(sms_content);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Swaps the leading ", " for the class name and brace: result_code 0 and sms_content "hi"
    // print as "SMUserGetInviteSmsContentAns{result_code=0, sms_content=hi}".
    return builder.replace(0, 2, "SMUserGetInviteSmsContentAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SMUserGetInviteSmsContentAns extends ProtoAdapter<SMUserGetInviteSmsContentAns> {
    ProtoAdapter_SMUserGetInviteSmsContentAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMUserGetInviteSmsContentAns.class);
    }

    @Override
    public int encodedSize(SMUserGetInviteSmsContentAns value) {
      // Must mirror encode's conditions. Example: result_code 0 and sms_content "hi" cost 2 bytes
      // for tag 1 (key 8, value 0) plus 4 for tag 3 (key 26, length 2, two bytes), 6 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.sms_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sms_content) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMUserGetInviteSmsContentAns value) throws IOException {
      // Written without a null check because tag 1 is required; build guarantees result_code is
      // set.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.sms_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sms_content);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMUserGetInviteSmsContentAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag gives -1 at the end of this message; repeated tags overwrite, so the
      // last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sms_content(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Reads the unrecognized field by its wire type and stores it so encode can write it
            // back verbatim.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 was absent, so a reply without result_code cannot be decoded.
      return builder.build();
    }

    @Override
    public SMUserGetInviteSmsContentAns redact(SMUserGetInviteSmsContentAns value) {
      // There is no nested message to descend into, so redaction only drops unknown fields;
      // sms_content and the other fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object whose public fields or chaining setters may be used in any order;
   * validation happens only in build.
   */
  public static final class Builder extends Message.Builder<SMUserGetInviteSmsContentAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String sms_content;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误码说明
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder sms_content(String sms_content) {
      this.sms_content = sms_content;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMUserGetInviteSmsContentAns build() {
      // result_code is the only field checked; the others may be null and are then omitted when
      // encoded.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMUserGetInviteSmsContentAns(result_code, result_string, sms_content, attach_data, buildUnknownFields());
    }
  }
}
