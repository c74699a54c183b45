// Stand-in for Baidu's statistics SDK, an analytics service that can't be had here: it logs what
// it would report under the tag "StatService".
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;

public class StatService {
	private static final String TAG = "StatService";
	private static final HashMap<String, Long> resumedAt = new HashMap<>();

	public static void onResume(Context context) {
		resumedAt.put(context.getClass().getName(), SystemClock.elapsedRealtime());
	}

	public static void onPause(Context context) {
		String page = context.getClass().getName();
		Long start = resumedAt.remove(page);
		if (start != null) {
			Log.i(TAG, "visit " + page + " " + (SystemClock.elapsedRealtime() - start) / 1000 + "s");
		}
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.i(TAG, "event " + eventId + " label=" + label);
	}

	public static void onEvent(Context context, String eventId, String label, int acc) {
		Log.i(TAG, "event " + eventId + " label=" + label + " acc=" + acc);
	}
}
