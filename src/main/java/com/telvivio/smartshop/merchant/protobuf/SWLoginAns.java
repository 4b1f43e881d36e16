/*
 * Holds the reply to a login request as an immutable Wire protobuf message and converts it to and
 * from the protobuf wire format. ProtoAdapter_SWLoginAns turns bytes into a Builder by reading
 * tags, then calls build(), which rejects a reply without result_code. Encoding goes the other
 * way, writing each non-null field in tag order and then the unknown fields. newBuilder copies a
 * message back into a mutable Builder, and redact relies on that copy to produce a changed
 * message. equals, hashCode and toString compare, hash or print the same twelve fields together
 * with any unknown fields.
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

public final class SWLoginAns extends Message<SWLoginAns, SWLoginAns.Builder> {
    /**
     * Shared, stateless codec for this type, handed to the Message superclass so the inherited
     * encode and serialization paths reach the adapter below.
     */
    public static final ProtoAdapter<SWLoginAns> ADAPTER = new ProtoAdapter_SWLoginAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final Integer DEFAULT_LOGIN_TYPE = 0;

    public static final Integer DEFAULT_SERVER_TIME = 0;

    public static final ByteString DEFAULT_SESSION_KEY = ByteString.EMPTY;

    public static final ByteString DEFAULT_USER_TOKEN = ByteString.EMPTY;

    public static final ByteString DEFAULT_USER_PASSWORD = ByteString.EMPTY;

    public static final String DEFAULT_DEVICE_UUID = "";

    public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * The only REQUIRED field. Builder.build() refuses a null here, and the adapter writes it
     * without a null check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer login_type;

    /**
     * uint32 values are kept in a signed Integer, so a wire value above 2147483647 reads back
     * negative in Java while still carrying the same 32 bits.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer server_time;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 5
    )
    public final ByteString session_key;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 6
    )
    public final ByteString user_token;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 7
    )
    public final ByteString user_password;

    @WireField(
            adapter = "com.telvivio.smartshop.merchant.protobuf.UserInfo#ADAPTER",
            tag = 8
    )
    public final UserInfo user_info;

    @WireField(
            adapter = "com.telvivio.smartshop.merchant.protobuf.PushSettingInfo#ADAPTER",
            tag = 9
    )
    public final PushSettingInfo push_setting;

    /**
     * Tags 30 to 32 need a two-byte key on the wire, because 30 << 3 is 240, which is more than
     * 127. Tags 1 to 9 fit in a one-byte key.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 30
    )
    public final String device_uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 31
    )
    public final String distribution_channel_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Convenience form for messages built by hand: it passes ByteString.EMPTY as the unknown
     * fields and sets every field to exactly the argument given.
     */
    public SWLoginAns(Integer result_code, String result_string, Integer login_type, Integer server_time, ByteString session_key, ByteString user_token, ByteString user_password, UserInfo user_info, PushSettingInfo push_setting, String device_uuid, String distribution_channel_id, ByteString attach_data) {
        this(result_code, result_string, login_type, server_time, session_key, user_token, user_password, user_info, push_setting, device_uuid, distribution_channel_id, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks and no defaults. Unknown fields go to the
     * superclass so they survive a decode and re-encode round trip.
     */
    public SWLoginAns(Integer result_code, String result_string, Integer login_type, Integer server_time, ByteString session_key, ByteString user_token, ByteString user_password, UserInfo user_info, PushSettingInfo push_setting, String device_uuid, String distribution_channel_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.login_type = login_type;
        this.server_time = server_time;
        this.session_key = session_key;
        this.user_token = user_token;
        this.user_password = user_password;
        this.user_info = user_info;
        this.push_setting = push_setting;
        this.device_uuid = device_uuid;
        this.distribution_channel_id = distribution_channel_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.login_type = login_type;
        builder.server_time = server_time;
        builder.session_key = session_key;
        builder.user_token = user_token;
        builder.user_password = user_password;
        builder.user_info = user_info;
        builder.push_setting = push_setting;
        builder.device_uuid = device_uuid;
        builder.distribution_channel_id = distribution_channel_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWLoginAns)) return false;
        SWLoginAns o = (SWLoginAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(login_type, o.login_type)
                && Internal.equals(server_time, o.server_time)
                && Internal.equals(session_key, o.session_key)
                && Internal.equals(user_token, o.user_token)
                && Internal.equals(user_password, o.user_password)
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(push_setting, o.push_setting)
                && Internal.equals(device_uuid, o.device_uuid)
                && Internal.equals(distribution_channel_id, o.distribution_channel_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message that caches the result. Zero means the hash
        // has not been computed yet. Caching is sound because every field is final.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with an absent field
            // adding 0, and int overflow wraps. For example, if only result_code = 5 is set and
            // the unknown fields hash to u, the result is u*37^12 + 5*37^11.
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (login_type != null ? login_type.hashCode() : 0);
            result = result * 37 + (server_time != null ? server_time.hashCode() : 0);
            result = result * 37 + (session_key != null ? session_key.hashCode() : 0);
            result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
            result = result * 37 + (user_password != null ? user_password.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            result = result * 37 + (push_setting != null ? push_setting.hashCode() : 0);
            result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
            result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every field that is present is appended with a leading ", ". The final replace turns the
        // first two characters into the class name and the opening brace.
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (login_type != null) builder.append(", login_type=").append(login_type);
        if (server_time != null) builder.append(", server_time=").append(server_time);
        if (session_key != null) builder.append(", session_key=").append(session_key);
        if (user_token != null) builder.append(", user_token=").append(user_token);
        if (user_password != null) builder.append(", user_password=").append(user_password);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (push_setting != null) builder.append(", push_setting=").append(push_setting);
        if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
        if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // For example, ", result_code=0, login_type=2" becomes "SWLoginAns{result_code=0,
        // login_type=2}". With no fields set, replace clamps its end to the empty length, and the
        // result is "SWLoginAns{}".
        return builder.replace(0, 2, "SWLoginAns{").append('}').toString();
    }

    /**
     * Messages of this type are length-delimited when nested, so an enclosing writer needs
     * encodedSize to match exactly what encode writes.
     */
    private static final class ProtoAdapter_SWLoginAns extends ProtoAdapter<SWLoginAns> {
        ProtoAdapter_SWLoginAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWLoginAns.class);
        }

        @Override
        public int encodedSize(SWLoginAns value) {
            // Must count the same fields that encode writes: result_code always, the other fields
            // only when they are non-null, and then the raw unknown-field bytes. If the two
            // methods disagree, any enclosing message gets a wrong length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.login_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.login_type) : 0)
                    + (value.server_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.server_time) : 0)
                    + (value.session_key != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.session_key) : 0)
                    + (value.user_token != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.user_token) : 0)
                    + (value.user_password != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.user_password) : 0)
                    + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(8, value.user_info) : 0)
                    + (value.push_setting != null ? PushSettingInfo.ADAPTER.encodedSizeWithTag(9, value.push_setting) : 0)
                    + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.device_uuid) : 0)
                    + (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.distribution_channel_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWLoginAns value) throws IOException {
            // Fields are written in ascending tag order. result_code is written even though it has
            // no null guard, because a message produced by build() always has it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.login_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.login_type);
            if (value.server_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.server_time);
            if (value.session_key != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.session_key);
            if (value.user_token != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.user_token);
            if (value.user_password != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.user_password);
            if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 8, value.user_info);
            if (value.push_setting != null) PushSettingInfo.ADAPTER.encodeWithTag(writer, 9, value.push_setting);
            if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.device_uuid);
            if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.distribution_channel_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are already in encoded form, so they are copied byte for byte after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWLoginAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes end. endMessage(token)
            // must be called with the same token once the loop finishes.
            long token = reader.beginMessage();
            // nextTag returns -1 when the message's bytes are used up. Tags may come in any order,
            // and if a tag appears twice, the later value overwrites the earlier one in the
            // builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every known tag is passed through the builder's setter, so nothing is
                    // checked until build() at the end.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.login_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.server_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.session_key(ProtoAdapter.BYTES.decode(reader)); break;
                    case 6: builder.user_token(ProtoAdapter.BYTES.decode(reader)); break;
                    case 7: builder.user_password(ProtoAdapter.BYTES.decode(reader)); break;
                    case 8: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 9: builder.push_setting(PushSettingInfo.ADAPTER.decode(reader)); break;
                    case 30: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 31: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire encoding and
                    // kept as an unknown field. It is then re-emitted by encode, counted by
                    // encodedSize, and compared by equals.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If the input had no tag 1, build() throws here, so the caller never receives a
            // partly filled reply.
            return builder.build();
        }

        @Override
        public SWLoginAns redact(SWLoginAns value) {
            // Starts from a full copy, so every scalar and byte field is carried over unchanged.
            // Only the two nested messages pass through their own adapters' redact.
            Builder builder = value.newBuilder();
            if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
            if (builder.push_setting != null) builder.push_setting = PushSettingInfo.ADAPTER.redact(builder.push_setting);
            // Unknown fields are dropped because their content cannot be inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator used by decode and by newBuilder. Its public fields can also be set
     * directly, as redact does, and nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<SWLoginAns, Builder> {
        public Integer result_code;

        public String result_string;

        public Integer login_type;

        public Integer server_time;

        public ByteString session_key;

        public ByteString user_token;

        public ByteString user_password;

        public UserInfo user_info;

        public PushSettingInfo push_setting;

        public String device_uuid;

        public String distribution_channel_id;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns this so calls can be
         * chained.
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder login_type(Integer login_type) {
            this.login_type = login_type;
            return this;
        }

        public Builder server_time(Integer server_time) {
            this.server_time = server_time;
            return this;
        }

        public Builder session_key(ByteString session_key) {
            this.session_key = session_key;
            return this;
        }

        public Builder user_token(ByteString user_token) {
            this.user_token = user_token;
            return this;
        }

        public Builder user_password(ByteString user_password) {
            this.user_password = user_password;
            return this;
        }

        public Builder user_info(UserInfo user_info) {
            this.user_info = user_info;
            return this;
        }

        public Builder push_setting(PushSettingInfo push_setting) {
            this.push_setting = push_setting;
            return this;
        }

        public Builder device_uuid(String device_uuid) {
            this.device_uuid = device_uuid;
            return this;
        }

        public Builder distribution_channel_id(String distribution_channel_id) {
            this.distribution_channel_id = distribution_channel_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWLoginAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            // buildUnknownFields collects the unknown fields added through addUnknownFields or
            // addUnknownField into one ByteString for the new message.
            return new SWLoginAns(result_code, result_string, login_type, server_time, session_key, user_token, user_password, user_info, push_setting, device_uuid, distribution_channel_id, attach_data, buildUnknownFields());
        }
    }
}
