/*
 * Carries an authentication record as an immutable Wire protobuf message with a Builder and a
 * nested ProtoAdapter. The record holds a number and a state as unsigned 32-bit values, two
 * strings, and a nested MerchantUserAuthenticationItemInfo message. Every field is optional: null
 * means absent, and the adapter skips absent fields when sizing and writing. The nested message is
 * sized, written, read and redacted through its own ADAPTER. Unknown tags read during decode are
 * kept, count in equals and hashCode, and are written back after the known fields.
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

public final class MerchantUserAuthenticationInfo extends Message<MerchantUserAuthenticationInfo, MerchantUserAuthenticationInfo.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter handed to each constructor through super; all encoding, decoding, sizing and
     * redaction of this type go through it.
     */
    public static final ProtoAdapter<MerchantUserAuthenticationInfo> ADAPTER = new ProtoAdapter_MerchantUserAuthenticationInfo();

    /**
     * These defaults are not filled in by the constructors or by build; unset fields remain null
     * and are left out when encoding.
     */
    public static final Integer DEFAULT_AUTHENTICATE_TRADENO = 0;

    public static final Integer DEFAULT_AUTHENTICATE_STATE = 0;

    public static final String DEFAULT_AUTHENTICATE_STATE_DESC = "";

    public static final String DEFAULT_AUTHENTICATE_RESULT = "";

    /**
     * 认证编号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer authenticate_tradeno;

    /**
     * 认证状态
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer authenticate_state;

    /**
     * 认证状态描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String authenticate_state_desc;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String authenticate_result;

    /**
     * 商家认证信息
     */
    @WireField(
            adapter = "com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationItemInfo#ADAPTER",
            tag = 5
    )
    public final MerchantUserAuthenticationItemInfo authentication_info;

    /**
     * Builds a message with no unknown fields; any argument may be null to leave that field
     * absent.
     */
    public MerchantUserAuthenticationInfo(Integer authenticate_tradeno, Integer authenticate_state, String authenticate_state_desc, String authenticate_result, MerchantUserAuthenticationItemInfo authentication_info) {
        this(authenticate_tradeno, authenticate_state, authenticate_state_desc, authenticate_result, authentication_info, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, without checks; authentication_info keeps the caller's
     * instance rather than a copy.
     */
    public MerchantUserAuthenticationInfo(Integer authenticate_tradeno, Integer authenticate_state, String authenticate_state_desc, String authenticate_result, MerchantUserAuthenticationItemInfo authentication_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.authenticate_tradeno = authenticate_tradeno;
        this.authenticate_state = authenticate_state;
        this.authenticate_state_desc = authenticate_state_desc;
        this.authenticate_result = authenticate_result;
        this.authentication_info = authentication_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.authenticate_tradeno = authenticate_tradeno;
        builder.authenticate_state = authenticate_state;
        builder.authenticate_state_desc = authenticate_state_desc;
        builder.authenticate_result = authenticate_result;
        // The nested message reference is shared with the new builder, not copied.
        builder.authentication_info = authentication_info;
        // Keeps the unknown bytes, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MerchantUserAuthenticationInfo)) return false;
        MerchantUserAuthenticationInfo o = (MerchantUserAuthenticationInfo) other;
        // Unknown fields are compared as well, and the nested message is compared through its own
        // equals, so its contents count toward equality.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(authenticate_tradeno, o.authenticate_tradeno)
                && Internal.equals(authenticate_state, o.authenticate_state)
                && Internal.equals(authenticate_state_desc, o.authenticate_state_desc)
                && Internal.equals(authenticate_result, o.authenticate_result)
                && Internal.equals(authentication_info, o.authentication_info);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. Example:
        // unknown-field hash h, authenticate_state 2 and every other field null give h*37^5 +
        // 2*37^3, since each step multiplies the running result by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (authenticate_tradeno != null ? authenticate_tradeno.hashCode() : 0);
            result = result * 37 + (authenticate_state != null ? authenticate_state.hashCode() : 0);
            result = result * 37 + (authenticate_state_desc != null ? authenticate_state_desc.hashCode() : 0);
            result = result * 37 + (authenticate_result != null ? authenticate_result.hashCode() : 0);
            result = result * 37 + (authentication_info != null ? authentication_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (authenticate_tradeno != null) builder.append(", authenticate_tradeno=").append(authenticate_tradeno);
        if (authenticate_state != null) builder.append(", authenticate_state=").append(authenticate_state);
        if (authenticate_state_desc != null) builder.append(", authenticate_state_desc=").append(authenticate_state_desc);
        if (authenticate_result != null) builder.append(", authenticate_result=").append(authenticate_result);
        // Appends the nested message's own toString, so its fields print inline inside these
        // braces.
        if (authentication_info != null) builder.append(", authentication_info=").append(authentication_info);
        // Each present field starts with ", ". Replacing the first two characters puts the class
        // prefix in place of that separator, and with nothing set the result is
        // "MerchantUserAuthenticationInfo{}".
        return builder.replace(0, 2, "MerchantUserAuthenticationInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_MerchantUserAuthenticationInfo extends ProtoAdapter<MerchantUserAuthenticationInfo> {
        ProtoAdapter_MerchantUserAuthenticationInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MerchantUserAuthenticationInfo.class);
        }

        @Override
        public int encodedSize(MerchantUserAuthenticationInfo value) {
            // Sums each present field's key and value size plus the raw unknown bytes. Example:
            // authenticate_state 2 alone costs 2 bytes, one key byte and a one-byte varint. The
            // nested message at tag 5 costs its key, a length prefix and its own encodedSize.
            return (value.authenticate_tradeno != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.authenticate_tradeno) : 0)
                    + (value.authenticate_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.authenticate_state) : 0)
                    + (value.authenticate_state_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.authenticate_state_desc) : 0)
                    + (value.authenticate_result != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.authenticate_result) : 0)
                    + (value.authentication_info != null ? MerchantUserAuthenticationItemInfo.ADAPTER.encodedSizeWithTag(5, value.authentication_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MerchantUserAuthenticationInfo value) throws IOException {
            // Known fields go out in tag order 1 to 5, then the raw unknown bytes. When this
            // message is nested elsewhere, its length prefix comes from encodedSize, so the two
            // methods must agree field for field.
            if (value.authenticate_tradeno != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.authenticate_tradeno);
            if (value.authenticate_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.authenticate_state);
            if (value.authenticate_state_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.authenticate_state_desc);
            if (value.authenticate_result != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.authenticate_result);
            if (value.authentication_info != null) MerchantUserAuthenticationItemInfo.ADAPTER.encodeWithTag(writer, 5, value.authentication_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MerchantUserAuthenticationInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message; a repeated tag
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.authenticate_tradeno(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.authenticate_state(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.authenticate_state_desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.authenticate_result(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested adapter reads the length-delimited body; a second tag 5 replaces
                    // the earlier nested message rather than merging with it.
                    case 5: builder.authentication_info(MerchantUserAuthenticationItemInfo.ADAPTER.decode(reader)); break;
                    // Unrecognised tags are decoded raw by their wire encoding and kept, so encode
                    // writes them back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the read scope opened by beginMessage; it must receive that same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MerchantUserAuthenticationInfo redact(MerchantUserAuthenticationInfo value) {
            Builder builder = value.newBuilder();
            // Only the nested message is redacted, through its own adapter, and the null check
            // skips an absent one; the four other fields pass through unchanged.
            if (builder.authentication_info != null) builder.authentication_info = MerchantUserAuthenticationItemInfo.ADAPTER.redact(builder.authentication_info);
            // Drops unknown bytes, since their contents cannot be inspected for redaction here.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields can be assigned directly or through the chained setters, and any of them may be null;
     * no field is validated before build.
     */
    public static final class Builder extends Message.Builder<MerchantUserAuthenticationInfo, Builder> {
        public Integer authenticate_tradeno;

        public Integer authenticate_state;

        public String authenticate_state_desc;

        public String authenticate_result;

        public MerchantUserAuthenticationItemInfo authentication_info;

        public Builder() {
        }

        /**
         * 认证编号
         */
        public Builder authenticate_tradeno(Integer authenticate_tradeno) {
            this.authenticate_tradeno = authenticate_tradeno;
            return this;
        }

        /**
         * 认证状态
         */
        public Builder authenticate_state(Integer authenticate_state) {
            this.authenticate_state = authenticate_state;
            return this;
        }

        /**
         * 认证状态描述
         */
        public Builder authenticate_state_desc(String authenticate_state_desc) {
            this.authenticate_state_desc = authenticate_state_desc;
            return this;
        }

        /**
         * Like the other setters: stores the value as given, and null leaves the field out of the
         * encoded message.
         */
        public Builder authenticate_result(String authenticate_result) {
            this.authenticate_result = authenticate_result;
            return this;
        }

        /**
         * 商家认证信息
         */
        public Builder authentication_info(MerchantUserAuthenticationItemInfo authentication_info) {
            // Stores the reference without copying it; later redaction or encoding uses this same
            // instance.
            this.authentication_info = authentication_info;
            return this;
        }

        @Override
        public MerchantUserAuthenticationInfo build() {
            // buildUnknownFields gathers every unknown field added to this builder into the
            // ByteString stored in the new message.
            return new MerchantUserAuthenticationInfo(authenticate_tradeno, authenticate_state, authenticate_state_desc, authenticate_result, authentication_info, buildUnknownFields());
        }
    }
}
