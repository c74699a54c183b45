// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.titanium.util;

import android.content.Intent;

public interface TiActivitySupport {
	void launchActivityForResult(Intent intent, int requestCode, TiActivityResultHandler handler);
}
