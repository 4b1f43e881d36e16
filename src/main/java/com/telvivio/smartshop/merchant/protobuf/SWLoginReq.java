/*
 * Login request message handled by the Wire protobuf runtime: a platform-info sub-message (tag 1),
 * an encrypted authenticator (tag 2), a device id (tag 30), a distribution channel id (tag 31) and
 * opaque attachment bytes (tag 32). Instances are immutable. Values are gathered in the nested
 * Builder, either by a caller or by the adapter while decoding, and build() turns them into a
 * message. The static ADAPTER sizes, writes, reads and redacts messages. Every field is optional,
 * so each path treats null as absent, in the same way as equals, hashCode and toString.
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

public final class SWLoginReq extends Message<SWLoginReq, SWLoginReq.Builder> {
    public static final ProtoAdapter<SWLoginReq> ADAPTER = new ProtoAdapter_SWLoginReq();

    private static final long serialVersionUID = 0L;

    /**
     * The builder never fills in the DEFAULT_ constants, so a field missing from the input decodes
     * as null rather than as this value.
     */
    public static final ByteString DEFAULT_ENCRYPTED_AUTHENTICATOR = ByteString.EMPTY;

    public static final String DEFAULT_DEVICE_UUID = "";

    public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 登陆平台信息
     */
    @WireField(
            adapter = "com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo#ADAPTER",
            tag = 1
    )
    public final UserPlatformInfo login_info;

    /**
     * 加密的验证信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString encrypted_authenticator;

    /**
     * 设备uuid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 30
    )
    public final String device_uuid;

    /**
     * 账号来源的分销渠道id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 31
    )
    public final String distribution_channel_id;

    /**
     * 透传字段
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Delegates with ByteString.EMPTY as the unknown-field bytes, so a message made this way
     * re-encodes only its five known fields.
     */
    public SWLoginReq(UserPlatformInfo login_info, ByteString encrypted_authenticator, String device_uuid, String distribution_channel_id, ByteString attach_data) {
        this(login_info, encrypted_authenticator, device_uuid, distribution_channel_id, attach_data, ByteString.EMPTY);
    }

    /**
     * Arguments are stored as given, nulls included; a null field is treated as absent and is left
     * out when encoding.
     */
    public SWLoginReq(UserPlatformInfo login_info, ByteString encrypted_authenticator, String device_uuid, String distribution_channel_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.login_info = login_info;
        this.encrypted_authenticator = encrypted_authenticator;
        this.device_uuid = device_uuid;
        this.distribution_channel_id = distribution_channel_id;
        this.attach_data = attach_data;
    }

    /**
     * Copies each field reference and the retained unknown fields into a fresh Builder. Changing
     * the builder and calling build() therefore yields a modified copy, and this instance stays as
     * it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.login_info = login_info;
        builder.encrypted_authenticator = encrypted_authenticator;
        builder.device_uuid = device_uuid;
        builder.distribution_channel_id = distribution_channel_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWLoginReq)) return false;
        SWLoginReq o = (SWLoginReq) other;
        // Unknown fields take part in equality. Two requests with the same known fields but
        // different unrecognised tags read from the wire are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(login_info, o.login_info)
                && Internal.equals(encrypted_authenticator, o.encrypted_authenticator)
                && Internal.equals(device_uuid, o.device_uuid)
                && Internal.equals(distribution_channel_id, o.distribution_channel_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field in the Message base class, where 0 means "not yet computed". A
        // message whose real hash is 0 is simply recomputed on each call. Each field is folded in
        // with multiplier 37, and a null field counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (login_info != null ? login_info.hashCode() : 0);
            result = result * 37 + (encrypted_authenticator != null ? encrypted_authenticator.hashCode() : 0);
            result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
            result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (login_info != null) builder.append(", login_info=").append(login_info);
        if (encrypted_authenticator != null) builder.append(", encrypted_authenticator=").append(encrypted_authenticator);
        if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
        if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every present field is prefixed with ", ", so replacing the first two characters swaps
        // that leading separator for the class name. With only device_uuid "a" set, the result is
        // "SWLoginReq{device_uuid=a}". With every field null, the empty buffer becomes
        // "SWLoginReq{}".
        return builder.replace(0, 2, "SWLoginReq{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields. Its setters return the builder for chaining, and
     * build() checks nothing because no field is required.
     */
    public static final class Builder extends Message.Builder<SWLoginReq, Builder> {
        public UserPlatformInfo login_info;

        public ByteString encrypted_authenticator;

        public String device_uuid;

        public String distribution_channel_id;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 登陆平台信息
         */
        public Builder login_info(UserPlatformInfo login_info) {
            this.login_info = login_info;
            return this;
        }

        /**
         * 加密的验证信息
         */
        public Builder encrypted_authenticator(ByteString encrypted_authenticator) {
            this.encrypted_authenticator = encrypted_authenticator;
            return this;
        }

        /**
         * 设备uuid
         */
        public Builder device_uuid(String device_uuid) {
            this.device_uuid = device_uuid;
            return this;
        }

        /**
         * 账号来源的分销渠道id
         */
        public Builder distribution_channel_id(String distribution_channel_id) {
            this.distribution_channel_id = distribution_channel_id;
            return this;
        }

        /**
         * 透传字段
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWLoginReq build() {
            // buildUnknownFields() collects unknown fields added while decoding or copied by
            // newBuilder(), so they survive a decode and re-encode round trip.
            return new SWLoginReq(login_info, encrypted_authenticator, device_uuid, distribution_channel_id, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWLoginReq extends ProtoAdapter<SWLoginReq> {
        ProtoAdapter_SWLoginReq() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, SWLoginReq.class);
        }

        @Override
        public int encodedSize(SWLoginReq value) {
            // Must add up to exactly the bytes encode() writes, which is why it uses the same null
            // checks and tags. Tags 30 to 32 need a two-byte key: for example, (30 << 3) | 2 =
            // 242, which exceeds 127. Tags 1 and 2 fit in one byte.
            return (value.login_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(1, value.login_info) : 0)
                    + (value.encrypted_authenticator != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_authenticator) : 0)
                    + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.device_uuid) : 0)
                    + (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.distribution_channel_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWLoginReq value) throws IOException {
            if (value.login_info != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 1, value.login_info);
            if (value.encrypted_authenticator != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_authenticator);
            if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.device_uuid);
            if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.distribution_channel_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are held as already-encoded bytes and are appended unchanged after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWLoginReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bytes and returns a token. endMessage
            // needs that token to restore the reader for any enclosing message. nextTag returns -1
            // once those bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that appears twice overwrites the earlier value through its setter, so
                    // the last occurrence wins, including for the login_info sub-message.
                    case 1: builder.login_info(UserPlatformInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.encrypted_authenticator(ProtoAdapter.BYTES.decode(reader)); break;
                    case 30: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 31: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder instead of being skipped. Fields this class does
                        // not define are therefore passed along on re-encode.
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
        public SWLoginReq redact(SWLoginReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into login_info through its own adapter and drops unknown fields.
            // The other four fields are copied unchanged.
            if (builder.login_info != null) builder.login_info = UserPlatformInfo.ADAPTER.redact(builder.login_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
