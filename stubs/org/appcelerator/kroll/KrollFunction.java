// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.kroll;

import java.util.HashMap;

/** A function of the script. */
public interface KrollFunction {
	Object call(KrollObject thisObject, HashMap args);
}
