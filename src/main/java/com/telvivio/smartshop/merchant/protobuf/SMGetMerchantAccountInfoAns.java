/*
 * Carries the reply to a merchant account info request: a required result code, an optional
 * message, an optional nested MerchantAccountInfo and an optional opaque byte payload under tag
 * 32. It is built through the Builder or decoded by ADAPTER, and both paths end in Builder.build.
 * build rejects a missing result_code, so decoding bytes without tag 1 fails. Unknown tags are
 * kept, so a decode followed by an encode carries them through.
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

public final class SMGetMerchantAccountInfoAns extends Message<SMGetMerchantAccountInfoAns, SMGetMerchantAccountInfoAns.Builder> {
  public static final ProtoAdapter<SMGetMerchantAccountInfoAns> ADAPTER = new ProtoAdapter_SMGetMerchantAccountInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are never filled into the fields, so a value absent from the input
   * stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Because this field is REQUIRED, build refuses to create a message without it.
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
      adapter = "com.telvivio.smartshop.merchant.protobuf.MerchantAccountInfo#ADAPTER"
  )
  public final MerchantAccountInfo merchant_account_info;

  /**
   * Tag 32 with length-delimited encoding gives the key (32<<3)|2 = 258, which needs two varint
   * bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SMGetMerchantAccountInfoAns(Integer result_code, String result_string, MerchantAccountInfo merchant_account_info, ByteString attach_data) {
    this(result_code, result_string, merchant_account_info, attach_data, ByteString.EMPTY);
  }

  /**
   * This constructor does no checking of its own, so only Builder.build enforces that result_code
   * is present.
   */
  public SMGetMerchantAccountInfoAns(Integer result_code, String result_string, MerchantAccountInfo merchant_account_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.merchant_account_info = merchant_account_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.merchant_account_info = merchant_account_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetMerchantAccountInfoAns)) return false;
    SMGetMerchantAccountInfoAns o = (SMGetMerchantAccountInfoAns) other;
    // The nested merchant_account_info is compared with its own equals, so equality goes deep
    // through the whole message.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(merchant_account_info, o.merchant_account_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means it has not been computed yet. The
    // nested message's hashCode is folded in as well.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (merchant_account_info != null ? merchant_account_info.hashCode() : 0);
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
    if (merchant_account_info != null) builder.append(", merchant_account_info=").append(merchant_account_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The nested message shows up through its own toString. With only result_code=0 set, the
    // output is "SMGetMerchantAccountInfoAns{result_code=0}".
    return builder.replace(0, 2, "SMGetMerchantAccountInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMGetMerchantAccountInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public MerchantAccountInfo merchant_account_info;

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

    public Builder merchant_account_info(MerchantAccountInfo merchant_account_info) {
      this.merchant_account_info = merchant_account_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetMerchantAccountInfoAns build() {
      // Decoding input that has no tag 1 ends up here, so decode throws instead of returning a
      // partial reply.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMGetMerchantAccountInfoAns(result_code, result_string, merchant_account_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMGetMerchantAccountInfoAns extends ProtoAdapter<SMGetMerchantAccountInfoAns> {
    ProtoAdapter_SMGetMerchantAccountInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantAccountInfoAns.class);
    }

    @Override
    public int encodedSize(SMGetMerchantAccountInfoAns value) {
      // result_code is sized without a null check because it is the required field. For example, a
      // 3-byte attach_data costs 2 key bytes, 1 length byte and 3 data bytes, which is 6.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.merchant_account_info != null ? MerchantAccountInfo.ADAPTER.encodedSizeWithTag(3, value.merchant_account_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantAccountInfoAns value) throws IOException {
      // Fields are written in tag order, and the unknown bytes go last, matching how encodedSize
      // adds them up.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.merchant_account_info != null) MerchantAccountInfo.ADAPTER.encodeWithTag(writer, 3, value.merchant_account_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetMerchantAccountInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is read as a length-delimited block by its own adapter.
          case 3: builder.merchant_account_info(MerchantAccountInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any tag other than 1, 2, 3 or 32 is stored raw, using the wire encoding peeked from
          // the key.
          default: {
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
    public SMGetMerchantAccountInfoAns redact(SMGetMerchantAccountInfoAns value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter before the unknown fields are
      // dropped, so redaction reaches the nested message too.
      if (builder.merchant_account_info != null) builder.merchant_account_info = MerchantAccountInfo.ADAPTER.redact(builder.merchant_account_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
