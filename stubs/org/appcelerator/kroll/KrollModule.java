// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.kroll;

import org.appcelerator.kroll.common.Log;

public class KrollModule extends KrollProxy {
	/**
	 * Only logs here; Titanium stores the info.
	 */
	public static void addCustomModuleInfo(KrollModuleInfo info) {
		Log.i("KrollModule", "module info " + info.id + " " + info.version + ": " + info.name);
	}
}
