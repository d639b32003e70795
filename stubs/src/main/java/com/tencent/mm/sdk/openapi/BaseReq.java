// Stand-in for the WeChat SDK's request base; it holds its fields.
package com.tencent.mm.sdk.openapi;

public class BaseReq {
	public String transaction;
}
