package com.telvivio.smartshop.merchant.packet;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

import java.nio.charset.Charset;

/**
 * Big-endian byte buffer over a Netty ChannelBuffer: what a packet is written into and read from.
 */
public class DataBuffer {
    private final ChannelBuffer buffer;

    public DataBuffer() {
        buffer = ChannelBuffers.dynamicBuffer();
    }

    public DataBuffer(int length) {
        buffer = ChannelBuffers.dynamicBuffer(Math.max(length, 1));
    }

    public DataBuffer(ChannelBuffer buffer) {
        this.buffer = buffer;
    }

    /** The readable bytes as a new array; the read position does not move. */
    public byte[] array() {
        byte[] bytes = new byte[buffer.readableBytes()];
        buffer.getBytes(buffer.readerIndex(), bytes);
        return bytes;
    }

    public ChannelBuffer getOrignalBuffer() {
        return buffer;
    }

    public int readableBytes() {
        return buffer.readableBytes();
    }

    public void writeByte(int value) {
        buffer.writeByte(value);
    }

    public byte readByte() {
        return buffer.readByte();
    }

    public void writeShort(int value) {
        buffer.writeShort(value);
    }

    public short readShort() {
        return buffer.readShort();
    }

    public void writeInt(int value) {
        buffer.writeInt(value);
    }

    public int readInt() {
        return buffer.readInt();
    }

    public void writeBytes(byte[] bytes) {
        buffer.writeBytes(bytes);
    }

    public byte[] readBytes(int length) {
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes);
        return bytes;
    }

    /** A string goes out as its UTF-8 length (int) and bytes. */
    public void writeString(String value) {
        byte[] bytes = value.getBytes(Charset.forName("utf8"));
        writeInt(bytes.length);
        writeBytes(bytes);
    }

    public void writeDataBuffer(DataBuffer other) {
        buffer.writeBytes(other.buffer, other.buffer.readerIndex(), other.buffer.readableBytes());
    }
}
