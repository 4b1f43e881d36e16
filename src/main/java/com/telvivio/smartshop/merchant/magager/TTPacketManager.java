/*
 * Queues outgoing protobuf packets, sends them over the message socket from one background loop,
 * and routes each incoming packet to the callback registered under a key built from its header.
 * sendMsg registers a callback entity in callbackMap and then queues the packet. SendLoopTask
 * checks the callbacks for timeouts, alternates between the login and normal queues, and
 * reconnects when the socket is down. sendLogin writes its packet directly without queuing, and
 * sendRegister uses a separate register socket. receivePacket rebuilds the same key from the
 * answer's header, intercepts token errors and invokes the matching callback.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.entity.PacketCallbackEntity;
import com.telvivio.smartshop.merchant.entity.PacketEntity;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.Header;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.CommonAns;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.SharePreferenceUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TTPacketManager extends TTManager {
    private static TTPacketManager sInstance;
    private int pendingCount;
    /**
     * Holds packets that the send loop serves only on its even turns, and only once the login
     * state is STATE_LOGIN_OK.
     */
    private List<PacketEntity> loginQueue = new CopyOnWriteArrayList<PacketEntity>();
    private List<PacketEntity> packetQueue = new CopyOnWriteArrayList<PacketEntity>();
    /**
     * Toggled between 0 and 1 by the send loop to choose which queue is served next.
     */
    private int sendTurn = 0;
    private final int connectType = 2;
    /**
     * Maps answer keys to the callback entity waiting for them. sendMsg, sendLogin, sendRegister
     * and setReceiveCallBack add entries. The send loop scans every entry for timeouts on each
     * pass. Within this class, entries leave only through removeTimeoutCallback or by being
     * replaced under the same key.
     */
    private Map<String, PacketCallbackEntity> callbackMap = new ConcurrentHashMap<String, PacketCallbackEntity>();
    private byte[] session = null;
    private byte[] tgt = null;
    private byte[] keyBytes = null;
    private byte[] authenticator = null;
    public boolean isLogin = false;


    public interface OnServerConnetCallback {
        public void serverConnectCallback();
    }

    private String currentKey = null;
    UserInfo loginUser = null;
    private ExecutorService executor;

    //region instance
    private TTPacketManager() {
        // Five worker threads. One is taken by the SendLoopTask started here, whose loop has no
        // exit, which leaves four for the login jobs submitted by sendLoginPacket.
        executor = Executors.newFixedThreadPool(5);
        executor.execute(new SendLoopTask());
    }

    /**
     * Synchronized so that concurrent first calls create only one manager, and therefore only one
     * send loop.
     */
    public synchronized static TTPacketManager getInstant() {
        if (null == sInstance) {
            sInstance = new TTPacketManager();
        }
        return sInstance;
    }

    //endregion

    class SendLoopTask implements Runnable {
        @Override
        public void run() {
            // While both queues are empty the loop waits 50 ms between checks of the callbacks.
            while (true) {

                //region 检查callback map 里面的包的回调状态
                for (String key : callbackMap.keySet()) {
                    // Every registered entity is checked on each pass, including while both queues
                    // are idle, so timeout handling runs roughly every 50 ms.
                    PacketCallbackEntity p = callbackMap.get(key);
                    p.timeOutImp();
                }
                //endregion

                if (loginQueue.isEmpty() && packetQueue.isEmpty()) {
                    try {
                        Thread.sleep(50);
                    } catch (Exception e) {
                        Log.e("PacketSendThread wait " + e.toString());
                    }
                    continue;
                }

                // Packets are dequeued only while the message socket is connected. Otherwise they
                // stay queued, and the else branch below tries to reconnect.
                if (TTConnectManager.getInstant().isServerConnected(TTConnectManager.SOCKET_TYPE_MSG)) {
                    PacketEntity packetEntity = null;
                    // alternate between the login queue and the normal packet queue
                    sendTurn++;
                    // sendTurn runs 1, 0, 1, 0 and so on, so the first pass serves packetQueue and
                    // the next serves loginQueue. If a queue is empty on its turn, continue jumps
                    // straight back to the top and skips the 50 ms sleep, so the other queue is
                    // served on the very next pass.
                    sendTurn = sendTurn % 2;
                    if (0 == sendTurn) {
                        if (loginQueue.isEmpty()) {
                            //no login packet
                            continue;

                        } else if (TTStateManager.STATE_LOGIN_OK != TTStateManager.getInstant().getLogin_state()) {
                            //not logged in, discard queued msg
                            if (TTStateManager.STATE_NONE != TTStateManager.getInstant().getLogin_state()
                                    && TTStateManager.STATE_LOGIN_NONE == TTStateManager.getInstant().getLogin_state()) {
                                // The head login packet is dropped, reported with E_NEED_LOGIN and
                                // counted as called only in STATE_LOGIN_NONE. In STATE_NONE or
                                // STATE_LOGINING it stays queued until the state changes.
                                packetEntity = loginQueue.remove(0);
                                packetEntity.callbackEntity.callback.errorCallback(ErrorCode.E_NEED_LOGIN);
                                packetEntity.callbackEntity.addCallTimes();
                            }

                            continue;
                        } else {
                            packetEntity = loginQueue.remove(0);

                        }
                    } else if (1 == sendTurn) {
                        if (packetQueue.isEmpty()) {
                            //no packet
                            continue;
                        }
                        packetEntity = packetQueue.remove(0);
                    }

                    if (null == packetEntity) {
                        continue;
                    }
                    // Goes through the synchronized sendToServer, so writes from this loop and
                    // from sendLogin do not interleave.
                    TTPacketManager.this.sendToServer(packetEntity.binary,
                            packetEntity.callbackEntity.callback, packetEntity.key, true, packetEntity.callbackEntity);

                } else {
                    // With no network, the loop waits 5 s before checking again instead of trying
                    // to connect.
                    if (!CommonUtil.isNetworkConnected(context)) {
                        //no net
                        try {
                            Thread.sleep(5000);
                        } catch (Exception e) {
                            Log.e("PacketSendThread wait " + e.toString());
                        }
                        continue;
                    }
                    // Starts a connection attempt, then waits 1000 ms (100 * 10) plus the 50 ms
                    // below, so repeated attempts are spaced about a second apart.
                    TTConnectManager.getInstant().connectServer(TTConnectManager.SOCKET_TYPE_MSG, new EmptyServerConnectCallback(this));
                    try {
                        Thread.sleep(100 * 10);
                    } catch (Exception e) {
                        Log.e("PacketSendThread wait " + e.toString());
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    Log.e("PacketSendThread wait " + e.toString());
                }
            }
        }
    }


    /**
     * The callback is registered before the packet is queued, so the entity is already in
     * callbackMap when the loop sends the packet and the answer arrives. A later request with the
     * same key replaces the earlier entity, and receivePacket can no longer reach the earlier
     * callback.
     */
    public synchronized void sendMsg(byte[] packetBinary, PacketSendCallback callback, int type) {
        Header header = decodeHeader(packetBinary);
        String key = buildKey(header);

        PacketCallbackEntity callbackEntity = new PacketCallbackEntity(key, type, callback);
        callbackMap.put(key, callbackEntity);

        PacketEntity packetEntity = new PacketEntity(packetBinary, callbackEntity, key, header);

        packetQueue.add(packetEntity);
    }


    private synchronized void sendToServer(byte[] packetBinary, PacketSendCallback callback, String key, boolean isPending, PacketCallbackEntity callbackEntity) {
        // If the write fails, the message socket is dropped. The send loop then sees it as
        // disconnected and reconnects. The packet itself is not put back on a queue.
        if (TTConnectManager.getInstant().sendToServer(packetBinary, TTConnectManager.SOCKET_TYPE_MSG, callbackEntity)) {
            Log.i("TTPacketManager#sendMsgToServer#key = " + key);
        } else {
            TTConnectManager.getInstant().disconnectServer(TTConnectManager.SOCKET_TYPE_MSG, false);
            Log.i("TTPacketManager#sendMsgToServer#connect#is close#key = " + key);
        }
    }

    /**
     * Reads the persisted login flag, and returns false when none is stored.
     */
    private boolean loadLoginState() {
        return SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file",
                "sp_login_state", context, false);
    }


    public void sendLoginPacket(byte[] packetBinary, PacketSendCallback callback) {
        // Runs on the worker pool, so the caller does not wait for a connection.
        // ConnectAndSendRunnable receives this manager, the packet and the callback.
        executor.execute(new ConnectAndSendRunnable(this, packetBinary, callback));
    }

    //region send login packet
    /**
     * send login packet
     */
    void sendLogin(String key, byte[] packetBinary, PacketSendCallback callback) {

        // The key is remembered, and the state is set to STATE_LOGINING before sending. In that
        // state the send loop neither drops nor sends login-queue packets, and shouldReconnect
        // answers false until the state changes again.
        currentKey = key;
        //region 保存状态位
        TTStateManager.getInstant().setLoginState(TTStateManager.STATE_LOGINING);
        //endregion
        LoginCallback loginCallback = new LoginCallback(this,callback);
        // The caller's callback is wrapped in LoginCallback and registered as CALLBACK_TYPE_HALF.
        // The packet is then written at once, bypassing both queues and the send loop's connection
        // check.
        PacketCallbackEntity callbackEntity = new PacketCallbackEntity(key, PacketCallbackEntity.CALLBACK_TYPE_HALF, loginCallback);
        callbackMap.put(key, callbackEntity);
        TTPacketManager.getInstant().sendToServer(packetBinary, loginCallback, key, false, callbackEntity);
    }

    //endregion

    public void receivePacket(DataBuffer packet) {
        // The raw bytes are taken before buildKey decodes the header from the buffer. Callbacks
        // receive the whole packet with its header, which is why they unwrap it with
        // getProtoBufInputByte.
        byte[] binary = packet.array();
        String key = buildKey(packet);
        Log.i("TTPacketManager#receivePacket#key:" + key + ";packet len :" + binary.length);

        //region 检查 token error
        try {
            // Every answer is first decoded as CommonAns to read result_code. A token error is
            // broadcast under the token-error action, and the packet's own callback does not run.
            // An IOException while decoding is only logged, and dispatch continues.
            byte[] data = ProtoBufPacket.getProtoBufInputByte(binary);
            CommonAns commonAns = CommonAns.ADAPTER.decode(data);
            if(CommonUtil.equal(commonAns.result_code,ErrorCode.E_TOKEN_ERROR)){
                Intent intent = new Intent("com.telvivio.smartshop.action.token.error");
                IMUIHelper.sendEvent(intent, this.context);
                Log.i("TTPacketManager#receivePacket#token error ;key:" + key + ";packet len :");
                return;
            }

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TTPacketManager#receivePacket#CommonAns parse error:"+e.toString());
        }
        //endregion

        if (callbackMap.containsKey(key)) {
            // The call count is raised before the callback runs. An answer with service 2, command
            // 4 and reserved 7 yields "247", the same key sendMsg built from the request's command
            // 3.
            callbackMap.get(key).addCallTimes();
            callbackMap.get(key).callback.callback(binary);
        } else {
            Log.e("TTPacketManager#receivePacket#no callback :" + key);
        }
    }

    /**
     * Removing the entry stops the send loop from running further timeout checks on it.
     */
    public void removeTimeoutCallback(String key) {
        callbackMap.remove(key);
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }



    public void setReceiveCallBack(String key, PacketSendCallback callback) {
        // Registers a CALLBACK_TYPE_STATIC entity under a key the caller supplies, without sending
        // anything. Because receivePacket uses the incoming command id unchanged, any packet whose
        // header values join into this key reaches the callback.
        PacketCallbackEntity callbackEntity = new PacketCallbackEntity(key, PacketCallbackEntity.CALLBACK_TYPE_STATIC, callback);
        callbackMap.put(key, callbackEntity);
    }

    /**
     * Reads the header fields by writing the packet bytes into a new DataBuffer and decoding from
     * there.
     */
    Header decodeHeader(byte[] binary) {
        DataBuffer codedHeader = new DataBuffer();
        codedHeader.writeBytes(binary);
        Header header = new Header();
        header.decode(codedHeader);
        return header;
    }

    // key of the expected answer: the answer's command id is the request's plus one
    String buildKey(Header header) {
        int serviceId = header.getServiceId();
        int answerCommandId = header.getCommandId() + 1;
        int reserved = header.getReserved();
        // The decimal values are joined with no separator. For example, service 2, command 3 and
        // reserved 7 give "2" + "4" + "7" = "247".
        return String.valueOf(serviceId) + String.valueOf(answerCommandId) + String.valueOf(reserved);
    }

    /**
     * Unlike the overload above, this keeps the command id unchanged, because the header belongs
     * to the answer itself. It decodes from the buffer passed in.
     */
    private String buildKey(DataBuffer packet) {
        Header header = new Header();
        header.decode(packet);
        int serviceId = header.getServiceId();
        int commandId = header.getCommandId();
        int reserved = header.getReserved();
        return String.valueOf(serviceId) + String.valueOf(commandId) + String.valueOf(reserved);
    }

    /**
     * Returns false when offline, when already logged in or when logging in. It returns true in
     * every other state, including STATE_NONE and STATE_LOGIN_NONE.
     */
    private boolean shouldReconnect() {
        boolean shouldConnect = true;
        if (!CommonUtil.isNetworkConnected(context)) {
            Log.i("TTLoginManager#reconnected#no net to reconnect!");
            shouldConnect = false;
        } else if (TTStateManager.STATE_LOGIN_OK == TTStateManager.getInstant().getLogin_state()) {
            Log.i("TTLoginManager#reconnected#login state = login ok,no need to reconnect");
            shouldConnect = false;
        } else if (TTStateManager.STATE_LOGINING == TTStateManager.getInstant().getLogin_state()) {
            Log.i("TTLoginManager#reconnected#login state = logining,no need to reconnect");
            shouldConnect = false;
        }

        return shouldConnect;
    }

    @Override
    public void reset() {
        // Drops packets not yet sent. callbackMap is left as it is, so their callbacks stay
        // registered and keep being checked for timeouts.
        loginQueue.clear();
        packetQueue.clear();
    }

    /**
     * Tokens are Base64-decoded from preferences only when the login flag is set. They are set
     * back to null whenever no stored login user exists.
     */
    private void loadLoginInfo() {
        SharedPreferences pCache = context.getSharedPreferences("sp_data_file",
                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        boolean isLogined = pCache.getBoolean("sp_login_state", false);
        if (isLogined) {
            tgt = Base64.decode(pCache.getString("sp_tgt", "").getBytes(), Base64.NO_WRAP);
            session = Base64.decode(pCache.getString("sp_session", "").getBytes(), Base64.NO_WRAP);
            authenticator = Base64.decode(pCache.getString("sp_authenticator", "").getBytes(),
                    Base64.NO_WRAP);
        }
        loginUser = SharePreferenceUtil.getLoginUser(context);
        if (null == loginUser) {
            tgt = null;
            session = null;
            authenticator = null;
        }
    }


    public void sendRegister(byte[] packetBinary, PacketSendCallback callback) {
        // Reuses any entity already registered for this key, so repeated sends of the same
        // register request share one CALLBACK_TYPE_ONCE entity and its counters.
        Header header = decodeHeader(packetBinary);
        String key = buildKey(header);
        PacketCallbackEntity callbackEntity = callbackMap.get(key);
        if (null == callbackEntity) {
            callbackEntity = new PacketCallbackEntity(key, PacketCallbackEntity.CALLBACK_TYPE_ONCE, callback);
            callbackMap.put(key, callbackEntity);
        }

        if (TTConnectManager.getInstant().isServerConnected(TTConnectManager.SOCKET_TYPE_REGISTER)) {
            Log.i("TTPacketManager#sendRegister#sid = " + header.getServiceId() + ";CID = " + header.getCommandId());
            // Counts a connect attempt on the entity, then writes on the register socket rather
            // than the message socket.
            callbackEntity.addConnectTimes();
            TTConnectManager.getInstant().sendToServer(
                    packetBinary, TTConnectManager.SOCKET_TYPE_REGISTER, callbackEntity);
        } else {
            // When offline, the request fails at once with E_NOT_CONNECT and the entity is marked
            // as called. Register packets are never queued for a later retry.
            if (!CommonUtil.isNetworkConnected(context)) {
                //no net
                callback.errorCallback(ErrorCode.E_NOT_CONNECT);
                callbackEntity.addCallTimes();
                return;
            }
            //not connect
            TTConnectManager.getInstant().connectServer(
                    TTConnectManager.SOCKET_TYPE_REGISTER, new RegisterConnectCallback(this, packetBinary, callback));
        }
    }


}
