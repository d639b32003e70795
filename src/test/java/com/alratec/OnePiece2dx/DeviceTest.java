/*
 * Checks the activity's device-facing calls against Robolectric shadows: accelerometer readings
 * against the shake threshold taken from the game, the clipboard, VIEW intents, alarm-scheduled
 * notifications and the receiver that posts them, and the device ID and version name. Each test
 * resets ShadowOPJ2CUtil and then builds a fresh activity. Results are read back from the shadows
 * and from ShadowOPJ2CUtil.callbacks rather than from the activity.
 */
package com.alratec.OnePiece2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.Collections;

import stubs.ShadowOPJ2CUtil;

/** Shake, clipboard, URLs, local notifications and device facts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	private OnePiece2dx activity;

	@Before
	public void start() {
		ShadowOPJ2CUtil.reset();
		activity = Robolectric.buildActivity(OnePiece2dx.class).setup().get();
	}

	/**
	 * Feeds one accelerometer reading straight into onSensorChanged, so no SensorManager event
	 * delivery is involved.
	 */
	private void shake(float x, float y, float z) {
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		activity.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, z}).build());
	}

	@Test
	public void shakeAboveTheGamesThresholdCallsBack() {
		// Runs before any reading arrives; in the next test the threshold is set before this call
		// and shows up in sensorValue afterwards.
		activity.listenToSensor();
		// A y of 9.8 with x 3 and z 2 gives no callback, while 15.2 with x 3 and z 8 gives one, so
		// these two readings fall on either side of the game's threshold.
		shake(3, 9.8f, 2);
		assertEquals(Collections.emptyList(), ShadowOPJ2CUtil.callbacks);
		shake(3, 15.2f, 8);
		assertEquals(Arrays.asList("SensorCallBack"), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void thresholdOutsideTheRangeBecomes14() {
		// 40 is outside the range the activity accepts, so sensorValue falls back to 14 and the
		// same 15.2 shake still calls back.
		ShadowOPJ2CUtil.sensorThreshold = 40;
		activity.listenToSensor();
		shake(3, 15.2f, 8);
		assertEquals(14, OnePiece2dx.sensorValue);
		assertEquals(Arrays.asList("SensorCallBack"), ShadowOPJ2CUtil.callbacks);
	}

	@Test
	public void clipBoardCopyPutsTheText() {
		OnePiece2dx.clipBoardCopy("abc");
		// Idling the main looper runs anything clipBoardCopy posted before the clipboard is read.
		shadowOf(Looper.getMainLooper()).idle();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void openURLAndAlixPayWebViewTheURL() {
		activity.openURL("http://game.example/news");
		activity.AlixPayWeb("http://pay.example/order");
		// The loop expects the AlixPayWeb URL first, so the latest started intent is the first one
		// returned.
		for (String url : new String[] {"http://pay.example/order", "http://game.example/news"}) {
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse(url), started.getData());
		}
	}

	@Test
	public void localNotificationIsScheduledReplacedAndCancelled() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		// The second push replaces the first, so only one alarm is left, the 3600-second one.
		activity.localNotificationPush(60, "first");
		activity.localNotificationPush(3600, "msg");
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
		// The delay is in seconds on the elapsed-realtime clock: 3600 becomes 3600000 ms added to
		// elapsedRealtime(), which Robolectric's paused clock keeps unchanged between the push and
		// this check.
		assertEquals(SystemClock.elapsedRealtime() + 3600000, alarm.getTriggerAtMs());
		// The alarm's PendingIntent carries a broadcast to LocalNotificationReceiver with the text
		// under the "message" extra.
		Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(LocalNotificationReceiver.class.getName(), broadcast.getComponent().getClassName());
		assertEquals("msg", broadcast.getStringExtra("message"));

		// Cancelling needs neither the delay nor the message and leaves no alarm.
		activity.localNotificationCancel();
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void receiverPostsANotificationThatOpensTheGame() {
		// The receiver is called directly with the activity as context, skipping the alarm.
		new LocalNotificationReceiver().onReceive(activity, new Intent().putExtra("message", "Come back!"));
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification is looked up by the id R.string.app_name.
		Notification notification = shadowOf(manager).getNotification(R.string.app_name);
		assertEquals("OnePiece2dx", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Come back!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// FLAG_AUTO_CANCEL makes a tap dismiss it, and its content intent opens OnePiece2dx.
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(OnePiece2dx.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void deviceIdIsTheUuidOfTheThreeIds() {
		// getDeviceID combines the Android ID, the telephony device ID and the SIM serial; with
		// these three fixed inputs the result must be the fixed UUID string asserted below.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setDeviceId("356938035643809");
		shadowOf(phone).setSimSerialNumber("8986001234567890");
		assertEquals("00000000-268c-a880-ffff-fffff3ab27da", OnePiece2dx.getDeviceID());
	}

	@Test
	public void infoVerIsTheVersionName() {
		// The version name comes from the package info Robolectric gives the test app.
		assertEquals("1.0", OnePiece2dx.getInfoVer());
	}
}
