/*
 * Builds one protobuf request per merchant-app operation and hands it to the inherited send
 * helpers, together with a callback object that will receive the reply. Each public method works
 * the same way. It fills a request builder from its arguments, adding the logged-in user id from
 * UserCache or device data from the context where needed. It wraps the request in a ProtoBufPacket
 * tagged with a ProtocolConstant command id and calls sendRegisterPacket or sendPacket. Only
 * getAuthCode, authAuthCode and registerInfo use the register path with an explicit service id;
 * every other method uses sendPacket. Plain-text passwords are MD5-encoded here, while arguments
 * already named as MD5 values are sent unchanged. The single shared instance relies on setContext
 * and setService having been called first.
 */
package com.telvivio.smartshop.merchant.magager;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ProtocolConstant;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.AuthAuthCodeReq;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.ContactInfo;
import com.telvivio.smartshop.merchant.protobuf.GetAuthCodeReq;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationItemInfo;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantAccountInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantRantTradeListReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantRecentRantTradeReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantUsersListReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayAccountFlowReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayOrderDetailReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetPrevMoneyListReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetRantTradeDetailInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserCommitInviteCodeReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserGetAuthenticationInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserGetInviteSmsContentReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserQueryInviteCodeStateReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserUploadAuthenticationInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserUploadUserContactInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SWClientGetUserInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SWClientUploadDeviceTokenReq;
import com.telvivio.smartshop.merchant.protobuf.SWGetUserBalanceAccountInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SWLogOutReq;
import com.telvivio.smartshop.merchant.protobuf.SWPromoteMerchantLevelReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserChangePassWordReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserChangePayPasswordByPayAccountReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserOperationCollectionAccountReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserPayOrderReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserRegisterReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserRequestGenerateNewPrePayOrderReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserWithdrawReq;
import com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo;
import com.telvivio.smartshop.merchant.utils.ChannelUtil;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.umeng.message.PushAgent;

import java.util.List;

public class TTBusinessManager extends TTManager {

    /**
     * Created when the class loads, so getInstant never returns null and needs no locking.
     */
    private static TTBusinessManager instance = new TTBusinessManager();

    private TTBusinessManager() {

    }

    public static TTBusinessManager getInstant() {
        return instance;
    }

    /**
     * Keeps no state of its own beyond the inherited context and service, so there is nothing to
     * clear.
     */
    @Override
    public void reset() {
    }

    /**
     * Asks for a verification code for phone, with type passed through as given and the device
     * IMEI from the context attached as register_device_uuid. The request travels over the
     * register path, and AuthCodeCallback handles the answer.
     */
    public void getAuthCode(String phone, int type) {
        GetAuthCodeReq getAuthCodeReq = new GetAuthCodeReq.Builder().phone(phone).type(type).
                register_device_uuid(IMUIHelper.getIMEI(context)).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.SID_REGISTER, ProtocolConstant.CID_GET_AUTH_CODE, 0,
                getAuthCodeReq);
        sendRegisterPacket(packet, new AuthCodeCallback(this));

    }

    /**
     * Submits the received code for phone and the chosen password. Only the password's MD5 hash
     * goes into the request, as new_passwd_md5.
     */
    public void authAuthCode(int type, String phone, String authCode, String password) {
        AuthAuthCodeReq authAuthCodeReq = new AuthAuthCodeReq.Builder().auth_code(authCode).phone
                (phone).type(type).new_passwd_md5(Md5Helper.encode(password)).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.SID_REGISTER, ProtocolConstant.CID_AUTH_AUTH_CODE, 0,
                authAuthCodeReq);
        sendRegisterPacket(packet, new AuthAuthCodeCallback(this));

    }

    /**
     * Sends a full registration: login id, login type, MD5 of the password, city, icon, nickname,
     * merchant type, invite code and distribution channel, plus the device IMEI.
     */
    public void registerInfo(String loginId, String passWord, String cityCode, String nickName,
                             String icon, int loginType, int businessType, String inviteCode) {


        // The distribution channel reported to the server comes from ChannelUtil for this
        // installation, not from the caller.
        String registerDistributionChannel = ChannelUtil.getChannel(context);
        SWUserRegisterReq swUserRegisterReq = new SWUserRegisterReq.Builder()
                .city_code(cityCode)
                .icon(icon)
                .register_info(new UserPlatformInfo.Builder().login_id(loginId).login_type(loginType)
                        .login_passwd_token(Md5Helper.encode(passWord))
                        .build()).distribution_channel_id(registerDistributionChannel)
                .mch_type(businessType).register_invite_code(inviteCode).nick_name(nickName).build();

        String imei = IMUIHelper.getIMEI(context);
        // The built request is rebuilt through newBuilder() to add register_device_uuid. The new
        // message is assigned back, so the packet below carries the device id together with every
        // field set above.
        swUserRegisterReq = swUserRegisterReq.newBuilder().register_device_uuid(imei).build();


        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.SID_REGISTER, ProtocolConstant.CID_REGISTER, 0,
                swUserRegisterReq);
        sendRegisterPacket(packet, new UserRegisterCallback(this));

    }

    /**
     * Registers this device for push delivery by sending the registration id obtained from the
     * Umeng PushAgent. operate_reason and push_sdk_type are fixed constants, and the reply goes to
     * EmptyCallback.
     */
    public void uploadToken() {
        String registrationId = PushAgent.getInstance(context).getRegistrationId();

        SWClientUploadDeviceTokenReq swClientUploadDeviceTokenReq = new SWClientUploadDeviceTokenReq
                .Builder()
                .device_token(registrationId)
                .operate_reason(1)
                .push_sdk_type(3)
                .build();

        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_TOKEN, swClientUploadDeviceTokenReq);
        sendPacket(packet, new EmptyCallback(this));

    }

    /**
     * Requests the profile of userId. The same id is also handed to UserInfoCallback, so the reply
     * handler knows which user was asked for.
     */
    public void getUserInfo(int userId) {
        SWClientGetUserInfoReq swClientGetUserInfoReq = new SWClientGetUserInfoReq.Builder()
                .uid(userId).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_INFO, swClientGetUserInfoReq);
        sendPacket(packet, new UserInfoCallback(this, userId));

    }

    /**
     * Sends an empty logout request; closing connections or clearing caches is not done here.
     */
    public void userExit() {
        SWLogOutReq swLogOutReq = new SWLogOutReq.Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_USER_EXIT, swLogOutReq);
        sendPacket(packet, new LogOutCallback(this));
    }


    /**
     * Requests merchant users at bindLevel. The ids the caller already holds are passed in
     * local_uid exactly as given.
     */
    public void getMerchantUserList(int bindLevel, List<Integer> loadedUserIds) {
        SMGetMerchantUsersListReq smGetMerchantUsersListReq = new SMGetMerchantUsersListReq
                .Builder()
                .bind_level(bindLevel)
                .local_uid(loadedUserIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_MERCHANT_USER_LIST, smGetMerchantUsersListReq);
        sendPacket(packet, new MerchantUsersListCallback(this));
    }

    /**
     * Requests expected-income entries, passing the caller's already-loaded rant order ids as
     * local_rant_order_id.
     */
    public void getUserExpectedIncomeList(List<Integer> loadedOrderIds) {
        SMGetPrevMoneyListReq smGetPrevMoneyListReq = new SMGetPrevMoneyListReq.Builder().local_rant_order_id(loadedOrderIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_EXPECTED_INCOME_LIST, smGetPrevMoneyListReq);
        sendPacket(packet, new UserExpectedIncomeListCallback(this));

    }

    /**
     * Requests account-flow records. minExchangeTime is sent as client_receive_min_exchange_time,
     * an int time value supplied by the caller.
     */
    public void getAccountFlow(int minExchangeTime) {
        SMGetPayAccountFlowReq smGetPayAccountFlowReq = new SMGetPayAccountFlowReq.Builder()
                .client_receive_min_exchange_time(minExchangeTime)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_ACCOUNT_FLOW,
                smGetPayAccountFlowReq);
        sendPacket(packet, new AccountFlowCallback(this));

    }

    /**
     * Looks up one payment by its trade number and pay time, both sent unchanged;
     * TradeDetailCallback handles the reply.
     */
    public void getIncomeDetailInfo(String tradeNo, int payTime) {
        SMGetPayOrderDetailReq smGetPayOrderDetailReq = new SMGetPayOrderDetailReq
                .Builder().pay_time(payTime).pay_trade_no(tradeNo).build();

        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_TRADE_DETAIL_INFO,
                smGetPayOrderDetailReq);
        sendPacket(packet, new TradeDetailCallback(this));

    }

    /**
     * The request has no fields, so the command id alone tells the server what is wanted.
     */
    public void getMerchantAccountInfo() {

        SMGetMerchantAccountInfoReq smGetMerchantAccountInfoReq = new SMGetMerchantAccountInfoReq
                .Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_MERCHANT_ACCOUNT_INFO,
                smGetMerchantAccountInfoReq);
        sendPacket(packet, new MerchantAccountInfoCallback(this));

    }

    /**
     * Also an empty request; the recent-trade reply goes to MerchantRecentTradeCallback.
     */
    public void getMerchantRecentTrade() {
        SMGetMerchantRecentRantTradeReq getMerchantRecentRantTradeReq = new
                SMGetMerchantRecentRantTradeReq.Builder().build();

        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_MERCHANT_RECENT_TRADE, getMerchantRecentRantTradeReq);
        sendPacket(packet, new MerchantRecentTradeCallback(this));

    }

    /**
     * Submits contact phone, real name and address for a level promotion. mch_uid is read from
     * UserCache, so a login user id must already be cached.
     */
    public void updateMerchantLevel(String contactPhone, String trueName, String address) {
        SWPromoteMerchantLevelReq swPromoteMerchantLevelReq = new SWPromoteMerchantLevelReq.Builder
                ().mch_uid(UserCache.getInstant().getLoginUserId())
                .contact_phone(contactPhone)
                .contact_user_name(trueName)
                .contact_address(address)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPDATE_MERCHANT_LEVEL, swPromoteMerchantLevelReq);
        sendPacket(packet, new UpdateMerchantLevelCallback(this));

    }


    /**
     * Both the old and the new password are MD5-encoded before sending, and originPassWordType is
     * passed as password_type to select which password is changed.
     */
    public void changePassWord(String oldPassWord, String newPassWord, int originPassWordType) {

        SWUserChangePassWordReq swUserChangePassWordReq = new SWUserChangePassWordReq.Builder()
                .old_password_md5(Md5Helper.encode(oldPassWord)).new_password_md5(Md5Helper
                        .encode
                        (newPassWord)).password_type(originPassWordType).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_CHANGE_PASS_WORD, swUserChangePassWordReq);
        sendPacket(packet, new ChangePassWordCallback(this));

    }

    /**
     * Requests the trade order list; receivedIds carries the ids the client already has,
     * unchanged.
     */
    public void getTradeOrderList(List<Integer> receivedIds) {
        SMGetMerchantRantTradeListReq getMerchantRantTradeListReq = new SMGetMerchantRantTradeListReq.Builder().received_ids(receivedIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_MERCHANT_TRADE_ORDER_LIST,
                getMerchantRantTradeListReq);
        sendPacket(packet, new TradeOrderListCallback(this));
    }

    /**
     * tradeOrderId goes into the request and is also passed to TradeOrderDetailCallback, which can
     * therefore tie the reply to the requested order.
     */
    public void getTradeOrderDetail(int tradeOrderId) {
        SMGetRantTradeDetailInfoReq getRantTradeDetailInfoReq = new SMGetRantTradeDetailInfoReq
                .Builder()
                .trade_order_id(tradeOrderId).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_TRADE_ORDER_DETAIL, getRantTradeDetailInfoReq);
        sendPacket(packet, new TradeOrderDetailCallback(this, tradeOrderId));
    }


    /**
     * Wraps the caller's already-built authentication item in an upload request without inspecting
     * it.
     */
    public void uploadAuthenticationInfo(MerchantUserAuthenticationItemInfo merchantUserAuthenticationItemInfo) {
        SMUserUploadAuthenticationInfoReq uploadAuthenticationInfoReq = new SMUserUploadAuthenticationInfoReq
                .Builder()
                .authentication_info(merchantUserAuthenticationItemInfo).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_USER_AUTHENTICATION_INFO,
                uploadAuthenticationInfoReq);
        sendPacket(packet, new UploadAuthenticationCallback(this));

    }

    /**
     * Asks for the authentication info of the logged-in user, whose uid is taken from UserCache at
     * call time.
     */
    public void getUserAuthenticationInfo() {
        SMUserGetAuthenticationInfoReq getAuthenticationInfoReq = new SMUserGetAuthenticationInfoReq.Builder().uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_AUTHENTICATION_INFO, getAuthenticationInfoReq);
        sendPacket(packet, new GetAuthenticationInfoCallback(this));
    }

    /**
     * Uploads the given contact list as contact_infos in a single request.
     */
    public void uploadUserContactInfo(List<ContactInfo> contactInfos) {
        SMUserUploadUserContactInfoReq uploadUserContactInfoReq = new SMUserUploadUserContactInfoReq
                .Builder()
                .contact_infos(contactInfos).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_USER_CONTACT, uploadUserContactInfoReq);
        sendPacket(packet, new UploadUserContactInfoCallback(this));

    }

    /**
     * Requests the invite SMS text; the request carries no fields.
     */
    public void getInviteContent() {
        SMUserGetInviteSmsContentReq getInviteSmsContentReq = new SMUserGetInviteSmsContentReq
                .Builder()
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_INVITE_CONTENT, getInviteSmsContentReq);
        sendPacket(packet, new InviteSmsContentCallback(this));
    }

    /**
     * Submits the invite code entered by the user, unchanged.
     */
    public void commitInviteCode(String inviteCode) {
        SMUserCommitInviteCodeReq commitInviteCodeReq = new SMUserCommitInviteCodeReq.Builder()
                .invite_code(inviteCode).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_INVITE_CODE, commitInviteCodeReq);
        sendPacket(packet, new CommitInviteCodeCallback(this));
    }

    /**
     * Queries the state of the user's invite code with an empty request.
     */
    public void getInviteState() {

        SMUserQueryInviteCodeStateReq queryInviteCodeStateReq = new SMUserQueryInviteCodeStateReq
                .Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_INVITE_STATE, queryInviteCodeStateReq);
        sendPacket(packet, new InviteCodeStateCallback(this));

    }

    /**
     * From here on, each method uses the three-argument ProtoBufPacket constructor, which also
     * receives the logged-in user id from UserCache.
     */
    public void getUserBalanceInfo() {
        SWGetUserBalanceAccountInfoReq swGetUserBalanceAccountInfoReq = new SWGetUserBalanceAccountInfoReq
                .Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_ACCOUNT_INFO,
                UserCache.getInstant().getLoginUserId(), swGetUserBalanceAccountInfoReq);
        sendPacket(packet, new UserBalanceAccountInfoCallback(this));
    }

    /**
     * operateType selects what is done with collectionAccountInfo. passWordMd5 must already be a
     * hash, because it is sent without encoding.
     */
    public void operationCollectionAccount(int operateType, CollectionAccountInfo
            collectionAccountInfo, String passWordMd5) {
        SWUserOperationCollectionAccountReq swUserOperationCollectionAccountReq = new
                SWUserOperationCollectionAccountReq.Builder().operate_type(operateType)
                .user_collection_account_info(collectionAccountInfo).password_md5
                        (passWordMd5).build();

        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_USER_OPERATION_ACCOUNT_INFO, UserCache.getInstant().getLoginUserId(), swUserOperationCollectionAccountReq);
        sendPacket(packet, new OperationCollectionAccountCallback(this));

    }

    /**
     * The login user id is used twice, as user_id in the request body and in the packet
     * constructor. The withdraw password is expected to be MD5 already.
     */
    public void withDraw(int withdrawCount, String withDrawPasswordMd5, CollectionAccountInfo
            collectionAccountInfo) {
        SWUserWithdrawReq swUserWithdrawReq = new SWUserWithdrawReq.Builder()
                .user_id(UserCache.getInstant().getLoginUserId())
                .withdraw_collection_account_info(collectionAccountInfo)
                .withdraw_count(withdrawCount)
                .withdraw_password_md5(withDrawPasswordMd5).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_USER_WITH_DRAW, UserCache.getInstant().getLoginUserId(), swUserWithdrawReq);
        sendPacket(packet, new UserWithdrawCallback(this));

    }

    /**
     * Changes the pay password using an account number. Note that payAccountNo is placed in the
     * pay_order_number field, and payPasswordMd5 is sent as given.
     */
    public void changePassWordByPayAccount(String payPasswordMd5, String payAccountNo) {
        SWUserChangePayPasswordByPayAccountReq swUserChangePayPasswordByPayAccountReq = new
                SWUserChangePayPasswordByPayAccountReq.Builder().password_md5(payPasswordMd5).pay_order_number(payAccountNo).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_USER_CHANGE_PASSWORD_BY_ACCOUNT, UserCache.getInstant().getLoginUserId(), swUserChangePayPasswordByPayAccountReq);
        sendPacket(packet, new ChangePayPasswordCallback(this));


    }

    /**
     * Asks the server to create a pre-pay order for payFee, an int amount whose unit is set by the
     * server, under payForType.
     */
    public void getPayOrder(int payForType, int payFee) {

        SWUserRequestGenerateNewPrePayOrderReq swUserRequestGenerateNewPrePayOrderReq = new
                SWUserRequestGenerateNewPrePayOrderReq.Builder().pay_fee(payFee).pay_for_type
                        (payForType).build();

        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_PAY_ORDER, UserCache.getInstant().getLoginUserId(), swUserRequestGenerateNewPrePayOrderReq);
        sendPacket(packet, new PrePayOrderCallback(this));
    }


    /**
     * Pays a pre-pay order identified by both its id and its number. PayOrderCallback receives
     * prePayOrderId and payType as well, so the reply can be matched to this payment.
     */
    public void payOrder(int prePayOrderId, String prePayOrderNo, int payType, String payPasswordMd5) {
        SWUserPayOrderReq swUserPayOrderReq = new SWUserPayOrderReq.Builder().account_password_md5(payPasswordMd5)
                .pre_pay_order_id(prePayOrderId)
                .pre_pay_order_no(prePayOrderNo)
                .pay_type(payType).build();

        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_USER_PAY_ORDER, UserCache.getInstant().getLoginUserId(), swUserPayOrderReq);
        sendPacket(packet, new PayOrderCallback(this, prePayOrderId, payType));
    }


}
