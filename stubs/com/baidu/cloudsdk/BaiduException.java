// Stand-in for the Baidu cloud SDK, a share and sign-in service that can't be had here.
package com.baidu.cloudsdk;

public class BaiduException extends Exception {
	public BaiduException(String message) {
		super(message);
	}
}
