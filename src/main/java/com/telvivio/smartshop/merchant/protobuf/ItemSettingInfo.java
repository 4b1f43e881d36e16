/*
 * Wire protobuf message for one setting item: a uint32 item_no at tag 1 and a string item_value at
 * tag 2, both optional, with unknown fields kept as raw bytes. ADAPTER encodes only the set fields
 * and decodes through a Builder, whose build() adds no checks, so a message may carry null for
 * either field.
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
 * One changed user setting: the item number and its new value.
 */
public final class ItemSettingInfo extends Message<ItemSettingInfo, ItemSettingInfo.Builder> {
  public static final ProtoAdapter<ItemSettingInfo> ADAPTER = new ProtoAdapter_ItemSettingInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied when decoding; an item absent from the bytes reads as null.
   */
  public static final Integer DEFAULT_ITEM_NO = 0;

  public static final String DEFAULT_ITEM_VALUE = "";

  /**
   * UINT32 means the wire value is unsigned: an item number above Integer.MAX_VALUE arrives as a
   * negative Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer item_no;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_value;

  public ItemSettingInfo(Integer item_no, String item_value) {
    this(item_no, item_value, ByteString.EMPTY);
  }

  /**
   * build and decode use this form so unknown fields survive a round trip.
   */
  public ItemSettingInfo(Integer item_no, String item_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_no = item_no;
    this.item_value = item_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_no = item_no;
    builder.item_value = item_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemSettingInfo)) return false;
    ItemSettingInfo o = (ItemSettingInfo) other;
    // Equality covers the unknown fields as well, so two messages with the same item_no and
    // item_value differ if one carried extra bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(item_no, o.item_no)
        && Internal.equals(item_value, o.item_value);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message; 0 means it has not been computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_no != null ? item_no.hashCode() : 0);
      result = result * 37 + (item_value != null ? item_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_no != null) builder.append(", item_no=").append(item_no);
    if (item_value != null) builder.append(", item_value=").append(item_value);
    // For item_no 3 and item_value "on" this gives "ItemSettingInfo{item_no=3, item_value=on}".
    return builder.replace(0, 2, "ItemSettingInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ItemSettingInfo, Builder> {
    public Integer item_no;

    public String item_value;

    public Builder() {
    }

    public Builder item_no(Integer item_no) {
      this.item_no = item_no;
      return this;
    }

    public Builder item_value(String item_value) {
      this.item_value = item_value;
      return this;
    }

    @Override
    public ItemSettingInfo build() {
      return new ItemSettingInfo(item_no, item_value, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ItemSettingInfo extends ProtoAdapter<ItemSettingInfo> {
    ProtoAdapter_ItemSettingInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemSettingInfo.class);
    }

    @Override
    public int encodedSize(ItemSettingInfo value) {
      // item_no 3 with item_value "on" costs 2 bytes for tag 1 (key and value) plus 4 for tag 2
      // (key, length, two characters), 6 in all.
      return (value.item_no != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.item_no) : 0)
          + (value.item_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemSettingInfo value) throws IOException {
      // A negative item_no is written as unsigned and takes five varint bytes.
      if (value.item_no != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.item_no);
      if (value.item_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemSettingInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag may repeat, the last value winning through the Builder setter, and any tag but 1 and
      // 2 is kept raw under its own wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_no(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.item_value(ProtoAdapter.STRING.decode(reader)); break;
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
    public ItemSettingInfo redact(ItemSettingInfo value) {
      // Nothing is marked redacted, so redaction only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
