/*
 * Defines the action name strings for notifications about heartbeats, login and registration
 * results, token errors, account, merchant and trade queries, authentication, invites and payment.
 * Each value is the shared prefix ACTION_HEAD joined at compile time with its own suffix, so
 * ACTION_HEAD + "login.result" yields com.telvivio.smartshop.action.login.result. All of them are
 * compile-time constants, so code that compares or switches on them works with the full string.
 * Every suffix in the interface is distinct, so no two actions collide.
 */
package com.telvivio.smartshop.merchant.config;

/**
 * Interface fields are implicitly public, static and final, so any class can read them without
 * implementing the interface, and their values are inlined where used, so changing one needs the
 * users recompiled. Suffixes mix dotted and underscored styles, for example get.auth.code next to
 * change_pass_word, and ACTION_USER_OPERATION_COLLECTION_ACCOUNT ends in
 * user.operation.collection.info, so a receiver must match the exact string rather than rebuild it
 * from the field name. When adding an action, keep the ACTION_HEAD prefix and choose a suffix not
 * already used, since the suffix alone decides uniqueness.
 */
public interface TTActions {
    /** 通知类 */
    public static final String ACTION_HEAD = "com.telvivio.smartshop.action.";

    /** 正在发送心跳 */
    public static final String ACTION_SENDING_HEARTBEAT = ACTION_HEAD
            + "sending.heartbeat";

    /** 登陆结果 */
    public static final String ACTION_LOGIN_RESULT = ACTION_HEAD
            + "login.result";

    /** 注册结果 */
    public static final String ACTION_REGISTER_RESULT = ACTION_HEAD
            + "register.result";


    /** 需要重新登录 */
    public static final String ACTION_NEED_LOGIN = ACTION_HEAD + "need.login";

    /** token 错误 */
    public static final String ACTION_TOKEN_ERROR = ACTION_HEAD + "token.error";

    /**
     * 获取验证码
     */
    public static final String ACTION_GET_AUTH_CODE = ACTION_HEAD + "get.auth.code";
    /**
     * 验证验证码
     */
    public static final String ACTION_AUTH_AUTH_CODE = ACTION_HEAD + "auth.auth.code";

    /**
     * 获取个人信息
     */
    public static final String ACTION_GET_USER_INFO = ACTION_HEAD + "get.user.info";

    /**
     * 用户退出
     */
    public static final String ACTION_USER_EXIT = ACTION_HEAD + "user.exit";


    /**
     * 获取联盟用户列表
     */
    public static final String ACTION_GET_MERCHANT_USER_LIST = ACTION_HEAD + "get.merchant.user.list";

    /**
     * 获取预期收益列表
     */
    public static final String ACTION_GET_USER_EXPECTED_INCOME_LIST = ACTION_HEAD + "get.user.expected.income.list";

    /**
     * 获取账户流水
     */
    public static final String ACTION_GET_ACCOUNT_FLOW = ACTION_HEAD + "get.account.flow";


    /**
     * 获取商家账户信息
     */
    public static final String ACTION_GET_MERCHANT_ACCOUNT_INFO = ACTION_HEAD + "get.merchant.account.info";


    /**
     * 获取交易详情
     */
    public static final String ACTION_GET_TRADE_DETAIL_INFO = ACTION_HEAD + "get.trade.detail.info";

    /**
     * 获取商家近期订单信息
     */
    public static final String ACTION_GET_MERCHANT_RECENT_TRADE = ACTION_HEAD + "get.merchant.recent.trade";

    /**
     *    修改密码
     */
    public static final String ACTION_CHANGE_PASS_WORD = ACTION_HEAD + "change_pass_word";
    /**
     * 获取银行卡信息
     */
    public static final String ACTION_GET_USER_BALANCE_ACCOUNT_INFO = ACTION_HEAD + "get_user_balance_account_info";

    /**
     * 提现
     */
    public static final String ACTION_USER_WITH_DRAW = ACTION_HEAD + "user_with_draw";


    /**
     * 获取全部流水
     */
    public static final String ACTION_MERCHANT_TRADE_ORDER_LIST = ACTION_HEAD + "merchant_trade_order_list";

    /**
     * 获取流水详情
     */
    public static final String ACTION_MERCHANT_TRADE_ORDER_DETAIL = ACTION_HEAD + "merchant_trade_order_detail";


    /**
     *  上传认证信息
     */
    public static final String ACTION_UPLOAD_USER_AUTHENTICATION_INFO = ACTION_HEAD + "upload_user_authentication_info";
    /**
     *  获取认证信息
     */
    public static final String ACTION_GET_USER_AUTHENTICATION_INFO = ACTION_HEAD + "get_user_authentication_info";

    /**
     * 运营添加银行卡信息
     */
    public static final String ACTION_USER_OPERATION_COLLECTION_ACCOUNT = ACTION_HEAD + "user.operation.collection.info";

    /**
     *  上传用户所有通讯录
     */
    public static final String ACTION_UPLOAD_USER_CONTACT_INFO = ACTION_HEAD + "upload_user_contact_info";

    /**
     *  根据手机号修改密码
     */
    public static final String ACTION_USER_CHANGE_PASSWORD_BY_ACCOUNT = ACTION_HEAD + "user_change_password_by_account";

    /**
     *  邀请信息
     */
    public static final String ACTION_GET_INVITE_STATE = ACTION_HEAD + "get_invite_state";

    /**
     *  邀请码和邀请电话
     */
    public static final String ACTION_GET_INVITE_CONTENT = ACTION_HEAD + "get_invite_content";

    /**
     *  上传邀请码
     */
    public static final String ACTION_UPLOAD_INVITE_CODE = ACTION_HEAD + "upload_invite_code";

    /**
     *  修改商户等级
     */
    public static final String ACTION_UPDATE_MERCHANT_LEVEL = ACTION_HEAD + "update_merchant_level";

    //微信支付部分
    /**
     * 微信支付回调
     */
    public static final String ACTION_WX_PAY_RESULT = ACTION_HEAD + "wx_pay_result";
    /**
     * 获取预支付订单
     */
    public static final String ACTION_GET_PAY_ORDER = ACTION_HEAD + "get_pay_order";
    /**
     * 支付订单
     */
    public static final String ACTION_PAY_ORDER = ACTION_HEAD + "pay_order";

}
