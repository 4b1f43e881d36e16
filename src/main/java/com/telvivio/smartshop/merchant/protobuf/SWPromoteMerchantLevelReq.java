/*
 * Holds a request with a merchant id, three contact strings and an opaque byte payload, and
 * converts it to and from protobuf wire format through the Wire library. Instances are immutable,
 * and edits go through newBuilder(), the Builder setters and build(). ADAPTER does the wire work.
 * encodedSize and encode walk the same non-null fields in tag order and then append the retained
 * unknown bytes. decode reads tags into a Builder and keeps any tag it does not recognize. Every
 * field is optional, so null means absent and nothing is written for it.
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

public final class SWPromoteMerchantLevelReq extends Message<SWPromoteMerchantLevelReq, SWPromoteMerchantLevelReq.Builder> {
  /**
   * Shared codec handed to every instance through the superclass constructor and used for
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<SWPromoteMerchantLevelReq> ADAPTER = new ProtoAdapter_SWPromoteMerchantLevelReq();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null in instances; neither this constant nor the other DEFAULT constants is
   * filled in by the constructors or by build().
   */
  public static final Integer DEFAULT_MCH_UID = 0;

  public static final String DEFAULT_CONTACT_USER_NAME = "";

  public static final String DEFAULT_CONTACT_PHONE = "";

  public static final String DEFAULT_CONTACT_ADDRESS = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * uint32 is carried in a Java Integer, so values above 2^31-1 appear here as negative ints.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer mch_uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_user_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_phone;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_address;

  /**
   * Tag 32 lies above 15, so its key (32 << 3 | 2 = 258) takes two varint bytes on the wire
   * instead of one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Form for new messages with no carried unknown fields; delegates with ByteString.EMPTY.
   */
  public SWPromoteMerchantLevelReq(Integer mch_uid, String contact_user_name, String contact_phone, String contact_address, ByteString attach_data) {
    this(mch_uid, contact_user_name, contact_phone, contact_address, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores arguments as given, nulls included; unknownFields holds the raw bytes of unrecognized
   * tags read by decode so they survive re-encoding.
   */
  public SWPromoteMerchantLevelReq(Integer mch_uid, String contact_user_name, String contact_phone, String contact_address, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mch_uid = mch_uid;
    this.contact_user_name = contact_user_name;
    this.contact_phone = contact_phone;
    this.contact_address = contact_address;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mch_uid = mch_uid;
    builder.contact_user_name = contact_user_name;
    builder.contact_phone = contact_phone;
    builder.contact_address = contact_address;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWPromoteMerchantLevelReq)) return false;
    SWPromoteMerchantLevelReq o = (SWPromoteMerchantLevelReq) other;
    // Messages with the same known fields but different retained unknown bytes compare unequal;
    // Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(mch_uid, o.mch_uid)
        && Internal.equals(contact_user_name, o.contact_user_name)
        && Internal.equals(contact_phone, o.contact_phone)
        && Internal.equals(contact_address, o.contact_address)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field with 0 meaning not yet computed, so a message whose
    // hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in declaration order with multiplier 37, and a null field adds 0; it
      // covers the same fields as equals, which keeps the hash contract.
      result = unknownFields().hashCode();
      result = result * 37 + (mch_uid != null ? mch_uid.hashCode() : 0);
      result = result * 37 + (contact_user_name != null ? contact_user_name.hashCode() : 0);
      result = result * 37 + (contact_phone != null ? contact_phone.hashCode() : 0);
      result = result * 37 + (contact_address != null ? contact_address.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and null fields are left out.
    if (mch_uid != null) builder.append(", mch_uid=").append(mch_uid);
    if (contact_user_name != null) builder.append(", contact_user_name=").append(contact_user_name);
    if (contact_phone != null) builder.append(", contact_phone=").append(contact_phone);
    if (contact_address != null) builder.append(", contact_address=").append(contact_address);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replacing the first two chars drops the leading ", ": with only mch_uid=7 set, ", mch_uid=7"
    // becomes "SWPromoteMerchantLevelReq{mch_uid=7}"; with nothing set, the replace on the empty
    // buffer yields "SWPromoteMerchantLevelReq{}".
    return builder.replace(0, 2, "SWPromoteMerchantLevelReq{").append('}').toString();
  }

  /**
   * Mutable staging area filled by callers, newBuilder() and decode; setters return this for
   * chaining and accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<SWPromoteMerchantLevelReq, Builder> {
    public Integer mch_uid;

    public String contact_user_name;

    public String contact_phone;

    public String contact_address;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder mch_uid(Integer mch_uid) {
      this.mch_uid = mch_uid;
      return this;
    }

    public Builder contact_user_name(String contact_user_name) {
      this.contact_user_name = contact_user_name;
      return this;
    }

    public Builder contact_phone(String contact_phone) {
      this.contact_phone = contact_phone;
      return this;
    }

    public Builder contact_address(String contact_address) {
      this.contact_address = contact_address;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWPromoteMerchantLevelReq build() {
      // No field is required here, so build() accepts any combination of nulls; unknown fields
      // added during decode are attached to the result.
      return new SWPromoteMerchantLevelReq(mch_uid, contact_user_name, contact_phone, contact_address, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWPromoteMerchantLevelReq extends ProtoAdapter<SWPromoteMerchantLevelReq> {
    ProtoAdapter_SWPromoteMerchantLevelReq() {
      // LENGTH_DELIMITED because a message is embedded in another as a length-prefixed blob.
      super(FieldEncoding.LENGTH_DELIMITED, SWPromoteMerchantLevelReq.class);
    }

    @Override
    public int encodedSize(SWPromoteMerchantLevelReq value) {
      // Must count exactly the bytes encode writes, since length prefixes are sized from it; for
      // example mch_uid = 300 costs one key byte plus two varint bytes, 3 in total.
      int size = 0;
      if (value.mch_uid != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.mch_uid);
      if (value.contact_user_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contact_user_name);
      if (value.contact_phone != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.contact_phone);
      if (value.contact_address != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.contact_address);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      // Unknown fields are already encoded bytes with their keys, so their length is added as is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWPromoteMerchantLevelReq value) throws IOException {
      if (value.mch_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.mch_uid);
      if (value.contact_user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_user_name);
      if (value.contact_phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contact_phone);
      if (value.contact_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contact_address);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Written last and verbatim, so unrecognized tags come out after the known ones whatever
      // their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWPromoteMerchantLevelReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound reading to this message's length, and nextTag returns -1
      // at that boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.mch_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.contact_user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.contact_phone(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.contact_address(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tag, for example one from a newer schema: it is read with the raw
            // adapter for its wire type and kept so re-encoding does not lose it.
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
    public SWPromoteMerchantLevelReq redact(SWPromoteMerchantLevelReq value) {
      // No field is marked redacted, so the known fields are kept and only the unknown bytes are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
