/*
 * Holds two optional unsigned 32-bit amounts as an immutable Wire protobuf message. It comes with
 * a Builder for construction and a nested ProtoAdapter that turns the message into wire bytes and
 * back. Decoding feeds each tag into a Builder and then calls build(), while newBuilder copies the
 * fields back out so a changed copy can be made. Tags the adapter does not know are kept as
 * unknown fields. They count in equals and hashCode and are written back after the known fields,
 * so they survive a decode-then-encode round trip.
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

public final class MerchantAccountInfo extends Message<MerchantAccountInfo, MerchantAccountInfo.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The single adapter instance handed to every constructor through super; encoding, decoding,
     * sizing and redaction of this type all go through it.
     */
    public static final ProtoAdapter<MerchantAccountInfo> ADAPTER = new ProtoAdapter_MerchantAccountInfo();

    /**
     * Not applied by the constructors or by build: a field left unset stays null and is simply
     * left out when encoding.
     */
    public static final Integer DEFAULT_ACCOUNT_FEE = 0;

    public static final Integer DEFAULT_PREV_MONEY_FEE = 0;

    /**
     * 账户资金
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer account_fee;

    /**
     * 上次资金
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer prev_money_fee;

    /**
     * Builds a message with no unknown fields; either argument may be null, meaning that field is
     * absent.
     */
    public MerchantAccountInfo(Integer account_fee, Integer prev_money_fee) {
        this(account_fee, prev_money_fee, ByteString.EMPTY);
    }

    public MerchantAccountInfo(Integer account_fee, Integer prev_money_fee, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.account_fee = account_fee;
        this.prev_money_fee = prev_money_fee;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.account_fee = account_fee;
        builder.prev_money_fee = prev_money_fee;
        // Carries the unknown bytes over, so a copy rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MerchantAccountInfo)) return false;
        MerchantAccountInfo o = (MerchantAccountInfo) other;
        // Unknown fields take part, so two messages with equal fee values but different
        // unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(account_fee, o.account_fee)
                && Internal.equals(prev_money_fee, o.prev_money_fee);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, where 0 means not yet computed, so a
        // hash that truly comes out as 0 is recomputed on every call. Example: unknown-field hash
        // h, account_fee 5 and prev_money_fee null give (h*37+5)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (account_fee != null ? account_fee.hashCode() : 0);
            result = result * 37 + (prev_money_fee != null ? prev_money_fee.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (account_fee != null) builder.append(", account_fee=").append(account_fee);
        if (prev_money_fee != null) builder.append(", prev_money_fee=").append(prev_money_fee);
        // Each present field is appended with a leading ", ". Replacing the first two characters
        // swaps that separator for the class prefix, and with no fields set the empty buffer
        // yields "MerchantAccountInfo{}".
        return builder.replace(0, 2, "MerchantAccountInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_MerchantAccountInfo extends ProtoAdapter<MerchantAccountInfo> {
        ProtoAdapter_MerchantAccountInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MerchantAccountInfo.class);
        }

        @Override
        public int encodedSize(MerchantAccountInfo value) {
            // Absent fields add nothing. Example: account_fee 300 costs one key byte plus a
            // two-byte varint, 3 bytes in all.
            return (value.account_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.account_fee) : 0)
                    + (value.prev_money_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.prev_money_fee) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MerchantAccountInfo value) throws IOException {
            // Tag 4 is written before tag 3; decode below accepts the tags in any order.
            if (value.account_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.account_fee);
            if (value.prev_money_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.prev_money_fee);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MerchantAccountInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; if a tag appears twice, the
            // later value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 4: builder.account_fee(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.prev_money_fee(ProtoAdapter.UINT32.decode(reader)); break;
                    // An unrecognised tag is read raw by its wire encoding and stored, so encode
                    // can write it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must pair with the token from beginMessage to close this message's read scope before
            // building.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MerchantAccountInfo redact(MerchantAccountInfo value) {
            Builder builder = value.newBuilder();
            // Both fee values are kept as they are; only the unknown bytes are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields can be set directly or through the chained setters; nothing is checked before build.
     */
    public static final class Builder extends Message.Builder<MerchantAccountInfo, Builder> {
        public Integer account_fee;

        public Integer prev_money_fee;

        public Builder() {
        }

        /**
         * 账户资金
         */
        public Builder account_fee(Integer account_fee) {
            // The value is held in a signed Java Integer although it is sent as unsigned 32-bit,
            // so wire values above Integer.MAX_VALUE cannot be held as positive numbers here.
            this.account_fee = account_fee;
            return this;
        }

        /**
         * 上次资金
         */
        public Builder prev_money_fee(Integer prev_money_fee) {
            this.prev_money_fee = prev_money_fee;
            return this;
        }

        @Override
        public MerchantAccountInfo build() {
            // buildUnknownFields packs every unknown field added so far into the ByteString the
            // message keeps.
            return new MerchantAccountInfo(account_fee, prev_money_fee, buildUnknownFields());
        }
    }
}
