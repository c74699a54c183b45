/*
 * Runs the app end to end under Robolectric. It launches the activity that the manifest names as
 * the launcher, then makes one call on each of the statistics, image editor, social share and
 * helper modules. Nothing is asserted: each result is printed to standard output, so the run fails
 * only if a step throws.
 */
package com.ralnotra.nail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.baidu.stat.BaidustatModule;
import com.zaldarel.aviary.AviaryfilterModule;
import com.zaldarel.baidusocial.BaidusocialModule;
import com.zaldarel.helper.HelperModule;

import java.util.HashMap;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.proxy.ActivityProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the app as the host would run it, then one call on each module as its script would
 * make. Run with: mvn -q test -Dtest=AppStart -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		// This is null if the manifest declares no launcher activity, and the next line then
		// throws a NullPointerException.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralnotra.nail");
		// The class named by the intent is loaded by reflection and must extend Activity, or
		// asSubclass throws ClassCastException.
		Activity root = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("started " + RuntimeEnvironment.getApplication() + ", " + root);

		HashMap<String, Object> event = new HashMap<>();
		event.put("eventId", "app_start");
		new BaidustatModule().doEvent(new ActivityProxy(root), event);

		HashMap<String, Object> edit = new HashMap<>();
		// An 8 by 8 bitmap, wrapped as a blob, is the image to edit.
		edit.put("image", TiBlob.blobFromImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		System.out.println("openEditor: " + new AviaryfilterModule().openEditor(edit));

		HashMap<String, Object> share = new HashMap<>();
		share.put("content", "hello");
		// The callback only prints the result it receives and returns null.
		share.put("callback", (KrollFunction) (self, result) -> {
			System.out.println("share callback: " + result);
			return null;
		});
		System.out.println("shareTo: " + new BaidusocialModule().shareTo("SINAWEIBO", share));

		System.out.println("helper example: " + new HelperModule().example());
	}
}
