/*
 * Holds integer result codes as interface fields, which are implicitly public static final.
 * Callers inline the values at compile time, so any change needs those callers recompiled. The
 * registration codes run from 1 to 6.
 */
package com.telvivio.smartshop.merchant.config;

public interface ErrorCode {
	int S_OK = 0;
	int E_NEED_LOGIN = -2;
	int E_SEND_PACKET_ERROR = -4; // 发包异常
	int E_NOT_CONNECT = -3;
	int E_TIME_OUT = -1; // 超时
	int E_VALUE_ERROR = -1; // 错误值
	int E_TOKEN_ERROR = 1101;

	// 注册错误码
	int E_REG_STUTE_ERROR = 1;
	int E_REG_PARAM_ERROR = 2;
	int E_REG_AUTHCODE_ERROR = 3;
	int E_REG_GET_ERROR = 4;
	int E_REGISTER_HAVE = 5;
	int E_REG_SERVER_ERROR = 6;

	int  E_NO_VOTE_FOR_GOODS = 1336;
	int  E_INVITE_CODE_SENDED=1213;
	
	int E_LOGIN_NO_USER=1201;
	int E_PAY_NEED_PASSWORD=1406;
	
	int E_GRAB_ENVELOPE_NO_RIGHT=2;
}
