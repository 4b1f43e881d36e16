/*
 * An immutable Wire protobuf message holding four optional strings under tags 1 to 4, with a
 * nested ProtoAdapter that sizes, writes and reads it, and a mutable Builder. Values reach the
 * constructor either through the Builder's chained setters and build(), or through decode(), which
 * fills a Builder tag by tag. encode() writes each non-null field in tag order, so null fields are
 * left off the wire. Tags the adapter does not recognise are kept as unknown fields and written
 * back out, so a decode followed by an encode does not lose them.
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

public final class MerchantUserAuthenticationItemInfo extends Message<MerchantUserAuthenticationItemInfo, MerchantUserAuthenticationItemInfo.Builder> {
  /**
   * One shared adapter, which every constructor hands to Message through super; Message-level
   * encoding of any instance is routed through it.
   */
  public static final ProtoAdapter<MerchantUserAuthenticationItemInfo> ADAPTER = new ProtoAdapter_MerchantUserAuthenticationItemInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the Builder and decode() never apply this value: a field absent from the
   * input stays null, not "".
   */
  public static final String DEFAULT_ID_CARD_POSITIVE = "";

  public static final String DEFAULT_ID_CARD_OPPOSITE = "";

  public static final String DEFAULT_MATERNITY_MATRON_CARD_POSITIVE = "";

  public static final String DEFAULT_PHOTO_WITH_ID_CARD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id_card_positive;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id_card_opposite;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String maternity_matron_card_positive;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String photo_with_id_card;

  public MerchantUserAuthenticationItemInfo(String id_card_positive, String id_card_opposite,
      String maternity_matron_card_positive, String photo_with_id_card) {
    // ByteString.EMPTY means the message carries no unknown fields.
    this(id_card_positive, id_card_opposite, maternity_matron_card_positive, photo_with_id_card, ByteString.EMPTY);
  }

  public MerchantUserAuthenticationItemInfo(String id_card_positive, String id_card_opposite,
      String maternity_matron_card_positive, String photo_with_id_card, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_card_positive = id_card_positive;
    this.id_card_opposite = id_card_opposite;
    this.maternity_matron_card_positive = maternity_matron_card_positive;
    this.photo_with_id_card = photo_with_id_card;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_card_positive = id_card_positive;
    builder.id_card_opposite = id_card_opposite;
    builder.maternity_matron_card_positive = maternity_matron_card_positive;
    builder.photo_with_id_card = photo_with_id_card;
    // Copying the unknown fields means that newBuilder().build() yields a message equal to this
    // one, and one that re-encodes to the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantUserAuthenticationItemInfo)) return false;
    MerchantUserAuthenticationItemInfo o = (MerchantUserAuthenticationItemInfo) other;
    // Unknown fields take part in equality, so two messages with the same four strings but
    // different unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id_card_positive, o.id_card_positive)
        && Internal.equals(id_card_opposite, o.id_card_opposite)
        && Internal.equals(maternity_matron_card_positive, o.maternity_matron_card_positive)
        && Internal.equals(photo_with_id_card, o.photo_with_id_card);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose hash really comes out as 0 is therefore recomputed on each call. With all four
    // strings null, the result is the unknown-fields hash multiplied by 37 four times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_card_positive != null ? id_card_positive.hashCode() : 0);
      result = result * 37 + (id_card_opposite != null ? id_card_opposite.hashCode() : 0);
      result = result * 37 + (maternity_matron_card_positive != null ? maternity_matron_card_positive.hashCode() : 0);
      result = result * 37 + (photo_with_id_card != null ? photo_with_id_card.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_card_positive != null) builder.append(", id_card_positive=").append(id_card_positive);
    if (id_card_opposite != null) builder.append(", id_card_opposite=").append(id_card_opposite);
    if (maternity_matron_card_positive != null) builder.append(", maternity_matron_card_positive=").append(maternity_matron_card_positive);
    if (photo_with_id_card != null) builder.append(", photo_with_id_card=").append(photo_with_id_card);
    // Each appended field begins with ", ", and replace(0, 2, ...) swaps the first of these for
    // the class prefix. For example, only photo_with_id_card="a" gives
    // "MerchantUserAuthenticationItemInfo{photo_with_id_card=a}". With every field null the buffer
    // is empty, the prefix is inserted, and the result is "MerchantUserAuthenticationItemInfo{}".
    return builder.replace(0, 2, "MerchantUserAuthenticationItemInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_MerchantUserAuthenticationItemInfo extends ProtoAdapter<MerchantUserAuthenticationItemInfo> {
    ProtoAdapter_MerchantUserAuthenticationItemInfo() {
      // LENGTH_DELIMITED is used because, inside another message, this one is written as a tag, a
      // byte length, and then its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MerchantUserAuthenticationItemInfo.class);
    }

    @Override
    public int encodedSize(MerchantUserAuthenticationItemInfo value) {
      // Must agree byte for byte with encode(), so it uses the same null checks. Each
      // encodedSizeWithTag term counts the tag, the length prefix and the UTF-8 bytes, and unknown
      // fields add their raw size.
      return (value.id_card_positive != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id_card_positive) : 0)
          + (value.id_card_opposite != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.id_card_opposite) : 0)
          + (value.maternity_matron_card_positive != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.maternity_matron_card_positive) : 0)
          + (value.photo_with_id_card != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.photo_with_id_card) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantUserAuthenticationItemInfo value) throws IOException {
      if (value.id_card_positive != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_card_positive);
      if (value.id_card_opposite != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id_card_opposite);
      if (value.maternity_matron_card_positive != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.maternity_matron_card_positive);
      if (value.photo_with_id_card != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.photo_with_id_card);
      // Unknown fields are appended raw after the known ones, so they keep their original
      // encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantUserAuthenticationItemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage. nextTag returns -1 at the end of
      // this message's bytes, not at the end of the whole stream.
      long token = reader.beginMessage();
      // If a tag appears twice, the later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_card_positive(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.id_card_opposite(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.maternity_matron_card_positive(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.photo_with_id_card(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is decoded with the raw adapter for its wire encoding and stored
          // on the builder, not skipped.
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
    public MerchantUserAuthenticationItemInfo redact(MerchantUserAuthenticationItemInfo value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops the unknown fields; all four string values are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable accumulator with public fields and setters that return this for chaining. build()
   * does no validation, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<MerchantUserAuthenticationItemInfo, Builder> {
    public String id_card_positive;

    public String id_card_opposite;

    public String maternity_matron_card_positive;

    public String photo_with_id_card;

    public Builder() {
    }

    public Builder id_card_positive(String id_card_positive) {
      this.id_card_positive = id_card_positive;
      return this;
    }

    public Builder id_card_opposite(String id_card_opposite) {
      this.id_card_opposite = id_card_opposite;
      return this;
    }

    public Builder maternity_matron_card_positive(String maternity_matron_card_positive) {
      this.maternity_matron_card_positive = maternity_matron_card_positive;
      return this;
    }

    public Builder photo_with_id_card(String photo_with_id_card) {
      this.photo_with_id_card = photo_with_id_card;
      return this;
    }

    @Override
    public MerchantUserAuthenticationItemInfo build() {
      // buildUnknownFields() collects whatever was added through addUnknownFields or
      // addUnknownField, whether by newBuilder() or by decode().
      return new MerchantUserAuthenticationItemInfo(id_card_positive, id_card_opposite, maternity_matron_card_positive, photo_with_id_card, super.buildUnknownFields());
    }
  }
}
