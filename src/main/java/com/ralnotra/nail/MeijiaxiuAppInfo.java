/*
 * Reports fixed application metadata to Titanium: every getter returns a hard-coded constant, and
 * analytics, fullscreen and a hidden navigation bar are all reported as off.
 */
package com.ralnotra.nail;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MeijiaxiuAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The app argument is not stored, so nothing this class returns can change at run time.
	 */
	public MeijiaxiuAppInfo(TiApplication app) {
	}

	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "com.ralnotra.nail";
	}

	public String getName() {
		return "meijiaxiu";
	}

	public String getVersion() {
		return "1.3.2";
	}

	public String getPublisher() {
		return "northwind";
	}

	public String getUrl() {
		return "http://";
	}

	public String getCopyright() {
		return "2014 by northwind";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return false;
	}
}
