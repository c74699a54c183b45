// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
package com.baidu.cloudsdk;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultBaiduListener implements IBaiduListener {
	private static final String TAG = "DefaultBaiduListener";

	public void onComplete() {
		Log.d(TAG, "onComplete");
	}

	public void onComplete(JSONObject response) {
		Log.d(TAG, "onComplete " + response);
	}

	public void onComplete(JSONArray response) {
		Log.d(TAG, "onComplete " + response);
	}

	public void onCancel() {
		Log.d(TAG, "onCancel");
	}

	public void onError(BaiduException e) {
		Log.d(TAG, "onError " + e);
	}
}
