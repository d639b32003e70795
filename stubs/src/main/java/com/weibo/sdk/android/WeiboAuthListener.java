// Stand-in for the Weibo SDK's sign-in listener.
package com.weibo.sdk.android;

import android.os.Bundle;

public interface WeiboAuthListener {
	void onComplete(Bundle values);

	void onWeiboException(WeiboException e);

	void onCancel();

	void onError(WeiboDialogError err);
}
