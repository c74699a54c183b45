// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
package com.baidu.cloudsdk.social.share;

import android.graphics.Bitmap;
import android.net.Uri;

public class ShareContent {
	String content, title, linkUrl;
	Uri imageUri;
	Bitmap imageData;

	public void setContent(String content) {
		this.content = content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setImageUri(Uri imageUri) {
		this.imageUri = imageUri;
	}

	public void setImageData(Bitmap imageData) {
		this.imageData = imageData;
	}
}
