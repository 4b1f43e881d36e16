/*
 * Keeps the logged-in user, their merchant and balance account info, a session token and a
 * uid-keyed map of other users in one process-wide singleton. addUserInfo sends an incoming
 * UserInfo either to the login slot, when its uid equals the current login id, or to the map.
 * getUserInfo reads back the same way. The account setters rebuild protobuf messages through
 * newBuilder. reset and exitUser clear the login state.
 */
package com.telvivio.smartshop.merchant.cache;

import android.content.Context;

import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.ItemSettingInfo;
import com.telvivio.smartshop.merchant.protobuf.MerchantAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.SharePreferenceUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCache {

	/**
	 * getLoginUserId returns this when there is no login user or its uid is null.
	 */
	public final static int USERID_ERROR = 0;
	private static UserCache instance;

	private UserCache() {

	}

	private UserInfo loginUserInfo;
	private MerchantAccountInfo merchantAccountInfo;
	private UserBalanceAccountInfo userBalanceAccountInfo;
	private byte [] userToken;

	public UserBalanceAccountInfo getUserBalanceAccountInfo() {
		return userBalanceAccountInfo;
	}

	public MerchantAccountInfo getMerchantAccountInfo() {
		return merchantAccountInfo;
	}

	public void setMerchantAccountInfo(MerchantAccountInfo merchantAccountInfo) {
		this.merchantAccountInfo = merchantAccountInfo;
	}

	public void setUserBalanceAccountInfo(
			UserBalanceAccountInfo userBalanceAccountInfo) {
		this.userBalanceAccountInfo = userBalanceAccountInfo;
	}

	public void setUserBalanceAccount(List<CollectionAccountInfo> list) {
		// Replaces the stored balance info with one rebuilt through newBuilder, setting only the
		// collection account list here.
		this.userBalanceAccountInfo = userBalanceAccountInfo.newBuilder()
				.user_collection_account_info(list).build();
	}

	/**
	 * Rebuilds the balance info with user_balance_count set to 0.
	 */
	public void setUserBalance() {
		this.userBalanceAccountInfo = userBalanceAccountInfo.newBuilder()
				.user_balance_count(0).build();
	}

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized UserCache getInstant() {
		if (instance == null) {
			instance = new UserCache();
		}
		return instance;
	}

	private int unreadCount = 0;
	private int sessionCount = 0;
	private int loginUserFlag;
	private int loginUserScore = 0;
	private int pendingUserId = 0;
	private final int[] reservedUserIds = { 88888, 10000 };
	// 用户缓存
	private Map<Integer, UserInfo> userInfoMap = new ConcurrentHashMap<>();

	public void setLoginUserInfo(UserInfo loginUserInfo) {
		this.loginUserInfo = loginUserInfo;
	}

	public UserInfo getLoginUserInfo() {
		return loginUserInfo;
	}

	/**
	 * 获取当前登录用户id
	 */
	public int getLoginUserId() {
		if (loginUserInfo != null && loginUserInfo.uid != null) {
			return loginUserInfo.uid;
		}
		return USERID_ERROR;
	}

	/**
	 * 注册或者更新用户信息的时候都需要从这里走一圈，如果是登录用户就更新登录用户资料，否则更新到用户缓存
	 */
	public void addUserInfo(final UserInfo user, Context context) {
		// With nobody logged in, getLoginUserId returns 0, so only a user with uid 0 would take
		// the login branch.
		if (CommonUtil.equal(user.uid, getLoginUserId())) {
			// 需要更新登录用户的资料
			this.loginUserInfo = user;
		} else {
			if (userInfoMap.containsKey(user.uid)) {
				userInfoMap.remove(user.uid);
			}

			// ConcurrentHashMap rejects null keys, so a user with a null uid throws here.
			// Otherwise the newer info replaces any entry for that uid.
			userInfoMap.put(user.uid, user);

		}
	}

	public UserInfo getUserInfo(final int uid) {
		// The login user is checked first, so the map is never consulted for the login uid.
		if (loginUserInfo != null && CommonUtil.equal(uid, loginUserInfo.uid)) {
			return loginUserInfo;
		}
		return userInfoMap.get(uid);
	}

	public void changeLoginUser(ItemSettingInfo info) {
		// item_no 8 replaces the icon and 4 replaces the nickname, both taken from item_value.
		// Other numbers change nothing. A login user must already be set.
		if (CommonUtil.equal(info.item_no, 8)) {
			setLoginUserInfo(loginUserInfo.newBuilder().icon(info.item_value)
					.build());
		} else if (CommonUtil.equal(info.item_no, 4)) {
			setLoginUserInfo(loginUserInfo.newBuilder().nickname(info.item_value)
					.build());
		}
	}

	public int getLoginUserScore() {
		return loginUserScore;
	}

	public void setLoginUserScore(int loginUserScore) {
		this.loginUserScore = loginUserScore;
	}

	/**
	 * Clears the login info, the flag and the user map. The token, account info and score are left
	 * as they are.
	 */
	public void reset() {
		loginUserInfo = null;
		loginUserFlag = 0;
		userInfoMap.clear();
	}

	public byte[] getUserToken() {
		// Never returns null. A null token is swapped for an empty array, and that array is
		// stored.
		if (userToken == null) {
			userToken = new byte[0];
		}
		return userToken;
	}

	public void setUserToken(byte[] userToken) {
		this.userToken = userToken;
	}

	/**
	 * Writes false under "sp_login_state" in "sp_data_file", then clears the login info and the
	 * token. The user map is kept.
	 */
	public void exitUser(Context context) {
		SharePreferenceUtil.setSharedPreferenceBoolean(false,
				"sp_data_file", "sp_login_state",
				context, false);
		setLoginUserInfo(null);
		setUserToken(null);
	}
}
