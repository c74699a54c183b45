// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.appcelerator.kroll.common.Log;

public class TiApplication extends Application implements Application.ActivityLifecycleCallbacks {
	private static final String TAG = "TiApplication";
	private static TiApplication instance;
	private static Activity currentActivity;
	private static TiRootActivity rootActivity;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		currentActivity = null;
		rootActivity = null;
		registerActivityLifecycleCallbacks(this);
	}

	protected void postAppInfo() {
		Log.i(TAG, "app " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion()
				+ " (" + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

	public static Activity getAppCurrentActivity() {
		return currentActivity;
	}

	public static Activity getAppRootOrCurrentActivity() {
		return currentActivity != null ? currentActivity : rootActivity;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle state) {
		if (activity instanceof TiRootActivity) {
			rootActivity = (TiRootActivity) activity;
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (rootActivity == activity) {
			rootActivity = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle state) {
	}
}
