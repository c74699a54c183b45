package com.zaldarel.helper;

import org.appcelerator.kroll.KrollExternalModule;

public class HelperBootstrap
	implements KrollExternalModule
{

	public HelperBootstrap() { }

	/**
	 * All work happens in native code; the runtime loads this class for "com.zaldarel.helper".
	 */
	public void bootstrap() {
		nativeBootstrap();
	}
	private native void nativeBootstrap();
}
