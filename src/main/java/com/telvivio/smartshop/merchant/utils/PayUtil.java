/*
 * Builds the payment inputs for Alipay and WeChat Pay from server data: an Alipay order string and
 * a signed WeChat PayReq.
 */
package com.telvivio.smartshop.merchant.utils;

import com.telvivio.smartshop.merchant.IMApplication;
import com.telvivio.smartshop.merchant.protobuf.PayOrderInfo;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Random;

public class PayUtil {

    /** The order string handed to Alipay's PayTask for the server's pay order. */
    public static String getAliOrderInfo(PayOrderInfo payOrderInfo, String notifyUrl) {
        // total_fee is divided by 100.0, so 9650 becomes 96.5 in the total_fee field; each value
        // is wrapped in double quotes.
        return "out_trade_no=\"" + payOrderInfo.pay_order_number + "\""
                + "&subject=\"" + payOrderInfo.pay_desc + "\""
                + "&body=\"" + payOrderInfo.pay_desc + "\""
                + "&total_fee=\"" + payOrderInfo.total_fee / 100.0 + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
    }

    /** Fills req for WeChat pay with the server's prepay id, signed with the app key. */
    public static void getWXPayReq(PayReq req, String prepayId, String nonceStr) {
        req.appId = IMApplication.WEIXIN_APP_ID;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        // The timestamp is in whole seconds, not milliseconds.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signed string lists the fields in alphabetical key order with the app key last, and
        // the MD5 hex is uppercased.
        req.sign = Md5Helper.encode("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package="
                + req.packageValue + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                + "&key=" + IMApplication.WEIXIN_APP_KEY).toUpperCase();
    }

    public static String genNonceStr() {
        // A random number below 10000 is hashed, giving a 32-character lowercase hex nonce.
        return Md5Helper.encode(String.valueOf(new Random().nextInt(10000)));
    }
}
