// Stand-in for the Baidu location SDK, a device and server service that can't be had here.
// It answers each request on the main looper with the device's last known location.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
	private final LocationManager locationManager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private BDLocationListener listener;
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void registerLocationListener(BDLocationListener listener) {
		this.listener = listener;
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/**
	 * This stub's start only sets a flag, which requests ignore; the Baidu SDK starts its location
	 * service here and then delivers fixes on its own.
	 */
	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public int requestLocation() {
		handler.post(() -> listener.onReceiveLocation(locate()));
		return 0;
	}

	public int requestOfflineLocation() {
		return requestLocation();
	}

	public int requestPoi() {
		handler.post(() -> listener.onReceivePoi(locate()));
		return 0;
	}

	private BDLocation locate() {
		Location gps = option.openGps ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
		if (gps != null) {
			return new BDLocation(gps, BDLocation.TypeGpsLocation);
		}
		Location net = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		return net == null ? null : new BDLocation(net, BDLocation.TypeNetWorkLocation);
	}
}
