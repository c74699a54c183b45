// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.titanium.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The runtime's cache of decoded images. */
public class TiImageLruCache extends LruCache<Integer, Bitmap> {
	private static final TiImageLruCache instance = new TiImageLruCache();

	private TiImageLruCache() {
		super(50);
	}

	public static TiImageLruCache getInstance() {
		return instance;
	}
}
