// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.titanium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;

public class TiRootActivity extends Activity implements TiActivitySupport {
	private final SparseArray<TiActivityResultHandler> resultHandlers = new SparseArray<>();

	/**
	 * This stub's onCreate only asks the application to verify modules; Titanium's root activity
	 * also starts the app's script here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}

	@Override
	public void launchActivityForResult(Intent intent, int requestCode, TiActivityResultHandler handler) {
		resultHandlers.put(requestCode, handler);
		try {
			startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			resultHandlers.remove(requestCode);
			handler.onError(this, requestCode, e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		TiActivityResultHandler handler = resultHandlers.get(requestCode);
		if (handler != null) {
			resultHandlers.remove(requestCode);
			handler.onResult(this, requestCode, resultCode, data);
		}
	}
}
