/*
 * Defines a Titanium view proxy, creatable from the stat module, whose native view is a composite
 * layout container. createView builds the inner ExampleView, which reads the proxy's layout
 * property once and picks a horizontal, vertical or default arrangement. The view is then set to
 * fill its parent's width and height. handleCreationDict logs an optional creation message,
 * printMessage logs its argument, and the message getter and setter only return a fixed string or
 * log.
 */
package com.baidu.stat;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;

//This is a proxy.
//All properties and methods that belong to proxies can be
//programmatically set and called within the Titanium project. 
//Every Titanium object has a proxy 
//(KrollProxy, ActivityProxy, TiViewProxy, etc.)
//Modules extend KrollProxy.
@Kroll.proxy(creatableInModule=BaidustatModule.class)
public class ExampleProxy extends TiViewProxy {
	// Standard Debugging variables
	private static final String TAG = "ExampleProxy";

	/**
	 * The arrangement is chosen only in this constructor, from whatever layout value the proxy
	 * holds at that moment.
	 */
	private class ExampleView extends TiUIView {

		public ExampleView(TiViewProxy proxy) {
			super(proxy);

			LayoutArrangement arrangement = LayoutArrangement.DEFAULT;
			if (proxy.hasProperty("layout")) {
				String layoutProperty = TiConvert.toString(proxy
						.getProperty("layout"));
				// The match is exact and case-sensitive: "Horizontal" or any other value leaves
				// the default arrangement.
				if (layoutProperty.equals("horizontal")) {
					arrangement = LayoutArrangement.HORIZONTAL;
				} else if (layoutProperty.equals("vertical")) {
					arrangement = LayoutArrangement.VERTICAL;
				}
			}

			setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
		}

		@Override
		public void processProperties(KrollDict d) {
			super.processProperties(d);
		}
	}

	/**
	 * Constructor.
	 */
	public ExampleProxy() {
		super();
	}

	@Override
	public TiUIView createView(Activity activity) {
		TiUIView view = new ExampleView(this);
		// Both auto-fill flags are set before the view is returned, so the view fills height and
		// width unless the caller sizes it otherwise.
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict options) {
		// super runs first so the base proxy applies the creation options before the optional
		// message is logged.
		super.handleCreationDict(options);

		if (options.containsKey("message")) {
			Log.d(TAG,
					"example created with message: " + options.get("message"));
		}
	}
	
	
	// Methods
	@Kroll.method
	public void printMessage(String msg) {
		Log.d(TAG, "printing message: " + msg);
	}

	// Properties
	public String getMessage() {
		return "Hello World from my module";
	}

	public void setMessage(String msg) {
		Log.d(TAG, "Tried setting module message to: " + msg);
	}

}
