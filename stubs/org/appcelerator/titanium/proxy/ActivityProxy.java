// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.titanium.proxy;

import android.app.Activity;

import org.appcelerator.kroll.KrollProxy;

/** An Activity's proxy. */
public class ActivityProxy extends KrollProxy {
	private final Activity activity;

	public ActivityProxy(Activity activity) {
		this.activity = activity;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}
}
