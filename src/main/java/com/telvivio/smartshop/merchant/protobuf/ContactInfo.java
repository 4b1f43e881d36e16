/*
 * Holds a contact as an immutable Wire protobuf message: an optional name string and a repeated
 * list of phone strings, where each number is its own tag-2 entry on the wire. The constructor
 * freezes the phone list into an unmodifiable copy, while the Builder keeps a mutable list that
 * decode appends to one value at a time. newBuilder gives back a mutable copy for edits, and
 * unknown tags are kept and written back after the known fields.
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

/**
 * 联系人信息结构
 */
public final class ContactInfo extends Message<ContactInfo, ContactInfo.Builder> {
    public static final ProtoAdapter<ContactInfo> ADAPTER = new ProtoAdapter_ContactInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    /**
     * 姓名
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * 电话，可能有多个电话号码
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> phone;

    public ContactInfo(String name, List<String> phone) {
        this(name, phone, ByteString.EMPTY);
    }

    public ContactInfo(String name, List<String> phone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        // Internal.immutableCopyOf copies phone into an unmodifiable list, so later edits to the
        // list passed in do not reach the message.
        this.phone = Internal.immutableCopyOf("phone", phone);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        // The builder gets its own mutable copy, so adding numbers to it leaves this message
        // unchanged.
        builder.phone = Internal.copyOf("phone", phone);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContactInfo)) return false;
        ContactInfo o = (ContactInfo)other;
        // The phone lists are compared by List.equals, so both order and duplicates matter.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(phone, o.phone);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            // An empty phone list hashes to 1 under the List contract.
            result = result * 37 + (phone != null ? phone.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (phone != null) builder.append(", phone=").append(phone);
        return builder.replace(0, 2, "ContactInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ContactInfo extends ProtoAdapter<ContactInfo> {
        ProtoAdapter_ContactInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ContactInfo.class);
        }

        @Override
        public int encodedSize(ContactInfo value) {
            return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.phone)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ContactInfo value) throws IOException {
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            // Every number is written as a separate tag-2 field in list order, so a list with n
            // entries emits n tags.
            if (value.phone != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.phone);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ContactInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 occurrence appends one number, keeping wire order. This relies on
                    // the Builder constructor having already created the list.
                    case 2: builder.phone.add(ProtoAdapter.STRING.decode(reader)); break;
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
        public ContactInfo redact(ContactInfo value) {
            Builder builder = value.newBuilder();
            // Redaction drops only unknown fields, and both the name and phone numbers are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ContactInfo, Builder> {
        public String name;

        public List<String> phone;

        public Builder() {
            // Starting with an empty mutable list lets decode append without a null check, and a
            // build with no numbers gets an empty list.
            phone = Internal.newMutableList();
        }

        /**
         * 姓名
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * 电话，可能有多个电话号码
         */
        public Builder phone(List<String> phone) {
            // Null entries are rejected, but the list itself is stored without copying. Changes
            // the caller makes to it before build() therefore still show up in the built message.
            Internal.checkElementsNotNull(phone);
            this.phone = phone;
            return this;
        }

        @Override
        public ContactInfo build() {
            return new ContactInfo(name, phone, buildUnknownFields());
        }
    }
}
