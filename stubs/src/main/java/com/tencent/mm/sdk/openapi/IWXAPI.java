// Stand-in for the WeChat SDK's API: asks the PackageManager whether WeChat is installed, logs
// what would be handed to it, and turns WeChat's answer intent into a BaseResp.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

public class IWXAPI {
	private final Context context;

	IWXAPI(Context context) {
		this.context = context;
	}

	public boolean registerApp(String appId) {
		Log.i("WXAPI", "registerApp " + appId);
		return true;
	}

	public boolean isWXAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public boolean isWXAppSupportAPI() {
		return isWXAppInstalled();
	}

	public boolean sendReq(SendMessageToWX.Req req) {
		WXMediaMessage m = req.message;
		Object media = m.mediaObject;
		Bitmap thumb = m.thumb;
		Log.i("WXAPI", "sendReq scene=" + req.scene + " transaction=" + req.transaction
				+ " title=" + m.title + " description=" + m.description
				+ " media=" + (media == null ? null : media.getClass().getSimpleName())
				+ " image=" + (media instanceof WXImageObject ? ((WXImageObject) media).imageData.length : 0)
				+ " url=" + (media instanceof WXWebpageObject ? ((WXWebpageObject) media).webpageUrl : null)
				+ " thumb=" + (thumb == null ? "none" : thumb.getWidth() + "x" + thumb.getHeight()));
		return isWXAppInstalled();
	}

	/**
	 * Reads plain errCode and errStr extras and always calls onResp, whereas the real WeChat SDK
	 * decodes its own intent extras and can call onReq instead.
	 */
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		BaseResp resp = new BaseResp();
		resp.errCode = intent.getIntExtra("errCode", 0);
		resp.errStr = intent.getStringExtra("errStr");
		handler.onResp(resp);
		return true;
	}
}
