// Stand-in for the Baidu sign-in SDK: a plain dialog with one account field instead of Baidu's
// OAuth page. OK keeps a fresh random token and the account; request answers getLoggedInUser
// with that account while a token is held.
package com.baidu.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.UUID;

public class Baidu {
	private final String clientId;
	private String accessToken;
	private String account;

	public Baidu(String clientId, Context context) {
		this.clientId = clientId;
	}

	public void authorize(Activity activity, boolean isForceLogin, boolean isConfirmLogin,
			final BaiduDialog.BaiduDialogListener listener) {
		final EditText field = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Baidu " + clientId).setView(field)
				.setPositiveButton("OK", (dialog, which) -> {
					accessToken = UUID.randomUUID().toString();
					account = field.getText().toString();
					Bundle values = new Bundle();
					values.putString("access_token", accessToken);
					listener.onComplete(values);
				})
				.setNegativeButton("Cancel", (dialog, which) -> listener.onCancel()).show();
	}

	public String request(String url, Bundle params, String method)
			throws IOException, BaiduException {
		if (accessToken == null) {
			throw new BaiduException("no access token");
		}
		if (!url.endsWith("/passport/users/getLoggedInUser")) {
			throw new IOException("not served by this stand-in: " + url);
		}
		try {
			return new JSONObject().put("uid", Integer.toUnsignedString(account.hashCode()))
					.put("uname", account).toString();
		} catch (JSONException e) {
			throw new BaiduException(e.toString());
		}
	}

	public void clearAccessToken() {
		Util.logd("Baidu", "clearAccessToken");
		accessToken = null;
	}
}
