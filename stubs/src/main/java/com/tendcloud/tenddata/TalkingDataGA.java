// Stand-in for the TalkingData game analytics SDK: every call is logged with its values under
// the tag "TalkingData" instead of being sent to TalkingData's servers.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class TalkingDataGA {
	static void log(String call, Object... values) {
		Log.i("TalkingData", call + " " + Arrays.toString(values));
	}

	public static void init(Context context, String appId, String channelId) {
		log("init", appId, channelId);
	}

	public static void onResume(Activity activity) {
		log("onResume", activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		log("onPause", activity.getClass().getSimpleName());
	}

	public static void onEvent(String eventId, Map<String, Object> eventData) {
		log("onEvent", eventId, eventData);
	}
}
