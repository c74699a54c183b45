// Stand-in for the Baidu location SDK, a device and server service that can't be had here.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
