/*
 * Carries the reply to an order-detail request as a Wire protobuf message. It holds a required
 * unsigned status code (tag 1), an optional text (tag 2), one optional nested OrderTradeDetailInfo
 * (tag 3) and optional pass-through bytes (tag 32). The nested adapter reads tags into a Builder
 * and calls build, which rejects input lacking tag 1. Its encode and encodedSize visit the same
 * fields in tag order and must agree on the byte count. Tags outside this schema are kept as
 * unknown fields and written back after the known ones.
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
 * 获取订单详情
 */
public final class SMGetRantTradeDetailInfoAns extends Message<SMGetRantTradeDetailInfoAns, SMGetRantTradeDetailInfoAns.Builder> {
    public static final ProtoAdapter<SMGetRantTradeDetailInfoAns> ADAPTER = new ProtoAdapter_SMGetRantTradeDetailInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the decoder nor the constructor applies these defaults, so absent fields stay null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 返回结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    @WireField(
            tag = 3,
            adapter = "com.telvivio.smartshop.merchant.protobuf.OrderTradeDetailInfo#ADAPTER"
    )
    public final OrderTradeDetailInfo order_info;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SMGetRantTradeDetailInfoAns(Integer result_code, String result_string, OrderTradeDetailInfo order_info, ByteString attach_data) {
        this(result_code, result_string, order_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Every field is stored as given, so order_info is the same nested object the caller passed
     * in.
     */
    public SMGetRantTradeDetailInfoAns(Integer result_code, String result_string, OrderTradeDetailInfo order_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.order_info = order_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // The nested order_info object is shared with the builder; assigning a different one in
        // the builder does not change this message.
        builder.order_info = order_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SMGetRantTradeDetailInfoAns)) return false;
        SMGetRantTradeDetailInfoAns o = (SMGetRantTradeDetailInfoAns) other;
        // Unknown fields count toward equality, and order_info is compared with its own equals.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(order_info, o.order_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means not computed, so a true hash
        // of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null order_info adds 0, and each step multiplies the running value by 37 first, so
            // field order matters.
            result = result * 37 + (order_info != null ? order_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (order_info != null) builder.append(", order_info=").append(order_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is prefixed with a comma and space, and replace turns the first two
        // characters into the class name and brace. Code 0 with text ok prints
        // SMGetRantTradeDetailInfoAns{result_code=0, result_string=ok}.
        return builder.replace(0, 2, "SMGetRantTradeDetailInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SMGetRantTradeDetailInfoAns extends ProtoAdapter<SMGetRantTradeDetailInfoAns> {
        ProtoAdapter_SMGetRantTradeDetailInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SMGetRantTradeDetailInfoAns.class);
        }

        @Override
        public int encodedSize(SMGetRantTradeDetailInfoAns value) {
            // Only result_code is counted without a null check: code 0 costs one key byte and one
            // varint byte, 2 in all. The nested order_info is sized by its own adapter, including
            // its key and length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.order_info != null ? OrderTradeDetailInfo.ADAPTER.encodedSizeWithTag(3, value.order_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SMGetRantTradeDetailInfoAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            // The nested message is written as a length-delimited field under tag 3.
            if (value.order_info != null) OrderTradeDetailInfo.ADAPTER.encodeWithTag(writer, 3, value.order_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SMGetRantTradeDetailInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, and the token from
            // beginMessage must then go back to endMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // A second tag 3 replaces the first order_info rather than merging with
                        // it, so the last one wins.
                        builder.order_info(OrderTradeDetailInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build throws when tag 1 was never seen, so input lacking result_code fails to
            // decode.
            return builder.build();
        }

        @Override
        public SMGetRantTradeDetailInfoAns redact(SMGetRantTradeDetailInfoAns value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter only when present, so a null
            // order_info stays null; unknown fields are then dropped.
            if (builder.order_info != null) builder.order_info = OrderTradeDetailInfo.ADAPTER.redact(builder.order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SMGetRantTradeDetailInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public OrderTradeDetailInfo order_info;

        public ByteString attach_data;

        /**
         * There is no list to set up here, so every field starts null.
         */
        public Builder() {
        }

        /**
         * 返回结果
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder order_info(OrderTradeDetailInfo order_info) {
            this.order_info = order_info;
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
        public SMGetRantTradeDetailInfoAns build() {
            // result_code is the only field checked; a reply without order_info or text still
            // builds.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SMGetRantTradeDetailInfoAns(result_code, result_string, order_info, attach_data, buildUnknownFields());
        }
    }
}
