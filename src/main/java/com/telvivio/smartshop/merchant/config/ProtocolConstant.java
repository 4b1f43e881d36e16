/*
 * Holds the fixed numbers and strings for the socket protocol: client identity, body-flag bytes,
 * server hosts and ports, HTTP scheme prefixes and ports, service ids (SID_) and command ids
 * (CID_). Every field is a static constant except LOGIN_IP1, which code can reassign at run time.
 * Several service ids share a value, so a number alone cannot always tell which of those names was
 * meant.
 */
package com.telvivio.smartshop.merchant.config;

/*************************************************
 * 协议层的配置文件
 ************************************************/
public class ProtocolConstant {

    /**
     * 协议相关常量定义
     */
    public static final int CLIENT_TYPE = 0x00000012;

    public static final String CLIENT_VERSION = "ANDROID_TEAMTALK_V1.0.1";

    public static final byte PACKET_BODY_NORMAL = 0x00;

    public static final byte PACKET_BODY_COMPRESSED = 0x01;

    public static final byte PACKET_BODY_ENCRYPTED = 0x02;

    /**
     * Compressed-and-encrypted has its own value 0x04 rather than 0x01 | 0x02 (which would be
     * 0x03), so a body flag has to be compared for equality, not tested bit by bit.
     */
    public static final byte PACKET_BODY_CMP_ENC = 0x04;

    public static final String LOGIN_IP_FORMAL = "formal.server.example";

    /**
     * Unlike the other host fields this one is not final and starts empty, so it holds no usable
     * host until some code assigns one at run time.
     */
    public static String LOGIN_IP1 = "";

    public static final String LOGIN_IP_TEST = "test.server.example";

    /**
     * Login, registration and message traffic each have their own port, so changing one of these
     * leaves the other two untouched.
     */
    public static final int LOGIN_PORT = 8008;

    public static final int REGISTER_PORT = 8012;

    public static final int MSG_PORT = 82;


    /**
     * 登录、注册相关配置
     */
    public final static String HTTP_URL = "http://";
    /**
     * These hold only the scheme and its separator; neither a host nor a port is part of the
     * string.
     */
    public final static String HTTPS_URL = "https://";
    public final static int HTTP_PORT = 8080;
    public final static int HTTPS_PORT = 8088;


    /**************************************************************
     ****************** 请求包的命令号定义*********************************
     *************************************************************/
    public static final int SID_REGISTER = 0x0001; /*注册相关*/
    /**
     * Same value 0x0001 as SID_REGISTER, so a service id of 1 alone does not say whether a packet
     * is about registration or login; the command id does (1001 to 1005 for registration, 3001 and
     * up for login).
     */
    public static final int SID_LOGIN = 0x0001; /*登陆相关*/

    public static final int SID_BUDDY_LIST = 0x0002; /*用户列表*/

    public static final int SID_MSG = 0x0003;

    public static final int SID_FILE = 0x0004;

    public static final int SID_GROUP = 0x0005; /*群列表*/

    /**
     * Shares 0x0004 with SID_FILE, just as SID_OTHER and SID_DEFAULT share 0x0007; no name here
     * uses 0x0006.
     */
    public static final int SID_SWITCH_SERVER = 0x0004; /*连msgserver*/

    /**
     * CID_HEART_BEAT is 0x0001 under this service, a value that is also a service id, so service
     * ids and command ids must not be mixed up.
     */
    public static final int SID_OTHER = 0x0007; /*other 包括心跳包*/

    public static final int SID_DEFAULT = 0x0007; /*other 包括心跳包*/


    /****************************
     * 命令号重新定义
     *****************/
    // other 包含心跳、获取ip、语音用户id
    public static final int CID_HEART_BEAT = 0x0001;

    // 注册相关
    // 获取验证码
    public static final int CID_GET_AUTH_CODE = 1001;
    // 验证 验证码
    public static final int CID_AUTH_AUTH_CODE = 1003;
    // 注册
    public static final int CID_REGISTER = 1005;

    // 登录相关
    // 登录
    public static final int CID_LOGIN = 3001;
    // 客户端登录成功时上传手机硬件唯一序列号( 即token )
    public static final int CID_UPLOAD_TOKEN = 3003;
    //获取用户信息
    public static final int CID_GET_USER_INFO = 3005;
    // 退出登陆
    public static final int CID_USER_EXIT = 3011;
    // 获取用户银行卡信息
    public static final int CID_GET_USER_ACCOUNT_INFO = 3015;
    // 提现
    public static final int CID_USER_WITH_DRAW = 3019;
    // 修改密码
    public static final int CID_CHANGE_PASS_WORD = 3021;
    //运营添加银行卡信息
    public static final int CID_USER_OPERATION_ACCOUNT_INFO = 3023;
    //根据手机号修改密码
    public static final int CID_USER_CHANGE_PASSWORD_BY_ACCOUNT = 3025;
    //修改商家级别
    public static final int CID_UPDATE_MERCHANT_LEVEL = 3029;


    //商家界面相关
    //获取联盟用户列表
    public static final int CID_GET_MERCHANT_USER_LIST = 4001;
    //获取预期收益
    public static final int CID_GET_EXPECTED_INCOME_LIST = 4003;
    //获取账户流水
    public static final int CID_GET_ACCOUNT_FLOW = 4005;
    //获取商家账户信息
    public static final int CID_GET_MERCHANT_ACCOUNT_INFO = 4009;
    //获取交易详情
    public static final int CID_GET_TRADE_DETAIL_INFO = 4007;
    //获取商家近期订单信息
    public static final int CID_GET_MERCHANT_RECENT_TRADE = 4011;
    //获取商家全部订单
    public static final int CID_GET_MERCHANT_TRADE_ORDER_LIST = 4013;
    //获取订单详情
    public static final int CID_GET_TRADE_ORDER_DETAIL = 4015;

    //用户（自然人） 认证相关
    //提交认证信息
    public static final int CID_UPLOAD_USER_AUTHENTICATION_INFO = 4501;
    //获取认证信息
    public static final int CID_GET_USER_AUTHENTICATION_INFO = 4503;
    //上传通讯录
    public static final int CID_UPLOAD_USER_CONTACT = 4505;
    //获取邀请码
    public static final int CID_GET_INVITE_CONTENT = 4507;
    //上传邀请码
    public static final int CID_UPLOAD_INVITE_CODE = 4509;
    //获取被邀请状态
    public static final int CID_GET_INVITE_STATE = 4511;

    //微信支付
    //获取支付订单
    public static final int CID_GET_PAY_ORDER = 4515;
    //用户向商家支付订单
    public static final int CID_USER_PAY_ORDER = 4513;

}
