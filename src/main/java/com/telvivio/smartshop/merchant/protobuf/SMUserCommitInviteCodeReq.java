/*
 * Holds an immutable request with an optional invite_code string and an optional opaque
 * attach_data, and converts it to and from protobuf bytes through the Wire library. The static
 * ADAPTER's encode and encodedSize cover only non-null fields plus the kept unknown bytes. Its
 * decode fills a Builder and calls build, which has no required field to check. newBuilder copies
 * a request back into a Builder, so a changed copy keeps any unknown tags read earlier.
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

public final class SMUserCommitInviteCodeReq extends Message<SMUserCommitInviteCodeReq, SMUserCommitInviteCodeReq.Builder> {
  public static final ProtoAdapter<SMUserCommitInviteCodeReq> ADAPTER = new ProtoAdapter_SMUserCommitInviteCodeReq();

  private static final long serialVersionUID = 0L;

  /**
   * A request decoded without tag 1 has invite_code null rather than this empty string, so callers
   * that compare against "" must handle null first.
   */
  public static final String DEFAULT_INVITE_CODE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String invite_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SMUserCommitInviteCodeReq(String invite_code, ByteString attach_data) {
    // A request made this way carries no unknown fields, so it encodes only the known tags.
    this(invite_code, attach_data, ByteString.EMPTY);
  }

  public SMUserCommitInviteCodeReq(String invite_code, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invite_code = invite_code;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.invite_code = invite_code;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SMUserCommitInviteCodeReq)) {
      return false;
    }
    SMUserCommitInviteCodeReq o = (SMUserCommitInviteCodeReq) other;
    // Equality needs the unknown bytes, invite_code and attach_data all to match, with each
    // compared null-safely through Internal.equals.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(invite_code, o.invite_code)
            && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited hashCode field. A computed 0 is
    // treated as "not cached", so it is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (invite_code != null) builder.append(", invite_code=").append(invite_code);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With invite_code "ABC" and attach_data null, the buffer is ", invite_code=ABC", and
    // replacing its first two characters gives SMUserCommitInviteCodeReq{invite_code=ABC}.
    return builder.replace(0, 2, "SMUserCommitInviteCodeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SMUserCommitInviteCodeReq extends ProtoAdapter<SMUserCommitInviteCodeReq> {
    ProtoAdapter_SMUserCommitInviteCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SMUserCommitInviteCodeReq.class);
    }

    @Override
    public int encodedSize(SMUserCommitInviteCodeReq value) {
      // A string's size counts its UTF-8 bytes, not its chars. For example, "ABC" costs 1 key
      // byte, 1 length byte and 3 data bytes, which is 5.
      return (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.invite_code) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SMUserCommitInviteCodeReq value) throws IOException {
      if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invite_code);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SMUserCommitInviteCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. endMessage then closes the region that beginMessage
      // opened, using the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value replaces the earlier one in the
          // builder.
          case 1: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are decoded by wire type alone and stored, so encode can write them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SMUserCommitInviteCodeReq redact(SMUserCommitInviteCodeReq value) {
      Builder builder = value.newBuilder();
      // Nothing is marked redacted, so the result keeps both known fields and loses only the
      // unknown ones.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SMUserCommitInviteCodeReq, Builder> {
    public String invite_code;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder invite_code(String invite_code) {
      this.invite_code = invite_code;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SMUserCommitInviteCodeReq build() {
      // There is no required field, so build never rejects. An empty builder gives a request with
      // both fields null, which encodes to zero bytes.
      return new SMUserCommitInviteCodeReq(invite_code, attach_data, super.buildUnknownFields());
    }
  }
}
