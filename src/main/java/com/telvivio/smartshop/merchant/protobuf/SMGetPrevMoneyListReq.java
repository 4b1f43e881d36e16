/*
 * Carries a request listing local order ids as a Wire protobuf message, with a repeated unsigned
 * 32-bit id list (tag 2) and optional pass-through bytes (tag 32). The nested adapter decodes one
 * tag at a time into a Builder and builds the message. Its encode and encodedSize walk the same
 * two fields and must agree byte for byte. Unknown tags are kept and written back after the known
 * fields. No field is required, so empty input decodes to a message with an empty id list and a
 * null attach_data.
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

public final class SMGetPrevMoneyListReq extends Message<SMGetPrevMoneyListReq, SMGetPrevMoneyListReq.Builder> {
    public static final ProtoAdapter<SMGetPrevMoneyListReq> ADAPTER = new ProtoAdapter_SMGetPrevMoneyListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the decoder nor the constructor applies this default, so an absent attach_data stays
     * null.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 本地订单id列表
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_rant_order_id;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SMGetPrevMoneyListReq(List<Integer> local_rant_order_id, ByteString attach_data) {
        this(local_rant_order_id, attach_data, ByteString.EMPTY);
    }

    public SMGetPrevMoneyListReq(List<Integer> local_rant_order_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.local_rant_order_id = Internal.immutableCopyOf("local_rant_order_id", local_rant_order_id);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own copy of the id list, so appending ids there leaves this message
        // unchanged.
        builder.local_rant_order_id = Internal.copyOf("local_rant_order_id", local_rant_order_id);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SMGetPrevMoneyListReq)) return false;
        SMGetPrevMoneyListReq o = (SMGetPrevMoneyListReq) other;
        // Unknown fields count toward equality, and the id lists are compared element by element
        // in order, so the same ids in another order are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(local_rant_order_id, o.local_rant_order_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list adds 1 instead of 0, and each step multiplies the running value by 37
            // first.
            result = result * 37 + (local_rant_order_id != null ? local_rant_order_id.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (local_rant_order_id != null) builder.append(", local_rant_order_id=").append(local_rant_order_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With both fields null the builder is empty and replace still works, giving
        // SMGetPrevMoneyListReq{}; ids 7 and 9 with no bytes give
        // SMGetPrevMoneyListReq{local_rant_order_id=[7, 9]}.
        return builder.replace(0, 2, "SMGetPrevMoneyListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SMGetPrevMoneyListReq extends ProtoAdapter<SMGetPrevMoneyListReq> {
        ProtoAdapter_SMGetPrevMoneyListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SMGetPrevMoneyListReq.class);
        }

        @Override
        public int encodedSize(SMGetPrevMoneyListReq value) {
            // The repeated adapter counts one tagged entry per id. Ids 7 and 300 cost 1 key + 1
            // value byte and 1 key + 2 value bytes, 5 in all, and an empty list costs 0.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_rant_order_id)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SMGetPrevMoneyListReq value) throws IOException {
            // The ids go out in list order, each with its own tag 2, followed by the bytes and
            // then the preserved unknown fields.
            if (value.local_rant_order_id != null)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_rant_order_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SMGetPrevMoneyListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 2:
                        // Each tag 2 appends one id, so ids keep their wire order and duplicates
                        // are kept.
                        builder.local_rant_order_id.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // No field is required, so build does not reject any input here.
            return builder.build();
        }

        @Override
        public SMGetPrevMoneyListReq redact(SMGetPrevMoneyListReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; the id list and attach_data are kept as they
            // are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SMGetPrevMoneyListReq, Builder> {
        public List<Integer> local_rant_order_id;

        public ByteString attach_data;

        public Builder() {
            // Starts empty and mutable because the decoder appends ids to it directly.
            local_rant_order_id = Internal.newMutableList();
        }

        /**
         * 本地订单id列表
         */
        public Builder local_rant_order_id(List<Integer> local_rant_order_id) {
            // A list with a null element is rejected, and the list is stored by reference, so
            // later changes by the caller show up until build.
            Internal.checkElementsNotNull(local_rant_order_id);
            this.local_rant_order_id = local_rant_order_id;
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
        public SMGetPrevMoneyListReq build() {
            return new SMGetPrevMoneyListReq(local_rant_order_id, attach_data, buildUnknownFields());
        }
    }
}
