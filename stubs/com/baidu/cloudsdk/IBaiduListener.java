// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
package com.baidu.cloudsdk;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IBaiduListener {
	void onComplete();

	void onComplete(JSONObject response);

	void onComplete(JSONArray response);

	void onCancel();

	void onError(BaiduException e);
}
