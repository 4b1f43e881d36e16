/*
 * Holds an order's trade details as an immutable protobuf message made of one nested
 * RecentOrderInfo and four buyer strings under tags 1 to 5. Instances come from the Builder,
 * either fresh or copied from an existing message by newBuilder. The private adapter decodes by
 * filling a Builder tag by tag and then calling build. It encodes by writing each non-null field
 * in tag order, then the unknown bytes that decode kept, so an unrecognised tag survives a
 * decode-encode round trip and also counts in equals and hashCode.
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
 * 订单交易详情
 */
public final class OrderTradeDetailInfo extends Message<OrderTradeDetailInfo, OrderTradeDetailInfo.Builder> {
  /**
   * This one codec is passed to the Message base by the constructors and is used by any message
   * that embeds this one; RecentOrderInfo.ADAPTER plays the same role for field 1.
   */
  public static final ProtoAdapter<OrderTradeDetailInfo> ADAPTER = new ProtoAdapter_OrderTradeDetailInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The code shown never reads these defaults: a field missing from the input stays null after
   * decode, so callers must handle null rather than expect an empty string.
   */
  public static final String DEFAULT_BUYER_ICON = "";

  public static final String DEFAULT_BUYER_PHONE_NUMBER = "";

  public static final String DEFAULT_BUYER_NAME = "";

  public static final String DEFAULT_BUYER_ADDRESS = "";

  @WireField(
      tag = 1,
      adapter = "com.telvivio.smartshop.merchant.protobuf.RecentOrderInfo#ADAPTER"
  )
  public final RecentOrderInfo recent_order_info;

  /**
   * 买家icon
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_icon;

  /**
   * 买家手机号码
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_phone_number;

  /**
   * 买家名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_name;

  /**
   * 买家地址
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_address;

  /**
   * Creates a message with no unknown fields; any argument may be null, and a null field is left
   * out when encoding.
   */
  public OrderTradeDetailInfo(RecentOrderInfo recent_order_info, String buyer_icon, String buyer_phone_number, String buyer_name, String buyer_address) {
    this(recent_order_info, buyer_icon, buyer_phone_number, buyer_name, buyer_address, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no checks and no defaults; unknownFields holds raw tagged
   * bytes that encode appends after the known fields.
   */
  public OrderTradeDetailInfo(RecentOrderInfo recent_order_info, String buyer_icon, String buyer_phone_number, String buyer_name, String buyer_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recent_order_info = recent_order_info;
    this.buyer_icon = buyer_icon;
    this.buyer_phone_number = buyer_phone_number;
    this.buyer_name = buyer_name;
    this.buyer_address = buyer_address;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference and the unknown bytes, so calling build on the untouched
    // builder gives a message equal to this one.
    Builder builder = new Builder();
    builder.recent_order_info = recent_order_info;
    builder.buyer_icon = buyer_icon;
    builder.buyer_phone_number = buyer_phone_number;
    builder.buyer_name = buyer_name;
    builder.buyer_address = buyer_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderTradeDetailInfo)) return false;
    OrderTradeDetailInfo o = (OrderTradeDetailInfo) other;
    // Messages whose known fields match are still unequal if their unknown bytes differ, because
    // decode keeps unrecognised tags there.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recent_order_info, o.recent_order_info)
        && Internal.equals(buyer_icon, o.buyer_icon)
        && Internal.equals(buyer_phone_number, o.buyer_phone_number)
        && Internal.equals(buyer_name, o.buyer_name)
        && Internal.equals(buyer_address, o.buyer_address);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash works out to 0 is recomputed on each call and gives the same value, since
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash in tag order, with null counting
      // as 0; with unknown hash u and only buyer_name set to hash h, the result is u*37^5 + h*37.
      result = result * 37 + (recent_order_info != null ? recent_order_info.hashCode() : 0);
      result = result * 37 + (buyer_icon != null ? buyer_icon.hashCode() : 0);
      result = result * 37 + (buyer_phone_number != null ? buyer_phone_number.hashCode() : 0);
      result = result * 37 + (buyer_name != null ? buyer_name.hashCode() : 0);
      result = result * 37 + (buyer_address != null ? buyer_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a piece that starts with ", ", and null fields are skipped.
    if (recent_order_info != null) builder.append(", recent_order_info=").append(recent_order_info);
    if (buyer_icon != null) builder.append(", buyer_icon=").append(buyer_icon);
    if (buyer_phone_number != null) builder.append(", buyer_phone_number=").append(buyer_phone_number);
    if (buyer_name != null) builder.append(", buyer_name=").append(buyer_name);
    if (buyer_address != null) builder.append(", buyer_address=").append(buyer_address);
    // Replaces the leading ", " with the class name and brace: ", buyer_name=A" becomes
    // "OrderTradeDetailInfo{buyer_name=A}"; with no fields set, the end index is clamped to the
    // empty buffer and the result is "OrderTradeDetailInfo{}".
    return builder.replace(0, 2, "OrderTradeDetailInfo{").append('}').toString();
  }

  /**
   * A mutable, unsynchronised holder filled by the setters or by decode; its fields start null and
   * build does not check them.
   */
  public static final class Builder extends Message.Builder<OrderTradeDetailInfo, Builder> {
    public RecentOrderInfo recent_order_info;

    /**
     * 买家icon
     */
    public String buyer_icon;

    /**
     * 买家手机号码
     */
    public String buyer_phone_number;

    /**
     * 买家名称
     */
    public String buyer_name;

    /**
     * 买家地址
     */
    public String buyer_address;

    public Builder() {
    }

    public Builder recent_order_info(RecentOrderInfo recent_order_info) {
      this.recent_order_info = recent_order_info;
      return this;
    }

    /**
     * 买家icon
     */
    public Builder buyer_icon(String buyer_icon) {
      this.buyer_icon = buyer_icon;
      return this;
    }

    /**
     * 买家手机号码
     */
    public Builder buyer_phone_number(String buyer_phone_number) {
      this.buyer_phone_number = buyer_phone_number;
      return this;
    }

    /**
     * 買家名称
     */
    public Builder buyer_name(String buyer_name) {
      this.buyer_name = buyer_name;
      return this;
    }

    /**
     * 買家地址
     */
    public Builder buyer_address(String buyer_address) {
      this.buyer_address = buyer_address;
      return this;
    }

    @Override
    public OrderTradeDetailInfo build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put in, so unknown
      // tags read by decode end up on the new message.
      return new OrderTradeDetailInfo(recent_order_info, buyer_icon, buyer_phone_number, buyer_name, buyer_address, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderTradeDetailInfo extends ProtoAdapter<OrderTradeDetailInfo> {
    ProtoAdapter_OrderTradeDetailInfo() {
      // LENGTH_DELIMITED makes an embedding message write this one as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, OrderTradeDetailInfo.class);
    }

    @Override
    public int encodedSize(OrderTradeDetailInfo value) {
      // This must count exactly the bytes encode writes, tags and lengths included, under the same
      // null checks, because an embedding message writes this total as the length prefix before it
      // calls encode.
      return (value.recent_order_info != null ? RecentOrderInfo.ADAPTER.encodedSizeWithTag(1, value.recent_order_info) : 0)
          + (value.buyer_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_icon) : 0)
          + (value.buyer_phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_phone_number) : 0)
          + (value.buyer_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_name) : 0)
          + (value.buyer_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.buyer_address) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderTradeDetailInfo value) throws IOException {
      // Null fields are skipped entirely, so a field set to null and a field never sent read back
      // the same way.
      if (value.recent_order_info != null) RecentOrderInfo.ADAPTER.encodeWithTag(writer, 1, value.recent_order_info);
      if (value.buyer_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_icon);
      if (value.buyer_phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_phone_number);
      if (value.buyer_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_name);
      if (value.buyer_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_address);
      // Unknown bytes go last, already in tagged form, so they come out exactly as they came in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderTradeDetailInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, which closes this
      // length-delimited part of the stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value replaces
      // the earlier one through the setter, and the nested field 1 is also replaced rather than
      // merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recent_order_info(RecentOrderInfo.ADAPTER.decode(reader)); break;
          case 2: builder.buyer_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.buyer_phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.buyer_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.buyer_address(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored with that
            // tag and encoding, so encode can reproduce it.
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
    public OrderTradeDetailInfo redact(OrderTradeDetailInfo value) {
      // The buyer strings are kept as they are, the nested order goes through its own redact (a
      // null one stays null), and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.recent_order_info != null) builder.recent_order_info = RecentOrderInfo.ADAPTER.redact(builder.recent_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
