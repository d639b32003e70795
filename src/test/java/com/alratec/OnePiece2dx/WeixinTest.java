/*
 * Tests the activity's WeChat share with the IWXAPI class in stubs, which logs each sendReq under
 * "WXAPI" and looks for the com.tencent.mm package. Setup writes a 640x960 PNG so the share has a
 * real image to read. Share type 2 sends the file's bytes to the timeline; type 1 sends a web page
 * with the text as title and description plus a thumbnail. Only a share that reaches WeChat gives
 * the game weixinShareCallBack.
 */
package com.alratec.OnePiece2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.openapi.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import stubs.ShadowOPJ2CUtil;

/** WeChat shares and WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
public class WeixinTest {
	private OnePiece2dx activity;
	private File image;

	@Before
	public void start() throws Exception {
		ShadowOPJ2CUtil.reset();
		activity = Robolectric.buildActivity(OnePiece2dx.class).setup().get();
		image = File.createTempFile("share", ".png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			// 640x960 at full quality; the web-page share shrinks it to 160x240, a quarter of each
			// side.
			Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private void installWeixin() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	/**
	 * The first sendReq line; each test shares at most once.
	 */
	private String sent() {
		return ShadowLog.getLogsForTag("WXAPI").stream().filter(l -> l.msg.startsWith("sendReq"))
				.findFirst().get().msg;
	}

	@Test
	public void sharesTheImageFileToTheTimeline() {
		installWeixin();
		activity.weixinShare("look", image.getPath(), 2, "http://game.example/");
		// scene=1 is SendMessageToWX.Req.WXSceneTimeline.
		assertTrue(sent(), sent().startsWith("sendReq scene=1 "));
		// image= equals the file length, so the whole file is sent as bytes, with no thumbnail.
		assertTrue(sent(), sent().endsWith(" media=WXImageObject image=" + image.length() + " url=null thumb=none"));
		assertEquals(Arrays.asList("weixinShareCallBack"), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void sharesAWebPageWithAQuarterSizeThumbnail() {
		installWeixin();
		activity.weixinShare("look", image.getPath(), 1, "http://game.example/");
		// No image bytes here; the thumbnail is 640/4 by 960/4, which is 160x240.
		assertTrue(sent(), sent().endsWith(" title=look description=look media=WXWebpageObject image=0"
				+ " url=http://game.example/ thumb=160x240"));
		assertEquals(Arrays.asList("weixinShareCallBack"), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void withoutWeixinNothingIsSent() {
		// WeChat is not installed, so there is no request and no callback.
		activity.weixinShare("look", image.getPath(), 2, "http://game.example/");
		assertTrue(ShadowLog.getLogsForTag("WXAPI").stream().noneMatch(l -> l.msg.startsWith("sendReq")));
		assertEquals(Collections.emptyList(), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void answerReachesWeixinResponseThroughOnNewIntent() {
		// WeChat is not installed, yet the answer is still handled.
		activity.weixinShare("look", image.getPath(), 2, "http://game.example/");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The activity's WeChat handler prints to System.out, so output is captured here and
		// restored in finally even if onNewIntent throws.
		System.setOut(new PrintStream(printed, true));
		try {
			// IWXAPI.handleIntent in stubs reads the errCode and errStr extras and hands them to
			// onResp.
			activity.onNewIntent(new Intent().putExtra("errCode", BaseResp.ErrCode.ERR_AUTH_DENIED)
					.putExtra("errStr", "denied"));
		} finally {
			System.setOut(out);
		}
		// Three printed lines: errStr, errStr after a fixed prefix, and the name of the code.
		assertEquals(Arrays.asList("denied", "weixinfanhuilaidenied", "ERR_AUTH_DENIED"),
				Arrays.asList(printed.toString().trim().split("\\R")));
	}
}
