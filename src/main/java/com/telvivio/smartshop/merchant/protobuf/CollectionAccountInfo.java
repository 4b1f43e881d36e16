/*
 * Holds one payment account record as an immutable Wire protobuf message with four optional
 * fields: a uint32 pay type, two strings for the pay account, and a uint32 collection account ID.
 * It also converts that record to and from protobuf wire bytes. The nested adapter is shared
 * through ADAPTER and handed to the Message base by the constructor, so serialization runs through
 * its encodedSize, encode and decode. Decoding fills a Builder tag by tag and then calls build,
 * while newBuilder copies a message back into a Builder so it can be changed. Null fields are left
 * off the wire, and unrecognized tags are kept as unknown fields and written back unchanged.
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

public final class CollectionAccountInfo extends Message<CollectionAccountInfo, CollectionAccountInfo.Builder> {
    /**
     * One shared adapter instance. Every constructor call passes it to Message, which uses it
     * whenever this type is serialized.
     */
    public static final ProtoAdapter<CollectionAccountInfo> ADAPTER = new ProtoAdapter_CollectionAccountInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PAY_TYPE = 0;

    public static final String DEFAULT_PAY_ACCOUNT_ID = "";

    public static final String DEFAULT_PAY_ACCOUNT_NAME = "";

    public static final Integer DEFAULT_COLLECTION_ACCOUNT_ID = 0;

    /**
     * 支付类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pay_type;

    /**
     * 支付账户ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pay_account_id;

    /**
     * 支付账户名称
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pay_account_name;

    /**
     * 收款账户ID
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer collection_account_id;

    public CollectionAccountInfo(Integer pay_type, String pay_account_id, String pay_account_name, Integer collection_account_id) {
        this(pay_type, pay_account_id, pay_account_name, collection_account_id, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as passed, with no null check, and null means the field is absent.
     * unknownFields holds the raw bytes of tags that decode did not recognize.
     */
    public CollectionAccountInfo(Integer pay_type, String pay_account_id, String pay_account_name, Integer collection_account_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pay_type = pay_type;
        this.pay_account_id = pay_account_id;
        this.pay_account_name = pay_account_name;
        this.collection_account_id = collection_account_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pay_type = pay_type;
        builder.pay_account_id = pay_account_id;
        builder.pay_account_name = pay_account_name;
        builder.collection_account_id = collection_account_id;
        // Copying the unknown fields as well means that calling build() on an unchanged builder
        // gives a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CollectionAccountInfo)) return false;
        CollectionAccountInfo o = (CollectionAccountInfo)other;
        // Unknown fields take part in equality. Two messages with the same four known fields but
        // different retained unknown tags are therefore not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(pay_type, o.pay_type)
                && Internal.equals(pay_account_id, o.pay_account_id)
                && Internal.equals(pay_account_name, o.pay_account_name)
                && Internal.equals(collection_account_id, o.collection_account_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field hashCode, where 0 means not yet computed. A
        // message whose real hash is 0 is recomputed on each call but still gets the right result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in declaration order with multiplier 37, and a null field
            // contributes 0.
            result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
            result = result * 37 + (pay_account_id != null ? pay_account_id.hashCode() : 0);
            result = result * 37 + (pay_account_name != null ? pay_account_name.hashCode() : 0);
            result = result * 37 + (collection_account_id != null ? collection_account_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is written with a leading ", ", and replace(0, 2, …) swaps the first
        // separator for the class name and brace. With only pay_type=3 set, ", pay_type=3" becomes
        // "CollectionAccountInfo{pay_type=3}". With every field null, the end index 2 is clamped
        // to the empty length, which gives "CollectionAccountInfo{}".
        StringBuilder builder = new StringBuilder();
        if (pay_type != null) builder.append(", pay_type=").append(pay_type);
        if (pay_account_id != null) builder.append(", pay_account_id=").append(pay_account_id);
        if (pay_account_name != null) builder.append(", pay_account_name=").append(pay_account_name);
        if (collection_account_id != null) builder.append(", collection_account_id=").append(collection_account_id);
        return builder.replace(0, 2, "CollectionAccountInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_CollectionAccountInfo extends ProtoAdapter<CollectionAccountInfo> {
        ProtoAdapter_CollectionAccountInfo() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a tag, a byte length and then its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CollectionAccountInfo.class);
        }

        @Override
        public int encodedSize(CollectionAccountInfo value) {
            // The result must match what encode writes byte for byte, using the same null checks
            // and tags, because it becomes the length prefix when this message is nested. Unknown
            // fields count by their raw byte size.
            return (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pay_type) : 0)
                    + (value.pay_account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_account_id) : 0)
                    + (value.pay_account_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pay_account_name) : 0)
                    + (value.collection_account_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.collection_account_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CollectionAccountInfo value) throws IOException {
            if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pay_type);
            if (value.pay_account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_account_id);
            if (value.pay_account_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pay_account_name);
            if (value.collection_account_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.collection_account_id);
            // Known fields go out in tag order 1 to 4, and the retained unknown bytes are appended
            // after them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CollectionAccountInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage. In between, nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the later setter call overwrites the earlier value,
                    // so the last occurrence wins.
                    case 1: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.pay_account_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pay_account_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.collection_account_id(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // For an unknown tag, the wire type is peeked so that the matching raw
                        // adapter consumes exactly that value. The value is then kept so that
                        // re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // No field is required, so tags that never appeared simply stay null in the built
            // message.
            return builder.build();
        }

        @Override
        public CollectionAccountInfo redact(CollectionAccountInfo value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields. All four known fields, including the
            // account ID and name, are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CollectionAccountInfo, Builder> {
        public Integer pay_type;

        public String pay_account_id;

        public String pay_account_name;

        public Integer collection_account_id;

        public Builder() {
        }

        /**
         * 支付类型
         */
        public Builder pay_type(Integer pay_type) {
            this.pay_type = pay_type;
            return this;
        }

        /**
         * 支付账户ID
         */
        public Builder pay_account_id(String pay_account_id) {
            this.pay_account_id = pay_account_id;
            return this;
        }

        /**
         * 支付账户名称
         */
        public Builder pay_account_name(String pay_account_name) {
            this.pay_account_name = pay_account_name;
            return this;
        }

        /**
         * 收款账户ID
         */
        public Builder collection_account_id(Integer collection_account_id) {
            this.collection_account_id = collection_account_id;
            return this;
        }

        @Override
        public CollectionAccountInfo build() {
            // buildUnknownFields() gathers whatever addUnknownField or addUnknownFields put into
            // this builder.
            return new CollectionAccountInfo(pay_type, pay_account_id, pay_account_name, collection_account_id, buildUnknownFields());
        }
    }
}
