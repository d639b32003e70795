// Stand-in for the WeChat SDK's send request; it holds its fields.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public static final int WXSceneTimeline = 1;
		public int scene;
		public WXMediaMessage message;
	}
}
