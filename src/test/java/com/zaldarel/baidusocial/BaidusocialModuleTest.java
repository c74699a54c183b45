/*
 * Tests BaidusocialModule's share, share menu and login calls against the Baidu cloud SDK stubs.
 * Each call that goes ahead returns pending, and its outcome arrives through the KrollFunction
 * callback, which records each answer map in answers. The stubs answer at once, or inside the
 * activity or dialog they open, so each test reads the answer right after driving that step.
 */
package com.zaldarel.baidusocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.cloudsdk.social.oauth.SocialOAuthActivity;
import com.ralnotra.nail.MeijiaxiuActivity;
import com.share.baidudemo.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollFunction;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BaidusocialModuleTest {
	/**
	 * Set up for each test so that the module has a current activity from which to start the
	 * sign-in activity and show the menu dialog.
	 */
	private final MeijiaxiuActivity root = Robolectric.buildActivity(MeijiaxiuActivity.class).setup().get();
	private final BaidusocialModule module = new BaidusocialModule();
	private final List<HashMap> answers = new ArrayList<>();
	private final KrollFunction callback = (self, answer) -> answers.add(answer);

	private HashMap<String, Object> params(String content) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("content", content);
		params.put("callback", callback);
		return params;
	}

	/**
	 * Fails unless the first answer's err is ok. Its res entry holds the SDK's JSON response as a
	 * string, which is parsed here.
	 */
	private JSONObject okResult() throws Exception {
		assertEquals("ok", answers.get(0).get("err"));
		return new JSONObject((String) answers.get(0).get("res"));
	}

	@Test
	public void shareToAMediaCallsBackWhatWasPosted() throws Exception {
		// The share stub answers with a JSON object of what it would post, so media and content
		// come back as given.
		assertEquals("pending", module.shareTo("SINAWEIBO", params("new nails")));
		JSONObject res = okResult();
		assertEquals("SINAWEIBO", res.getString("media"));
		assertEquals("new nails", res.getString("content"));
	}

	@Test
	public void shareNeedsSomethingToShareAndACallback() {
		// Null content and a missing callback are both refused with input before anything is
		// shared, so no answer is recorded.
		assertEquals("input", module.shareTo("QZONE", params(null)));
		HashMap<String, Object> noCallback = params("text");
		noCallback.remove("callback");
		assertEquals("input", module.shareToMenu(noCallback));
		assertTrue(answers.isEmpty());
	}

	@Test
	public void menuPickSharesToThatMedia() throws Exception {
		assertEquals("pending", module.shareToMenu(params("menu")));
		// The menu stub lists MediaType in declaration order (BAIDU, SINAWEIBO, QZONE), so item 2
		// is QZONE.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals("QZONE", okResult().getString("media"));
	}

	@Test
	public void loginAuthorisesThenCallsBackUserInfo() throws Exception {
		assertEquals("pending", module.login("sina", callback));
		// The module starts the sign-in activity. Building that activity with the same intent runs
		// the stub's onCreate, which completes at once when client_id and media_type are present.
		// The answer must then carry SINAWEIBO for the name sina.
		Intent oauth = shadowOf(root).getNextStartedActivity();
		Robolectric.buildActivity(SocialOAuthActivity.class, oauth).setup();
		assertEquals("SINAWEIBO", okResult().getString("media_type"));

		// An unknown platform name is refused at once with this text.
		assertEquals("type not support", module.login("facebook", callback));
	}

	@Test
	public void weixinEntryFinishesAfterAResponse() {
		// Any non-empty extras count as a response; the test checks only that the activity is
		// finishing after onCreate.
		Intent response = new Intent().putExtra("errCode", 0);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, response).setup().get().isFinishing());
	}
}
