/*
 * Tests AviaryfilterModule's editor round trip. openEditor makes the module start FeatherActivity
 * for a result from the root activity. The test then runs the FeatherActivity stub on that intent
 * and hands its result back to the root. That result must reach the module and come out as an
 * avEditorFinished or avError event, which the test collects in events.
 */
package com.zaldarel.aviary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.aviary.android.feather.FeatherActivity;
import com.ralnotra.nail.MeijiaxiuActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.titanium.TiBlob;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AviaryfilterModuleTest {
	/**
	 * Built in a field initializer, so each test has its own root, whose shadow records the
	 * activity that the module starts.
	 */
	private final MeijiaxiuActivity root = Robolectric.buildActivity(MeijiaxiuActivity.class).setup().get();
	private final AviaryfilterModule module = new AviaryfilterModule();
	private final List<HashMap> events = new ArrayList<>();

	/**
	 * Requires the module to answer pending and to start FeatherActivity with request code 1.
	 * Returns the recorded intent so the test can run the editor on it and reply.
	 */
	private ShadowActivity.IntentForResult openEditor() {
		HashMap<String, Object> param = new HashMap<>();
		param.put("image", TiBlob.blobFromImage(Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888)));
		assertEquals("pending", module.openEditor(param));
		ShadowActivity.IntentForResult started = shadowOf(root).getNextStartedActivityForResult();
		assertEquals(FeatherActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);
		return started;
	}

	@Test
	public void editedImageComesBackAsAnEvent() {
		module.addEventListener("avEditorFinished", (self, e) -> events.add(e));
		ShadowActivity.IntentForResult started = openEditor();
		// The stub decodes the image the intent points to, writes a PNG copy and sets RESULT_OK
		// with that file's URI.
		ShadowActivity editor = shadowOf(Robolectric.buildActivity(FeatherActivity.class, started.intent).setup().get());
		assertEquals(Activity.RESULT_OK, editor.getResultCode());
		Uri edited = editor.getResultIntent().getData();

		shadowOf(root).receiveResult(started.intent, editor.getResultCode(), editor.getResultIntent());
		Bitmap image = ((TiBlob) events.get(0).get("image")).getImage();
		// Finding the edited file's URI in the shadow bitmap's description shows that the event's
		// image was decoded from the file the editor wrote.
		assertTrue(shadowOf(image).getDescription().contains(edited.toString()));
	}

	@Test
	public void missingImageIsRefused() {
		// An empty map has no image key, so the module refuses at once.
		assertEquals("argMissingImage", module.openEditor(new HashMap()));
	}

	@Test
	public void cancelledEditorReportsAnError() {
		module.addEventListener("avError", (self, e) -> events.add(e));
		ShadowActivity.IntentForResult started = openEditor();
		// A cancel with no result intent must produce exactly one avError event.
		shadowOf(root).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertEquals(1, events.size());
	}
}
