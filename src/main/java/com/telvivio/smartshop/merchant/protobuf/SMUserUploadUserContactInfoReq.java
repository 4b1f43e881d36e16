/*
 * Holds a request made of a repeated list of ContactInfo entries (field 1) and an optional byte
 * blob (field 32), and converts it to and from the protobuf wire format through the Wire library.
 * The nested adapter encodes a value field by field, and decodes by filling a Builder tag by tag
 * and calling build() once the message ends. newBuilder goes the other way, loading a Builder from
 * an existing value so it can be edited and rebuilt. Tags the adapter does not recognise are kept
 * as unknown fields, written back after the known fields on encode and dropped only by redact.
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

public final class SMUserUploadUserContactInfoReq
        extends Message<SMUserUploadUserContactInfoReq, SMUserUploadUserContactInfoReq.Builder> {
    public static final ProtoAdapter<SMUserUploadUserContactInfoReq> ADAPTER = new ProtoAdapter_SMUserUploadUserContactInfoReq();
    /**
     * Neither the constructor nor decode applies this default, so a message decoded without tag 32
     * keeps attach_data as null.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString attach_data;
    @WireField(tag = 1, adapter = "com.telvivio.smartshop.merchant.protobuf.ContactInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ContactInfo> contact_infos;

    public SMUserUploadUserContactInfoReq(List<ContactInfo> contact_infos, ByteString attach_data) {
        this(contact_infos, attach_data, ByteString.EMPTY);
    }

    public SMUserUploadUserContactInfoReq(List<ContactInfo> contact_infos, ByteString attach_data,
                                          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contact_infos = Internal.immutableCopyOf("contact_infos", contact_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.contact_infos = Internal.copyOf("contact_infos", contact_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SMUserUploadUserContactInfoReq)) return false;
        SMUserUploadUserContactInfoReq o = (SMUserUploadUserContactInfoReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(contact_infos, o.contact_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that happens to be 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list adds 1 rather than 0; with unknown-field hash h and a null list the
            // value so far is h*37+1.
            result = result * 37 + (contact_infos != null ? contact_infos.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (contact_infos != null) builder.append(", contact_infos=").append(contact_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is appended after a ", " separator, and replace(0, 2, ...) swaps the
        // first separator for the class name and brace; an empty list with null attach_data gives
        // "SMUserUploadUserContactInfoReq{contact_infos=[]}".
        return builder.replace(0, 2, "SMUserUploadUserContactInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SMUserUploadUserContactInfoReq
            extends ProtoAdapter<SMUserUploadUserContactInfoReq> {
        ProtoAdapter_SMUserUploadUserContactInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SMUserUploadUserContactInfoReq.class);
        }

        @Override
        public int encodedSize(SMUserUploadUserContactInfoReq value) {
            // Must count the same parts that encode writes, under the same null conditions,
            // because this size becomes the length prefix when the message is nested in another.
            return ContactInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contact_infos)
                    + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SMUserUploadUserContactInfoReq value) throws IOException {
            if (value.contact_infos != null)
                ContactInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contact_infos);
            if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SMUserUploadUserContactInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, and endMessage then closes
            // the scope opened by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence appends one element in arrival order, which relies
                        // on the Builder constructor having created a mutable list.
                        builder.contact_infos.add(ContactInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        // If tag 32 appears more than once, the later value replaces the earlier
                        // one.
                        builder.attach_data(BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognised tags are read with the adapter for their raw wire encoding
                        // and kept, so re-encoding does not lose them.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SMUserUploadUserContactInfoReq redact(SMUserUploadUserContactInfoReq value) {
            Builder builder = value.newBuilder();
            // Each ContactInfo element is redacted with its own adapter and unknown fields are
            // cleared; attach_data passes through unchanged.
            Internal.redactElements(builder.contact_infos, ContactInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SMUserUploadUserContactInfoReq, Builder> {
        public ByteString attach_data;
        public List<ContactInfo> contact_infos;

        public Builder() {
            // Starting from an empty mutable list lets decode call add directly;
            // contact_infos(List) swaps in the caller's list after checking that none of its
            // elements is null.
            contact_infos = Internal.newMutableList();
        }

        public Builder contact_infos(List<ContactInfo> contact_infos) {
            Internal.checkElementsNotNull(contact_infos);
            this.contact_infos = contact_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SMUserUploadUserContactInfoReq build() {
            return new SMUserUploadUserContactInfoReq(contact_infos, attach_data, buildUnknownFields());
        }
    }
}
