// Stand-in for the WeChat SDK's answer to a request: its error code, 0 when done.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
}
