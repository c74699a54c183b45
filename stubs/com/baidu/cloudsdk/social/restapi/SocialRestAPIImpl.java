// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
// The user info it has is the media type the user signed in with.
package com.baidu.cloudsdk.social.restapi;

import android.content.Context;

import com.baidu.cloudsdk.BaiduException;
import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.social.core.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialRestAPIImpl {
	public SocialRestAPIImpl(Context context) {
	}

	public void getUserInfo(String mediaType, IBaiduListener listener) {
		try {
			listener.onComplete(new JSONObject().put("media_type", MediaType.valueOf(mediaType).name()));
		} catch (IllegalArgumentException | JSONException e) {
			listener.onError(new BaiduException("no media type " + mediaType));
		}
	}
}
