/*
 * Holds the fixed 18-byte header that starts each protocol packet, and writes it to or reads it
 * from a DataBuffer. The constructor fills the client type and emulator flag from IMApplication's
 * build and device flags. encode writes the fields in a fixed order and decode reads them back in
 * that same order, so any new field must be added to both at the same position. The encrypt and
 * emulator values share a single flags byte on the wire.
 */
package com.telvivio.smartshop.merchant.packet;

import com.telvivio.smartshop.merchant.IMApplication;
import com.telvivio.smartshop.merchant.utils.Log;

public class Header {
    /**
     * The client-type byte sent is 5 in debug builds and 3 in release builds, chosen in the
     * constructor.
     */
    private final static int DEBUG_CLIENT_TYPE = 5;
    private final static int RELEASE_CLIENT_TYPE = 3;
    /**
     * This is copied to the wire as is, so the caller sets it with setLength before encode.
     */
    private int length = 0;

    private byte version = 0;

    private byte serviceId = 0;

    private short commandId = 0;

    private int userid = 0;

    private byte encrypt = 0; // 编码时占第 0 位，第 1 位为模拟器标志

    private byte clienttype;

    private short clientversion;

    private short reserved = 0;

    private byte emulator;

    public Header() {
        if (IMApplication.isDebug) {
            clienttype = DEBUG_CLIENT_TYPE;
        } else {
            clienttype = RELEASE_CLIENT_TYPE;
        }
        // Starts at 0; DefaultHeader later overwrites the client version and reserved fields.
        clientversion = 0;
        reserved = 0;

        if (IMApplication.isEmulator) {
            emulator = 1;
        } else {
            emulator = 0;
        }
    }

    public DataBuffer encode() {
        // Field sizes are 4+1+2+1+4+1+1+2+2 = 18 bytes, which matches this capacity.
        DataBuffer buffer = new DataBuffer(18);
        buffer.writeInt(this.length);//length
        buffer.writeByte(serviceId); //serviceid
        buffer.writeShort(commandId);//commandid
        buffer.writeByte(version);//version
        buffer.writeInt(userid);  //userid
        byte flags = 0;
        if (emulator == 1) {
            // If the emulator flag is 1 and encrypt is 1, the flags byte is 0x02 | 0x01 = 0x03.
            flags = (byte) (1 << 1);
        }
        // encrypt is ORed in whole, so any bit set besides bit 0 lands in the flags byte as well.
        flags = (byte) (flags | encrypt);
        buffer.writeByte(flags);
        buffer.writeByte(clienttype); //client type
        buffer.writeShort(clientversion);//client version
        buffer.writeShort(reserved);//reserved
        return buffer;
    }

    public void decode(DataBuffer buffer) {
        if (buffer != null) {
            try {
                this.length = buffer.readInt();
                this.serviceId = buffer.readByte();
                this.commandId = buffer.readShort();
                this.version = buffer.readByte();
                this.userid = buffer.readInt();
                int flags = buffer.readByte();
                // Masking stops a negative byte from sign-extending, so a wire value of 0xFF stays
                // 255 before the bits are taken out.
                flags = flags & 0x000000FF;
                this.encrypt = (byte) (flags & 0x01);
                // With a flags byte of 0x03, encrypt becomes 1 and emulator becomes (0x02)>>1 = 1.
                this.emulator = (byte) ((flags & 0x02) >> 1);

                this.clienttype = buffer.readByte();
                this.clientversion = buffer.readShort();
                this.reserved = buffer.readShort();


            } catch (Exception e) {
                // A read failure is only logged, so the fields read before the failure keep their
                // new values and the rest keep their old ones.
                Log.e("Header#decode#" + e.getMessage());
            }
        }
    }

    @Override
    public String toString() {
        return "Header [length=" + length + ", version=" + version + ", serviceId=" + serviceId + ", commandId=" + commandId + ", userid =" + userid + ", reserved=" + reserved + ", encrypt = " + encrypt + ", clienttype =" + clienttype + ", clientversion =" + clientversion + "]";
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public byte getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(byte encrypt) {
        this.encrypt = encrypt;
    }

    public byte getClienttype() {
        return clienttype;
    }

    public void setClienttype(byte clienttype) {
        this.clienttype = clienttype;
    }

    public short getClientversion() {
        return clientversion;
    }

    public void setClientversion(short clientversion) {
        this.clientversion = clientversion;
    }

    // getters and setters

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    public void setCommandId(short commandId) {
        this.commandId = commandId;
    }

    public int getCommandId() {
        return commandId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public short getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public short getReserved() {
        return reserved;
    }

    public void setReserved(short reserved) {
        this.reserved = reserved;
    }
}
