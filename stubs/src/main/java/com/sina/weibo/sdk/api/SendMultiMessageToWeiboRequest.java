// Stand-in for the Weibo share SDK's message part; it holds its fields.
package com.sina.weibo.sdk.api;

public class SendMultiMessageToWeiboRequest {
	public String transaction;
	public WeiboMultiMessage multiMessage;
}
