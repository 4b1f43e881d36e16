/*
 * Carries the reply to a request for a list of prior money records as a Wire protobuf message. It
 * holds a required unsigned status code (tag 1), an optional text (tag 2), a repeated list of
 * PrevMoneyInfo entries (tag 3) and optional pass-through bytes (tag 32). The nested adapter reads
 * bytes into a Builder field by field and then calls build. Its encode and encodedSize walk the
 * same fields in tag order and must agree byte for byte. Tags the decoder does not know are kept
 * as unknown fields and written back after the known ones, so they survive a decode-encode round
 * trip.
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

public final class SMGetPrevMoneyListAns extends Message<SMGetPrevMoneyListAns, SMGetPrevMoneyListAns.Builder> {
    /**
     * One adapter instance is shared by all messages of this type; the constructor hands it to
     * Message, so serialization goes through the nested class below.
     */
    public static final ProtoAdapter<SMGetPrevMoneyListAns> ADAPTER = new ProtoAdapter_SMGetPrevMoneyListAns();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the decoder nor the constructor applies these defaults, so a field absent from the
     * input stays null rather than taking 0, an empty string or empty bytes.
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
            adapter = "com.telvivio.smartshop.merchant.protobuf.PrevMoneyInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PrevMoneyInfo> prev_money_info;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SMGetPrevMoneyListAns(Integer result_code, String result_string, List<PrevMoneyInfo> prev_money_info, ByteString attach_data) {
        this(result_code, result_string, prev_money_info, attach_data, ByteString.EMPTY);
    }

    /**
     * The decoder and Builder.build use this form; unknownFields holds the raw bytes of tags
     * outside this schema, and the list is passed through Internal.immutableCopyOf so edits go
     * through newBuilder.
     */
    public SMGetPrevMoneyListAns(Integer result_code, String result_string, List<PrevMoneyInfo> prev_money_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.prev_money_info = Internal.immutableCopyOf("prev_money_info", prev_money_info);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // The list is copied so that appending to the builder's list leaves this message alone;
        // the Integer, String and ByteString fields are immutable values and are shared as they
        // are.
        builder.prev_money_info = Internal.copyOf("prev_money_info", prev_money_info);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SMGetPrevMoneyListAns)) return false;
        SMGetPrevMoneyListAns o = (SMGetPrevMoneyListAns) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved unknown tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(prev_money_info, o.prev_money_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
        // message whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // Each step multiplies the running value by 37 before adding, so field order matters;
            // a null list adds 1 where other null fields add 0.
            result = result * 37 + (prev_money_info != null ? prev_money_info.hashCode() : 1);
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
        if (prev_money_info != null) builder.append(", prev_money_info=").append(prev_money_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every present field is prefixed with a comma and space, and replace swaps the first two
        // characters for the class name and brace, so a message with only result_code 0 prints
        // SMGetPrevMoneyListAns{result_code=0}.
        return builder.replace(0, 2, "SMGetPrevMoneyListAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SMGetPrevMoneyListAns extends ProtoAdapter<SMGetPrevMoneyListAns> {
        ProtoAdapter_SMGetPrevMoneyListAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SMGetPrevMoneyListAns.class);
        }

        @Override
        public int encodedSize(SMGetPrevMoneyListAns value) {
            // result_code is counted without a null check because it is required: a value of 5
            // costs one key byte plus one varint byte, 2 in all. Tag 32 needs a two-byte key
            // because (32 << 3) | 2 = 258 exceeds 127, so 3 bytes of attach_data cost 2 + 1 length
            // byte + 3 = 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + PrevMoneyInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.prev_money_info)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SMGetPrevMoneyListAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.prev_money_info != null)
                PrevMoneyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.prev_money_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SMGetPrevMoneyListAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage after the loop; nextTag
            // gives -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated scalar tag just overwrites the builder value, so the last
                        // occurrence wins.
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 appends one decoded entry, so entries keep their wire order
                        // and duplicates are kept.
                        builder.prev_money_info.add(PrevMoneyInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored so that encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build throws when tag 1 never appeared, so input without result_code fails to
            // decode.
            return builder.build();
        }

        @Override
        public SMGetPrevMoneyListAns redact(SMGetPrevMoneyListAns value) {
            Builder builder = value.newBuilder();
            // Each nested PrevMoneyInfo is redacted through its own adapter and unknown fields are
            // dropped; the other fields are kept unchanged.
            Internal.redactElements(builder.prev_money_info, PrevMoneyInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SMGetPrevMoneyListAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<PrevMoneyInfo> prev_money_info;

        public ByteString attach_data;

        public Builder() {
            // Starts as an empty mutable list so the decoder can append to it without a setter
            // call.
            prev_money_info = Internal.newMutableList();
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

        public Builder prev_money_info(List<PrevMoneyInfo> prev_money_info) {
            // A list holding a null element is rejected; the list itself is stored by reference,
            // so the caller's later changes show up here until build.
            Internal.checkElementsNotNull(prev_money_info);
            this.prev_money_info = prev_money_info;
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
        public SMGetPrevMoneyListAns build() {
            // result_code is the only field checked before construction; the others may stay null.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SMGetPrevMoneyListAns(result_code, result_string, prev_money_info, attach_data, buildUnknownFields());
        }
    }
}
