/*
 * Immutable protobuf message holding one earlier-stage trade record: a rush-purchase order ID, its
 * trade status code and description, a user id and avatar URL, the purchase fee and an update
 * time. Values are set on the mutable Builder, and build() turns them into a message. ADAPTER's
 * decode fills a Builder tag by tag, while encode and encodedSize walk the same seven tags in the
 * same order. Tags the adapter does not define are kept as unknownFields bytes, copied by
 * newBuilder and written back by encode, so a decode-then-encode round trip keeps them.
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
 * 前期环节交易信息
 */
public final class PrevMoneyInfo extends Message<PrevMoneyInfo, PrevMoneyInfo.Builder> {
  /**
   * Single shared codec; the constructor hands it to Message, so every instance encodes itself
   * through it.
   */
  public static final ProtoAdapter<PrevMoneyInfo> ADAPTER = new ProtoAdapter_PrevMoneyInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for the fields below. Neither constructor nor decode substitutes them, so
   * an absent field stays null and a reader has to fall back to these constants itself.
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final Integer DEFAULT_ORDER_STATUS = 0;

  public static final Integer DEFAULT_BUYER_UID = 0;

  public static final String DEFAULT_BUYER_ICON_URL = "";

  public static final Integer DEFAULT_GET_FEE = 0;

  public static final Integer DEFAULT_UPDATE_TIME = 0;

  public static final String DEFAULT_ORDER_STATUS_DESC = "";

  /**
   * 抢购订单ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  /**
   * 订单抢购产生的交易的交易状态
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_status;

  /**
   * 出货方uid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer buyer_uid;

  /**
   * 出货方头像url
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_icon_url;

  /**
   * 抢购费
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer get_fee;

  /**
   * 订单状态更新时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer update_time;

  /**
   * 订单状态描述
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_status_desc;

  public PrevMoneyInfo(Integer rant_order_id, Integer order_status, Integer buyer_uid, String buyer_icon_url, Integer get_fee, Integer update_time, String order_status_desc) {
    this(rant_order_id, order_status, buyer_uid, buyer_icon_url, get_fee, update_time, order_status_desc, ByteString.EMPTY);
  }

  /**
   * Stores each value as given, null included. unknownFields carries the raw bytes of tags this
   * class does not define, and equals, hashCode and encode all include them.
   */
  public PrevMoneyInfo(Integer rant_order_id, Integer order_status, Integer buyer_uid, String buyer_icon_url, Integer get_fee, Integer update_time, String order_status_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.order_status = order_status;
    this.buyer_uid = buyer_uid;
    this.buyer_icon_url = buyer_icon_url;
    this.get_fee = get_fee;
    this.update_time = update_time;
    this.order_status_desc = order_status_desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so newBuilder().build() equals the original and
    // changing the builder never touches this instance.
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.order_status = order_status;
    builder.buyer_uid = buyer_uid;
    builder.buyer_icon_url = buyer_icon_url;
    builder.get_fee = get_fee;
    builder.update_time = update_time;
    builder.order_status_desc = order_status_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrevMoneyInfo)) return false;
    PrevMoneyInfo o = (PrevMoneyInfo) other;
    // Unknown fields are compared too, so two messages with identical known fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(order_status, o.order_status)
        && Internal.equals(buyer_uid, o.buyer_uid)
        && Internal.equals(buyer_icon_url, o.buyer_icon_url)
        && Internal.equals(get_fee, o.get_fee)
        && Internal.equals(update_time, o.update_time)
        && Internal.equals(order_status_desc, o.order_status_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, with 0 meaning "not computed yet". A
    // message whose real hash is 0 is therefore recomputed on each call. Caching holds because
    // every field is final and holds an immutable value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. Field order therefore matters: swapping the values of order_status and
      // buyer_uid usually changes the result.
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (order_status != null ? order_status.hashCode() : 0);
      result = result * 37 + (buyer_uid != null ? buyer_uid.hashCode() : 0);
      result = result * 37 + (buyer_icon_url != null ? buyer_icon_url.hashCode() : 0);
      result = result * 37 + (get_fee != null ? get_fee.hashCode() : 0);
      result = result * 37 + (update_time != null ? update_time.hashCode() : 0);
      result = result * 37 + (order_status_desc != null ? order_status_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null fields are left out and unknown fields are never printed. Each part starts with ", ",
    // which the final replace turns into the class name.
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (order_status != null) builder.append(", order_status=").append(order_status);
    if (buyer_uid != null) builder.append(", buyer_uid=").append(buyer_uid);
    if (buyer_icon_url != null) builder.append(", buyer_icon_url=").append(buyer_icon_url);
    if (get_fee != null) builder.append(", get_fee=").append(get_fee);
    if (update_time != null) builder.append(", update_time=").append(update_time);
    if (order_status_desc != null) builder.append(", order_status_desc=").append(order_status_desc);
    // For example, if only get_fee=30 is set, ", get_fee=30" becomes "PrevMoneyInfo{get_fee=30}".
    // If every field is null, replace on the empty builder yields "PrevMoneyInfo{}".
    return builder.replace(0, 2, "PrevMoneyInfo{").append('}').toString();
  }

  /**
   * Fields can be set directly or through the chained setters. build() runs no checks, so any
   * field may stay null.
   */
  public static final class Builder extends Message.Builder<PrevMoneyInfo, Builder> {
    public Integer rant_order_id;

    public Integer order_status;

    public Integer buyer_uid;

    public String buyer_icon_url;

    public Integer get_fee;

    public Integer update_time;

    public String order_status_desc;

    public Builder() {
    }

    /**
     * 抢购订单ID
     */
    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    /**
     * 订单抢购产生的交易的交易状态
     */
    public Builder order_status(Integer order_status) {
      this.order_status = order_status;
      return this;
    }

    /**
     * 出货方uid
     */
    public Builder buyer_uid(Integer buyer_uid) {
      this.buyer_uid = buyer_uid;
      return this;
    }

    /**
     * 出货方头像url
     */
    public Builder buyer_icon_url(String buyer_icon_url) {
      this.buyer_icon_url = buyer_icon_url;
      return this;
    }

    /**
     * 抢购费
     */
    public Builder get_fee(Integer get_fee) {
      this.get_fee = get_fee;
      return this;
    }

    /**
     * 订单状态更新时间
     */
    public Builder update_time(Integer update_time) {
      this.update_time = update_time;
      return this;
    }

    /**
     * 订单状态描述
     */
    public Builder order_status_desc(String order_status_desc) {
      this.order_status_desc = order_status_desc;
      return this;
    }

    @Override
    public PrevMoneyInfo build() {
      // buildUnknownFields gathers the bytes added by addUnknownField(s), including those copied
      // in by newBuilder.
      return new PrevMoneyInfo(rant_order_id, order_status, buyer_uid, buyer_icon_url, get_fee, update_time, order_status_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PrevMoneyInfo extends ProtoAdapter<PrevMoneyInfo> {
    ProtoAdapter_PrevMoneyInfo() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, PrevMoneyInfo.class);
    }

    @Override
    public int encodedSize(PrevMoneyInfo value) {
      // Must match encode exactly, because Wire writes this size as the length prefix before the
      // bytes. Null fields add nothing.
      int size = 0;
      if (value.rant_order_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id);
      if (value.order_status != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.order_status);
      if (value.buyer_uid != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.buyer_uid);
      if (value.buyer_icon_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_icon_url);
      if (value.get_fee != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.get_fee);
      if (value.update_time != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.update_time);
      if (value.order_status_desc != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.order_status_desc);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PrevMoneyInfo value) throws IOException {
      // Known tags are written in order 1 to 7, followed by the unknown bytes. Unknown fields
      // therefore come after the known ones, whatever their original position was.
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.order_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.order_status);
      if (value.buyer_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.buyer_uid);
      if (value.buyer_icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_icon_url);
      if (value.get_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.get_fee);
      if (value.update_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.update_time);
      if (value.order_status_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_status_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrevMoneyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at their
      // end. A repeated tag overwrites the earlier value through its setter. UINT32 values above
      // 2147483647 arrive as negative Integers; for example, 4294967295 reads as -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.order_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.buyer_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.buyer_icon_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.get_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.update_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.order_status_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire type is peeked so the raw value can be read and
            // kept, and re-encoding then reproduces it.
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
    public PrevMoneyInfo redact(PrevMoneyInfo value) {
      // Only unknown fields are dropped. No field here is marked redacted, so all seven known
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
