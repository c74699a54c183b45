/*
 * Tests HelperModule's device location, Baidu location and image cache calls under Robolectric's
 * shadow LocationManager. Fixes are injected with simulateLocation. The plain location path sees
 * them as last known fixes or as updates through GPSTracker. The LocationClient stub reads them as
 * last known fixes on the main looper. Answers arrive through the callback into answers, and
 * assertAnswer requires exactly one.
 */
package com.zaldarel.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import com.ralnotra.nail.MeijiaxiuActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.util.TiImageLruCache;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelperModuleTest {
	private final HelperModule module = new HelperModule();
	private final List<HashMap> answers = new ArrayList<>();
	private final KrollFunction callback = (self, answer) -> answers.add(answer);
	private ShadowLocationManager locations;

	/**
	 * Runs before each test: it grants both location permissions and sets up the root activity, so
	 * that the module has a current activity.
	 */
	@Before
	public void grantLocationAndStart() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		Robolectric.buildActivity(MeijiaxiuActivity.class).setup();
	}

	/**
	 * The fix is stamped with the current time. Idling the main looper delivers it to any listener
	 * on that provider before the method returns.
	 */
	private void deviceReports(String provider, double latitude, double longitude) {
		Location fix = new Location(provider);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setTime(System.currentTimeMillis());
		locations.simulateLocation(fix);
		ShadowLooper.idleMainLooper();
	}

	private void assertAnswer(String err, double latitude, double longitude) {
		assertEquals(1, answers.size());
		assertEquals(err, answers.get(0).get("err"));
		assertEquals(latitude, (double) answers.get(0).get("latitude"), 1e-9);
		assertEquals(longitude, (double) answers.get(0).get("longitude"), 1e-9);
	}

	@Test
	public void lastKnownFixAnswersAtOnce() {
		deviceReports(LocationManager.GPS_PROVIDER, 31.23, 121.47);
		// The fix was reported before the request, so the last known fix answers at once: the call
		// returns success and one answer is already recorded.
		assertEquals("success", module.getLocation(callback));
		assertAnswer("ok", 31.23, 121.47);
	}

	@Test
	public void withoutAFixTheNextLocationAnswers() {
		// With no fix, the first request waits as pending. A second request while it waits is
		// refused with exist and adds no callback, as the single answer checked below proves.
		assertEquals("pending", module.getLocation(callback));
		assertEquals("exist", module.getLocation(callback));
		// This update reaches the tracker's onLocationChanged, which answers the pending request.
		deviceReports(LocationManager.GPS_PROVIDER, 39.9, 116.4);
		assertAnswer("ok", 39.9, 116.4);
	}

	@Test
	public void providersOffIsDisabled() {
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		assertEquals("disabled", module.getLocation(callback));
	}

	@Test
	public void baiduLocationAnswersWithTheFixAndItsType() {
		deviceReports(LocationManager.GPS_PROVIDER, 22.54, 114.06);
		// Both providers now have a last known fix. With openGps set, the stub prefers the GPS
		// fix, typed TypeGpsLocation, which must be reported as GPS.
		deviceReports(LocationManager.NETWORK_PROVIDER, 22.5, 114.0);
		HashMap<String, Object> gps = new HashMap<>();
		gps.put("openGps", true);
		assertEquals("pending", module.getBDLocation(callback, gps));
		assertEquals("exist", module.getBDLocation(callback, gps));
		// The stub posts its answer to the main looper, so nothing is answered until the looper is
		// idled.
		ShadowLooper.idleMainLooper();
		assertAnswer("ok", 22.54, 114.06);
		assertEquals("GPS", answers.get(0).get("locType"));

		answers.clear();
		// Without openGps, the stub skips GPS and answers with the network fix, typed
		// TypeNetWorkLocation, which must be reported as NET.
		assertEquals("pending", new HelperModule().getBDLocation(callback, new HashMap()));
		ShadowLooper.idleMainLooper();
		assertAnswer("ok", 22.5, 114.0);
		assertEquals("NET", answers.get(0).get("locType"));
	}

	@Test
	public void unknownBaiduRequestTypeIsRefused() {
		HashMap<String, Object> params = new HashMap<>();
		params.put("requestType", "weather");
		// A requestType the module does not know is refused with errType.
		assertEquals("errType", module.getBDLocation(callback, params));
	}

	@Test
	public void freeImageCacheEmptiesTheCache() {
		// One bitmap is put in the shared cache; after freeImageCache the cache must be empty.
		TiImageLruCache.getInstance().put(1, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
		module.freeImageCache();
		assertEquals(0, TiImageLruCache.getInstance().size());
	}
}
