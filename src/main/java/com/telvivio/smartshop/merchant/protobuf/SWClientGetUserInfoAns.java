/*
 * Holds a reply with a required uint32 result code (field 1), an optional result string (field 2),
 * an optional nested UserInfo (field 3) and an optional byte blob (field 32), and converts it to
 * and from the protobuf wire format through the Wire library. The nested adapter encodes the
 * fields in tag order, and decodes by setting each one on a Builder before calling build().
 * build() is where the required result code is enforced, so both decoding and manual construction
 * through the Builder fail without it. Unknown tags are preserved across a decode and encode, and
 * redact also redacts the nested UserInfo.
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

public final class SWClientGetUserInfoAns extends Message<SWClientGetUserInfoAns, SWClientGetUserInfoAns.Builder> {
    public static final ProtoAdapter<SWClientGetUserInfoAns> ADAPTER = new ProtoAdapter_SWClientGetUserInfoAns();
    /**
     * None of these defaults is applied by the constructor or by decode; a field whose tag never
     * arrives stays null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString attach_data;
    /**
     * The uint32 wire value is held in a signed Integer, so values of 2^31 and above appear
     * negative in Java.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer result_code;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String result_string;
    @WireField(tag = 3, adapter = "com.telvivio.smartshop.merchant.protobuf.UserInfo#ADAPTER")
    public final UserInfo user_info;

    public SWClientGetUserInfoAns(Integer result_code, String result_string, UserInfo user_info, ByteString attach_data) {
        this(result_code, result_string, user_info, attach_data, ByteString.EMPTY);
    }

    public SWClientGetUserInfoAns(Integer result_code, String result_string, UserInfo user_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.user_info = user_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.user_info = user_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientGetUserInfoAns)) return false;
        SWClientGetUserInfoAns o = (SWClientGetUserInfoAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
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
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " of the first appended field is replaced by the class name and brace;
        // result_code 0 alone gives "SWClientGetUserInfoAns{result_code=0}".
        return builder.replace(0, 2, "SWClientGetUserInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientGetUserInfoAns extends ProtoAdapter<SWClientGetUserInfoAns> {
        ProtoAdapter_SWClientGetUserInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientGetUserInfoAns.class);
        }

        @Override
        public int encodedSize(SWClientGetUserInfoAns value) {
            // result_code is counted without a null check, matching encode, while the optional
            // fields count only when non-null so the total equals the bytes encode writes.
            return UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.user_info) : 0)
                    + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientGetUserInfoAns value) throws IOException {
            // Fields go out in tag order 1, 2, 3, 32, with unknown fields appended last;
            // result_code is written unconditionally since it is the required field.
            UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.user_info);
            if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientGetUserInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value here and in the cases below,
                        // so the last occurrence wins.
                        builder.result_code(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(STRING.decode(reader));
                        break;
                    case 3:
                        // A second tag-3 entry replaces the first UserInfo rather than merging
                        // into it.
                        builder.user_info(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // If no tag 1 was seen, build() throws for the missing result_code, so decoding such
            // input fails instead of returning a message.
            return builder.build();
        }

        @Override
        public SWClientGetUserInfoAns redact(SWClientGetUserInfoAns value) {
            Builder builder = value.newBuilder();
            // Only the nested UserInfo is redacted; result_code, result_string and attach_data are
            // kept, and unknown fields are cleared.
            if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWClientGetUserInfoAns, Builder> {
        public ByteString attach_data;
        public Integer result_code;
        public String result_string;
        public UserInfo user_info;

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder user_info(UserInfo user_info) {
            this.user_info = user_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientGetUserInfoAns build() {
            // This is the only required-field check; the public constructors accept a null
            // result_code without complaint.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWClientGetUserInfoAns(result_code, result_string, user_info, attach_data, buildUnknownFields());
        }
    }
}
