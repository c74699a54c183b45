/*
 * Opens the Aviary photo editor from Titanium and reports the edited image back as module events.
 * openEditor writes the passed image blob to a private PNG file and launches FeatherActivity on it
 * with request code 1, registering this module as the result handler. onResult loads the returned
 * image URI into a blob and fires avEditorFinished. A failure there, or in onError, fires avError
 * with the exception message. The string that openEditor returns only tells whether the launch was
 * started.
 */
package com.zaldarel.aviary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.aviary.android.feather.FeatherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;
import org.appcelerator.titanium.view.TiDrawableReference;

public class AviaryfilterModule extends KrollModule implements
		TiActivityResultHandler {

	// Standard Debugging variables
	private static final String TAG = "AviaryfilterModule";

	// Constructor
	public AviaryfilterModule() {
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}

	// Methods
	@Kroll.method
	public String example() {
		Log.d(TAG, "example called");
		return "hello world";
	}

	// Properties
	@Kroll.getProperty
	public String getExampleProp() {
		Log.d(TAG, "get example property");
		return "hello world";
	}

	@Kroll.setProperty
	public void setExampleProp(String value) {
		Log.d(TAG, "set example property: " + value);
	}

	@Kroll.method
	public String openEditor(HashMap param) {
		// "pending" means the editor was launched; the real outcome arrives later as an event, not
		// as this return value.
		String rst = "pending";
		try {
			// parse popt params
			TiBlob img = (TiBlob) param.get("image");
			String key = (String) param.get("apiSecret");
			if (null == img) {
				return "argMissingImage";
			}
			Activity activity = TiApplication.getAppCurrentActivity();
			// If the current activity does not implement TiActivitySupport, this cast throws, the
			// catch below takes over, and the method returns "exp".
			TiActivitySupport support = (TiActivitySupport) activity;
			// get input file
			TiDrawableReference ref = TiDrawableReference.fromBlob(activity,
					img);
			Bitmap imgbmp = ref.getBitmap();
			// The file name is fixed, so each call overwrites the previous input file in the app's
			// private storage.
			FileOutputStream fos = activity.openFileOutput("__aviary.png",
					Context.MODE_PRIVATE);
			try {
				// PNG is lossless, so the quality of 100 has no effect. Closing in finally
				// releases the stream even if compression throws.
				imgbmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
			} finally {
				fos.close();
			}
			File f = activity.getFileStreamPath("__aviary.png");
			if (!f.isFile()) {
				return "errReadFile";
			}
			Intent intent = new Intent(activity, FeatherActivity.class);
			intent.setData(Uri.fromFile(f));
			// When apiSecret is missing from the params, a built-in key string is sent instead.
			if (null == key) {// use default key
				key = "YOUR_AVIARY_API_SECRET";
			}
			intent.putExtra("extra-api-key-secret", key);
			support.launchActivityForResult(intent, 1, this);

		} catch (Exception e) {
			Log.e(TAG, "exp:" + e.toString());
			rst = "exp";
		}
		return rst;
	}

	@Override
	public void onResult(Activity activity, int requestCode, int resultCode,
			Intent data) {
		Log.i(TAG, "onResult Called");
		HashMap<String, Object> e = new HashMap<String, Object>();

		try {
			// Every result code takes this path. A null data intent or an unreadable URI throws
			// and is reported through avError instead of avEditorFinished.
			Uri uri = data.getData();
			Bitmap bitmap = MediaStore.Images.Media.getBitmap(
					activity.getContentResolver(), uri);
			TiBlob blob = TiBlob.blobFromImage(bitmap);
			e.put("image", blob);
			fireEvent("avEditorFinished", e);
		} catch (Exception ex) {
			e.put("msg", ex.getMessage());
			fireEvent("avError", e);
		}
	}

	@Override
	public void onError(Activity activity, int requestCode, Exception data) {
		Log.i(TAG, "onError Called");
		HashMap<String, Object> e = new HashMap<String, Object>();
		e.put("msg", data.getMessage());
		fireEvent("avError", e);
	}

}
