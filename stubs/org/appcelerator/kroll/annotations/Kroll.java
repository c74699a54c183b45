// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
	@interface method {
	}

	@interface getProperty {
	}

	@interface setProperty {
	}

	@interface onAppCreate {
	}

	@interface proxy {
		Class<?> creatableInModule();
	}
}
