/*
 * Holds a request message carrying a list of unsigned ids, an optional level number and an opaque
 * byte payload, and converts it to and from protobuf bytes through the Wire library. Instances are
 * immutable: newBuilder copies the fields into a mutable Builder, and build turns them back into a
 * new message. The ADAPTER reads and writes bytes. decode fills a Builder tag by tag and then
 * builds, while encodedSize and encode walk the same fields in tag order, so those two must stay
 * in step. Unrecognised tags are kept as unknown fields and written back out after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class SMGetMerchantUsersListReq extends Message<SMGetMerchantUsersListReq, SMGetMerchantUsersListReq.Builder> {
  public static final ProtoAdapter<SMGetMerchantUsersListReq> ADAPTER = new ProtoAdapter_SMGetMerchantUsersListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies this value, so an absent tag 2 leaves bind_level null.
   */
  public static final Integer DEFAULT_BIND_LEVEL = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Not packed: each element is written with its own key, so [5, 300] costs 1+1 bytes for 5 and
   * 1+2 for 300, five in all, because 300 exceeds 127 and needs two varint bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Integer> local_uid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer bind_level;

  /**
   * Field number 32 with the length-delimited wire type gives the key (32 << 3) | 2 = 258, which
   * takes two varint bytes, where tags 1 and 2 take one.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SMGetMerchantUsersListReq(List<Integer> local_uid, Integer bind_level, ByteString attach_data) {
    this(local_uid, bind_level, attach_data, ByteString.EMPTY);
  }

  public SMGetMerchantUsersListReq(List<Integer> local_uid, Integer bind_level, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.local_uid = Internal.immutableCopyOf("local_uid", local_uid);
    this.bind_level = bind_level;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so adding to it does not change this message's list.
    builder.local_uid = Internal.copyOf("local_uid", local_uid);
    builder.bind_level = bind_level;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SMGetMerchantUsersListReq)) return false;
    SMGetMerchantUsersListReq o = (SMGetMerchantUsersListReq) other;
    // Unknown fields take part, so two messages with equal declared fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_uid, o.local_uid)
        && Internal.equals(bind_level, o.bind_level)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 rather than 0; each step multiplies by 37 first, so field order changes
      // the result.
      result = result * 37 + (local_uid != null ? local_uid.hashCode() : 1);
      result = result * 37 + (bind_level != null ? bind_level.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_uid != null) builder.append(", local_uid=").append(local_uid);
    if (bind_level != null) builder.append(", bind_level=").append(bind_level);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended behind ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name, so local_uid [7] with bind_level 3 prints
    // SMGetMerchantUsersListReq{local_uid=[7], bind_level=3}.
    return builder.replace(0, 2, "SMGetMerchantUsersListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SMGetMerchantUsersListReq, Builder> {
    public List<Integer> local_uid;

    public Integer bind_level;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable so that decode can append each tag 1 value straight into
      // it.
      local_uid = Internal.newMutableList();
    }

    public Builder local_uid(List<Integer> local_uid) {
      // Null elements are rejected here, but the caller's list itself is stored and is only copied
      // when build hands it to the message constructor.
      Internal.checkElementsNotNull(local_uid);
      this.local_uid = local_uid;
      return this;
    }

    public Builder bind_level(Integer bind_level) {
      this.bind_level = bind_level;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMGetMerchantUsersListReq build() {
      return new SMGetMerchantUsersListReq(local_uid, bind_level, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SMGetMerchantUsersListReq extends ProtoAdapter<SMGetMerchantUsersListReq> {
    ProtoAdapter_SMGetMerchantUsersListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMGetMerchantUsersListReq.class);
    }

    @Override
    public int encodedSize(SMGetMerchantUsersListReq value) {
      // Must equal the byte count encode writes, term for term: null scalars add 0 just as encode
      // skips them, and unknownFields().size() covers the raw bytes written last.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_uid)
          + (value.bind_level != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.bind_level) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMGetMerchantUsersListReq value) throws IOException {
      if (value.local_uid != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_uid);
      if (value.bind_level != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.bind_level);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMGetMerchantUsersListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up; each tag 1 appends
      // one element, while a repeated tag 2 or 32 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.local_uid.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.bind_level(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire type and stored on the
            // builder, so encode re-emits it through writeBytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage via the token; the reader needs this call before it continues with
      // any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SMGetMerchantUsersListReq redact(SMGetMerchantUsersListReq value) {
      // Unknown fields are dropped; the three declared fields pass through unchanged because none
      // of them is redacted here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
