// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
// The client id of a media is the meta-data "<MEDIA>_CLIENT_ID" of the app's manifest.
package com.baidu.cloudsdk.social.oauth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.baidu.cloudsdk.social.core.MediaType;

public class SocialConfig {
	private final Bundle metaData;

	private SocialConfig(Bundle metaData) {
		this.metaData = metaData;
	}

	public static SocialConfig getInstance(Context context) {
		try {
			return new SocialConfig(context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData);
		} catch (PackageManager.NameNotFoundException e) {
			return new SocialConfig(null);
		}
	}

	public String getClientId(MediaType mediaType) {
		return metaData == null ? null : metaData.getString(mediaType.name() + "_CLIENT_ID");
	}
}
