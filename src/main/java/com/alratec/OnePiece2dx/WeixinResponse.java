/*
 * Receives WeChat's answer to a share, passed in by OnePiece2dx.onNewIntent, and only prints it.
 * Known error codes are logged by name, while success and other codes print just the error text.
 * Incoming requests are ignored.
 */
package com.alratec.OnePiece2dx;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

class WeixinResponse implements IWXAPIEventHandler {
	public void onReq(BaseReq req) {
	}

	public void onResp(BaseResp resp) {
		System.out.println(resp.errStr);
		System.out.println("weixinfanhuilai" + resp.errStr);
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED: {
			System.out.println("ERR_AUTH_DENIED");
			break;
		}
		case BaseResp.ErrCode.ERR_COMM: {
			System.out.println("ERR_COMM");
			break;
		}
		case BaseResp.ErrCode.ERR_SENT_FAILED: {
			System.out.println("ERR_SENT_FAILED");
			break;

		}
		case BaseResp.ErrCode.ERR_USER_CANCEL: {
			System.out.println("ERR_USER_CANCEL");
			break;
		}
		case BaseResp.ErrCode.ERR_UNSUPPORT: {
			System.out.println("ERR_UNSUPPORT");
			break;
		}
		default: {
			break;
		}
		}
	}
}
