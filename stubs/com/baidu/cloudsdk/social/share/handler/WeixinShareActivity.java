// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
// It receives WeChat's answer to a share, tells whether one came, and closes.
package com.baidu.cloudsdk.social.share.handler;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class WeixinShareActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("WeixinShareActivity", "response: " + handleIntent());
		finish();
	}

	protected boolean handleIntent() {
		Bundle extras = getIntent().getExtras();
		return extras != null && !extras.isEmpty();
	}
}
