// Stand-in for the Weibo SDK's access token; nothing here reads it back.
package com.weibo.sdk.android;

public class Oauth2AccessToken {
	public Oauth2AccessToken(String token, String expiresIn) {
	}
}
