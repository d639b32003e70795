/*
 * Calls each TDGA_ method of the activity and compares the "TalkingData" log lines, in order, with
 * the expected call and values. TalkingDataGA.log writes the call name plus Arrays.toString of the
 * values, so "setLevel [p1, 7]" means setLevel for account p1 with level 7. The log is cleared
 * after setup so the onResume line from starting the activity is not counted.
 */
package com.alratec.OnePiece2dx;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Every TDGA_ call reaches the analytics stand-in with its values. */
@RunWith(RobolectricTestRunner.class)
public class TalkingDataTest {
	private OnePiece2dx activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(OnePiece2dx.class).setup().get();
		ShadowLog.clear();
	}

	/**
	 * Compares whole lists, so an extra call, a missing one or a different order fails the test.
	 */
	private static void assertLogged(String... calls) {
		List<String> logged = ShadowLog.getLogsForTag("TalkingData").stream().map(l -> l.msg)
				.collect(Collectors.toList());
		assertEquals(Arrays.asList(calls), logged);
	}

	@Test
	public void accountChain() {
		activity.TDGA_init("app", "channel");
		activity.TDGA_setAccount("p1");
		// Each later account line starts with p1, the id given to TDGA_setAccount just before.
		activity.TDGA_setAccountName("Luffy");
		activity.TDGA_setLevel(7);
		// true maps to MALE and false to FEMALE.
		activity.TDGA_setGender(true);
		activity.TDGA_setGender(false);
		activity.TDGA_setAge(19);
		activity.TDGA_setGameServer("s2");
		assertLogged("init [app, channel]", "setAccount [p1]", "setAccountName [p1, Luffy]",
				"setLevel [p1, 7]", "setGender [p1, MALE]", "setGender [p1, FEMALE]", "setAge [p1, 19]",
				"setGameServer [p1, s2]");
	}

	@Test
	public void moneyAndItems() {
		activity.TDGA_onChargeRequest("o1", "iap", 6.0, "CNY", 60.0, "alipay");
		activity.TDGA_onChargeSuccess("o1");
		activity.TDGA_onReward(5.0, "login");
		activity.TDGA_onPurchase("sword", 2, 30.0);
		activity.TDGA_onUse("sword", 1);
		assertLogged("onChargeRequest [o1, iap, 6.0, CNY, 60.0, alipay]", "onChargeSuccess [o1]",
				"onReward [5.0, login]", "onPurchase [sword, 2, 30.0]", "onUse [sword, 1]");
	}

	@Test
	public void missions() {
		activity.TDGA_onBegin("m1");
		activity.TDGA_onCompleted("m1");
		activity.TDGA_onFailed("m2", "timeout");
		assertLogged("onBegin [m1]", "onCompleted [m1]", "onFailed [m2, timeout]");
	}

	@Test
	public void events() {
		activity.TDGA_onEvent("open");
		activity.TDGA_onEventDictionary("tap", 12);
		// TDGA_onEvent passes a null map, while TDGA_onEventDictionary wraps the number as
		// {number=12}.
		assertLogged("onEvent [open, null]", "onEvent [tap, {number=12}]");
	}
}
