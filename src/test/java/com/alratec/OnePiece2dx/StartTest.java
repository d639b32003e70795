/*
 * Walks one activity through setup, pause and stop with Robolectric's ActivityController and
 * checks what is held at each stage. After setup the activity is the one getInstance returns, the
 * static wake lock is held and the activity is a registered sensor listener. Pausing must drop
 * both, and the resume and pause must each reach TalkingDataGA, logged under "TalkingData".
 */
package com.alratec.OnePiece2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.stream.Collectors;

/** The game's activity starts, resumes, pauses and stops. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsHoldsWakeLockAndListensWhileResumed() {
		ActivityController<OnePiece2dx> controller = Robolectric.buildActivity(OnePiece2dx.class).setup();
		OnePiece2dx activity = controller.get();
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		assertSame(activity, OnePiece2dx.getInstance());
		assertTrue(OnePiece2dx.mWakeLock.isHeld());
		assertTrue(shadowOf(sensors).hasListener(activity));

		controller.pause();
		assertFalse(shadowOf(sensors).hasListener(activity));
		assertFalse(OnePiece2dx.mWakeLock.isHeld());
		// setup includes a resume, so the log holds exactly one onResume before the onPause.
		assertEquals(Arrays.asList("onResume [OnePiece2dx]", "onPause [OnePiece2dx]"),
				ShadowLog.getLogsForTag("TalkingData").stream().map(l -> l.msg).collect(Collectors.toList()));
		// Stop follows pause, as Android's lifecycle requires; nothing is checked after it.
		controller.stop();
	}
}
