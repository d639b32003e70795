// Stand-in for the WeChat SDK's image object; it holds its fields.
package com.tencent.mm.sdk.openapi;

public class WXImageObject {
	public byte[] imageData;
}
