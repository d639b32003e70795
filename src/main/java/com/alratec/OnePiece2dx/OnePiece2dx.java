/*
 * Serves as the game's single Android activity and the Java side of its native bridge. Native code
 * calls its public methods to log in with Baidu, to bind, share to and unbind Weibo, to share to
 * WeChat, to copy to the clipboard, to schedule local notifications, to read device and version
 * info, and to report analytics. Outcomes go back through static callbacks on OPJ2CUtil. Static
 * fields, above all actInstance set in onCreate, let static methods and the handler reach the
 * running activity, so onCreate must run before them. While resumed, the activity compares
 * accelerometer readings with a threshold set from native code and fires a shake callback.
 */
package com.alratec.OnePiece2dx;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.Log;

import com.baidu.api.Baidu;
import com.baidu.api.BaiduDialog;
import com.baidu.api.BaiduDialogError;
import com.baidu.api.BaiduException;
import com.baidu.api.Util;
import com.alratec.OnePiece2dx.util.OPJ2CUtil;
import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class OnePiece2dx extends Cocos2dxActivity implements SensorEventListener {

	public static IWeiboAPI weiboAPI;
	/**
	 * Hold the text and image path given to authorizeWeibo, so a share after an existing binding
	 * is found uses them.
	 */
	public static String Message;
	public static String ImagePath;
	public static Weibo mWeibo;
	public static Oauth2AccessToken mAccessToken;
	public static String uid;
	public static String myToken;
	public static IWXAPI api;
	public static PowerManager.WakeLock mWakeLock;
	public static Activity actInstance;
	static TDGAAccount account;

	/**
	 * Shake threshold in m/s² that any single accelerometer axis must exceed. listenToSensor
	 * replaces it with a value from native code, and onSensorChanged resets values outside 0..30
	 * to 14.
	 */
	public static int sensorValue = 29;

	static {
		System.loadLibrary("game");
	}

	/**
	 * Handles clipboard requests posted by clipBoardCopy: what 0 carries the text under the key
	 * "key", and other codes are ignored. The write runs on the thread of the looper this handler
	 * was bound to when the class was initialised, not on the caller's thread.
	 */
	static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 0:

				String copydata = msg.getData().getString("key");
				ClipboardManager clipboard = (ClipboardManager) actInstance
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(copydata);
				break;

			default:
				break;
			}
		}
	};

	private SensorManager mSensorManager = null;
	private String gcmRegId = "";
	private String TAG = "OnePiece";
	private Baidu baidu = null;
	/**
	 * Passed unchanged as the two login flags of every Baidu authorize call; nothing in this class
	 * changes them.
	 */
	private boolean isForceLogin = false;
	private boolean isConfirmLogin = true;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actInstance = OnePiece2dx.this;
		mWeibo = Weibo.getInstance(getString(R.string.wbappid),
				getString(R.string.wburl), getString(R.string.wburl));

		weiboAPI = WeiboSDK.createWeiboAPI(OnePiece2dx.this,
				getString(R.string.wbappid));
		// Registers once per creation, before shareToWeibo's sendRequest uses the same API object.
		weiboAPI.registerApp();
		// The wake lock is only created here. onResume acquires it and onPause releases it, so
		// acquires and releases stay paired over the lifecycle.
		mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
				.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "my tag");
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		System.out.println("logoutWeibooncreate" + myToken);
	}

	public void baiduOnClick() {
		runOnUiThread(new Runnable() {
			public void run() {
				// The client is stored in the field so baiduLogOut can clear its token; calling
				// baiduLogOut before this has run finds the field still null.
				baidu = new Baidu(getString(R.string.baiduId), OnePiece2dx.this);
				baidu.authorize(OnePiece2dx.this, isForceLogin, isConfirmLogin,
						new BaiduDialog.BaiduDialogListener() {

							@Override
							public void onComplete(Bundle values) {
								try {
									// Runs after a successful authorization and fetches the
									// logged-in user's JSON. A null reply sends nothing to native
									// code, and request failures are only logged.
									String json = baidu.request(
											"https://openapi.baidu.com/rest/2.0/passport/users/getLoggedInUser",
											null, "GET");
									if (json != null) {
										OPJ2CUtil.loginCallBack(json);
									}
								} catch (IOException e) {
									Util.logd("api exception", e.toString());
								} catch (BaiduException e) {
									Util.logd("baidu exception ", e.toString());
								}
							}

							// Authorization errors and exceptions are ignored, so native code gets
							// no callback for them.
							@Override
							public void onBaiduException(BaiduException e) {
							}

							@Override
							public void onError(BaiduDialogError e) {
							}

							@Override
							public void onCancel() {
								Util.logd("cancle", "I am back");
							}
						});
			}
		});
	}

	public void baiduLogOut() {
		System.out.print(" Print By devuser ---- baidu log out");
		baidu.clearAccessToken();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();
		float[] values = event.values;
		// Only accelerometer events count, with values in m/s² per axis including gravity. With
		// the default 29, a reading of (2, 30.5, 9.8) fires the callback because 30.5 > 29, while
		// a device at rest, near 9.8 on one axis, does not.
		if (sensorType == Sensor.TYPE_ACCELEROMETER) {
			// A threshold outside 0..30 coming from native code is replaced by 14 before the
			// comparison. It stays 14 afterwards because the field itself is overwritten.
			if (OnePiece2dx.sensorValue > 30 || OnePiece2dx.sensorValue < 0) {
				OnePiece2dx.sensorValue = 14;
			}
			if ((Math.abs(values[0]) > OnePiece2dx.sensorValue
					|| Math.abs(values[1]) > OnePiece2dx.sensorValue || Math
						.abs(values[2]) > OnePiece2dx.sensorValue)) {
				System.out.println("bling bling !");
				// Fires once for every event over the threshold, so a long shake sends many
				// callbacks at the sensor rate.
				OPJ2CUtil.SensorCallBack();
			}
		}
	}

	/**
	 * Can be called from any thread: the text travels in the message bundle, and the handler
	 * performs the clipboard write.
	 */
	public static void clipBoardCopy(String str) {
		System.out.println("clipboardcopy");
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putString("key", str);
		msg.setData(data);
		msg.what = 0;
		handler.sendMessage(msg);
	}

	public void listenToSensor() {
		System.out.println("getvalueofsensorsong" + sensorValue);
		// Takes a new shake threshold from native code; onSensorChanged clamps it if it falls
		// outside 0..30.
		sensorValue = OPJ2CUtil.getValuesOfSensors();
		System.out.println("getvalueofsensorsong" + sensorValue);
	}

	public void authorizeWeibo(final String message, final String imagePath) {
		// Does nothing when the Weibo app is missing, so native code gets no callback in that
		// case.
		if (weiboAPI.isWeiboAppInstalled()) {
			System.out
					.println("authorizeWeibo(final String message,final String map)");
			Message = message;
			ImagePath = imagePath;
			runOnUiThread(new Runnable() {
				public void run() {

					// A stored token and uid, both non-null and non-empty, count as an existing
					// binding. The binding is reported again, and if the native share-button flag
					// is set, the saved message is shared at once without a new login.
					myToken = OPJ2CUtil.getWeiBoToken();
					uid = OPJ2CUtil.getWeiBoUid();

					if (uid != null && myToken != null && !uid.equals("")
							&& !myToken.equals("")) {
						System.out.println("token uid yibang");
						OPJ2CUtil.BindingToWeiboSucceeded(uid, myToken);
						if (OPJ2CUtil.getWeiboShareButtonIsClicked()) {
							shareToWeibo(Message, ImagePath);
						}
					}

					else {
						System.out.println("token uid" + myToken + uid);
						// Otherwise a new authorization starts, and AuthDialogListener handles its
						// result.
						mWeibo.anthorize(OnePiece2dx.this,
								new AuthDialogListener());
					}
				}
			});
		}

	}

	public void logoutWeibo() {
		// Sends the stored token as a form-encoded access_token field to the logout URL and blocks
		// the calling thread until the reply arrives.
		String urlstr = getString(R.string.wbLogoutUrl);
		HttpPost httprequest = new HttpPost(urlstr);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		myToken = OPJ2CUtil.getWeiBoToken();
		System.out.println("logoutWeibo" + myToken);
		params.add(new BasicNameValuePair("access_token", myToken));
		try {
			httprequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse httpResponse = new DefaultHttpClient()
					.execute(httprequest);
			// Only a 200 reply is parsed; a body such as {"result":true} sets revoked and triggers
			// the unbinding callback.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse
						.getEntity());
				System.out.println(strResult);
				JSONObject result = null;
				try {
					result = new JSONObject(strResult);
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
				boolean revoked = false;
				try {
					// result is null when parsing failed. A missing "result" key throws, and revoked
					// stays false.
					revoked = result != null && result.getBoolean("result");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (revoked) {
					System.out.println(" JSON******RemoveBindingToWeiboSucceeded");
					OPJ2CUtil.RemoveBindingToWeiboSucceeded();

				}
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Runs after the try whatever happened, so the native side clears the binding even when
		// the request fails, returns another status or is refused.
		OPJ2CUtil.RemoveBindingToWeiboSucceeded();

	}


	public void shareToWeibo(String text, String imagePath) {

		WeiboMultiMessage weibomessage = new WeiboMultiMessage();

		TextObject textobject = new TextObject();

		textobject.text = text;

		ImageObject imageobject = new ImageObject();

		imageobject.description = text;

		// Only logs the part after "assets/": for "/data/x/assets/share.png" the index is 8, and
		// substring(15) gives "share.png". The file is still read from imagePath unchanged.
		int index_assets = imagePath.indexOf("assets");

		if (index_assets != -1) {
			String filename = imagePath.substring(index_assets + 7);
			System.out.println(text + "   " + filename + "    "
					+ index_assets);
			System.out.println(imagePath);

		}
		try {
			System.out.println(" Print By devuser ---- imagePath : " + imagePath);
			// Copies the whole file into imageData one byte at a time. If opening or reading
			// fails, the error is only printed and the message is still sent, with an image object
			// that has no data.
			FileInputStream instream = new FileInputStream(imagePath);
			if (instream != null) {
				System.out.println("hellooojdfladlfaj");
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				while (true) {
					int ch = instream.read();
					if (ch == -1) {
						break;
					}
					bytes.write(ch);
				}
				imageobject.imageData = bytes.toByteArray();
				bytes.close();
				instream.close();

			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		weibomessage.mediaObject = imageobject;

		weibomessage.textObject = textobject;

		SendMultiMessageToWeiboRequest req = new SendMultiMessageToWeiboRequest();

		// The current time in milliseconds serves as the transaction id for this request.
		req.transaction = String.valueOf(System.currentTimeMillis());

		req.multiMessage = weibomessage;

		// True means the request was handed to the Weibo app, not that the post was published;
		// only then does native code get the share callback.
		if (weiboAPI.sendRequest(actInstance, req)) {

			System.out.println("send success!");

			OPJ2CUtil.weiboShareCallBack();
		} else {
			System.out.println("send failed!");
		}


	}

	public void  weixinShare(String message, final String image, int mediaPlatform, String url) {
		// The API object is recreated and registered on every share and kept in the static field,
		// which onNewIntent needs in order to route the reply.
		api = WXAPIFactory.createWXAPI(this, getString(R.string.wxappid), true);
		api.registerApp(getString(R.string.wxappid));

		// Nothing is sent and no callback is made unless the WeChat app is installed and supports
		// the API.
		if (api.isWXAppInstalled()
				&& api.isWXAppSupportAPI()) {
			WXMediaMessage msg = new WXMediaMessage();
			System.out.println(mediaPlatform);
			// mediaPlatform 2 shares the image file itself, and 1 shares a link with the image as
			// a thumbnail. Any other value sends a message with no media object.
			if (mediaPlatform == 2) {
				WXImageObject imgObject = new WXImageObject();

				int index_assets = image.indexOf("assets");
				
				if (index_assets != -1) {
					String filename = image.substring(index_assets + 7);
					System.out.println(message + "   " + filename + "    " + index_assets);
					System.out.println(image);
				}
				try {
					System.out.println(" Print By devuser ---- imagePath : " + image);
					// Reads the file into imageData the same way shareToWeibo does; a failed read
					// is only printed.
					FileInputStream instream = new FileInputStream(image);
					if (instream != null) {
						System.out.println("hellooojdfladlfaj");
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						while (true) {
							int ch = instream.read();
							if (ch == -1) {
								break;
							}
							bytes.write(ch);
						}
						imgObject.imageData = bytes.toByteArray();
						bytes.close();
						instream.close();

					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				msg.mediaObject = imgObject;
			} else if (mediaPlatform == 1){
				int index_assets = image.indexOf("assets");
				String filename;
				if (index_assets != -1) {
					filename = image.substring(index_assets + 7);
					System.out.println(message + "   " + filename + "    " + index_assets);
					System.out.println(image);
				}

				System.out.println(" Print By devuser ---- imageFile : " + image);
				FileInputStream instream;
				try {
					instream = new FileInputStream(image);
					// The bitmap is decoded here, before the stream is closed on the next line.
					BitmapDrawable bmpDraw = new BitmapDrawable(instream);

					instream.close();
					
					Bitmap bmp = bmpDraw.getBitmap();
					int width = bmp.getWidth();
					int height = bmp.getHeight();
					System.out.println(width + "   " + height  + "  "
							+ bmp.getRowBytes() * bmp.getHeight());
					// Each side is scaled to a quarter, so an 800 x 600 image becomes a 200 x 150
					// thumbnail, one sixteenth of the pixel count.
					float scaleWidth = 0.25f;
					float scaleHeight = 0.25f;

					Matrix matrix = new Matrix();
					matrix.postScale(scaleWidth, scaleHeight);

					Bitmap newbm = Bitmap.createBitmap(bmp, 0, 0, width,
							height, matrix, true);

					System.out.println("newbm" + newbm.getRowBytes()
							* newbm.getHeight());

					WXWebpageObject obj = new WXWebpageObject();

					// The link goes in the media object, and the message text serves as both title
					// and description.
					obj.webpageUrl = url;
					msg.mediaObject = obj; 

					msg.title = message;
					msg.description = message;
					msg.setThumbImage(newbm);

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
			
			SendMessageToWX.Req reqweixin = new SendMessageToWX.Req();
			// Always posts to the timeline scene, whichever content type was chosen.
			reqweixin.scene = SendMessageToWX.Req.WXSceneTimeline;
			System.out.println(reqweixin.scene);
			reqweixin.transaction = String.valueOf(System.currentTimeMillis());
			reqweixin.message = msg;
			// True only means WeChat accepted the request; the user's final answer arrives later
			// through onNewIntent and WeixinResponse.
			if (api.sendReq(reqweixin) == true) {
				System.out.println("hello weixin send");
				OPJ2CUtil.weixinShareCallBack();
			} else {
				System.out.println("faild ********************");
			}
			
		}

	}
	
	/**
	 * Opens the payment page through openURL, in whatever app handles the view action.
	 */
	public void AlixPayWeb(String url) {	
		openURL(url);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		TalkingDataGA.onResume(this);
		System.out.println("onresume sensor");
		if (mSensorManager != null) {
			System.out.println("onresume sensor");
			// The listener stays registered only between onResume and onPause, so shakes are not
			// detected while the activity is paused.
			mSensorManager.registerListener(this,
					mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}
		// Keeps the screen from fully sleeping while the game is in the foreground, until onPause
		// releases the lock.
		mWakeLock.acquire();
	}

	// WeChat answers a share by starting this activity again; its answer goes to WeixinResponse.
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (api != null) {
			api.handleIntent(intent, new WeixinResponse());
		}
	}

	@Override
	protected void onStop() {
		mSensorManager.unregisterListener(this);
		super.onStop();
	}

	@Override
	protected void onPause() {

		if (mSensorManager != null) {
			mSensorManager.unregisterListener(this);
		}
		super.onPause();
		TalkingDataGA.onPause(this);
		mWakeLock.release();
	}

	/**
	 * Gives callers the activity recorded in onCreate, or null before onCreate has run.
	 */
	public static Object getInstance() {

		return actInstance;

	}

	public String getGcmRegId() {
		return gcmRegId;
	}

	public void localNotificationPush(long updateTime, String message) {

		Log.e(TAG, " Print By devuser ---- java ---- localNotificationPush ---- " + updateTime + "," + message);

		// With request code 0 and the same component, every call maps to one PendingIntent. Only
		// one alarm is ever pending, and a new call replaces the earlier one. FLAG_UPDATE_CURRENT
		// puts the new message into it.
		Intent intent = new Intent(this.getApplicationContext(),
				LocalNotificationReceiver.class);
		intent.putExtra("message", message);
		int requestCode = 0;
		PendingIntent pendIntent = PendingIntent.getBroadcast(
				this.getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		// updateTime is in seconds: 60 puts the alarm 60,000 ms after now on the elapsed-realtime
		// clock. The ELAPSED_REALTIME type does not wake the device to deliver it.
		long triggerAtTime = SystemClock.elapsedRealtime() + 1000 * updateTime;

		AlarmManager alarmMgr = (AlarmManager) this
				.getSystemService(Context.ALARM_SERVICE);

		alarmMgr.set(AlarmManager.ELAPSED_REALTIME, triggerAtTime,
				pendIntent);

	}

	public void localNotificationCancel() {

		Log.e(TAG, " Print By devuser ---- java ---- localNotificationCancel");

		Intent intent = new Intent(this.getApplicationContext(),
				LocalNotificationReceiver.class);

		// An intent for the same receiver with request code 0 matches the one built in
		// localNotificationPush, because extras are not part of the match, so this cancels the
		// pending alarm.
		PendingIntent pendIntent = PendingIntent.getBroadcast(
				this.getApplicationContext(), 0, intent, 0);

		AlarmManager alarm = (AlarmManager) this
				.getSystemService(Context.ALARM_SERVICE);

		alarm.cancel(pendIntent);

	}

	public void openURL(String url) {


		Intent intent = new Intent();

		intent.setAction("android.intent.action.VIEW");

		Uri contentUrl = Uri.parse(url);

		intent.setData(contentUrl);

		startActivity(intent);

	}

	public static String getDeviceID() {

		TelephonyManager tm = (TelephonyManager) actInstance
				.getSystemService(Context.TELEPHONY_SERVICE);

		String tmDevice, tmSerial, androidId;

		// Concatenating with "" turns a null value into the text "null", so hashCode is never
		// called on null.
		tmDevice = "" + tm.getDeviceId();

		tmSerial = "" + tm.getSimSerialNumber();

		androidId = ""
				+ Settings.Secure.getString(
						actInstance.getContentResolver(),
						Settings.Secure.ANDROID_ID);

		Log.e(" Print By devuser ", " getDeviceId 3 ");

		// The Android ID's hash forms the high 64 bits. The low 64 bits combine the device ID
		// hash, shifted into the upper 32 bits, with the SIM serial hash. The same three values
		// always give the same id.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

		String uniqueId = deviceUuid.toString();

		Log.e(" Print By devuser ", " getDeviceId 4 ");

		return uniqueId;
	}

	public static String getInfoVer() {

		// The version comes from a string resource, not from the package manifest.
		String infoVer = actInstance.getString(R.string.app_versionName);

		Log.e(" Print By devuser ", " getInfoVer " + infoVer);

		return infoVer;
	}
	
	

	public void TDGA_init(String appId, String channelId) {

		TalkingDataGA.init(actInstance, appId, channelId);
	}

	public void TDGA_setAccount(String accountID) {




		// Stores the account in a static field that every TDGA_set account method below uses, so
		// this call must come first.
		account = TDGAAccount.setAccount(accountID);

	}

	public void TDGA_setAccountName(String accountName) {



		account.setAccountName(accountName);

	}

	public void TDGA_setLevel(int level) {


		account.setLevel(level);

	}

	public void TDGA_setGender(boolean gender) {

		// true maps to male and false to female; no other value can be set here.
		if (gender) {
			account.setGender(TDGAAccount.Gender.MALE);
		} else {
			account.setGender(TDGAAccount.Gender.FEMALE);
		}

	}

	public void TDGA_setAge(int age) {

		account.setAge(age);

	}

	public void TDGA_setGameServer(String gameServer) {
		account.setGameServer(gameServer);
	}

	public void TDGA_onChargeRequest(String orderId, String iapId,
			double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {

		TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmount,
				currencyType, virtualCurrencyAmount, paymentType);

	}

	public void TDGA_onChargeSuccess(String orderId) {

		TDGAVirtualCurrency.onChargeSuccess(orderId);
	}

	public void TDGA_onReward(double amount, String reason) {


		TDGAVirtualCurrency.onReward(amount, reason);
	}

	public void TDGA_onPurchase(String item, int itemNumber,
			double priceInVirtualCurrency) {

		TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
	}

	public void TDGA_onUse(String item, int itemNumber) {

		TDGAItem.onUse(item, itemNumber);
	}

	public void TDGA_onBegin(String missionId) {

		TDGAMission.onBegin(missionId);
	}

	public void TDGA_onCompleted(String missionId) {

		TDGAMission.onCompleted(missionId);
	}

	public void TDGA_onFailed(String missionId, String cause) {

		TDGAMission.onFailed(missionId, cause);
	}

	public void TDGA_onEventDictionary(String eventid, int number) {

		System.out.println("eventhello");

		Map<String, Object> eventData = new HashMap<String, Object>();

		// The count is reported as a single "number" entry in the event's data map.
		eventData.put("number", number);

		TalkingDataGA.onEvent(eventid, eventData);

	}

	public void TDGA_onEvent(String eventId) {

		System.out.println("event hello");
		// Sends the event with no data map.
		TalkingDataGA.onEvent(eventId, null);

	}
}
