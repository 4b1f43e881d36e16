/*
 * Stand-in for the app's backend server (its accounts and business rules): the state behind every
 * command the app sends (ProtocolConstant), kept in memory, with what only customers create
 * (orders, expected income, account flow, bound users) loaded from the plain seed file
 * stubs/backend-seed.txt. Every answer is computed from that state and from the request.
 */
package backend;

import com.squareup.wire.Message;
import com.telvivio.smartshop.merchant.config.ProtocolConstant;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.protobuf.AuthAuthCodeReq;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.CommonAns;
import com.telvivio.smartshop.merchant.protobuf.ContactInfo;
import com.telvivio.smartshop.merchant.protobuf.GetAuthCodeReq;
import com.telvivio.smartshop.merchant.protobuf.MerchantAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationInfo;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationItemInfo;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserInfo;
import com.telvivio.smartshop.merchant.protobuf.OrderTradeDetailInfo;
import com.telvivio.smartshop.merchant.protobuf.PayOrderInfo;
import com.telvivio.smartshop.merchant.protobuf.PrevMoneyInfo;
import com.telvivio.smartshop.merchant.protobuf.RecentOrderInfo;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantAccountInfoAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantRantTradeListAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantRantTradeListReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantRecentRantTradeAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantUsersListAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantUsersListReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayAccountFlowAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayAccountFlowReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayOrderDetailAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayOrderDetailReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetPrevMoneyListAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetPrevMoneyListReq;
import com.telvivio.smartshop.merchant.protobuf.SMGetRantTradeDetailInfoAns;
import com.telvivio.smartshop.merchant.protobuf.SMGetRantTradeDetailInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserCommitInviteCodeReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserGetAuthenticationInfoAns;
import com.telvivio.smartshop.merchant.protobuf.SMUserGetInviteSmsContentAns;
import com.telvivio.smartshop.merchant.protobuf.SMUserQueryInviteCodeStateAns;
import com.telvivio.smartshop.merchant.protobuf.SMUserUploadAuthenticationInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SMUserUploadUserContactInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SWClientGetUserInfoAns;
import com.telvivio.smartshop.merchant.protobuf.SWClientGetUserInfoReq;
import com.telvivio.smartshop.merchant.protobuf.SWClientUploadDeviceTokenReq;
import com.telvivio.smartshop.merchant.protobuf.SWGetUserBalanceAccountInfoAns;
import com.telvivio.smartshop.merchant.protobuf.SWLoginAns;
import com.telvivio.smartshop.merchant.protobuf.SWLoginReq;
import com.telvivio.smartshop.merchant.protobuf.SWPromoteMerchantLevelReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserChangePassWordReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserChangePayPasswordByPayAccountReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserOperationCollectionAccountAns;
import com.telvivio.smartshop.merchant.protobuf.SWUserOperationCollectionAccountReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserPayOrderAns;
import com.telvivio.smartshop.merchant.protobuf.SWUserPayOrderReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserRegisterReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserRequestGenerateNewPrePayOrderAns;
import com.telvivio.smartshop.merchant.protobuf.SWUserRequestGenerateNewPrePayOrderReq;
import com.telvivio.smartshop.merchant.protobuf.SWUserWithdrawReq;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceExchangeInfo;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;
import com.telvivio.smartshop.merchant.protobuf.UserPlatformInfo;
import com.telvivio.smartshop.merchant.protobuf.WXPreOrderInfo;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.utils.XXTEA;

import org.jboss.netty.buffer.ChannelBuffers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import okio.ByteString;

final class BackendState {
    static final int TOKEN_ERROR = 1101;
    private static final int PAGE = 10;

    /** What a command is answered with: the header's user id, the token and the Wire body. */
    static final class Reply {
        final int uid;
        final byte[] token;
        final byte[] body;

        Reply(int uid, byte[] token, Message<?, ?> body) {
            this.uid = uid;
            this.token = token;
            this.body = body.encode();
        }
    }

    /** A merchant who signs in, or a customer bound to one (no phone then). */
    static final class User {
        int uid;
        String phone, passwordMd5, payPasswordMd5, nickname, icon = "", city = "", level = "", inviteCode;
        int loginType, mchType, balance, invitedBy;
        String token, deviceToken;
        MerchantUserAuthenticationInfo authentication;
        List<ContactInfo> contacts = new ArrayList<>();
        final List<CollectionAccountInfo> accounts = new ArrayList<>();
        final List<MerchantUserInfo> boundUsers = new ArrayList<>();
        final List<OrderTradeDetailInfo> orders = new ArrayList<>();
        final List<PrevMoneyInfo> incomes = new ArrayList<>();
        final List<UserBalanceExchangeInfo> flows = new ArrayList<>();

        UserInfo info() {
            return new UserInfo.Builder().uid(uid).nickname(nickname).icon(icon).citycode(city)
                    .merchant_level(level).mch_type(mchType).build();
        }
    }

    /** A pre-pay order of 4515; 4513 asks to pay it, 3025 spends it on a new pay password. */
    static final class PayOrder {
        int id, uid, fee, forType, payType;
        String number;
        boolean payRequested, spent;
    }

    private final SecureRandom random = new SecureRandom();
    private final String host;
    final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    /** Issued auth codes by phone + "/" + type. */
    final Map<String, String> authCodes = new HashMap<>();
    private final Map<String, Boolean> verifiedPhones = new HashMap<>();
    private final Map<Integer, PayOrder> payOrders = new HashMap<>();
    private int nextUid = 10000, nextId = 1;

    BackendState(Path seed, String host) throws IOException {
        this.host = host;
        User merchant = null;
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "merchant":
                    merchant = new User();
                    merchant.uid = Integer.parseInt(f[1]);
                    merchant.phone = f[2];
                    merchant.passwordMd5 = Md5Helper.encode(f[3]);
                    merchant.payPasswordMd5 = f[4].isEmpty() ? null : Md5Helper.encode(f[4]);
                    merchant.nickname = f[5];
                    merchant.city = f[6];
                    merchant.mchType = Integer.parseInt(f[7]);
                    merchant.level = f[8];
                    merchant.inviteCode = f[9];
                    merchant.balance = Integer.parseInt(f[10]);
                    if (!f[11].isEmpty()) {
                        merchant.authentication = authentication(Integer.parseInt(f[11]), null);
                    }
                    add(merchant);
                    break;
                case "account":
                    merchant.accounts.add(new CollectionAccountInfo.Builder().pay_type(Integer.parseInt(f[1]))
                            .pay_account_id(f[2]).pay_account_name(f[3]).collection_account_id(nextId++).build());
                    break;
                case "user":
                    User customer = new User();
                    customer.uid = Integer.parseInt(f[1]);
                    customer.nickname = f[2];
                    customer.icon = f[3];
                    customer.city = f[4];
                    add(customer);
                    merchant.boundUsers.add(new MerchantUserInfo.Builder().user_info(customer.info())
                            .bind_level(Integer.parseInt(f[5])).build());
                    break;
                case "order":
                    merchant.orders.add(new OrderTradeDetailInfo.Builder().recent_order_info(new RecentOrderInfo.Builder()
                                    .rant_order_id(Integer.parseInt(f[1])).buyer_nickname(f[2]).desc(f[3])
                                    .rant_order_fee(Integer.parseInt(f[4])).create_time(Integer.parseInt(f[5])).build())
                            .buyer_phone_number(f[6]).buyer_name(f[7]).buyer_address(f[8]).buyer_icon(f[9]).build());
                    break;
                case "income":
                    merchant.incomes.add(new PrevMoneyInfo.Builder().rant_order_id(Integer.parseInt(f[1]))
                            .order_status(Integer.parseInt(f[2])).buyer_uid(Integer.parseInt(f[3])).buyer_icon_url(f[4])
                            .get_fee(Integer.parseInt(f[5])).update_time(Integer.parseInt(f[6])).order_status_desc(f[7]).build());
                    break;
                case "flow":
                    merchant.flows.add(new UserBalanceExchangeInfo.Builder().pay_no(f[1]).type(Integer.parseInt(f[2]))
                            .fee(Integer.parseInt(f[3])).balance(Integer.parseInt(f[4])).exchange_desc(f[5])
                            .time(Integer.parseInt(f[6])).pay_type(f[7]).operation_status(f[8]).shop_trade_no(f[9])
                            .image_url(f[10]).show_name(f[11]).build());
                    break;
                default:
                    throw new IOException("seed: unknown record " + f[0]);
            }
        }
        for (User user : users.values()) {
            user.orders.sort(Comparator.comparing((OrderTradeDetailInfo o) -> o.recent_order_info.create_time).reversed());
            user.incomes.sort(Comparator.comparing((PrevMoneyInfo p) -> p.update_time).reversed());
            user.flows.sort(Comparator.comparing((UserBalanceExchangeInfo e) -> e.time).reversed());
        }
    }

    private void add(User user) {
        users.put(user.uid, user);
        if (user.phone != null) {
            byPhone.put(user.phone, user);
        }
        nextUid = Math.max(nextUid, user.uid + 1);
    }

    synchronized Reply handle(int command, int headerUid, byte[] token, byte[] body) throws IOException {
        switch (command) {
            case ProtocolConstant.CID_HEART_BEAT: {
                // heartbeat: no token in the frame; answered for the user the header names
                User user = users.get(headerUid);
                return reply(user != null && user.token != null ? user : null, ok());
            }
            case ProtocolConstant.CID_GET_AUTH_CODE:
                return reply(null, getAuthCode(GetAuthCodeReq.ADAPTER.decode(body)));
            case ProtocolConstant.CID_AUTH_AUTH_CODE:
                return reply(null, authAuthCode(AuthAuthCodeReq.ADAPTER.decode(body)));
            case ProtocolConstant.CID_REGISTER:
                return reply(null, register(SWUserRegisterReq.ADAPTER.decode(body)));
            case ProtocolConstant.CID_LOGIN:
                return login(SWLoginReq.ADAPTER.decode(body));
            default:
                break;
        }
        User user = byToken.get(new String(token, StandardCharsets.ISO_8859_1));
        if (user == null) {
            return new Reply(headerUid, token, fail(TOKEN_ERROR, "登录已失效，请重新登录"));
        }
        return new Reply(user.uid, token, command(user, command, body));
    }

    private Reply reply(User user, Message<?, ?> body) {
        return user == null ? new Reply(0, new byte[0], body)
                : new Reply(user.uid, user.token.getBytes(StandardCharsets.ISO_8859_1), body);
    }

    private Message<?, ?> command(User user, int command, byte[] body) throws IOException {
        switch (command) {
            case ProtocolConstant.CID_UPLOAD_TOKEN:
                user.deviceToken = SWClientUploadDeviceTokenReq.ADAPTER.decode(body).device_token;
                return ok();
            case ProtocolConstant.CID_GET_USER_INFO: {
                User other = users.get(SWClientGetUserInfoReq.ADAPTER.decode(body).uid);
                return other == null ? fail(2, "用户不存在")
                        : new SWClientGetUserInfoAns.Builder().result_code(0).user_info(other.info()).build();
            }
            case ProtocolConstant.CID_USER_EXIT:
                byToken.remove(user.token);
                user.token = null;
                return ok();
            case ProtocolConstant.CID_GET_USER_ACCOUNT_INFO:
                return new SWGetUserBalanceAccountInfoAns.Builder().result_code(0)
                        .user_balance_account_info(balanceInfo(user)).prev_money_fee(expectedIncome(user)).build();
            case ProtocolConstant.CID_USER_WITH_DRAW:
                return withdraw(user, SWUserWithdrawReq.ADAPTER.decode(body));
            case ProtocolConstant.CID_CHANGE_PASS_WORD:
                return changePassword(user, SWUserChangePassWordReq.ADAPTER.decode(body));
            case ProtocolConstant.CID_USER_OPERATION_ACCOUNT_INFO:
                return operateAccount(user, SWUserOperationCollectionAccountReq.ADAPTER.decode(body));
            case ProtocolConstant.CID_USER_CHANGE_PASSWORD_BY_ACCOUNT:
                return changePayPassword(user, SWUserChangePayPasswordByPayAccountReq.ADAPTER.decode(body));
            case ProtocolConstant.CID_UPDATE_MERCHANT_LEVEL: {
                SWPromoteMerchantLevelReq req = SWPromoteMerchantLevelReq.ADAPTER.decode(body);
                if (req.mch_uid == null || req.mch_uid != user.uid) {
                    return fail(2, "商户信息不符");
                }
                if (empty(req.contact_user_name) || empty(req.contact_phone) || empty(req.contact_address)) {
                    return fail(3, "请填写完整的联系信息");
                }
                user.level = "升级审核中";
                return ok();
            }
            case ProtocolConstant.CID_GET_MERCHANT_USER_LIST: {
                SMGetMerchantUsersListReq req = SMGetMerchantUsersListReq.ADAPTER.decode(body);
                int level = req.bind_level == null ? 0 : req.bind_level;
                List<MerchantUserInfo> page = page(user.boundUsers, u -> (level == 0 || u.bind_level == level)
                        && !req.local_uid.contains(u.user_info.uid));
                return new SMGetMerchantUsersListAns.Builder().result_code(0).merchant_user_info(page).build();
            }
            case ProtocolConstant.CID_GET_EXPECTED_INCOME_LIST: {
                List<Integer> known = SMGetPrevMoneyListReq.ADAPTER.decode(body).local_rant_order_id;
                return new SMGetPrevMoneyListAns.Builder().result_code(0)
                        .prev_money_info(page(user.incomes, p -> !known.contains(p.rant_order_id))).build();
            }
            case ProtocolConstant.CID_GET_ACCOUNT_FLOW: {
                Integer before = SMGetPayAccountFlowReq.ADAPTER.decode(body).client_receive_min_exchange_time;
                return new SMGetPayAccountFlowAns.Builder().result_code(0).user_balance_deal_infos(page(user.flows,
                        e -> before == null || before == 0 || e.time < before)).build();
            }
            case ProtocolConstant.CID_GET_TRADE_DETAIL_INFO: {
                SMGetPayOrderDetailReq req = SMGetPayOrderDetailReq.ADAPTER.decode(body);
                for (UserBalanceExchangeInfo e : user.flows) {
                    if (e.pay_no.equals(req.pay_trade_no) && e.time.equals(req.pay_time)) {
                        return new SMGetPayOrderDetailAns.Builder().result_code(0).user_balance_deal_infos(e).build();
                    }
                }
                return fail(2, "没有这笔交易");
            }
            case ProtocolConstant.CID_GET_MERCHANT_ACCOUNT_INFO:
                return new SMGetMerchantAccountInfoAns.Builder().result_code(0).merchant_account_info(
                        new MerchantAccountInfo.Builder().account_fee(totalIncome(user))
                                .prev_money_fee(expectedIncome(user)).build()).build();
            case ProtocolConstant.CID_GET_MERCHANT_RECENT_TRADE:
                return new SMGetMerchantRecentRantTradeAns.Builder().result_code(0).recent_order_info(
                        user.orders.isEmpty() ? null : user.orders.get(0).recent_order_info).build();
            case ProtocolConstant.CID_GET_MERCHANT_TRADE_ORDER_LIST: {
                List<Integer> received = SMGetMerchantRantTradeListReq.ADAPTER.decode(body).received_ids;
                List<RecentOrderInfo> page = new ArrayList<>();
                for (OrderTradeDetailInfo o : page(user.orders,
                        o -> !received.contains(o.recent_order_info.rant_order_id))) {
                    page.add(o.recent_order_info);
                }
                return new SMGetMerchantRantTradeListAns.Builder().result_code(0).recent_order_info(page).build();
            }
            case ProtocolConstant.CID_GET_TRADE_ORDER_DETAIL: {
                Integer id = SMGetRantTradeDetailInfoReq.ADAPTER.decode(body).trade_order_id;
                for (OrderTradeDetailInfo o : user.orders) {
                    if (o.recent_order_info.rant_order_id.equals(id)) {
                        return new SMGetRantTradeDetailInfoAns.Builder().result_code(0).order_info(o).build();
                    }
                }
                return fail(2, "订单不存在");
            }
            case ProtocolConstant.CID_UPLOAD_USER_AUTHENTICATION_INFO:
                user.authentication = authentication(1,
                        SMUserUploadAuthenticationInfoReq.ADAPTER.decode(body).authentication_info);
                return ok();
            case ProtocolConstant.CID_GET_USER_AUTHENTICATION_INFO:
                return new SMUserGetAuthenticationInfoAns.Builder().result_code(0)
                        .user_authentication_info(user.authentication).build();
            case ProtocolConstant.CID_UPLOAD_USER_CONTACT:
                user.contacts = new ArrayList<>(SMUserUploadUserContactInfoReq.ADAPTER.decode(body).contact_infos);
                return ok();
            case ProtocolConstant.CID_GET_INVITE_CONTENT:
                return new SMUserGetInviteSmsContentAns.Builder().result_code(0)
                        .sms_content("我在用这个商户应用收款，注册时填写我的邀请码 " + user.inviteCode + " 一起来吧").build();
            case ProtocolConstant.CID_UPLOAD_INVITE_CODE:
                return commitInviteCode(user, SMUserCommitInviteCodeReq.ADAPTER.decode(body).invite_code);
            case ProtocolConstant.CID_GET_INVITE_STATE:
                return new SMUserQueryInviteCodeStateAns.Builder().result_code(0)
                        .result_string(user.invitedBy != 0 ? "已填写邀请码" : "还没有填写邀请码")
                        .invite_code_state(user.invitedBy != 0 ? 1 : 0).build();
            case ProtocolConstant.CID_USER_PAY_ORDER:
                return payOrder(user, SWUserPayOrderReq.ADAPTER.decode(body));
            case ProtocolConstant.CID_GET_PAY_ORDER: {
                SWUserRequestGenerateNewPrePayOrderReq req = SWUserRequestGenerateNewPrePayOrderReq.ADAPTER.decode(body);
                if (req.pay_fee == null || req.pay_fee <= 0) {
                    return fail(2, "支付金额不正确");
                }
                PayOrder order = new PayOrder();
                order.id = nextId++;
                order.uid = user.uid;
                order.fee = req.pay_fee;
                order.forType = req.pay_for_type == null ? 0 : req.pay_for_type;
                order.number = "P" + System.currentTimeMillis() + order.id;
                payOrders.put(order.id, order);
                return new SWUserRequestGenerateNewPrePayOrderAns.Builder().result_code(0)
                        .pre_pay_order_id(order.id).pre_pay_order_no(order.number).build();
            }
            default:
                return fail(1, "不支持的命令 " + command);
        }
    }

    private Message<?, ?> getAuthCode(GetAuthCodeReq req) {
        if (req.phone == null || !req.phone.matches("1\\d{10}")) {
            return fail(2, "手机号格式不正确");
        }
        int type = req.type == null ? 0 : req.type;
        if (type == 1 && byPhone.containsKey(req.phone)) {
            return fail(5, "该手机号已注册");
        }
        if (type == 2 && !byPhone.containsKey(req.phone)) {
            return fail(3, "该手机号尚未注册");
        }
        if (type != 1 && type != 2) {
            return fail(4, "验证码类型不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        authCodes.put(req.phone + "/" + type, code);
        BackendServer.authCodeIssued(req.phone, type, code);
        return ok();
    }

    private Message<?, ?> authAuthCode(AuthAuthCodeReq req) {
        int type = req.type == null ? 0 : req.type;
        String key = req.phone + "/" + type;
        if (req.auth_code == null || !req.auth_code.equals(authCodes.get(key))) {
            return fail(3, "验证码错误");
        }
        if (type == 2) {
            User user = byPhone.get(req.phone);
            if (user == null || empty(req.new_passwd_md5)) {
                return fail(4, "无法重置该账号的密码");
            }
            user.passwordMd5 = req.new_passwd_md5;
        } else {
            verifiedPhones.put(req.phone, true);
        }
        authCodes.remove(key);
        return ok();
    }

    private Message<?, ?> register(SWUserRegisterReq req) {
        UserPlatformInfo account = req.register_info;
        if (account == null || empty(account.login_id) || empty(account.login_passwd_token)) {
            return fail(2, "注册信息不完整");
        }
        if (byPhone.containsKey(account.login_id)) {
            return fail(5, "该手机号已注册");
        }
        if (!verifiedPhones.containsKey(account.login_id)) {
            return fail(3, "手机号未通过验证");
        }
        User inviter = null;
        if (!empty(req.register_invite_code)) {
            inviter = byInviteCode(req.register_invite_code);
            if (inviter == null) {
                return fail(4, "邀请码不存在");
            }
        }
        User user = new User();
        user.uid = nextUid;
        user.phone = account.login_id;
        user.loginType = account.login_type;
        user.passwordMd5 = account.login_passwd_token;
        user.nickname = req.nick_name;
        user.icon = req.icon == null ? "" : req.icon;
        user.city = req.city_code == null ? "" : req.city_code;
        user.mchType = req.mch_type == null ? 0 : req.mch_type;
        user.inviteCode = "M" + user.uid;
        user.invitedBy = inviter == null ? 0 : inviter.uid;
        add(user);
        verifiedPhones.remove(user.phone);
        return ok();
    }

    private Reply login(SWLoginReq req) {
        UserPlatformInfo account = req.login_info;
        User user = account == null ? null : byPhone.get(account.login_id);
        // the password shows in its MD5 token, or in the authenticator sealed with the MD5's bytes
        if (user == null || !(user.passwordMd5.equals(account.login_passwd_token)
                || opens(req.encrypted_authenticator, user.passwordMd5))) {
            return reply(null, fail(1201, "账号或密码错误"));
        }
        if (user.token != null) {
            byToken.remove(user.token);
        }
        byte[] session = new byte[16];
        random.nextBytes(session);
        user.token = ByteString.of(session).md5().hex();
        byToken.put(user.token, user);
        random.nextBytes(session);
        return reply(user, new SWLoginAns.Builder().result_code(0).login_type(account.login_type)
                .server_time((int) (System.currentTimeMillis() / 1000))
                .session_key(ByteString.of(XXTEA.encrypt(session, key(user.passwordMd5))))
                .user_token(ByteString.encodeUtf8(user.token)).user_info(user.info()).build());
    }

    /** Whether the login authenticator (versions, uid, uuid string) decrypts under the MD5 key. */
    private static boolean opens(ByteString sealed, String passwordMd5) {
        try {
            byte[] plain = XXTEA.decrypt(sealed.toByteArray(), key(passwordMd5));
            DataBuffer in = new DataBuffer(ChannelBuffers.wrappedBuffer(plain));
            in.readShort();
            in.readShort();
            in.readInt();
            return in.readInt() == in.readableBytes();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static byte[] key(String md5Hex) {
        return ByteString.decodeHex(md5Hex).toByteArray();
    }

    private Message<?, ?> withdraw(User user, SWUserWithdrawReq req) {
        if (user.payPasswordMd5 == null || !user.payPasswordMd5.equals(req.withdraw_password_md5)) {
            return fail(2, "支付密码错误");
        }
        CollectionAccountInfo account = req.withdraw_collection_account_info == null ? null
                : account(user, req.withdraw_collection_account_info.pay_type);
        if (account == null) {
            return fail(3, "请先认证提现账号");
        }
        int count = req.withdraw_count == null ? 0 : req.withdraw_count;
        if (count <= 0 || count > user.balance) {
            return fail(4, "提现金额超出余额");
        }
        user.balance -= count;
        String way = account.pay_type == 1 ? "支付宝" : "微信";
        user.flows.add(0, new UserBalanceExchangeInfo.Builder().pay_no("W" + System.currentTimeMillis() + nextId++)
                .type(2).fee(count).balance(user.balance).exchange_desc("提现到" + way)
                .time((int) (System.currentTimeMillis() / 1000)).pay_type(way).operation_status("处理中")
                .shop_trade_no("").image_url(user.icon).show_name(account.pay_account_name).build());
        return ok();
    }

    private Message<?, ?> changePassword(User user, SWUserChangePassWordReq req) {
        boolean pay = req.password_type != null && req.password_type == 2;
        String old = pay ? user.payPasswordMd5 : user.passwordMd5;
        if (old == null || !old.equals(req.old_password_md5)) {
            return fail(2, "原密码错误");
        }
        if (empty(req.new_password_md5)) {
            return fail(3, "新密码不能为空");
        }
        if (pay) {
            user.payPasswordMd5 = req.new_password_md5;
        } else {
            user.passwordMd5 = req.new_password_md5;
        }
        return ok();
    }

    /** Operate types: 2 add, 3 change, 4 delete; one account per pay type (1 Alipay, 2 WeChat). */
    private Message<?, ?> operateAccount(User user, SWUserOperationCollectionAccountReq req) {
        CollectionAccountInfo given = req.user_collection_account_info;
        int type = req.operate_type == null ? 0 : req.operate_type;
        if (given == null || given.pay_type == null || empty(req.password_md5)) {
            return fail(2, "账号信息不完整");
        }
        if (type < 2 || type > 4) {
            return fail(7, "不支持的操作");
        }
        if (user.payPasswordMd5 == null && type == 2 && user.accounts.isEmpty()) {
            user.payPasswordMd5 = req.password_md5;   // the first account sets the pay password
        } else if (!req.password_md5.equals(user.payPasswordMd5)) {
            return fail(3, "支付密码错误");
        }
        CollectionAccountInfo existing = account(user, given.pay_type);
        if (type == 2 && existing != null) {
            return fail(4, "该类型的账号已认证");
        }
        if ((type == 3 || type == 4) && existing == null) {
            return fail(5, "账号不存在");
        }
        if (type == 4 && user.accounts.size() == 1) {
            return fail(6, "不能删除唯一认证账号");
        }
        user.accounts.remove(existing);
        if (type != 4) {
            user.accounts.add(given.newBuilder().collection_account_id(
                    existing != null ? existing.collection_account_id : nextId++).build());
        }
        return new SWUserOperationCollectionAccountAns.Builder().result_code(0)
                .user_collection_account_info(new ArrayList<>(user.accounts)).build();
    }

    private Message<?, ?> payOrder(User user, SWUserPayOrderReq req) {
        PayOrder order = req.pre_pay_order_id == null ? null : payOrders.get(req.pre_pay_order_id);
        if (order == null || order.uid != user.uid || !order.number.equals(req.pre_pay_order_no) || order.spent) {
            return fail(2, "订单不存在");
        }
        int payType = req.pay_type == null ? 0 : req.pay_type;
        if (payType != 1 && payType != 2) {
            return fail(3, "不支持的支付方式");
        }
        order.payType = payType;
        order.payRequested = true;
        PayOrderInfo info = new PayOrderInfo.Builder().pay_order_number(order.number).goods_id(order.forType)
                .pay_direction(1).pay_type(payType).total_fee(order.fee)
                .start_time(String.valueOf(System.currentTimeMillis() / 1000)).end_time("")
                .status(0).pay_desc("账户验证").build();
        SWUserPayOrderAns.Builder ans = new SWUserPayOrderAns.Builder().result_code(0).order_info(info).pay_result(0);
        if (payType == 1) {
            ans.notify_url("https://" + host + ":" + BackendServer.HTTPS_PORT + "/notify/" + order.number);
        } else {
            ans.wx_info(new WXPreOrderInfo.Builder().wx_prepay_id("wx" + order.number).build());
        }
        return ans.build();
    }

    private Message<?, ?> changePayPassword(User user, SWUserChangePayPasswordByPayAccountReq req) {
        PayOrder found = null;
        for (PayOrder order : payOrders.values()) {
            if (order.number.equals(req.pay_order_number)) {
                found = order;
            }
        }
        if (found == null || found.uid != user.uid || !found.payRequested || found.spent) {
            return fail(2, "验证订单无效");
        }
        if (empty(req.password_md5)) {
            return fail(3, "新密码不能为空");
        }
        found.spent = true;
        user.payPasswordMd5 = req.password_md5;
        return ok();
    }

    private Message<?, ?> commitInviteCode(User user, String code) {
        User inviter = empty(code) ? null : byInviteCode(code);
        if (inviter == null) {
            return fail(2, "邀请码不存在");
        }
        if (inviter == user) {
            return fail(3, "不能填写自己的邀请码");
        }
        if (user.invitedBy != 0) {
            return fail(4, "已经填写过邀请码");
        }
        user.invitedBy = inviter.uid;
        return ok();
    }

    private User byInviteCode(String code) {
        for (User user : users.values()) {
            if (code.equals(user.inviteCode)) {
                return user;
            }
        }
        return null;
    }

    /** States: 1 under review, 2 passed, 3 refused. */
    private MerchantUserAuthenticationInfo authentication(int state, MerchantUserAuthenticationItemInfo items) {
        String[] desc = {"", "你的身份认证正在审核中", "你的身份认证已通过", "你的身份认证未通过"};
        return new MerchantUserAuthenticationInfo.Builder().authenticate_tradeno(nextId++).authenticate_state(state)
                .authenticate_state_desc(desc[state]).authenticate_result(state == 3 ? "照片不清晰，请重新上传" : "")
                .authentication_info(items)
                .build();
    }

    private UserBalanceAccountInfo balanceInfo(User user) {
        return new UserBalanceAccountInfo.Builder()
                .user_phone_info(new UserPlatformInfo.Builder().login_type(user.loginType).login_id(user.phone).build())
                .user_collection_account_info(new ArrayList<>(user.accounts)).user_balance_count(user.balance).build();
    }

    private static CollectionAccountInfo account(User user, Integer payType) {
        for (CollectionAccountInfo account : user.accounts) {
            if (account.pay_type.equals(payType)) {
                return account;
            }
        }
        return null;
    }

    private static int totalIncome(User user) {
        int sum = 0;
        for (UserBalanceExchangeInfo e : user.flows) {
            sum += e.type == 1 ? e.fee : 0;
        }
        return sum;
    }

    private static int expectedIncome(User user) {
        int sum = 0;
        for (PrevMoneyInfo p : user.incomes) {
            sum += p.get_fee;
        }
        return sum;
    }

    private static <T> List<T> page(List<T> all, Predicate<T> wanted) {
        List<T> page = new ArrayList<>();
        for (T item : all) {
            if (page.size() < PAGE && wanted.test(item)) {
                page.add(item);
            }
        }
        return page;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Every answer begins with result_code (1) and result_string (2), so these encode any bare one. */
    static CommonAns fail(int code, String text) {
        return new CommonAns.Builder().result_code(code).result_string(text).build();
    }

    private static CommonAns ok() {
        return new CommonAns.Builder().result_code(0).build();
    }
}
