// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
// A share is answered with what would be posted; the menu is a plain dialog of the media.
package com.baidu.cloudsdk.social.share;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.baidu.cloudsdk.BaiduException;
import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.social.core.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialShare {
	public enum UIWidgetStyle { DEFAULT }

	private SocialShare() {
	}

	public static SocialShare getInstance(Context context, String clientId) {
		return new SocialShare();
	}

	public void share(ShareContent content, String mediaName, IBaiduListener listener) {
		try {
			listener.onComplete(new JSONObject().put("media", MediaType.valueOf(mediaName).name())
					.put("content", content.content).put("title", content.title)
					.put("link", content.linkUrl).put("image_uri", content.imageUri)
					.put("image_data", content.imageData != null));
		} catch (IllegalArgumentException | JSONException e) {
			listener.onError(new BaiduException("no media " + mediaName));
		}
	}

	public void show(View anchor, ShareContent content, UIWidgetStyle style, IBaiduListener listener) {
		MediaType[] media = MediaType.values();
		String[] names = new String[media.length];
		for (int i = 0; i < media.length; i++) {
			names[i] = media[i].name();
		}
		new AlertDialog.Builder(anchor.getContext())
				.setItems(names, (dialog, which) -> share(content, names[which], listener))
				.setOnCancelListener(dialog -> listener.onCancel())
				.show();
	}
}
