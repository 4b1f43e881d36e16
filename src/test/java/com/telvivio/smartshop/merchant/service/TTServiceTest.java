/*
 * Exercises TTService and the managers over real connections to the backend: login and session
 * storage, the answer to a wrong password, reconnection and heartbeat upkeep, registration on
 * connection 8, and an encoder write that cannot encode. Results are observed through app
 * broadcasts, which receiver() records and next() waits for, and through BackendServer's test
 * hooks.
 */
package com.telvivio.smartshop.merchant.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTConnectManager;
import com.telvivio.smartshop.merchant.magager.TTHeartBeatManager;
import com.telvivio.smartshop.merchant.proto.PacketEncoder;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.umeng.message.PushAgent;

import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.handler.codec.embedder.EncoderEmbedder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TTServiceTest {
    private static final String ACTION = "com.telvivio.smartshop.action.";

    /** Keeps the last broadcast of the action; next() waits for it. */
    private static Intent[] receiver(String action) {
        // A one-element array lets the anonymous receiver hand its intent back to the test thread.
        final Intent[] got = new Intent[1];
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got[0] = intent;
            }
        }, new IntentFilter(ACTION + action));
        return got;
    }

    private static Intent next(Intent[] got) {
        // Waits for a broadcast, then clears the slot so the following call waits for a new one
        // rather than returning the same intent.
        AppTestSupport.waitFor(() -> got[0] != null);
        Intent intent = got[0];
        got[0] = null;
        return intent;
    }

    @Test
    public void loginStoresTheSessionAndSendsTheDeviceToken() throws Exception {
        BackendServer.startOnce();
        // Clears any token left by earlier tests, so the wait below can only match the one sent
        // after this login.
        BackendServer.takeDeviceToken(10001);
        AppTestSupport.logIn();
        assertEquals(Integer.valueOf(10001), UserCache.getInstant().getLoginUserInfo().uid);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("sp_data_file", Context.MODE_PRIVATE)
                .getBoolean("sp_login_state", false));
        String id = PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegistrationId();
        // The registration id must not be empty, so a match cannot come from two empty values.
        assertTrue(!id.isEmpty());
        AppTestSupport.waitFor(() -> id.equals(BackendServer.takeDeviceToken(10001)));
    }

    @Test
    public void wrongPasswordBroadcastsTheServersAnswer() {
        TTService service = AppTestSupport.startApp();
        Intent[] result = receiver("login.result");
        service.loginByProtoBuf(AppTestSupport.PHONE, "wrong1", 0, Md5Helper.encode("wrong1"));
        Intent answer = next(result);
        // The server's code for the wrong password, 1201, is passed through unchanged, together
        // with its text.
        assertEquals(1201, answer.getIntExtra("result_code", 0));
        assertNotNull(answer.getStringExtra("result_string"));
    }

    @Test
    public void connectionUpkeep() throws Exception {
        AppTestSupport.logIn();
        // Reads the private connection map by reflection to see whether connection 3 was replaced.
        Field connections = TTConnectManager.class.getDeclaredField("connections");
        connections.setAccessible(true);
        Map<?, ?> sockets = (Map<?, ?>) connections.get(TTConnectManager.getInstant());
        Object dropped = sockets.get(3);
        BackendServer.dropConnections();
        // After the server closes every socket, the entry for connection 3 must become a new
        // object.
        AppTestSupport.waitFor(() -> sockets.get(3) != dropped);
        Field missed = TTHeartBeatManager.class.getDeclaredField("missedBeats");
        missed.setAccessible(true);
        // Sets the missed-beat count to 3 so that a return to 0 can only come from the heartbeat's
        // answer.
        missed.setInt(TTHeartBeatManager.getInstance(), 3);
        // the heartbeat's packet makes the send loop open a new connection 3; its answer clears the count
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ACTION + "sending.heartbeat"));
        AppTestSupport.waitFor(() -> missed.getInt(TTHeartBeatManager.getInstance()) == 0);
        assertTrue(sockets.get(3) != dropped && TTConnectManager.getInstant().isServerConnected(3));

        Intent[] tokenError = receiver("token.error");
        byte[] token = UserCache.getInstant().getUserToken();
        // A request with a stale token must be answered with a token-error broadcast; the real
        // token is put back afterwards for later requests.
        UserCache.getInstant().setUserToken("stale".getBytes());
        TTBusinessManager.getInstant().getUserInfo(10001);
        next(tokenError);
        UserCache.getInstant().setUserToken(token);
    }

    @Test
    public void registrationGoesOutOnConnection8() {
        AppTestSupport.startApp();
        String phone = "13912340004";
        Intent[] code = receiver("get.auth.code");
        Intent[] auth = receiver("auth.auth.code");
        Intent[] register = receiver("register.result");
        // Asks for an auth code, confirms it with the code the backend issued for the phone and
        // type, then registers; each step must return result code 0.
        TTBusinessManager.getInstant().getAuthCode(phone, 1);
        assertEquals(0, next(code).getIntExtra("result_code", -1));
        TTBusinessManager.getInstant().authAuthCode(1, phone, BackendServer.authCode(phone, 1), "shop1234");
        assertEquals(0, next(auth).getIntExtra("result_code", -1));
        TTBusinessManager.getInstant().registerInfo(phone, "shop1234", "110100", "Shop", "", 0, 1, "");
        assertEquals(0, next(register).getIntExtra("result_code", -1));
        // Registration must leave connection 8 open.
        assertTrue(TTConnectManager.getInstant().isServerConnected(8));
    }

    @Test
    public void packetThatCannotEncodeFailsItsWrite() {
        EncoderEmbedder<Object> embedder = new EncoderEmbedder<Object>(new PacketEncoder());
        // An empty ProtoBufPacket cannot be encoded, so the write's future must already be done
        // and must have failed.
        ChannelFuture write = Channels.write(embedder.getPipeline().getChannel(), new ProtoBufPacket());
        assertTrue(write.isDone());
        assertFalse(write.isSuccess());
    }
}
