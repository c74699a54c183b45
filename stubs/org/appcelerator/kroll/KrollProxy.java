// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.titanium.TiApplication;

public class KrollProxy {
	private final KrollObject krollObject = new KrollObject();
	private final HashMap<String, List<KrollFunction>> listeners = new HashMap<>();
	protected final KrollDict properties = new KrollDict();

	public KrollObject getKrollObject() {
		return krollObject;
	}

	public Activity getActivity() {
		return TiApplication.getAppCurrentActivity();
	}

	public void addEventListener(String name, KrollFunction function) {
		listeners.computeIfAbsent(name, k -> new ArrayList<>()).add(function);
	}

	/**
	 * Calls each listener at once, in the order added, with the data unchanged; Titanium
	 * dispatches events through its script runtime instead.
	 */
	public void fireEvent(String name, HashMap data) {
		for (KrollFunction function : listeners.getOrDefault(name, List.of())) {
			function.call(krollObject, data);
		}
	}

	public void handleCreationDict(KrollDict options) {
		properties.putAll(options);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}
}
