// Stand-in for the Aviary photo editor, another vendor's program that can't be had here: it makes
// no edits, and hands back a copy of the image it was given.
package com.aviary.android.feather;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FeatherActivity extends Activity {
	private static final String TAG = "FeatherActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
			Bitmap image = BitmapFactory.decodeStream(in);
			File edited = File.createTempFile("edited", ".png", getFilesDir());
			try (FileOutputStream out = new FileOutputStream(edited)) {
				image.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			Log.i(TAG, "wrote " + edited);
			setResult(RESULT_OK, new Intent().setData(Uri.fromFile(edited)));
		} catch (Exception e) {
			Log.e(TAG, "cannot read " + getIntent().getData() + ": " + e);
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
