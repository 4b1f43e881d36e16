/*
 * Wire protobuf message holding a required unsigned result code (tag 1), an optional result string
 * (tag 2) and optional opaque bytes (tag 32). Values are collected in the nested Builder. Its
 * build() refuses to create a message without result_code, so decoding input that lacks tag 1
 * fails at its final step. The static ADAPTER sizes, writes, reads and redacts messages, keeping
 * unrecognised tags as raw bytes. equals, hashCode and toString cover the same three fields plus
 * those unknown bytes.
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

public final class SWPromoteMerchantLevelAns extends Message<SWPromoteMerchantLevelAns, SWPromoteMerchantLevelAns.Builder> {
    public static final ProtoAdapter<SWPromoteMerchantLevelAns> ADAPTER = new ProtoAdapter_SWPromoteMerchantLevelAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * The REQUIRED label is enforced in Builder.build(), which decode() also passes through. A
     * UINT32 is held in a Java Integer, so values above Integer.MAX_VALUE read as negative; for
     * example, 4294967295 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Delegates with ByteString.EMPTY as the unknown-field bytes, so only the three known fields
     * are re-encoded.
     */
    public SWPromoteMerchantLevelAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWPromoteMerchantLevelAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    /**
     * Copies all three fields and the unknown fields into a new builder. Because result_code is
     * carried over, build() on the copy passes the required check whenever this message had a
     * code.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWPromoteMerchantLevelAns)) return false;
        SWPromoteMerchantLevelAns o = (SWPromoteMerchantLevelAns) other;
        // Unknown fields take part in equality, so equal known fields are not enough for two
        // replies to be equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The cached hash lives in the Message base class, where 0 means "not yet computed". Each
        // field is folded in with multiplier 37, and a null field counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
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
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field starts with ", ", and replacing the first two characters swaps that
        // separator for the class name. With only result_code 0 set, the result is
        // "SWPromoteMerchantLevelAns{result_code=0}".
        return builder.replace(0, 2, "SWPromoteMerchantLevelAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWPromoteMerchantLevelAns, Builder> {
        public Integer result_code;

        public String result_string;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWPromoteMerchantLevelAns build() {
            // Throws the exception returned by Internal.missingRequiredFields, naming result_code.
            // This applies whether the builder was filled by a caller or by decode().
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWPromoteMerchantLevelAns(result_code, result_string, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWPromoteMerchantLevelAns extends ProtoAdapter<SWPromoteMerchantLevelAns> {
        ProtoAdapter_SWPromoteMerchantLevelAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWPromoteMerchantLevelAns.class);
        }

        @Override
        public int encodedSize(SWPromoteMerchantLevelAns value) {
            // Must equal the byte count encode() writes. Tag 1 is counted without a null check,
            // matching encode(). For result_code 0 it takes 2 bytes: key (1 << 3) | 0 = 8 in one
            // byte, plus a one-byte varint for the value.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWPromoteMerchantLevelAns value) throws IOException {
            // Written without a null check. This relies on result_code being set, which build()
            // requires.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWPromoteMerchantLevelAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value through its setter, so the last
                    // occurrence wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept on the builder, so encode() writes them back after the known
                        // fields.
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
        public SWPromoteMerchantLevelAns redact(SWPromoteMerchantLevelAns value) {
            // Only unknown fields are cleared, and the three declared fields are copied unchanged.
            // build() still rechecks that result_code is present.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
