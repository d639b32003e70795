// Stand-in for the Baidu SDK's sign-in dialog listener.
package com.baidu.api;

import android.os.Bundle;

public class BaiduDialog {
	public interface BaiduDialogListener {
		void onComplete(Bundle values);

		void onBaiduException(BaiduException e);

		void onError(BaiduDialogError e);

		void onCancel();
	}
}
