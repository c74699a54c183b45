/*
 * Tests BaidustatModule against the StatService stub by reading back the lines the stub logs under
 * the tag StatService. Each test wraps a freshly set up MeijiaxiuActivity in a page proxy and
 * checks the newest log line.
 */
package com.baidu.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnotra.nail.MeijiaxiuActivity;

import java.util.HashMap;
import java.util.List;

import org.appcelerator.titanium.proxy.ActivityProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaidustatModuleTest {
	private final BaidustatModule module = new BaidustatModule();

	private ActivityProxy page() {
		return new ActivityProxy(Robolectric.buildActivity(MeijiaxiuActivity.class).setup().get());
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing was logged under the tag.
	 */
	private static String lastStat() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("StatService");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void resumeThenPauseLogsOneVisit() {
		ActivityProxy page = page();
		module.doResume(page);
		module.doPause(page);
		assertEquals(1, ShadowLog.getLogsForTag("StatService").size());
		// Only the prefix is checked, because the line ends with the visit's length in seconds.
		assertTrue(lastStat().startsWith("visit " + MeijiaxiuActivity.class.getName() + " "));
	}

	@Test
	public void eventTakesTheAccCallOnlyWithAcc() {
		ActivityProxy page = page();
		HashMap<String, Object> args = new HashMap<>();
		args.put("eventId", "buy");
		args.put("label", "gel");
		args.put("acc", 3);
		module.doEvent(page, args);
		assertEquals("event buy label=gel acc=3", lastStat());

		args.clear();
		args.put("eventId", "open");
		module.doEvent(page, args);
		// The stub would print a null label as null, so this requires the module to pass an empty
		// label when the arguments have none. It also requires the module to use the
		// three-argument call when acc is absent.
		assertEquals("event open label=", lastStat());
	}
}
