/*
 * Handles the result of a Weibo authorization dialog. On completion, it stores the access token,
 * expiry and uid in static fields of OnePiece2dx. If both token and uid are non-empty, it reports
 * a successful binding through OPJ2CUtil. If the share button was clicked, it then builds a
 * text-and-image message from OnePiece2dx.Message and the file at OnePiece2dx.ImagePath and sends
 * it with OnePiece2dx.weiboAPI. An empty result, an exception, a dialog error or a cancel each report
 * the binding as removed.
 */
package com.alratec.OnePiece2dx;

import android.os.Bundle;

import com.alratec.OnePiece2dx.util.OPJ2CUtil;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

class AuthDialogListener implements WeiboAuthListener {
	static String token;
	static String expires_in;

	@Override
	public void onComplete(Bundle values) {
			OnePiece2dx.mAccessToken = new Oauth2AccessToken(values.getString("access_token"), values.getString("expires_in"));
			OnePiece2dx.myToken  = values.getString("access_token");
			OnePiece2dx.uid      = values.getString("uid");
			
			// Both values must be non-null and non-empty; if either is missing, the else branch
			// reports the binding as removed even though mAccessToken has already been replaced
			// above.
			if(OnePiece2dx.myToken != null && OnePiece2dx.uid != null && !OnePiece2dx.uid.equals("") && !OnePiece2dx.myToken.equals("")){
				System.out.println(" myToken ---- " + OnePiece2dx.myToken);
			
				OPJ2CUtil.BindingToWeiboSucceeded(OnePiece2dx.uid, OnePiece2dx.myToken);
				
				if(OPJ2CUtil.getWeiboShareButtonIsClicked()){
					WeiboMultiMessage weibomessage = new WeiboMultiMessage();
					ImageObject imageobject = new ImageObject();

					int    imgStrIndex = OnePiece2dx.ImagePath.indexOf("assets");
					String imagesPath  = imgStrIndex!= -1 ? OnePiece2dx.ImagePath.substring(imgStrIndex + 7) : OnePiece2dx.ImagePath;

					try {
						System.out.println(" Print By jdoe ---- imagesPath : " + OnePiece2dx.ImagePath);
						// Reads the whole file one byte at a time into imageData; if the file
						// cannot be opened or read, the IOException is only printed and the
						// message is still sent without image data.
						FileInputStream instream = new FileInputStream(OnePiece2dx.ImagePath);
						if (instream != null) {
							ByteArrayOutputStream bytes = new ByteArrayOutputStream();
							for (int ch = 0; (ch = instream.read()) != -1;)
								bytes.write(ch);
							imageobject.imageData = bytes.toByteArray();
							bytes.close();
							instream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					TextObject textobject = new TextObject();
					textobject.text = OnePiece2dx.Message;
					imageobject.actionUrl = "";
					weibomessage.mediaObject = imageobject;
					weibomessage.textObject  = textobject;
					
					SendMultiMessageToWeiboRequest req = new SendMultiMessageToWeiboRequest();
					req.transaction  = String.valueOf(System.currentTimeMillis());
					req.multiMessage = weibomessage;
					// weiboShareCallBack runs only when sendRequest returns true; a false result
					// is only logged.
					if (OnePiece2dx.weiboAPI.sendRequest(OnePiece2dx.actInstance, req)) {
						System.out.println("send success!");
						OPJ2CUtil.weiboShareCallBack();
					} else {
						System.out.println("send failed!");
					}
				}

			}else{
				System.out.println(" myToken is null ");
			    OPJ2CUtil.RemoveBindingToWeiboSucceeded();	
			}	
	}

	@Override
	public void onWeiboException(WeiboException e) {
		OPJ2CUtil.RemoveBindingToWeiboSucceeded();
	}

	@Override
	public void onCancel() {
		System.out.println("complete cancel!");
		OPJ2CUtil.RemoveBindingToWeiboSucceeded();
	}

	@Override
	public void onError(WeiboDialogError err) {
		OPJ2CUtil.RemoveBindingToWeiboSucceeded();
	}
}
