/*
 * Checks the wire form of ProtoBufPacket frames and the helpers around them: header fields and the
 * token and body sections, inflating a compressed body, XXTEA sealing with an MD5 key, and the
 * handling of truncated compressed data. Each test builds its frames and keys itself and needs no
 * server.
 */
package com.telvivio.smartshop.merchant.proto;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.Header;
import com.telvivio.smartshop.merchant.protobuf.SWLoginReq;
import com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.utils.XXTEA;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.Deflater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ProtoBufPacketTest {

    /**
     * A fixed login request serves as the body in every test, so the bytes are the same in each
     * run.
     */
    private static SWLoginReq loginReq() {
        return new SWLoginReq.Builder().login_info(new UserPlatformInfo.Builder().login_type(1)
                .login_id("13800000000").login_passwd_token(Md5Helper.encode("secret")).build()).build();
    }

    @Test
    public void frameCarriesHeaderTokenAndBody() throws Exception {
        byte[] token = "token-1".getBytes(Charset.forName("utf8"));
        // The packet takes its token from UserCache, so it is set before the packet is built.
        UserCache.getInstant().setUserToken(token);
        SWLoginReq req = loginReq();
        ProtoBufPacket packet = new ProtoBufPacket(3001, 0, req);
        byte[] frame = packet.getBytes();

        Header header = new Header();
        header.decode(new DataBuffer(org.jboss.netty.buffer.ChannelBuffers.wrappedBuffer(frame)));
        assertEquals(frame.length, header.getLength());
        // A frame is an 18-byte header, a 4-byte token length, the token, a 4-byte body length and
        // the body; with the 7-byte "token-1" that is 18 + 4 + 7 + 4 + the body length.
        assertEquals(18 + 4 + token.length + 4 + req.encode().length, frame.length);
        // Command 3001 goes out with service id 3.
        assertEquals(3, header.getServiceId());
        assertEquals(3001, header.getCommandId());
        assertEquals(packet.header.getReserved(), header.getReserved());
        assertEquals(req, SWLoginReq.ADAPTER.decode(ProtoBufPacket.getProtoBufInputByte(frame)));
    }

    /**
     * Deflates the body in 256-byte chunks until the deflater reports that it has finished.
     */
    private static byte[] deflate(byte[] body) {
        Deflater deflater = new Deflater();
        deflater.setInput(body);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[256];
        while (!deflater.finished()) {
            out.write(chunk, 0, deflater.deflate(chunk));
        }
        return out.toByteArray();
    }

    @Test
    public void compressedBodyIsInflated() {
        byte[] body = loginReq().encode();
        byte[] zipped = deflate(body);
        Header header = new Header();
        // With the encrypt field set to 1 and a zero-length token, getProtoBufInputByte must
        // inflate the body before returning it.
        header.setEncrypt((byte) 1);
        header.setLength(18 + 4 + 4 + zipped.length);
        DataBuffer frame = new DataBuffer();
        frame.writeDataBuffer(header.encode());
        frame.writeInt(0);
        frame.writeInt(zipped.length);
        frame.writeBytes(zipped);
        assertArrayEquals(body, ProtoBufPacket.getProtoBufInputByte(frame.array()));
    }

    @Test
    public void authenticatorNeedsThePasswordKey() {
        byte[] authenticator = {0, 1, 0, 0, 0, 0, 0, 7, 0, 0, 0, 3, 'a', 'b', 'c'};
        byte[] sealed = XXTEA.encrypt(authenticator, Md5Helper.encodeBinary("secret"));
        assertArrayEquals(authenticator, XXTEA.decrypt(sealed, Md5Helper.encodeBinary("secret")));
        byte[] opened;
        // A wrong key may throw or return other bytes; both pass, since opened is then null or
        // different.
        try {
            opened = XXTEA.decrypt(sealed, Md5Helper.encodeBinary("wrong"));
        } catch (RuntimeException e) {
            opened = null;
        }
        assertFalse(Arrays.equals(authenticator, opened));

        byte[] pin = {'1', '2', '3'};
        byte[] sealedPin = XXTEA.encrypt(pin, Md5Helper.encodeBinary("secret"));
        // The sealed pin must not hold the plain pin at offsets 1 to 3, yet it must still open
        // with the right key.
        assertFalse(Arrays.equals(pin, Arrays.copyOfRange(sealedPin, 1, 4)));
        assertArrayEquals(pin, XXTEA.decrypt(sealedPin, Md5Helper.encodeBinary("secret")));
    }

    /**
     * The timeout makes a decompressor that never ends fail the test instead of hanging it.
     */
    @Test(timeout = 10000)
    public void truncatedCompressedBodyIsReturnedAsSent() {
        byte[] zipped = deflate(loginReq().encode());
        byte[] truncated = Arrays.copyOf(zipped, zipped.length / 2);
        // Both ZlipHelper classes must hand back truncated input unchanged rather than partial
        // output.
        assertArrayEquals(truncated, ZlipHelper.decompress(truncated));
        assertArrayEquals(truncated, com.telvivio.smartshop.merchant.utils.ZlipHelper.decompress(truncated));
    }
}
