// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.titanium.view;

import android.content.Context;
import android.graphics.Bitmap;

import org.appcelerator.titanium.TiBlob;

public class TiDrawableReference {
	private final TiBlob blob;

	private TiDrawableReference(TiBlob blob) {
		this.blob = blob;
	}

	public static TiDrawableReference fromBlob(Context context, TiBlob blob) {
		return new TiDrawableReference(blob);
	}

	public Bitmap getBitmap() {
		return blob.getImage();
	}
}
