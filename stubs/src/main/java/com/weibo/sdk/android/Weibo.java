// Stand-in for the Weibo SDK's sign-in: a plain dialog with one account field instead of
// Weibo's OAuth page. OK hands the listener a fresh random token and the account typed as uid.
package com.weibo.sdk.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import java.util.UUID;

public class Weibo {
	private final String appKey;

	private Weibo(String appKey) {
		this.appKey = appKey;
	}

	public static Weibo getInstance(String appKey, String redirectUrl, String scope) {
		return new Weibo(appKey);
	}

	public void anthorize(Context context, final WeiboAuthListener listener) {
		final EditText account = new EditText(context);
		new AlertDialog.Builder(context).setTitle("Weibo " + appKey).setView(account)
				.setPositiveButton("OK", (dialog, which) -> {
					Bundle values = new Bundle();
					values.putString("access_token", UUID.randomUUID().toString());
					values.putString("expires_in", "86400");
					values.putString("uid", account.getText().toString());
					listener.onComplete(values);
				})
				.setNegativeButton("Cancel", (dialog, which) -> listener.onCancel()).show();
	}
}
