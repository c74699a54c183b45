// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
package com.baidu.cloudsdk.social.core;

public enum MediaType {
	BAIDU, SINAWEIBO, QZONE, QQWEIBO, RENREN, KAIXIN
}
