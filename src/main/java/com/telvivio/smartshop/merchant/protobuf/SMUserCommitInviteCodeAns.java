/*
 * Holds an immutable reply with a required unsigned result_code, an optional result_string and an
 * optional opaque attach_data, and converts it to and from protobuf bytes through the Wire
 * library. The static ADAPTER writes only the fields that are present. Its decode collects tags
 * into a Builder, and that Builder's build rejects a missing result_code, so every decoded or
 * built reply has a code. newBuilder copies a reply back into a Builder so it can be changed.
 * Unknown tags are kept and encoded again exactly as they were read.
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

public final class SMUserCommitInviteCodeAns extends Message<SMUserCommitInviteCodeAns, SMUserCommitInviteCodeAns.Builder> {
  public static final ProtoAdapter<SMUserCommitInviteCodeAns> ADAPTER = new ProtoAdapter_SMUserCommitInviteCodeAns();

  private static final long serialVersionUID = 0L;

  /**
   * decode leaves absent optional fields null and does not fill in these constants. An absent
   * result_code makes decode fail rather than default to this 0.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Because this field is required, build() throws when it is null, and the adapter writes it
   * without checking for null.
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
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SMUserCommitInviteCodeAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SMUserCommitInviteCodeAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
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
    if (other == this) {
      return true;
    }
    if (!(other instanceof SMUserCommitInviteCodeAns)) {
      return false;
    }
    SMUserCommitInviteCodeAns o = (SMUserCommitInviteCodeAns) other;
    // Known fields are compared after the kept unknown bytes, so messages that differ only in
    // unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(result_code, o.result_code)
            && Internal.equals(result_string, o.result_string)
            && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, and fields are folded in a fixed order
    // with multiplier 37. A result of 0 cannot be told apart from "not cached" and is recomputed
    // each time.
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
    // The first ", " prefix is replaced by the class name. For example, result_code 0 with the
    // other fields null gives SMUserCommitInviteCodeAns{result_code=0}.
    return builder.replace(0, 2, "SMUserCommitInviteCodeAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SMUserCommitInviteCodeAns extends ProtoAdapter<SMUserCommitInviteCodeAns> {
    ProtoAdapter_SMUserCommitInviteCodeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SMUserCommitInviteCodeAns.class);
    }

    @Override
    public int encodedSize(SMUserCommitInviteCodeAns value) {
      // result_code is always counted, even at 0. Code 0 costs 2 bytes: the key 0x08 and a
      // one-byte varint. Together with a result_string "ok", which costs 1 key, 1 length and 2
      // data bytes, the total is 6.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMUserCommitInviteCodeAns value) throws IOException {
      // This is written first and unconditionally, so the value must be non-null. Every build()
      // result meets this.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMUserCommitInviteCodeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites the earlier value and the last
          // occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are decoded by their wire type only and kept, so a reply from a
            // newer peer keeps its extra fields when it is sent on.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If no tag 1 was read, build() throws here and the exception leaves decode. A payload
      // without result_code is therefore rejected rather than turned into a reply with a null
      // code.
      return builder.build();
    }

    @Override
    public SMUserCommitInviteCodeAns redact(SMUserCommitInviteCodeAns value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and the rebuilt reply still passes the result_code check
      // because newBuilder copies the code.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SMUserCommitInviteCodeAns, Builder> {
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
    public SMUserCommitInviteCodeAns build() {
      // This check is the only place where result_code is enforced. Both decode and
      // newBuilder().build() go through it.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SMUserCommitInviteCodeAns(result_code, result_string, attach_data, super.buildUnknownFields());
    }
  }
}
