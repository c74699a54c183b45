/*
 * Exposes Baidu mobile statistics to Titanium JavaScript. doResume and doPause pass an activity's
 * lifecycle to StatService, and doEvent records a custom event. The example method and exampleProp
 * only log and return a fixed string. Each statistics call unwraps the Android Activity from the
 * ActivityProxy passed in, so callers must pass a proxy that has a live activity.
 */
package com.baidu.stat;

import android.app.Activity;

import com.baidu.mobstat.StatService;

import java.util.HashMap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.ActivityProxy;

public class BaidustatModule extends KrollModule

{

	// Standard Debugging variables
	private static final String TAG = "BaidustatModule";

	// Constructor
	public BaidustatModule() {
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
	
	/* 
	 * Statistics methods
	 * 
	 */
	@Kroll.method
	public void doResume(ActivityProxy context) {
		Activity act = context.getActivity();
		Log.d(TAG, "onResume: " + act.toString());
		StatService.onResume(act);
	}

	@Kroll.method
	public void doPause(ActivityProxy context) {
		Activity act = context.getActivity();
		Log.d(TAG, "onPause: " + act.toString());
		StatService.onPause(act);
	}
	
	@Kroll.method
	public void doEvent(ActivityProxy context, HashMap args) {
		Activity act = context.getActivity();
		Log.d(TAG, "onEvent: " + context.toString());
		String eventId = (String) args.get("eventId");
		String label = (String) args.get("label");
		Integer acc = (Integer) args.get("acc");
		// A missing label becomes an empty string, so StatService never receives a null label.
		if (label == null) {
			label = "";
		}
		// acc picks the overload: with a number, e.g. 3, the four-argument onEvent gets it as the
		// last argument; when acc is absent the three-argument form is used.
		if (acc != null) {
			StatService.onEvent(act, eventId, label, acc);
		} else {
			StatService.onEvent(act, eventId, label);
		}
	}
}
