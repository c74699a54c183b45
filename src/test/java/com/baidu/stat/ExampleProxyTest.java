/*
 * Checks that ExampleProxy's layout creation property picks the arrangement of the composite
 * layout in the view it creates, and that DEFAULT is used when the property is missing.
 */
package com.baidu.stat;

import static org.junit.Assert.assertEquals;

import com.ralnotra.nail.MeijiaxiuActivity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleProxyTest {
	/**
	 * Each call makes a new proxy, so the two option sets in the test cannot affect each other.
	 */
	private static LayoutArrangement arrangementOf(KrollDict options) {
		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(options);
		return ((TiCompositeLayout) proxy.createView(proxy.getActivity()).getNativeView()).getArrangement();
	}

	@Test
	public void layoutPropertyPicksTheArrangement() {
		// An activity is set up first so that the app has a current activity when the view is
		// created.
		Robolectric.buildActivity(MeijiaxiuActivity.class).setup();
		KrollDict vertical = new KrollDict();
		vertical.put("layout", "vertical");
		assertEquals(LayoutArrangement.VERTICAL, arrangementOf(vertical));
		assertEquals(LayoutArrangement.DEFAULT, arrangementOf(new KrollDict()));
	}
}
