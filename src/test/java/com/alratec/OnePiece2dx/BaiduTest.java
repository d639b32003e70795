/*
 * Drives the activity's Baidu sign-in through the dialog that the Baidu class in stubs shows, then
 * checks what reaches ShadowOPJ2CUtil.callbacks and the log. ShadowOPJ2CUtil.reset() runs before
 * the activity is built, so setup already sees the reset values.
 */
package com.alratec.OnePiece2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import stubs.ShadowOPJ2CUtil;

/** Baidu sign-in hands the logged-in user to the game; log-out clears the token. */
@RunWith(RobolectricTestRunner.class)
public class BaiduTest {
	private OnePiece2dx activity;

	@Before
	public void start() {
		ShadowOPJ2CUtil.reset();
		activity = Robolectric.buildActivity(OnePiece2dx.class).setup().get();
	}

	/**
	 * Opens the sign-in dialog, types the account into its only view, an EditText, and presses the
	 * given button; idling the main looper lets work posted by the click run before the asserts.
	 */
	private void signIn(String account, int button) {
		activity.baiduOnClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(account);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void signInHandsTheLoggedInUserToTheGame() throws Exception {
		signIn("carol", AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, ShadowOPJ2CUtil.callbacks.size());
		// Each entry starts with the call name and a space, so cutting "loginCallBack " leaves the
		// JSON built by Baidu.request, with "carol" under uname.
		String json = ShadowOPJ2CUtil.callbacks.get(0).substring("loginCallBack ".length());
		assertEquals("carol", new JSONObject(json).getString("uname"));
	}

	@Test
	public void cancelGivesNoCallback() {
		signIn("carol", AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Collections.emptyList(), ShadowOPJ2CUtil.callbacks);
		// A cancel shows up only as this log entry under the tag "cancle".
		assertEquals("I am back", ShadowLog.getLogsForTag("cancle").get(0).msg);
	}

	@Test
	public void logOutClearsTheToken() {
		signIn("carol", AlertDialog.BUTTON_POSITIVE);
		activity.baiduLogOut();
		// Baidu.clearAccessToken logs "clearAccessToken" under "Baidu" through Util.logd, and that
		// entry is how log-out is seen here.
		assertTrue(ShadowLog.getLogsForTag("Baidu").stream().anyMatch(l -> l.msg.equals("clearAccessToken")));
	}
}
