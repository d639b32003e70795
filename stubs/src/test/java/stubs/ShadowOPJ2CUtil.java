// Stand-in for the native game (C++, library "game"): a Robolectric shadow of OPJ2CUtil's
// natives. It holds what the game holds (the Weibo binding, the share-button flag and the shake
// threshold that its UI sets) and records each callback it receives.
package stubs;

import com.alratec.OnePiece2dx.util.OPJ2CUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(OPJ2CUtil.class)
public class ShadowOPJ2CUtil {
	public static String uid = "";
	public static String token = "";
	public static boolean shareButtonClicked;
	public static int sensorThreshold = 14;
	public static final List<String> callbacks = new ArrayList<>();

	@Resetter
	public static void reset() {
		uid = "";
		token = "";
		shareButtonClicked = false;
		sensorThreshold = 14;
		callbacks.clear();
	}

	@Implementation
	protected static void BindingToWeiboSucceeded(String uid, String token) {
		ShadowOPJ2CUtil.uid = uid;
		ShadowOPJ2CUtil.token = token;
		callbacks.add("BindingToWeiboSucceeded " + uid + " " + token);
	}

	@Implementation
	protected static void RemoveBindingToWeiboSucceeded() {
		uid = "";
		token = "";
		callbacks.add("RemoveBindingToWeiboSucceeded");
	}

	@Implementation
	protected static boolean getWeiboShareButtonIsClicked() {
		return shareButtonClicked;
	}

	@Implementation
	protected static void weiboShareCallBack() {
		callbacks.add("weiboShareCallBack");
	}

	@Implementation
	protected static void weixinShareCallBack() {
		callbacks.add("weixinShareCallBack");
	}

	@Implementation
	protected static void loginCallBack(String json) {
		callbacks.add("loginCallBack " + json);
	}

	@Implementation
	protected static void SensorCallBack() {
		callbacks.add("SensorCallBack");
	}

	@Implementation
	protected static int getValuesOfSensors() {
		return sensorThreshold;
	}

	@Implementation
	protected static String getWeiBoToken() {
		return token;
	}

	@Implementation
	protected static String getWeiBoUid() {
		return uid;
	}
}
