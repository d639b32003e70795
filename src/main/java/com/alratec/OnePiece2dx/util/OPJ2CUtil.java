package com.alratec.OnePiece2dx.util;

/**
 * The Java end of the bridge to the native game (library "game"): each call reaches the game's
 * C++ side, which holds the Weibo binding, the share-button state and the shake threshold.
 */
public class OPJ2CUtil {
	public static native void BindingToWeiboSucceeded(String uid, String token);

	public static native void RemoveBindingToWeiboSucceeded();

	public static native boolean getWeiboShareButtonIsClicked();

	public static native void weiboShareCallBack();

	public static native void weixinShareCallBack();

	public static native void loginCallBack(String json);

	public static native void SensorCallBack();

	public static native int getValuesOfSensors();

	public static native String getWeiBoToken();

	public static native String getWeiBoUid();
}
