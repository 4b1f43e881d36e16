/*
 * Models a reply message for Wire's protobuf runtime. It has a required uint32 result code (tag
 * 1), an optional result string (tag 2), an optional nested UserBalanceExchangeInfo (tag 3),
 * optional raw bytes (tag 32) and any unrecognised fields. Instances come from Builder.build(),
 * which refuses a null result code, or from the private adapter, whose decode fills a Builder tag
 * by tag and then builds. The adapter's encodedSize and encode use the same null checks, so the
 * reported size matches the bytes written.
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

public final class SMGetPayOrderDetailAns extends Message<SMGetPayOrderDetailAns, SMGetPayOrderDetailAns.Builder> {
   /**
    * Single codec for this type, used for size, encode, decode and redact, and passed to the
    * superclass by every constructor call.
    */
   public static final ProtoAdapter<SMGetPayOrderDetailAns> ADAPTER = new ProtoAdapter_SMGetPayOrderDetailAns();
   private static final long serialVersionUID = 0L;
   /**
    * Defaults for the scalar fields; the shown decode and build leave an absent field null instead
    * of substituting these.
    */
   public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);
   public static final String DEFAULT_RESULT_STRING = "";
   public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
   /**
    * Builder.build() throws when this is null, so every message decoded or built through Builder
    * carries it.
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
      adapter = "com.telvivio.smartshop.merchant.protobuf.UserBalanceExchangeInfo#ADAPTER",
      tag = 3
   )
   public final UserBalanceExchangeInfo user_balance_deal_infos;
   /**
    * Tag 32 is above 15, so its key needs two varint bytes: (32 << 3) | 2 = 258, written as 0x82
    * 0x02.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
   )
   public final ByteString attach_data;

   /**
    * Passes ByteString.EMPTY for unknown fields and bypasses the required-field check that
    * Builder.build() performs.
    */
   public SMGetPayOrderDetailAns(Integer result_code, String result_string, UserBalanceExchangeInfo user_balance_deal_infos, ByteString attach_data) {
      this(result_code, result_string, user_balance_deal_infos, attach_data, ByteString.EMPTY);
   }

   public SMGetPayOrderDetailAns(Integer result_code, String result_string, UserBalanceExchangeInfo user_balance_deal_infos, ByteString attach_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.result_code = result_code;
      this.result_string = result_string;
      this.user_balance_deal_infos = user_balance_deal_infos;
      this.attach_data = attach_data;
   }

   /**
    * Copies every field and the unknown fields into a new Builder, sharing the same value
    * references, so edits go through the Builder and a fresh build().
    */
   public SMGetPayOrderDetailAns.Builder newBuilder() {
      SMGetPayOrderDetailAns.Builder builder = new SMGetPayOrderDetailAns.Builder();
      builder.result_code = this.result_code;
      builder.result_string = this.result_string;
      builder.user_balance_deal_infos = this.user_balance_deal_infos;
      builder.attach_data = this.attach_data;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SMGetPayOrderDetailAns)) {
         return false;
      } else {
         SMGetPayOrderDetailAns o = (SMGetPayOrderDetailAns)other;
         // Unknown fields take part in equality, so messages with equal named fields differ if one
         // carries extra unrecognised tags.
         return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.user_balance_deal_infos, o.user_balance_deal_infos) && Internal.equals(this.attach_data, o.attach_data);
      }
   }

   public int hashCode() {
      // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash
      // that truly works out to 0 is simply recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
         result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
         result = result * 37 + (this.user_balance_deal_infos != null?this.user_balance_deal_infos.hashCode():0);
         result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.result_code != null) {
         builder.append(", result_code=").append(this.result_code);
      }

      if(this.result_string != null) {
         builder.append(", result_string=").append(this.result_string);
      }

      if(this.user_balance_deal_infos != null) {
         builder.append(", user_balance_deal_infos=").append(this.user_balance_deal_infos);
      }

      if(this.attach_data != null) {
         builder.append(", attach_data=").append(this.attach_data);
      }

      // Each present field was appended with a leading ", ", and replacing the first two
      // characters turns that into the type name. For example, ", result_code=5" becomes
      // "SMGetPayOrderDetailAns{result_code=5}"; an empty buffer still yields
      // "SMGetPayOrderDetailAns{}".
      return builder.replace(0, 2, "SMGetPayOrderDetailAns{").append('}').toString();
   }

   private static final class ProtoAdapter_SMGetPayOrderDetailAns extends ProtoAdapter<SMGetPayOrderDetailAns> {
      ProtoAdapter_SMGetPayOrderDetailAns() {
         super(FieldEncoding.LENGTH_DELIMITED, SMGetPayOrderDetailAns.class);
      }

      public int encodedSize(SMGetPayOrderDetailAns value) {
         // The result code is counted without a null check, matching encode, which writes it
         // unconditionally; unknown fields add their raw byte length.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.user_balance_deal_infos != null?UserBalanceExchangeInfo.ADAPTER.encodedSizeWithTag(3, value.user_balance_deal_infos):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SMGetPayOrderDetailAns value) throws IOException {
         // Named fields go out in ascending tag order, and the preserved unknown bytes are
         // appended after all of them.
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
         if(value.result_string != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
         }

         if(value.user_balance_deal_infos != null) {
            UserBalanceExchangeInfo.ADAPTER.encodeWithTag(writer, 3, value.user_balance_deal_infos);
         }

         if(value.attach_data != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
         }

         writer.writeBytes(value.unknownFields());
      }

      public SMGetPayOrderDetailAns decode(ProtoReader reader) throws IOException {
         SMGetPayOrderDetailAns.Builder builder = new SMGetPayOrderDetailAns.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message; endMessage must get the token from
            // beginMessage, and build() then throws if tag 1 never appeared.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A repeated tag overwrites the earlier value in the Builder, so the last occurrence
            // wins.
            switch(tag) {
            case 1:
               builder.result_code(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.result_string(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.user_balance_deal_infos(UserBalanceExchangeInfo.ADAPTER.decode(reader));
               break;
            case 32:
               builder.attach_data(ProtoAdapter.BYTES.decode(reader));
               break;
            default:
               // Unrecognised tags are read with the raw adapter for their wire type and kept, so
               // they survive a decode and re-encode round trip.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * The nested balance info goes through its own adapter's redact and unknown fields are
       * dropped; the result code, string and bytes are copied unchanged.
       */
      public SMGetPayOrderDetailAns redact(SMGetPayOrderDetailAns value) {
         SMGetPayOrderDetailAns.Builder builder = value.newBuilder();
         if(builder.user_balance_deal_infos != null) {
            builder.user_balance_deal_infos = UserBalanceExchangeInfo.ADAPTER.redact(builder.user_balance_deal_infos);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SMGetPayOrderDetailAns, SMGetPayOrderDetailAns.Builder> {
      public Integer result_code;
      public String result_string;
      public UserBalanceExchangeInfo user_balance_deal_infos;
      public ByteString attach_data;

      public SMGetPayOrderDetailAns.Builder result_code(Integer result_code) {
         this.result_code = result_code;
         return this;
      }

      public SMGetPayOrderDetailAns.Builder result_string(String result_string) {
         this.result_string = result_string;
         return this;
      }

      public SMGetPayOrderDetailAns.Builder user_balance_deal_infos(UserBalanceExchangeInfo user_balance_deal_infos) {
         this.user_balance_deal_infos = user_balance_deal_infos;
         return this;
      }

      public SMGetPayOrderDetailAns.Builder attach_data(ByteString attach_data) {
         this.attach_data = attach_data;
         return this;
      }

      public SMGetPayOrderDetailAns build() {
         // Only the required result code is checked; other fields may stay null and are then left
         // out of encoding.
         if(this.result_code == null) {
            throw Internal.missingRequiredFields(this.result_code, "result_code");
         } else {
            return new SMGetPayOrderDetailAns(this.result_code, this.result_string, this.user_balance_deal_infos, this.attach_data, this.buildUnknownFields());
         }
      }
   }
}
