/*
 * Bridges Baidu's social SDK to Titanium JavaScript for sharing content and OAuth login.
 * shareToMenu and shareTo both build a ShareContent through doShareTo, which looks up and caches
 * the client ID. shareToMenu then shows the share menu over the current window, while shareTo
 * shares straight to one named media type. login opens SocialOAuthActivity for sina or qq. Results
 * reach JavaScript later through the callback passed in, wrapped by AuthListener or
 * ShareContentListener. The synchronous return strings only tell whether the request was started.
 */
package com.zaldarel.baidusocial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.cloudsdk.BaiduException;
import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.oauth.SocialConfig;
import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;
import com.baidu.cloudsdk.social.restapi.SocialRestAPIImpl;
import com.baidu.cloudsdk.social.share.ShareContent;
import com.baidu.cloudsdk.social.share.SocialShare;

import java.util.HashMap;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.view.TiDrawableReference;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaidusocialModule extends KrollModule {

	// Standard Debugging variables
	private static final String TAG = "BaidusocialModule";

	/**
	 * Created on the first login and then reused. AuthListener relies on it to fetch user info
	 * after authorization.
	 */
	private SocialRestAPIImpl mSocialRestAPI;

	// Constructor
	public BaidusocialModule() {
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}

	public static final String SINAWEIBO = "SINAWEIBO";
	public static final String KAIXIN = "KAIXIN";
	public static final String RENREN = "RENREN";
	public static final String QQWEIBO = "QQWEIBO";
	public static final String QZONE = "QZONE";

	/**
	 * Shared by doShareTo and login and cached after the first successful lookup. While no client
	 * ID is configured it stays null, so the lookup is repeated on every call.
	 */
	private String mClientID;

	// callback used by CallbackListener
	KrollFunction mCallback;

	// Methods
	@Kroll.method
	public String example() {
		Log.d(TAG, "example called");
		return "hello world";
	}

	// Properties
	@Kroll.getProperty
	public String getExampleProp() {
		Log.d(TAG, "get example property");
		return "hello world";
	}

	@Kroll.setProperty
	public void setExampleProp(String value) {
		Log.d(TAG, "set example property: " + value);
	}

	/**
	 * Returns either a ShareContent built from params or a String error code. The codes are
	 * "activity null", "noconf" when no client ID is configured, and "input" when none of content,
	 * url and imageUrl is given or callback is missing. Callers tell the two results apart by the
	 * runtime class.
	 */
	private Object doShareTo(HashMap params) {
		Activity act = TiApplication.getAppCurrentActivity();
		if (null == act) {
			return "activity null";
		}
		if (mClientID == null) {
			mClientID = SocialConfig.getInstance(act).getClientId(MediaType.BAIDU);
			if (null == mClientID)
				return "noconf";
		}
		Log.d(TAG, "share clientID " + mClientID);

		String content;
		String url;
		String imageUrl;
		String title;
		TiBlob img;
		Bitmap imgbmp = null;

		// parse params
		content = (String) params.get("content");
		url = (String) params.get("url");
		imageUrl = (String) params.get("imageUrl");
		title = (String) params.get("title");
		img = (TiBlob) params.get("imageData");
		// imageData is decoded before the input check, so a bitmap is built even when the call
		// then returns "input".
		if (null != img) {
			// get input image
			TiDrawableReference ref = TiDrawableReference.fromBlob(
					getActivity(), img);
			imgbmp = ref.getBitmap();
		}
		KrollFunction callback = (KrollFunction) params.get("callback");
		// Example: title plus callback alone gives "input", because a title does not count as
		// content. content plus callback passes.
		if ((url == null && imageUrl == null && content == null)
				|| callback == null) {
			return "input";
		}
		// construct share data
		ShareContent share = new ShareContent();
		// 设置文本
		if (content != null) {
			share.setContent(content);
		} else {
			// 使用空格代替空文本
			share.setContent(" ");
		}
		// 设置url
		if (url != null) {
			share.setLinkUrl(url);
		}
		// 设置标题
		if (title != null) {
			share.setTitle(title);
		}
		if (imageUrl != null) {
			// 设置图片的url
			share.setImageUri(Uri.parse(imageUrl));
		}

		// An image URI and decoded image data are both set when both are given.
		if (imgbmp != null) {
			// 设置图片的data
			share.setImageData(imgbmp);
		}
		return share;
	}

	@SuppressWarnings("unchecked")
	@Kroll.method
	public String shareToMenu(HashMap params) {
		String rst = "pending";
		try {
			// An exception inside doShareTo, such as a param of the wrong type failing its cast,
			// is caught below and makes the method return "exp".
			Object res = doShareTo(params);
			// if response is string, it is error
			if (res.getClass() == String.class) {
				return (String) res;
			}

			ShareContent share = (ShareContent) res;

			// start share activity
			Activity activity = TiApplication.getAppCurrentActivity();
			Log.e(TAG, "view:" + activity.getWindow().getDecorView());
			KrollFunction callback = (KrollFunction) params.get("callback");
			// doShareTo already required a non-null callback in the same params, so the listener
			// always has a function to call. The window's decor view is the anchor the share menu
			// is shown over.
			SocialShare.getInstance(activity, mClientID).show(
					activity.getWindow().getDecorView(), share,
					SocialShare.UIWidgetStyle.DEFAULT, new ShareContentListener(callback));
		} catch (Exception e) {
			Log.e(TAG, "exp:" + e.toString());
			rst = "exp";
		}
		return rst;
	}

	@SuppressWarnings("unchecked")
	@Kroll.method
	public String shareTo(String typ, HashMap params) {
		String rst = "pending";
		try {
			Log.e(TAG, "type:" + typ);
			Object res = doShareTo(params);
			// if response is string, it is error
			if (res.getClass() == String.class) {
				return (String) res;
			}
			ShareContent share = (ShareContent) res;

			// start share activity
			Activity activity = TiApplication.getAppCurrentActivity();
			KrollFunction callback = (KrollFunction) params.get("callback");
			// typ goes straight to the SDK as the target media type. It is not checked here
			// against the constants above.
			SocialShare.getInstance(activity, mClientID).share(share,
					typ, new ShareContentListener(callback));

		} catch (Exception e) {
			Log.e(TAG, "exp:" + e.toString());
			rst = "exp";
		}
		return rst;
	}

	@Kroll.method
	public String login(String provider, KrollFunction callback) {
		String pro;
		// provider must be exactly sina or qq, and qq maps to the QZONE media type. Any other
		// value returns "type not support" without starting anything.
		if (provider.equals("sina")) {
			pro = MediaType.SINAWEIBO.toString();
		} else if (provider.equals("qq")) {
			pro = MediaType.QZONE.toString();
		} else {
			return "type not support";
		}
		Activity act = TiApplication.getAppRootOrCurrentActivity();
		if (mClientID == null) {
			mClientID = SocialConfig.getInstance(act).getClientId(
					MediaType.BAIDU);
			if (null == mClientID)
				return "noconf";
		}
		Log.d(TAG, "login clientId:" + mClientID);
		if (mSocialRestAPI == null)
			mSocialRestAPI = new SocialRestAPIImpl(act);

		Bundle param = new Bundle();
		param.putString("client_id", mClientID);
		param.putString("media_type", pro);

		Intent intent = new Intent(act, SocialOAuthActivity.class);
		intent.putExtras(param);
		// The listener is registered before the activity starts and carries the media type needed
		// for the user-info request that follows.
		SocialOAuthActivity.setListener(new AuthListener(pro, callback));
		act.startActivity(intent);

		// "pending" only means the OAuth screen was started; the login result arrives through the
		// callback.
		return "pending";
	}

	/**
	 * Handles both steps of login. The no-argument onComplete, which follows authorization,
	 * requests user info with a fresh listener that holds the same type and callback; that
	 * listener handles the user-info response. The other handlers pass a map with err set to ok,
	 * cancel or fail, plus res or msg.
	 */
	class AuthListener implements IBaiduListener {

		private KrollFunction mAuthCallback;
		private String mAuthType;

		AuthListener(String typ, KrollFunction cb) {
			mAuthCallback = cb;
			mAuthType = typ;
		}

		@Override
		public void onComplete() {
			// login creates mSocialRestAPI before it registers this listener, so the field is set
			// by the time this runs.
			mSocialRestAPI.getUserInfo(mAuthType, new AuthListener(mAuthType,
					mAuthCallback));
			Log.d(TAG, "onComplete");
		}

		@Override
		public void onComplete(JSONObject response) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "ok");
			param.put("res", response.toString());
			mAuthCallback.call(getKrollObject(), param);
			// The callback is dropped after one use, so each listener delivers a single result to
			// JavaScript.
			mAuthCallback = null;
			Log.d(TAG, "onComplete" + response.toString());
		}

		@Override
		public void onComplete(JSONArray response) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "ok");
			param.put("res", response.toString());
			mAuthCallback.call(getKrollObject(), param);
			mAuthCallback = null;
			Log.d(TAG, "onComplete" + response.toString());
		}

		@Override
		public void onCancel() {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "cancel");
			mAuthCallback.call(getKrollObject(), param);
			mAuthCallback = null;
			Log.d(TAG, "onCancel");
		}

		@Override
		public void onError(BaiduException arg0) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "fail");
			param.put("msg", arg0.toString());
			mAuthCallback.call(getKrollObject(), param);
			mAuthCallback = null;
			Log.e(TAG, "onError" + arg0.toString());
		}
	}

	/**
	 * Maps share outcomes onto the callback map. The no-argument onComplete reports err fail, so
	 * only a JSON response is passed on as ok with res. Cancel gives err cancel, and an error
	 * gives err fail with msg.
	 */
	class ShareContentListener implements IBaiduListener {

		private KrollFunction mShareCallback;

		ShareContentListener(KrollFunction cb) {
			mShareCallback = cb;
		}

		@Override
		public void onComplete(JSONObject response) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "ok");
			param.put("res", response.toString());
			mShareCallback.call(getKrollObject(), param);
			mShareCallback = null;
			Log.d(TAG, "onComplete" + response.toString());
		}

		@Override
		public void onComplete(JSONArray response) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "ok");
			param.put("res", response.toString());
			mShareCallback.call(getKrollObject(), param);
			mShareCallback = null;
			Log.d(TAG, "onComplete" + response.toString());
		}

		@Override
		public void onComplete() {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "fail");
			mShareCallback.call(getKrollObject(), param);
			mShareCallback = null;
			Log.d(TAG, "onComplete");
		}

		@Override
		public void onCancel() {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "cancel");
			mShareCallback.call(getKrollObject(), param);
			mShareCallback = null;
			Log.d(TAG, "onCancel");
		}

		@Override
		public void onError(BaiduException arg0) {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("err", "fail");
			param.put("msg", arg0.toString());
			mShareCallback.call(getKrollObject(), param);
			mShareCallback = null;
			Log.d(TAG, "onError" + arg0.toString());
		}

	}
}
