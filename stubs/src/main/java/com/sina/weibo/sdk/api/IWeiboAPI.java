// Stand-in for the Weibo share SDK's API: asks the PackageManager whether the Weibo app is
// installed and logs what would be handed to it.
package com.sina.weibo.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class IWeiboAPI {
	private final Context context;
	private final String appKey;

	public IWeiboAPI(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
	}

	public boolean registerApp() {
		Log.i("WeiboSDK", "registerApp " + appKey);
		return true;
	}

	public boolean isWeiboAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest req) {
		WeiboMultiMessage m = req.multiMessage;
		byte[] image = m.mediaObject == null ? null : m.mediaObject.imageData;
		Log.i("WeiboSDK", "sendRequest transaction=" + req.transaction + " text=" + m.textObject.text
				+ " image=" + (image == null ? 0 : image.length));
		return isWeiboAppInstalled();
	}
}
