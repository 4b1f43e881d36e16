/*
 * Models a request message for Wire's protobuf runtime with three optional fields: a trade number
 * string (tag 1), a uint32 time value (tag 2) and raw bytes (tag 32), plus any unrecognised
 * fields. No field is required, so Builder.build() never throws, and a message with every field
 * null and no unknown bytes encodes to zero bytes. The private adapter's decode fills a Builder
 * tag by tag and then builds. encodedSize and encode use the same null checks, so the size matches
 * what is written.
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

public final class SMGetPayOrderDetailReq extends Message<SMGetPayOrderDetailReq, SMGetPayOrderDetailReq.Builder> {
   /**
    * Single codec for this type, used for size, encode, decode and redact, and passed to the
    * superclass by every constructor call.
    */
   public static final ProtoAdapter<SMGetPayOrderDetailReq> ADAPTER = new ProtoAdapter_SMGetPayOrderDetailReq();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_PAY_TIME = Integer.valueOf(0);
   public static final String DEFAULT_PAY_TRADE_NO = "";
   public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String pay_trade_no;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
   )
   public final Integer pay_time;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
   )
   public final ByteString attach_data;

   /**
    * Passes ByteString.EMPTY for unknown fields; any field may be null.
    */
   public SMGetPayOrderDetailReq(String pay_trade_no, Integer pay_time, ByteString attach_data) {
      this(pay_trade_no, pay_time, attach_data, ByteString.EMPTY);
   }

   public SMGetPayOrderDetailReq(String pay_trade_no, Integer pay_time, ByteString attach_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.pay_trade_no = pay_trade_no;
      this.pay_time = pay_time;
      this.attach_data = attach_data;
   }

   /**
    * Copies all three fields and the unknown fields into a new Builder sharing the same
    * references; the message itself stays unchanged.
    */
   public SMGetPayOrderDetailReq.Builder newBuilder() {
      SMGetPayOrderDetailReq.Builder builder = new SMGetPayOrderDetailReq.Builder();
      builder.pay_trade_no = this.pay_trade_no;
      builder.pay_time = this.pay_time;
      builder.attach_data = this.attach_data;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SMGetPayOrderDetailReq)) {
         return false;
      } else {
         SMGetPayOrderDetailReq o = (SMGetPayOrderDetailReq)other;
         // Unknown fields take part in equality along with the three named fields.
         return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.pay_trade_no, o.pay_trade_no) && Internal.equals(this.pay_time, o.pay_time) && Internal.equals(this.attach_data, o.attach_data);
      }
   }

   public int hashCode() {
      // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash
      // that is really 0 is recomputed each call with the same result.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.pay_trade_no != null?this.pay_trade_no.hashCode():0);
         result = result * 37 + (this.pay_time != null?this.pay_time.hashCode():0);
         result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.pay_trade_no != null) {
         builder.append(", pay_trade_no=").append(this.pay_trade_no);
      }

      if(this.pay_time != null) {
         builder.append(", pay_time=").append(this.pay_time);
      }

      if(this.attach_data != null) {
         builder.append(", attach_data=").append(this.attach_data);
      }

      // For example, ", pay_trade_no=A1, pay_time=7" becomes
      // "SMGetPayOrderDetailReq{pay_trade_no=A1, pay_time=7}"; with no fields set, the empty
      // buffer yields "SMGetPayOrderDetailReq{}".
      return builder.replace(0, 2, "SMGetPayOrderDetailReq{").append('}').toString();
   }

   private static final class ProtoAdapter_SMGetPayOrderDetailReq extends ProtoAdapter<SMGetPayOrderDetailReq> {
      ProtoAdapter_SMGetPayOrderDetailReq() {
         super(FieldEncoding.LENGTH_DELIMITED, SMGetPayOrderDetailReq.class);
      }

      public int encodedSize(SMGetPayOrderDetailReq value) {
         // Each field counts only when non-null, so with all fields null and no unknown bytes the
         // size is 0.
         return (value.pay_trade_no != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.pay_trade_no):0) + (value.pay_time != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pay_time):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SMGetPayOrderDetailReq value) throws IOException {
         if(value.pay_trade_no != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pay_trade_no);
         }

         if(value.pay_time != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pay_time);
         }

         if(value.attach_data != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
         }

         // Unknown bytes are appended after the named fields, keeping tags the class does not
         // name.
         writer.writeBytes(value.unknownFields());
      }

      public SMGetPayOrderDetailReq decode(ProtoReader reader) throws IOException {
         SMGetPayOrderDetailReq.Builder builder = new SMGetPayOrderDetailReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // -1 marks the end of this message; endMessage must receive the token from
            // beginMessage before the Builder is built.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A repeated tag overwrites the earlier value in the Builder, so the last occurrence
            // wins.
            switch(tag) {
            case 1:
               builder.pay_trade_no(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.pay_time(ProtoAdapter.UINT32.decode(reader));
               break;
            case 32:
               builder.attach_data(ProtoAdapter.BYTES.decode(reader));
               break;
            default:
               // Unrecognised tags are decoded with the raw adapter for their wire type and stored
               // so re-encoding reproduces them.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * No field here is nested or specially handled, so redaction only drops unknown fields and
       * copies the named values unchanged.
       */
      public SMGetPayOrderDetailReq redact(SMGetPayOrderDetailReq value) {
         SMGetPayOrderDetailReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SMGetPayOrderDetailReq, SMGetPayOrderDetailReq.Builder> {
      public String pay_trade_no;
      public Integer pay_time;
      public ByteString attach_data;

      public SMGetPayOrderDetailReq.Builder pay_trade_no(String pay_trade_no) {
         this.pay_trade_no = pay_trade_no;
         return this;
      }

      public SMGetPayOrderDetailReq.Builder pay_time(Integer pay_time) {
         this.pay_time = pay_time;
         return this;
      }

      public SMGetPayOrderDetailReq.Builder attach_data(ByteString attach_data) {
         this.attach_data = attach_data;
         return this;
      }

      /**
       * Performs no required-field check, so an empty Builder produces a valid message.
       */
      public SMGetPayOrderDetailReq build() {
         return new SMGetPayOrderDetailReq(this.pay_trade_no, this.pay_time, this.attach_data, this.buildUnknownFields());
      }
   }
}
