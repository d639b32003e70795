// Stand-in for the WeChat SDK's media message; it holds its fields and the thumbnail.
package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

public class WXMediaMessage {
	public Object mediaObject;
	public String title;
	public String description;
	Bitmap thumb;

	public void setThumbImage(Bitmap thumb) {
		this.thumb = thumb;
	}
}
