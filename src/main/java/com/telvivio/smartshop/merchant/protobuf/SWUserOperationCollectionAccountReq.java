/*
 * Immutable protobuf message holding an operation code, a nested CollectionAccountInfo, a
 * password_md5 string and opaque attached bytes, with a Builder to assemble it and a private
 * adapter for the wire format. Values go from Builder setters through build() into final fields.
 * The adapter's decode fills a Builder tag by tag and then calls build(), while encode and
 * encodedSize walk the same fields in tag order. Tags this class does not recognise survive a
 * decode and encode round trip as unknownFields bytes.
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
 * Request to operate on a collection account. Every field is optional.
 */
public final class SWUserOperationCollectionAccountReq extends Message<SWUserOperationCollectionAccountReq, SWUserOperationCollectionAccountReq.Builder> {
  /**
   * One shared, stateless codec instance. The constructor hands it to the base Message, so
   * serialising any instance goes through the adapter below.
   */
  public static final ProtoAdapter<SWUserOperationCollectionAccountReq> ADAPTER = new ProtoAdapter_SWUserOperationCollectionAccountReq();

  private static final long serialVersionUID = 0L;

  /**
   * No DEFAULT_ constant is applied inside this class. A null field stays null, toString skips it,
   * and encode leaves its tag out of the bytes.
   */
  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final String DEFAULT_PASSWORD_MD5 = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  @WireField(
      tag = 2,
      adapter = "com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo#ADAPTER"
  )
  public final CollectionAccountInfo user_collection_account_info;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password_md5;

  /**
   * Tag 32 is above 15, so its key takes two varint bytes. For a length-delimited field the key is
   * (32 << 3) | 2 = 258, written as 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Use this when there are no unknown fields. It delegates with an empty ByteString, so
   * unknownFields() is never null on this path.
   */
  public SWUserOperationCollectionAccountReq(Integer operate_type, CollectionAccountInfo user_collection_account_info, String password_md5, ByteString attach_data) {
    this(operate_type, user_collection_account_info, password_md5, attach_data, ByteString.EMPTY);
  }

  /**
   * References are stored as given, with no null checks, because every field of this message is
   * optional.
   */
  public SWUserOperationCollectionAccountReq(Integer operate_type, CollectionAccountInfo user_collection_account_info, String password_md5, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.user_collection_account_info = user_collection_account_info;
    this.password_md5 = password_md5;
    this.attach_data = attach_data;
  }

  /**
   * The Builder starts with this message's values and unknown bytes. Changing the Builder and
   * calling build() gives a new message; this one keeps its final fields unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    builder.user_collection_account_info = user_collection_account_info;
    builder.password_md5 = password_md5;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes and all four fields match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperationCollectionAccountReq)) return false;
    SWUserOperationCollectionAccountReq o = (SWUserOperationCollectionAccountReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(user_collection_account_info, o.user_collection_account_info)
        && Internal.equals(password_md5, o.password_md5)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A hash
   * that really is 0 is recomputed on every call and gives the same value each time, since the
   * fields are final. Each step folds in one field as result * 37 + fieldHash, counting a null
   * field as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (user_collection_account_info != null ? user_collection_account_info.hashCode() : 0);
      result = result * 37 + (password_md5 != null ? password_md5.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
   * separator for the class name and brace. With only operate_type = 5 this gives
   * SWUserOperationCollectionAccountReq{operate_type=5}. With nothing set, the buffer is empty,
   * replace clamps its end to 0, and the result is SWUserOperationCollectionAccountReq{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (user_collection_account_info != null) builder.append(", user_collection_account_info=").append(user_collection_account_info);
    if (password_md5 != null) builder.append(", password_md5=").append(password_md5);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserOperationCollectionAccountReq{").append('}').toString();
  }

  /**
   * Mutable holder with no synchronisation. Its public fields can be assigned directly or through
   * the chaining setters.
   */
  public static final class Builder extends Message.Builder<SWUserOperationCollectionAccountReq, Builder> {
    public Integer operate_type;

    public CollectionAccountInfo user_collection_account_info;

    public String password_md5;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder user_collection_account_info(CollectionAccountInfo user_collection_account_info) {
      this.user_collection_account_info = user_collection_account_info;
      return this;
    }

    public Builder password_md5(String password_md5) {
      this.password_md5 = password_md5;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * No field is required, so this never throws. Unknown fields gathered by addUnknownField
     * during decode are carried into the message.
     */
    @Override
    public SWUserOperationCollectionAccountReq build() {
      return new SWUserOperationCollectionAccountReq(operate_type, user_collection_account_info, password_md5, attach_data, buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that, when this message sits inside another, it is written as a length
   * prefix followed by its bytes.
   */
  private static final class ProtoAdapter_SWUserOperationCollectionAccountReq extends ProtoAdapter<SWUserOperationCollectionAccountReq> {
    ProtoAdapter_SWUserOperationCollectionAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperationCollectionAccountReq.class);
    }

    /**
     * This must match encode byte for byte, because an enclosing message's encoder writes it as
     * the length prefix. Example: operate_type = 300 costs 1 key byte plus 2 varint bytes, which
     * is 3. A 3-byte attach_data costs 2 key bytes, 1 length byte and 3 data bytes, which is 6.
     * The total is 9 plus the unknown bytes.
     */
    @Override
    public int encodedSize(SWUserOperationCollectionAccountReq value) {
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + (value.user_collection_account_info != null ? CollectionAccountInfo.ADAPTER.encodedSizeWithTag(2, value.user_collection_account_info) : 0)
          + (value.password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.password_md5) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Known fields are written in ascending tag order, then the stored unknown bytes are replayed
     * unchanged, so fields this class does not know reach the next reader.
     */
    @Override
    public void encode(ProtoWriter writer, SWUserOperationCollectionAccountReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.user_collection_account_info != null) CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 2, value.user_collection_account_info);
      if (value.password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password_md5);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperationCollectionAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end. nextTag returns -1 at that point, and
      // endMessage(token) must follow so the reader is positioned for the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one in the builder, including
          // the nested message at tag 2.
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user_collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 3: builder.password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read using its own wire encoding, so its bytes are consumed and kept
          // as an unknown field instead of being dropped.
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

    /**
     * Only the nested CollectionAccountInfo goes through its adapter's redact, and the unknown
     * bytes are removed. operate_type, password_md5 and attach_data are copied as they are.
     */
    @Override
    public SWUserOperationCollectionAccountReq redact(SWUserOperationCollectionAccountReq value) {
      Builder builder = value.newBuilder();
      if (builder.user_collection_account_info != null) builder.user_collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.user_collection_account_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
