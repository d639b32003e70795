/*
 * Tests the activity's Weibo flow with the IWeiboAPI class in stubs and ShadowOPJ2CUtil.
 * authorizeWeibo does nothing unless the com.sina.weibo package is installed; it reports a binding
 * the game already holds or else opens a sign-in dialog, and it shares only when the game says the
 * share button was clicked. Outcomes are read from ShadowOPJ2CUtil.callbacks and from the
 * "sendRequest" lines IWeiboAPI logs under "WeiboSDK". Each test starts from a reset
 * ShadowOPJ2CUtil and a five-byte temporary image.
 */
package com.alratec.OnePiece2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import stubs.ShadowOPJ2CUtil;
import stubs.WeiboRevokeServer;

/** Weibo binding, sign-in outcome, share and log-out, with the game's shadow. */
@RunWith(RobolectricTestRunner.class)
public class WeiboTest {
	private OnePiece2dx activity;
	private String image;

	@Before
	public void start() throws Exception {
		ShadowOPJ2CUtil.reset();
		activity = Robolectric.buildActivity(OnePiece2dx.class).setup().get();
		// Five bytes, so a share that loads this file logs image=5.
		File file = File.createTempFile("share", ".png");
		Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5});
		image = file.getPath();
	}

	/**
	 * A package named com.sina.weibo is all that isWeiboAppInstalled looks for.
	 */
	private void installWeibo() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.sina.weibo";
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	/**
	 * reduce keeps the last element, so this is the latest sendRequest line.
	 */
	private String lastSent() {
		return ShadowLog.getLogsForTag("WeiboSDK").stream().filter(l -> l.msg.startsWith("sendRequest"))
				.reduce((a, b) -> b).get().msg;
	}

	/**
	 * Unlike the Baidu helper this does not open the dialog; authorizeWeibo must have shown it
	 * first.
	 */
	private void signIn(String account, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(account);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void withoutWeiboAppNothingHappens() {
		activity.authorizeWeibo("hi", image);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Collections.emptyList(), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void heldBindingIsReportedAndSharedOnlyWhenClicked() {
		installWeibo();
		ShadowOPJ2CUtil.uid = "u1";
		ShadowOPJ2CUtil.token = "t1";
		// uid and token are already set, so the binding is reported as "BindingToWeiboSucceeded u1
		// t1" without a dialog, and with the button not clicked nothing is shared.
		activity.authorizeWeibo("hi", image);
		assertEquals(Arrays.asList("BindingToWeiboSucceeded u1 t1"), ShadowOPJ2CUtil.callbacks);

		ShadowOPJ2CUtil.shareButtonClicked = true;
		activity.authorizeWeibo("hi", image);
		// Index 2, because the second authorize first reports the binding again at index 1 and
		// then shares.
		assertEquals("weiboShareCallBack", ShadowOPJ2CUtil.callbacks.get(2));
		assertTrue(lastSent(), lastSent().endsWith(" text=hi image=5"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void signInBindsTheAccountAndShares() {
		installWeibo();
		ShadowOPJ2CUtil.shareButtonClicked = true;
		activity.authorizeWeibo("hello", image);
		signIn("alice", AlertDialog.BUTTON_POSITIVE);
		// The token is checked only for its length of 36 characters.
		String token = ShadowOPJ2CUtil.token;
		assertEquals(Arrays.asList("BindingToWeiboSucceeded alice " + token, "weiboShareCallBack"),
				ShadowOPJ2CUtil.callbacks);
		assertEquals(36, token.length());
		assertTrue(lastSent(), lastSent().endsWith(" text=hello image=5"));
	}

	@Test
	public void emptyAccountCancelAndErrorsRemoveTheBinding() {
		installWeibo();
		activity.authorizeWeibo("hi", image);
		// An empty account and a Cancel each count as a failed sign-in.
		signIn("", AlertDialog.BUTTON_POSITIVE);
		activity.authorizeWeibo("hi", image);
		signIn("bob", AlertDialog.BUTTON_NEGATIVE);
		// AuthDialogListener's two error paths are called directly and each removes the binding
		// too, giving four removals in all.
		new AuthDialogListener().onError(new WeiboDialogError("dialog"));
		new AuthDialogListener().onWeiboException(new WeiboException("api"));
		assertEquals(Collections.nCopies(4, "RemoveBindingToWeiboSucceeded"), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void shareWithMissingImageStillSendsTheText() {
		installWeibo();
		// The image path does not exist, yet the text is still sent with image=0 and the game is
		// told.
		activity.shareToWeibo("only text", "/nowhere/assets/a.png");
		assertTrue(lastSent(), lastSent().endsWith(" text=only text image=0"));
		assertEquals(Arrays.asList("weiboShareCallBack"), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void logoutRevokesTheTokenAndRemovesTheBinding() throws Exception {
		ShadowOPJ2CUtil.uid = "u1";
		ShadowOPJ2CUtil.token = "t1";
		// logoutWeibo sends the held token t1 to this server while the try block keeps it open.
		try (WeiboRevokeServer server = new WeiboRevokeServer()) {
			activity.logoutWeibo();
			assertEquals(Arrays.asList("t1"), server.tokens);
		}
		// After log-out the game holds an empty token.
		assertEquals("", ShadowOPJ2CUtil.token);
		assertEquals("RemoveBindingToWeiboSucceeded", ShadowOPJ2CUtil.callbacks.get(0));

		ShadowOPJ2CUtil.callbacks.clear();
		// A second log-out with no token still reports the removal exactly once.
		activity.logoutWeibo();
		assertEquals(Arrays.asList("RemoveBindingToWeiboSucceeded"), ShadowOPJ2CUtil.callbacks);
	}
}
