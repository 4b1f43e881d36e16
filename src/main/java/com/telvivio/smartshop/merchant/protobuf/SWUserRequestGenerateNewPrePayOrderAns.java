/*
 * Holds the reply to a pre-pay order request: a required unsigned result code, an optional result
 * text, an optional pre-pay order id and number, and opaque attached bytes under tag 32. Instances
 * are immutable and are made either through the nested Builder or by the private adapter's decode,
 * which fills a Builder from the wire and finishes with build(). The adapter also computes the
 * encoded size and writes the fields in ascending tag order, followed by any unknown fields kept
 * from decoding. newBuilder copies a message back into a Builder for editing, and redact uses that
 * path to drop unknown fields.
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

public final class SWUserRequestGenerateNewPrePayOrderAns extends Message<SWUserRequestGenerateNewPrePayOrderAns, SWUserRequestGenerateNewPrePayOrderAns.Builder> {
  /**
   * Single shared adapter: every constructor passes it to the Message base, and callers use it to
   * encode and decode this type.
   */
  public static final ProtoAdapter<SWUserRequestGenerateNewPrePayOrderAns> ADAPTER = new ProtoAdapter_SWUserRequestGenerateNewPrePayOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by build() or decode; a field missing from the wire
   * stays null on the message.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

  public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The only required field: build() throws when it is null, so a message decoded without tag 1 is
   * rejected rather than created.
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
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pre_pay_order_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pre_pay_order_no;

  /**
   * Tag 32 leaves a gap after tag 4, so any tag from 5 to 31 arriving on the wire goes to the
   * default branch of decode and is kept as an unknown field.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserRequestGenerateNewPrePayOrderAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no, ByteString attach_data) {
    // Messages built in code carry no unknown fields, so an empty ByteString is passed.
    this(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data, ByteString.EMPTY);
  }

  public SWUserRequestGenerateNewPrePayOrderAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no, ByteString attach_data, ByteString unknownFields) {
    // The adapter and the unknown-field bytes go to the Message base, which serves unknownFields()
    // and the cached hashCode used below.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_order_id = pre_pay_order_id;
    this.pre_pay_order_no = pre_pay_order_no;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // All five fields and the unknown fields are copied, so calling build() without changes gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_order_id = pre_pay_order_id;
    builder.pre_pay_order_no = pre_pay_order_no;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserRequestGenerateNewPrePayOrderAns)) return false;
    SWUserRequestGenerateNewPrePayOrderAns o = (SWUserRequestGenerateNewPrePayOrderAns) other;
    // Unknown fields take part in equality, so two replies with the same known values but
    // different unknown bytes from decoding are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
        && Internal.equals(pre_pay_order_no, o.pre_pay_order_no)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really comes out as 0 is computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, with null counting as 0; for example, an
      // unknown-field hash h and result_code 5 give h * 37 + 5 after this step.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
      result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is added with a leading ", " that the final replace swaps for the class
    // name and brace; with only result_code 0 set, the output is
    // SWUserRequestGenerateNewPrePayOrderAns{result_code=0}, and with no fields set it is the name
    // followed by {}.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
    if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserRequestGenerateNewPrePayOrderAns{").append('}').toString();
  }

  /**
   * Mutable holder whose setters return the Builder so calls can be chained; it does no checks
   * until build().
   */
  public static final class Builder extends Message.Builder<SWUserRequestGenerateNewPrePayOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer pre_pay_order_id;

    public String pre_pay_order_no;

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

    public Builder pre_pay_order_id(Integer pre_pay_order_id) {
      this.pre_pay_order_id = pre_pay_order_id;
      return this;
    }

    public Builder pre_pay_order_no(String pre_pay_order_no) {
      this.pre_pay_order_no = pre_pay_order_no;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderAns build() {
      // The check runs before construction, so a reply without a result code can never be produced
      // through the Builder.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserRequestGenerateNewPrePayOrderAns(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserRequestGenerateNewPrePayOrderAns extends ProtoAdapter<SWUserRequestGenerateNewPrePayOrderAns> {
    ProtoAdapter_SWUserRequestGenerateNewPrePayOrderAns() {
      // LENGTH_DELIMITED makes the whole message appear as one length-prefixed value when it is
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRequestGenerateNewPrePayOrderAns.class);
    }

    @Override
    public int encodedSize(SWUserRequestGenerateNewPrePayOrderAns value) {
      // encodedSize has to match encode field for field and use the same null checks; otherwise
      // the length written for an enclosing message would be wrong.
      int size = 0;
      // No null check here, unlike the other fields, because result_code is treated as always
      // present once a message has gone through build().
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      if (value.pre_pay_order_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pre_pay_order_id);
      if (value.pre_pay_order_no != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pre_pay_order_no);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRequestGenerateNewPrePayOrderAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pre_pay_order_id);
      if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pre_pay_order_no);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept from decoding are written back unchanged after the known tags, so a
      // decode followed by an encode does not lose them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once the loop ends so the reader
      // can close this message's length-bounded region.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up; if a tag repeats, the later value
      // replaces the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire type is read from the tag so the raw adapter can consume the value whatever
            // it is, keeping the reader aligned for the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if no tag 1 was read, because build() requires result_code.
      return builder.build();
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderAns redact(SWUserRequestGenerateNewPrePayOrderAns value) {
      // No known field is cleared; the only change is dropping the unknown fields, so the known
      // values stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
