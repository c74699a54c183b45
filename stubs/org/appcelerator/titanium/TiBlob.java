// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.titanium;

import android.graphics.Bitmap;

/** Binary data of the script; here only an image. */
public class TiBlob {
	private final Bitmap image;

	private TiBlob(Bitmap image) {
		this.image = image;
	}

	public static TiBlob blobFromImage(Bitmap image) {
		return new TiBlob(image);
	}

	public Bitmap getImage() {
		return image;
	}
}
