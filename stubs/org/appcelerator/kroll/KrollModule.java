// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.common.Log;

public class KrollModule extends KrollProxy {
	static final List<KrollModuleInfo> customModuleInfos = new ArrayList<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.add(info);
		Log.i("KrollModule", "module info " + info.id + " " + info.version + ": " + info.name);
	}
}
