// Stand-in for the WeChat SDK's answer: the error code and text.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
	public int errCode;
	public String errStr;

	public interface ErrCode {
		int ERR_COMM = -1;
		int ERR_USER_CANCEL = -2;
		int ERR_SENT_FAILED = -3;
		int ERR_AUTH_DENIED = -4;
		int ERR_UNSUPPORT = -5;
	}
}
