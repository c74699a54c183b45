/*
 * Checks what the application logs while it starts and which activity it launches. The
 * KrollRuntime tag must hold one line per external module bootstrap. The KrollModule tag must hold
 * one line per module, giving its id, version and name. Both lists must match in exact order,
 * because List equality compares by position.
 */
package com.ralnotra.nail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeijiaxiuApplicationTest {
	/**
	 * Keeps only the message texts, in the order they were logged.
	 */
	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<>();
		ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
		return messages;
	}

	@Test
	public void startRegistersFiveModulesAndOpensTheRootActivity() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MeijiaxiuApplication);
		assertEquals(List.of(
				"external module ti.imagefactory: ti.imagefactory.ImageFactoryBootstrap",
				"external module com.zaldarel.helper: com.zaldarel.helper.HelperBootstrap",
				"external module com.baidu.stat: com.baidu.stat.BaidustatBootstrap",
				"external module com.zaldarel.aviary: com.zaldarel.aviary.AviaryfilterBootstrap",
				"external module com.zaldarel.baidusocial: com.zaldarel.baidusocial.BaidusocialBootstrap"),
				messages("KrollRuntime"));
		assertEquals(List.of(
				"module info ti.imagefactory 2.2.1: imagefactory",
				"module info com.zaldarel.helper 0.1: helper",
				"module info com.baidu.stat 1.0: BaiduStat",
				"module info com.zaldarel.aviary 1.0: AviaryFilter",
				"module info com.zaldarel.baidusocial 1.0: BaiduSocial"),
				messages("KrollModule"));

		// The launch intent's component must be MeijiaxiuActivity, which checks the manifest's
		// launcher entry without starting it.
		assertEquals(MeijiaxiuActivity.class.getName(), app.getPackageManager()
				.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
		Activity root = Robolectric.buildActivity(MeijiaxiuActivity.class).setup().get();
		// The check is for the same instance, not just the same class: setup must register this
		// activity as the current one.
		assertSame(root, TiApplication.getAppCurrentActivity());
	}
}
