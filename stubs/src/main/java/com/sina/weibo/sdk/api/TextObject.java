// Stand-in for the Weibo share SDK's message part; it holds its fields.
package com.sina.weibo.sdk.api;

public class TextObject {
	public String text;
}
