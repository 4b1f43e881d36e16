/*
 * Long-running Android service that owns the login session and routes outgoing packets. On
 * creation and on every start command it gives itself and the application context to the
 * heartbeat, packet, state and business manager singletons, then reloads any saved login.
 * loginByProtoBuf builds an authenticator, encrypts it with a key derived from the password, and
 * sends the login request through TTPacketManager. A LoginResultCallback later fills sessionKey,
 * userToken and serverTime and calls saveLoginState. Clients reach the instance through the binder
 * that onBind returns.
 */
package com.telvivio.smartshop.merchant.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Base64;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ProtocolConstant;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTHeartBeatManager;
import com.telvivio.smartshop.merchant.magager.TTPacketManager;
import com.telvivio.smartshop.merchant.magager.TTStateManager;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.Header;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWLoginReq;
import com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo;
import com.telvivio.smartshop.merchant.utils.ChannelUtil;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.utils.SharePreferenceUtil;
import com.telvivio.smartshop.merchant.utils.XXTEA;

import okio.ByteString;

public class TTService extends Service {

	public final int HANDLER_MSG_SEND = 2001;
	public final int HANDLER_MSG_SEND_OK = 2002;
	private TTServiceBinder binder = new TTServiceBinder();
	/**
	 * Set from a successful login reply; restoreLoginState does not reload it, so it stays 0 after
	 * a restart until the next login.
	 */
	int serverTime = 0;

	/**
	 * Values from the most recent loginByProtoBuf call.
	 */
	private String loginId, loginPassword, loginPasswdToken;
	public static final int LOGIN_FLAG_FIRST = 1;
	public static final int LOGIN_FLAG_UPDATE = 2;
	public static final int LOGIN_FLAG_REAUTH = 3;

	public int getServerTime() {
		return serverTime;
	}

	/**
	 * Written as the first two shorts of every authenticator.
	 */
	private short majorVersion = 1;
	private short minorVersion = 1;
	/**
	 * Included in the authenticator. It is 0 until saveLoginState copies the id from UserCache, so
	 * a later login in the same process sends the previous user's id.
	 */
	public int loginUserId = 0;
	/**
	 * Unencrypted authenticator bytes, kept so saveLoginState can persist them.
	 */
	private byte[] authenticator;
	private byte[] loginPacket;
	/**
	 * MD5 of the last password, set by encryptPacket and read by LoginResultCallback to decrypt
	 * the session key.
	 */
	byte[] encryptKey;
	private int loginType;
	byte[] sessionKey;
	byte[] userToken;

	@Override
	public void onCreate() {
		super.onCreate();
		initManagers();
		Log.i("TTService is start token :");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		initManagers();
		return START_STICKY;
	}

	/**
	 * Replaced on every login call; only the latest request's callback is kept here.
	 */
	private PacketSendCallback loginCallback = null;

	/**
	 * Repeated calls set the same references again and reload the saved token and user info each
	 * time.
	 */
	private void initManagers() {
		Context context = this.getApplicationContext();
		TTHeartBeatManager.getInstance().setContext(context);
		TTHeartBeatManager.getInstance().setService(this);

		TTPacketManager.getInstant().setContext(context);
		TTPacketManager.getInstant().setService(this);

		TTStateManager.getInstant().setContext(context);
		TTStateManager.getInstant().setService(this);

		TTBusinessManager.getInstant().setService(this);
		// The business manager gets the service itself as its context, not the application
		// context.
		TTBusinessManager.getInstant().setContext(this);

		restoreLoginState();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void exit() {

	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public class TTServiceBinder extends Binder {
		public TTService getService() {
			return TTService.this;
		}
	}

	/**
	 * Copies the raw bytes into a fresh DataBuffer and lets Header decode its fields from it.
	 */
	private Header decodeHeader(byte[] data) {
		DataBuffer buffer = new DataBuffer();
		buffer.writeBytes(data);
		Header header = new Header();
		header.decode(buffer);
		return header;
	}

	/**
	 * Authenticator layout, in write order: major version, minor version, loginUserId, then a UUID
	 * string. Any exception while building or sending is reported to listeners as result -1.
	 */
	public void loginByProtoBuf(String loginId, String loginPassword, int loginType, String loginPasswdToken) {
		try {
			this.loginId = loginId;
			this.loginPassword = loginPassword;
			this.loginType = loginType;
			this.loginPasswdToken = loginPasswdToken;

			DataBuffer db = new DataBuffer();
			db.writeShort(majorVersion);
			db.writeShort(minorVersion);

			db.writeInt(loginUserId);

			db.writeString(CommonUtil.getUUid());

			// A second buffer sized to db's readable byte count is filled from db, and its backing
			// array becomes the authenticator.
			DataBuffer encodeDb = new DataBuffer(db.readableBytes());
			encodeDb.writeDataBuffer(db);
			authenticator = encodeDb.array();
			Log.i("loginType:" + loginType);
			// The request carries the encrypted authenticator, the login type, id and password
			// token, the distribution channel and the device id.
			SWLoginReq swLoginReq = new SWLoginReq.Builder()
					.encrypted_authenticator(
							ByteString.of(encryptPacket(authenticator, loginPassword)))
					.login_info(
							new UserPlatformInfo.Builder().login_type(loginType).login_id(this.loginId)
									.login_passwd_token(loginPasswdToken).build())
					.distribution_channel_id(ChannelUtil.getChannel(this))
					.device_uuid(IMUIHelper.getIMEI(this)).build();
			loginPacket = new ProtoBufPacket(ProtocolConstant.CID_LOGIN, 0, swLoginReq).getBytes();

			loginCallback = new LoginResultCallback(this, loginType);

			// Up to 4 retries are requested from the packet manager.
			sendPacket(loginPacket, loginCallback, 4);

		} catch (Exception e) {
			Log.e(e.toString());
			new LoginResultCallback(this, loginType).errorCallback(-1);
		}
	}

	/**
	 * Called only after a successful login reply. The bytes are stored as single-line Base64, and
	 * commit() writes synchronously before the login user is saved separately.
	 */
	final void saveLoginState() {
		loginUserId = UserCache.getInstant().getLoginUserId();
		SharedPreferences.Editor prefEditor = getSharedPreferences(
				"sp_data_file", Context.MODE_PRIVATE).edit();
		prefEditor.putInt("sp_user_id", loginUserId);
		prefEditor.putBoolean("sp_login_state", true);
		prefEditor.putString("sp_authenticator", Base64.encodeToString(authenticator, Base64.NO_WRAP));
		prefEditor.putString("sp_session", Base64.encodeToString(sessionKey, Base64.NO_WRAP));
		prefEditor.putString("user_token", Base64.encodeToString(userToken, Base64.NO_WRAP));
		prefEditor.putString("sp_user", Base64.encodeToString(UserCache.getInstant().getLoginUserInfo().encode(), Base64.NO_WRAP));
		prefEditor.commit();

		SharePreferenceUtil.saveLoginUser(this);
	}


	/**
	 * Side effect: the derived key is kept in encryptKey for decrypting the reply's session key.
	 */
	private byte[] encryptPacket(byte[] packet, String password) {
		encryptKey = Md5Helper.encodeBinary(password);
		return XXTEA.encrypt(packet, encryptKey);
	}

	// 接口，外部使用
	public void sendPacket(byte[] message, PacketSendCallback callback, int retryCount) {
		// The packet manager received this service in initManagers, so that must run before any
		// send.
		TTPacketManager.getInstant().sendMsg(message, callback, retryCount);
	}

	/**
	 * Runs only when a previous successful login set the saved login-state flag. It restores just
	 * the token and user info, not the session key or authenticator.
	 */
	private void restoreLoginState() {
		if (!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file",
				"sp_login_state", this, false)) {
			return;
		}
		SharedPreferences pref = getSharedPreferences("sp_data_file",
				Context.MODE_MULTI_PROCESS);
		userToken = Base64.decode(pref.getString("user_token", "").getBytes(), Base64.NO_WRAP);
		UserCache.getInstant().setUserToken(userToken);

		UserCache.getInstant().setLoginUserInfo(SharePreferenceUtil.getLoginUser(this));
	}

	/**
	 * Registration packets use the packet manager's separate register path, which takes no retry
	 * count.
	 */
	public void sendRegister(final byte[] buffer, final PacketSendCallback callback) {
		TTPacketManager.getInstant().sendRegister(buffer, callback);
	}

}
