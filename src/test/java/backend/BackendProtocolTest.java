/*
 * Checks the backend's wire protocol by sending packets built with the app's own packet classes
 * over a raw socket and decoding the answers. send opens a fresh connection for each request and
 * reads back one length-prefixed frame; body strips the header so the protobuf adapters can decode
 * what remains. login empties UserCache's token before building its packet, and the token test
 * stores the login's token there before making its later requests.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.Header;
import com.telvivio.smartshop.merchant.proto.HeartBeatPacket;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.CommonAns;
import com.telvivio.smartshop.merchant.protobuf.SWClientGetUserInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SWLogOutReq;
import com.telvivio.smartshop.merchant.protobuf.SWLoginAns;
import com.telvivio.smartshop.merchant.protobuf.SWLoginReq;
import com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.utils.XXTEA;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.DataInputStream;
import java.net.Socket;

import okio.ByteString;

/** The protocol rules of the backend stand-in that the app's jobs rest on, through the app's packet classes. */
public class BackendProtocolTest {
    /** The merchant of stubs/backend-seed.txt. */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startBackend() {
        // startOnce lets every test class share one running backend.
        BackendServer.startOnce();
    }

    @Test
    public void loginIsRefusedOnAWrongPassword() throws Exception {
        SWLoginAns ans = SWLoginAns.ADAPTER.decode(body(send(login("wrong-password"))));
        // A refused login has a nonzero result code and a non-empty message.
        assertNotEquals(0, ans.result_code.intValue());
        assertFalse(ans.result_string.isEmpty());
    }

    @Test
    public void aLoggedOutTokenIsAnsweredWithTokenError() throws Exception {
        SWLoginAns login = SWLoginAns.ADAPTER.decode(body(send(login("merchant123"))));
        assertEquals(0, login.result_code.intValue());
        // The new token goes into UserCache so the logout and the user-info request are made under
        // it.
        UserCache.getInstant().setUserToken(login.user_token.toByteArray());
        assertEquals(0, common(new ProtoBufPacket(3011, 0, new SWLogOutReq.Builder().build())));
        // After logout the same token is answered with 1101 on command 3005.
        assertEquals(1101, common(new ProtoBufPacket(3005, 0,
                new SWClientGetUserInfoReq.Builder().uid(login.user_info.uid).build())));
    }

    @Test
    public void anAnswerIsKeyedToItsRequest() throws Exception {
        byte[] request = new HeartBeatPacket(0).getBytes();
        byte[] answer = send(request);
        Header sent = new ProtoBufPacket().getHeader(request);
        Header got = new ProtoBufPacket().getHeader(answer);
        assertEquals(sent.getServiceId(), got.getServiceId());
        // An answer's command id is the request's plus one, and the reserved field, which the app
        // fills with a sequence number, comes back unchanged.
        assertEquals(sent.getCommandId() + 1, got.getCommandId());
        assertEquals(sent.getReserved(), got.getReserved());
        assertEquals(0, CommonAns.ADAPTER.decode(body(answer)).result_code.intValue());
    }

    /** A login packet as TTService.loginByProtoBuf writes it. */
    private static byte[] login(String password) {
        DataBuffer authenticator = new DataBuffer();
        // The authenticator layout is two shorts, an int and a string, in that order; it is
        // encrypted with XXTEA keyed by the 16-byte binary MD5 of the password, while the login
        // info carries the hex MD5.
        authenticator.writeShort(1);
        authenticator.writeShort(1);
        authenticator.writeInt(0);
        authenticator.writeString("uuid");
        SWLoginReq req = new SWLoginReq.Builder()
                .encrypted_authenticator(ByteString.of(XXTEA.encrypt(authenticator.array(), Md5Helper.encodeBinary(password))))
                .login_info(new UserPlatformInfo.Builder().login_type(0).login_id(PHONE)
                        .login_passwd_token(Md5Helper.encode(password)).build()).build();
        // The token is emptied first so a login never goes out with a previous test's token.
        UserCache.getInstant().setUserToken(new byte[0]);
        return new ProtoBufPacket(3001, 0, req).getBytes();
    }

    private static int common(ProtoBufPacket packet) throws Exception {
        return CommonAns.ADAPTER.decode(body(send(packet.getBytes()))).result_code;
    }

    private static byte[] body(byte[] answer) {
        return ProtoBufPacket.getProtoBufInputByte(answer);
    }

    /** Sends one frame to port 82 and reads the answer frame (its first int is its length). */
    private static byte[] send(byte[] frame) throws Exception {
        try (Socket socket = new Socket(BackendServer.HOST, 82)) {
            socket.getOutputStream().write(frame);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The first int counts the whole frame, itself included, so length - 4 bytes remain;
            // writing the length back keeps the returned array a complete frame that getHeader and
            // getProtoBufInputByte can parse.
            int length = in.readInt();
            DataBuffer answer = new DataBuffer();
            answer.writeInt(length);
            answer.writeBytes(BackendServer.readFully(in, length - 4));
            return answer.array();
        }
    }
}
