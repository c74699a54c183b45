// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.kroll;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;

public abstract class KrollRuntime {
	private static final String TAG = "KrollRuntime";

	/** Module id to its bootstrap class; the real runtime loads them from native code. */
	protected final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();

	/**
	 * Only logs the registered modules here; Titanium's init also starts the script runtime.
	 */
	public static void init(Context context, KrollRuntime runtime) {
		for (Map.Entry<String, Class<? extends KrollExternalModule>> e : runtime.externalModules.entrySet()) {
			Log.i(TAG, "external module " + e.getKey() + ": " + e.getValue().getName());
		}
	}
}
