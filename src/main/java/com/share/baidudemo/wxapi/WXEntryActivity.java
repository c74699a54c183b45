/*
 * Activity that inherits all of WeixinShareActivity's behaviour; handleIntent simply returns its
 * parent's result.
 */
package com.share.baidudemo.wxapi;

import com.baidu.cloudsdk.social.share.handler.WeixinShareActivity;

public class  WXEntryActivity extends WeixinShareActivity {
	
	/**
	 * 覆写此方法完成接受微信返回请求的业务逻辑
	 */
	@Override
	protected boolean handleIntent() {
		return super.handleIntent();
	}
}
