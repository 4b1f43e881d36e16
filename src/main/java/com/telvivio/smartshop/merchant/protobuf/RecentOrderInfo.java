/*
 * Holds one recent-order record as an immutable protobuf message of five optional fields, each a
 * uint32 or a string, and converts it to and from the wire format through Wire. Callers either
 * build one through the nested Builder or get one from ADAPTER.decode, and they write it out
 * through ADAPTER.encode. Fields that were never set stay null and are left out of the encoded
 * bytes. Tags this class does not know are kept as unknown fields, so a decode followed by an
 * encode carries them through unchanged.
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

public final class RecentOrderInfo extends Message<RecentOrderInfo, RecentOrderInfo.Builder> {
  /**
   * The one shared adapter is handed to every constructor, and all encoding, decoding and
   * redaction of this type goes through it.
   */
  public static final ProtoAdapter<RecentOrderInfo> ADAPTER = new ProtoAdapter_RecentOrderInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these DEFAULT_ constants, so a field missing from
   * the input reads as null rather than 0 or "".
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final String DEFAULT_BUYER_NICKNAME = "";

  public static final String DEFAULT_DESC = "";

  public static final Integer DEFAULT_RANT_ORDER_FEE = 0;

  public static final Integer DEFAULT_CREATE_TIME = 0;

  /**
   * Each tag here must match its case in decode and the tag used in encode and encodedSize.
   * Changing one without the others corrupts the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_nickname;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_fee;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer create_time;

  public RecentOrderInfo(Integer rant_order_id, String buyer_nickname, String desc, Integer rant_order_fee, Integer create_time) {
    this(rant_order_id, buyer_nickname, desc, rant_order_fee, create_time, ByteString.EMPTY);
  }

  /**
   * The unknownFields parameter holds the raw bytes of unrecognised tags, and encode writes them
   * back out after the known fields.
   */
  public RecentOrderInfo(Integer rant_order_id, String buyer_nickname, String desc, Integer rant_order_fee, Integer create_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.buyer_nickname = buyer_nickname;
    this.desc = desc;
    this.rant_order_fee = rant_order_fee;
    this.create_time = create_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.buyer_nickname = buyer_nickname;
    builder.desc = desc;
    builder.rant_order_fee = rant_order_fee;
    builder.create_time = create_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecentOrderInfo)) return false;
    RecentOrderInfo o = (RecentOrderInfo) other;
    // Unknown bytes take part in equality, so two messages with the same five fields but different
    // unrecognised tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(buyer_nickname, o.buyer_nickname)
        && Internal.equals(desc, o.desc)
        && Internal.equals(rant_order_fee, o.rant_order_fee)
        && Internal.equals(create_time, o.create_time);
  }

  @Override
  public int hashCode() {
    // The cached hashCode field, inherited from Message, is safe to reuse because every field is
    // final. A value of 0 means the hash has not been computed yet, so a true hash of 0 is worked
    // out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (buyer_nickname != null ? buyer_nickname.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (rant_order_fee != null ? rant_order_fee.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (buyer_nickname != null) builder.append(", buyer_nickname=").append(buyer_nickname);
    if (desc != null) builder.append(", desc=").append(desc);
    if (rant_order_fee != null) builder.append(", rant_order_fee=").append(rant_order_fee);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    // Each field present adds a leading ", ", and replace swaps the first two characters for the
    // class name. For example, rant_order_id=7 alone gives "RecentOrderInfo{rant_order_id=7}", and
    // with no fields set it gives "RecentOrderInfo{}".
    return builder.replace(0, 2, "RecentOrderInfo{").append('}').toString();
  }

  /**
   * The Builder is a mutable staging area with public fields. No field is required, so build never
   * rejects a missing value.
   */
  public static final class Builder extends Message.Builder<RecentOrderInfo, Builder> {
    public Integer rant_order_id;

    public String buyer_nickname;

    public String desc;

    public Integer rant_order_fee;

    public Integer create_time;

    public Builder() {
    }

    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    public Builder buyer_nickname(String buyer_nickname) {
      this.buyer_nickname = buyer_nickname;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder rant_order_fee(Integer rant_order_fee) {
      this.rant_order_fee = rant_order_fee;
      return this;
    }

    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    @Override
    public RecentOrderInfo build() {
      return new RecentOrderInfo(rant_order_id, buyer_nickname, desc, rant_order_fee, create_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecentOrderInfo extends ProtoAdapter<RecentOrderInfo> {
    ProtoAdapter_RecentOrderInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RecentOrderInfo.class);
    }

    @Override
    public int encodedSize(RecentOrderInfo value) {
      // The size must equal the bytes encode writes, field for field. For example, rant_order_id=5
      // takes one key byte for tag 1 plus one varint byte, which is 2.
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.buyer_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_nickname) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc) : 0)
          + (value.rant_order_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.rant_order_fee) : 0)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.create_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecentOrderInfo value) throws IOException {
      // Fields that are null are skipped entirely, and the preserved unknown bytes are appended
      // last.
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.buyer_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_nickname);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      if (value.rant_order_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.rant_order_fee);
      if (value.create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.create_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecentOrderInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears more than once, the later
      // value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.buyer_nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.rant_order_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // For an unrecognised tag, the reader peeks at its wire encoding, reads the raw value
            // with the matching adapter and stores it so it can be re-encoded later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must be given the token from beginMessage, which ends the read of this nested
      // or top-level message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RecentOrderInfo redact(RecentOrderInfo value) {
      // Redaction here only drops the unknown fields, because no known field is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
