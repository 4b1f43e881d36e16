/*
 * Holds a request with an optional uint32 user id (field 1) and an optional byte blob (field 32),
 * and converts it to and from the protobuf wire format through the Wire library. The nested
 * adapter writes only the fields that are non-null, and decodes by setting each tag it meets on a
 * Builder before calling build(). newBuilder copies the fields and unknown fields of an existing
 * value into a Builder for editing. Tags the adapter does not recognise are kept and written back
 * after the known fields.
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

public final class SWClientGetUserInfoReq extends Message<SWClientGetUserInfoReq, SWClientGetUserInfoReq.Builder> {
    public static final ProtoAdapter<SWClientGetUserInfoReq> ADAPTER = new ProtoAdapter_SWClientGetUserInfoReq();
    /**
     * Not substituted anywhere here: a missing uid stays null and is left out on encode rather
     * than becoming 0.
     */
    public static final Integer DEFAULT_UID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString attach_data;
    /**
     * The uint32 value is held in a signed Integer, so ids of 2^31 and above appear negative in
     * Java.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uid;

    public SWClientGetUserInfoReq(Integer uid, ByteString attach_data) {
        this(uid, attach_data, ByteString.EMPTY);
    }

    public SWClientGetUserInfoReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientGetUserInfoReq)) return false;
        SWClientGetUserInfoReq o = (SWClientGetUserInfoReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // A cached hash of 0 counts as not computed, so a genuine 0 result is recomputed each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The first ", " separator is replaced by the class name and brace; uid 7 with null
        // attach_data gives "SWClientGetUserInfoReq{uid=7}".
        return builder.replace(0, 2, "SWClientGetUserInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientGetUserInfoReq extends ProtoAdapter<SWClientGetUserInfoReq> {
        ProtoAdapter_SWClientGetUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientGetUserInfoReq.class);
        }

        @Override
        public int encodedSize(SWClientGetUserInfoReq value) {
            // Must mirror encode exactly, since this size becomes the length prefix when the
            // message is nested.
            return (value.uid != null ? UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientGetUserInfoReq value) throws IOException {
            // Only null is skipped, so a uid of 0 is still written, while a null uid leaves no
            // trace of tag 1 in the output.
            if (value.uid != null) UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientGetUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1 at the end of this message; a repeated tag 1
            // or 32 overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.uid(UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unknown tags are decoded by their raw wire encoding and kept in the
                        // Builder for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWClientGetUserInfoReq redact(SWClientGetUserInfoReq value) {
            // With no nested message fields, redaction only clears unknown fields; uid and
            // attach_data are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWClientGetUserInfoReq, Builder> {
        public ByteString attach_data;
        public Integer uid;

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientGetUserInfoReq build() {
            // There are no required fields, so build() never rejects; an empty input yields a
            // message with uid and attach_data both null.
            return new SWClientGetUserInfoReq(uid, attach_data, buildUnknownFields());
        }
    }
}
