/*
 * Holds integer message codes as public static final fields. Each use is a compile-time constant
 * inlined into the caller, so changing a value means recompiling every class that reads it. The
 * codes are plain ints, not an enum, so the compiler checks neither that sender and receiver agree
 * nor that two codes differ. Related names sit in loose numeric bands: 1000s for headlines and
 * comments, 2000s for playback, 3000s for registration and friends, 5000s to 8000s for screen
 * actions.
 */
package com.telvivio.smartshop.merchant.config;

public class HandlerConstant {
	/**
	 * 5001 to 5013 cover reporting, deleting, ground refresh, dialogs, sign-in and prizes.
	 */
	public static final int HANDLER_REPORT = 5002;
	//传递删除的item position
	public static final int HANDLER_DELETE = 5001;
	public static final int HANDLER_CANCEL_SELECTED = 25;

	public static final int HANDLER_DELETE_GROUND = 5011;
	public static final int HANDLER_GROUND_REFRESH = 5008;
	public static final int HANDLER_SHOW_DIALOG = 5012;
	public static final int HANDLER_LOGIN_SHOW_DIALOG = 5010;
	public static final int HANDLER_RECENT_CONTACT_CLICK = 5009;
	public static final int HANDLER_SIGN_IN_ANIMATION_COMPLITE = 5013;
	public static final int HANDLER_PRIZE_REFRESH = 5004;
	public static final int HANDLER_PRIZE_SHOW = 5005;
	public static final int HANDLER_PRIZE_ERROR = 5006;

	
	/**
	 * The HANDLER_EXPRESS_* and upload codes run consecutively from 6001 to 6005.
	 */
	public static final int HANDLER_EXPRESS_HTTP_ERROR = 6001;
	public static final int HANDLER_EXPRESS_CHAT_ERROR = 6002;
	public static final int HANDLER_EXPRESS_OK = 6003;
	public static final int HANDLER_OPERATION_GOODS = 6004;
	public static final int HANDLER_UPLOAD_COMPLETE = 6005;
	
	/**
	 * Small values below about 50 make up the connection, login, message and recording group.
	 */
	public static final int RECEIVE_OLD_MESSAGE = 6;
	public static final int HANDLER_CONTACTS_NEW_MESSAGE_COME = 103;
	public static final int HANDLER_SEND_MESSAGE_FAILED = 110;
	public static final int REQUEST_LOGIN_SUCCESS = 1;
	public static final int HANDLER_SIGN_IN_DAY_READY = 5007;
	public static final int HANDLER_COMMENT = 7004;
	// 找不到用户
	public static final int HANDLER_NO_USER = 4003;
	// 登入失败的消息
	public static final int REQUEST_LOGIN_FAILED = 2;
	// 收到发送消息先写入数据库的反馈
	public static final int HANDLER_RECIEVE_MESSAGE = 0x21;
	public static final int HANDLER_STOP_PLAY = 10;

	public static final int HANDLER_SEND_MESSAGE_TIMEOUT = 9;
	/**
	 * The three SENSOR_* codes are consecutive: 1000, 1001 and 1002.
	 */
	public static final int SENSOR_PROXIMITY_NORMAL = 1000;
	public static final int SENSOR_PROXIMITY_NEAR = 1001;
	public static final int SENSOR_ACCELEROMETER = 1002;
	public static final int HANDLER_RECV_CONTACTLIST = 16;
	// 收到未读消息的条数
	public static final int HANDLER_RECV_UNREAD_MSG_COUNT = 17;
	// 其他端登陆的反馈
	public static final int HANDLER_LOGIN_KICK = 14;
	public static final int HANDLER_IMAGE_UPLOAD_FAILD = 22;
	public static final int HANDLER_IMAGE_UPLOAD_SUCESS = 21;
	public static final int HANDLER_IMAGE_MESSAGE_DOWNLOAD_SUCCESS = 23;
	public static final int REQUEST_MESSAGE_SERVER_SUCCESS = 3;
	public static final int REQUEST_MESSAGE_SERVER_FAILED = 4;
	// 连接成功
	public static final int HANDLER_CONNECT_SUCESS = 11;
	// 连接断开
	public static final int HANDLER_DISCONNECT = 12;
	public static final int HANDLER_NET_STATE_CONNECTED = 19;
	public static final int HANDLER_NET_STATE_DISCONNECTED = 20;
	public static final int RECEIVE_UNREAD_MESSAGE = 5;
	public static final int RECORD_AUDIO_TOO_LONG = 31;
	public static final int RECEIVE_MAX_VOLUME = 30;
	public static final int UI_TIME_OUT = 4002;
	public static final int ILLEGAL_RECORD_AUDIO = 34;
	public static final int UPLOAD_IMAGE_FAIL = 35;
	public static final int REQUEST_CUSTOM_SERVICE_FAILED = 32;
	public static final int SET_TITLE = 29;
	public static final int SHOULD_BLOCK_USER = 26;
	public static final int SHOULD_NOT_BLOCK_USER = 27;
	public static final int START_BLOCK_CHECK = 28;

	public static final int UPLOAD_IMAGE_OK = 3666;

	// 开始登入消息服务器
	public static final int HANDLER_LOGIN_MSG_SERVER = 15;
	/**
	 * 155 and 156 are written out as literals and are not derived from HANDLER_LOGIN_MSG_SERVER
	 * (15).
	 */
	public static final int HANDLER_LOGIN_MSG_SERVER_FAILED = 155;

	public static final int HANDLER_LOGIN_MSG_SERVER_TIMEOUT = 156;
	public static final int HANDLER_MESSAGES_NEW_MESSAGE_COME = 104;
	public static final int HANDLER_RECORD_FINISHED = 24;

	/**
	 * 0x01 + 100 evaluates to 101 at compile time.
	 */
	public static final int HANDLER_CONTACTS_TO_LOAD = 0x01 + 100;
	/**
	 * 0x01 + 110 evaluates to 111.
	 */
	public static final int HANDLER_CHANGE_CONTACT_TAB = 0x01 + 110;
	public static final int HANDLER_RESET_POSITION = 6001;

	/** 刷新 联系人列表 */
	public static final int HANDLER_CONTACTS_TO_REFRESH = 107;
	/**
	 * 108 follows HANDLER_CONTACTS_TO_REFRESH at 107.
	 */
	public static final int HANDLER_CONTACTS_REQUEST_TIMEOUT = 108;
	/**
	 * The headline, tweet, comment and channel codes fill 1010 to 1020 across this class.
	 */
	public static final int HANDLER_HEADLINE_CLICK = 1010;
	public static final int HANDLER_HEADLINE_LOADMORE = 1011;

	//wish订单操作
	public static final int HANDLER_WISH_ORDER_OPERATION_CANCEL = 8001;
	/**
	 * The HANDLER_WISH_ORDER_OPERATION_* codes take 8001 to 8008, plus 8012 and 8013.
	 */
	public static final int HANDLER_WISH_ORDER_OPERATION_CHECK_LOGISTICS = 8013;
	public static final int HANDLER_WISH_ORDER_OPERATION_EDIT = 8002;
	public static final int HANDLER_WISH_ORDER_OPERATION_PAY = 8003;
	public static final int HANDLER_WISH_ORDER_OPERATION_INPUT_EXPRESS = 8004;
	public static final int HANDLER_WISH_ORDER_OPERATION_CONFIRM = 8005;
	public static final int HANDLER_WISH_ORDER_OPERATION_RETURN = 8006;
	public static final int HANDLER_WISH_ORDER_OPERATION_FACE_TO_FACE_FASLE = 8007;
	public static final int HANDLER_WISH_ORDER_OPERATION_RECEIEVE_RETURN_GOODS = 8008;
	public static final int HANDLER_WISH_STAR_CLICK = 8104;
	public static final int HANDLER_WISH_ORDER_OPERATION_MORE = 8012;
	
	/**
	 * The logistics codes take 8101 to 8103, just before the star click at 8104.
	 */
	public static final int HANDLER_WISH_ORDER_LOGISTICS_COMPANY = 8101;
	public static final int HANDLER_WISH_ORDER_LOGISTICS_SCAN = 8102;
	public static final int HANDLER_WISH_ORDER_LOGISTICS_CONFIRM = 8103;
	
	//爱心物品
	public static final int HANDLER_CHARITY_REQUESTABLE_GOODS_QPPLY = 8112;
	//装饰品
	public static final int HANDLER_DRESS_CONDITION_NOT_OWN_CLICK = 8105;
	/**
	 * The dress codes take 8105 to 8110, the essay head click takes 8111, and the charity code
	 * takes 8112.
	 */
	public static final int HANDLER_DRESS_OTHER_SEND_CLICK = 8106;
	public static final int HANDLER_DRESS_OTHER_BUY_CLICK = 8107;
	public static final int HANDLER_USER_CANCEL_DRESS_CLICK = 8108;
	public static final int HANDLER_USER_CONFIRM_DRESS_CLICK = 8109;
	public static final int HANDLER_DRESS_INFO_CLICK = 8110;
	//文章头像
	public static final int HANDLER_ESSAY_HEAD_CLICK = 8111;
	/**
	 * 8113 is the highest value in the 8100 band.
	 */
	public static final int HANDLER_LOTTERY_RECENT_OBTAIN_RECORD_REFRESH = 8113;
	
	//Coin页面跳转
    public static final int GET_COIN_TASK_CLICK=5003;
    /**
     * 3011 follows the friend codes 3008 to 3010.
     */
    public static final int HANDLER_CREATE_GROUP_REFRESH_UI = 3011;
	//添加wish商品页面
	public static final int HANDLER_TRADE_INFO_CLICK = 7006;
	/**
	 * 7005 to 7011 hold the trade, wish item and essay reward codes.
	 */
	public static final int HANDLER_PUBLIC_POINT_TRADE_USER_SERIVICE = 7007;
	public static final int HANDLER_PUBLIC_POINT_TRADE_USER_CONFIRM = 7008;
	public static final int HANDLER_ADD_WISH_ITEM_LONG_CLICK = 7009;
	public static final int HANDLER_ADD_WISH_GOODS_TYPE_CLICK = 7010;
	public static final int HANDLER_WISH_GOODS_TYPE_COMMIT_CLICK = 7011;
	public static final int HANDLER_REWARD_ESSAY = 7005;

	// 添加好友相关
	public static final int HANDLER_ADD_FRIEND_MESSAGE_ADD = 3010;

	/**
	 * 1018 to 1020 continue the headline band that starts at 1010.
	 */
	public static final int HANDLER_CHANNENL_CLICK = 1018;
	public static final int HANDLER_CHANNENL_MORE_CLICK = 1019;
	public static final int HANDLER_TWEET_COMMENT_LONG_CLICK = 1020;

	/**
	 * 431 sits right after EXIT, which works out to 430.
	 */
	public static final int GROUP_CONTACT_REFRESH = 431;
	// 用于好友添加
	public static final int HANDLER_ADD_FRIEND_ACK = 3009;

	/**
	 * The friend codes take 3008 to 3010, above the registration codes 3000 to 3007.
	 */
	public static final int HANDLER_ADD_FRIEND = 3008;

	// 注册处理中的反馈
	public static final int REGISTER_TIMEOUT = 3000;
	// 注册返回的结果
	public static final int REGISTER_RESULT = 3001;
	// 注册窗口刷新街道列表
	public static final int REGISTER_REFRESH_STREET = 3002;
	// 注册窗口显示 城市选择器
	public static final int REGISTER_SHOW_CITY_PICKER = 3003;
	// 注册窗口显示 街道选择器
	public static final int REGISTER_SHOW_STREET_PICKER = 3004;
	// 注册窗口刷新城市列表
	public static final int REGISTER_REFRESH_CITY = 3005;

	// 刷新区
	public static final int REGISTER_REFRESH_AREA = 3006;
	// 注册按钮的变化
	public static final int REGISTER_CHANGE_REGISTER_BUTTON = 3007;

	/**
	 * 41 to 43 cover recording start and group actions.
	 */
	public static final int HANDLER_GROUP_ADD_WAIT = 42;
	public static final int HANDLER_GET_NEARBY_GROUP = 43;
	public static final int HANDLER_RECORD_START = 41;

	/**
	 * 36 to 40 are the HANDLER_PHONE_CONTACT_* codes.
	 */
	public static final int HANDLER_PHONE_CONTACT_READY = 37;
	public static final int HANDLER_PHONE_CONTACT_LOAD_DATA_OK = 38;
	public static final int HANDLER_MSG_RECORD_TIME_SHORT = 35;
	public static final int HANDLER_PHONE_CONTACT_UI_REFRESH = 36;

	public static final int HANDLER_PHONE_CONTACT_INIT_DATA_REFRESH = 39;
	public static final int HANDLER_PHONE_CONTACT_NONE = 40;

	/**
	 * The playback codes take 2000 to 2004.
	 */
	public static final int PLAYING_NEXT = 2003;
	public static final int PIC_PREPARE_OK = 2002;
	// 播放完毕或者取消播放
	public static final int STOP_PLAYING = 2001;
	// 开始播放
	public static final int START_PLAYING = 2000;
	public static final int PIC_PREPARE_ERROR = 2004;
	
	//更新浏览点赞评论数
	public static final int HANDLER_COMMENT_LOAD_MORE = 1015;
	/**
	 * 1015 and 1016 pair up for loading more comments and for load complete.
	 */
	public static final int HANDLER_COMMENT_LOAD_COMPLETE = 1016;
	//跳转到用户发布的头条列表界面
    public static final int HANDLER_HEADLINE_NAME_CLICK = 1017;
    /**
     * 1012 to 1017 hold the tweet fetch and the headline refresh, load-more and name-click codes.
     */
    public static final int HANDLER_HEADLINE_REFRESH = 1013;
    public static final int HANDLER_TWEET_GET = 1012;
    public static final int HANDLER_HEADLINE_LOAD_MORE = 1014;
    /**
     * 0x01 + 429 evaluates to 430.
     */
    public static final int EXIT = 0x01 + 429;
    /**
     * 0x01 + 5019 evaluates to 5020, just below the task codes 5021 and 5022.
     */
    public static final int HANDLER_SHOW_GIFT_RECIEVE_ANIM = 0x01 + 5019;
    
    public static final int HANDLER_TASK_OPERATION_CLICK = 5021;
    public static final int HANDLER_TASK_COMPLETE_CLICK = 5022;
    
    //充值界面入口
    public static final int HANDLER_PAY_ALI_RESULT = 5023;
    //下拉刷新完毕
    public static final int HANDLER_REFRESH_COMPLETE = 5036;
    
    /**
     * 5034 and 5035 step the emoji view forward and back. 5036, the refresh complete code, follows
     * them.
     */
    public static final int HANDLER_EMOJI_SHOW_NEXT = 5034;
    public static final int HANDLER_EMOJI_SHOW_PRE = 5035;
    
    //地址操作
    public static final int HANDLER_ADDRESS_ITEM_CLICK = 7001;//地址item点击
    /**
     * The address codes run consecutively from 7001 to 7003.
     */
    public static final int HANDLER_ADDRESS_UPDATE_CLICK = 7002;//地址更新点击
    public static final int HANDLER_ADDRESS_DELETE_CLICK = 7003;//地址删除操作
    
    //黑名单
    public static final int HANDLER_BLACK_LIST = 5013;
    
    /**
     * 5037 follows the refresh complete code at 5036.
     */
    public static final int HANDLER_CREATE_GOODS_DELETE_ICON = 5037;
}
