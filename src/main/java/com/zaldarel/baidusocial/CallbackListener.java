/*
 * Adapts Baidu SDK results to the module's shared mCallback field. A JSON result is passed on as
 * err ok with res, and an error as err fail with msg. After either call the field is cleared, so
 * mCallback must be set before each request and is used only once.
 */
package com.zaldarel.baidusocial;

import com.baidu.cloudsdk.BaiduException;
import com.baidu.cloudsdk.DefaultBaiduListener;

import java.util.HashMap;

import org.json.JSONObject;

class CallbackListener extends DefaultBaiduListener {

	final BaidusocialModule module;

	@Override
	public void onComplete(JSONObject arg0) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("err", "ok");
		param.put("res", arg0.toString());
		module.mCallback.call(module.getKrollObject(), param);
		module.mCallback = null;
	}

	@Override
	public void onError(BaiduException arg0) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("err", "fail");
		param.put("msg", arg0.toString());
		module.mCallback.call(module.getKrollObject(), param);
		module.mCallback = null;
	}

	CallbackListener(BaidusocialModule realModule) {

		super();
		this.module = realModule;
	}

}
