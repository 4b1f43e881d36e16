/*
 * Carries a withdrawal request as a Wire protobuf message: a user id and a withdrawal count as
 * uint32 values, a password string, a nested CollectionAccountInfo and opaque attach bytes under
 * tag 32. Instances are immutable and are made through Builder, either directly or by the
 * adapter's decode, which fills a Builder tag by tag and then calls build. The adapter writes the
 * set fields in tag order and then any unknown fields kept from decoding, so a decode followed by
 * an encode keeps tags this class does not know. newBuilder copies an instance back into a
 * Builder, and redact uses that copy to return a message with the nested account redacted and
 * unknown fields dropped.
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

public final class SWUserWithdrawReq extends Message<SWUserWithdrawReq, SWUserWithdrawReq.Builder> {
  /**
   * The superclass constructor receives this adapter, so Message methods such as encode go through
   * ProtoAdapter_SWUserWithdrawReq.
   */
  public static final ProtoAdapter<SWUserWithdrawReq> ADAPTER = new ProtoAdapter_SWUserWithdrawReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder: an unset field
   * stays null rather than taking these values.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_WITHDRAW_COUNT = 0;

  public static final String DEFAULT_WITHDRAW_PASSWORD_MD5 = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A uint32 is held in a signed Integer, so a wire value above 2147483647 appears negative; for
   * example, 4294967295 decodes to -1.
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
  public final Integer withdraw_count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String withdraw_password_md5;

  @WireField(
      tag = 4,
      adapter = "com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo#ADAPTER"
  )
  public final CollectionAccountInfo withdraw_collection_account_info;

  /**
   * 透传数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * This constructor starts with no unknown fields; decoded messages come through Builder.build
   * instead, so their unrecognised tags are kept.
   */
  public SWUserWithdrawReq(Integer user_id, Integer withdraw_count, String withdraw_password_md5, CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data) {
    this(user_id, withdraw_count, withdraw_password_md5, withdraw_collection_account_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, null included; a null field counts as absent, and encode and
   * encodedSize skip it.
   */
  public SWUserWithdrawReq(Integer user_id, Integer withdraw_count, String withdraw_password_md5, CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.withdraw_count = withdraw_count;
    this.withdraw_password_md5 = withdraw_password_md5;
    this.withdraw_collection_account_info = withdraw_collection_account_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build on the result gives a message equal to
    // this one; redact relies on this.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.withdraw_count = withdraw_count;
    builder.withdraw_password_md5 = withdraw_password_md5;
    builder.withdraw_collection_account_info = withdraw_collection_account_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserWithdrawReq)) return false;
    SWUserWithdrawReq o = (SWUserWithdrawReq) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(withdraw_count, o.withdraw_count)
        && Internal.equals(withdraw_password_md5, o.withdraw_password_md5)
        && Internal.equals(withdraw_collection_account_info, o.withdraw_collection_account_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field from Message, and 0 means not yet computed, so a message whose
    // hash works out to 0 is recomputed on every call; each step is result * 37 plus the field's
    // hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (withdraw_count != null ? withdraw_count.hashCode() : 0);
      result = result * 37 + (withdraw_password_md5 != null ? withdraw_password_md5.hashCode() : 0);
      result = result * 37 + (withdraw_collection_account_info != null ? withdraw_collection_account_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (withdraw_count != null) builder.append(", withdraw_count=").append(withdraw_count);
    if (withdraw_password_md5 != null) builder.append(", withdraw_password_md5=").append(withdraw_password_md5);
    if (withdraw_collection_account_info != null) builder.append(", withdraw_collection_account_info=").append(withdraw_collection_account_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // class name: only user_id 7 gives SWUserWithdrawReq{user_id=7}, and with nothing set the
    // empty builder gives SWUserWithdrawReq{}.
    return builder.replace(0, 2, "SWUserWithdrawReq{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; the setters return this for chaining and do no checks.
   */
  public static final class Builder extends Message.Builder<SWUserWithdrawReq, Builder> {
    public Integer user_id;

    public Integer withdraw_count;

    public String withdraw_password_md5;

    public CollectionAccountInfo withdraw_collection_account_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder withdraw_count(Integer withdraw_count) {
      this.withdraw_count = withdraw_count;
      return this;
    }

    public Builder withdraw_password_md5(String withdraw_password_md5) {
      this.withdraw_password_md5 = withdraw_password_md5;
      return this;
    }

    public Builder withdraw_collection_account_info(CollectionAccountInfo withdraw_collection_account_info) {
      this.withdraw_collection_account_info = withdraw_collection_account_info;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserWithdrawReq build() {
      // Adds the unknown fields that decode collected through addUnknownField.
      return new SWUserWithdrawReq(user_id, withdraw_count, withdraw_password_md5, withdraw_collection_account_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserWithdrawReq extends ProtoAdapter<SWUserWithdrawReq> {
    ProtoAdapter_SWUserWithdrawReq() {
      // LENGTH_DELIMITED because, as a field of another message, the whole message is written as
      // one length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserWithdrawReq.class);
    }

    @Override
    public int encodedSize(SWUserWithdrawReq value) {
      // This must add up to exactly the bytes that encode writes, and a null field adds 0.
      // Example: user_id 5 costs one key byte plus one varint byte = 2; three bytes of attach_data
      // cost 2 key bytes (tag 32 no longer fits a one-byte key) plus 1 length byte plus 3 data
      // bytes = 6.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.withdraw_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.withdraw_count) : 0)
          + (value.withdraw_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.withdraw_password_md5) : 0)
          + (value.withdraw_collection_account_info != null ? CollectionAccountInfo.ADAPTER.encodedSizeWithTag(4, value.withdraw_collection_account_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserWithdrawReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.withdraw_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.withdraw_count);
      if (value.withdraw_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.withdraw_password_md5);
      if (value.withdraw_collection_account_info != null) CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 4, value.withdraw_collection_account_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last as raw bytes that are already in wire form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserWithdrawReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; if a singular tag appears
      // twice, the later value replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.withdraw_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.withdraw_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.withdraw_collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage to restore the enclosing reader limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserWithdrawReq redact(SWUserWithdrawReq value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted; the scalar and bytes fields carry no redacted mark
      // and are copied unchanged.
      if (builder.withdraw_collection_account_info != null) builder.withdraw_collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.withdraw_collection_account_info);
      // The redacted copy keeps no unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
