// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
// Authorisation is granted at once to a request that names a client id and a media type.
package com.baidu.cloudsdk.social.oauth;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.cloudsdk.BaiduException;
import com.baidu.cloudsdk.IBaiduListener;

public class SocialOAuthActivity extends Activity {
	private static IBaiduListener listener;

	public static void setListener(IBaiduListener l) {
		listener = l;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.getString("client_id") != null && extras.getString("media_type") != null) {
			listener.onComplete();
		} else {
			listener.onError(new BaiduException("client_id and media_type are required"));
		}
		finish();
	}
}
