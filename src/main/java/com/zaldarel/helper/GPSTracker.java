/*
 * Tracks the device location for HelperModule through the platform LocationManager. getLocation
 * registers this object as the listener of every enabled provider. In the same pass it picks the
 * newest last known fix and stores its coordinates in the two fields that getLatitude and
 * getLongitude read. Later fixes arrive in onLocationChanged, which overwrites those fields before
 * telling the module. Provider status changes are forwarded unchanged. Updates keep coming until
 * stopUsingGPS unregisters the listener.
 */
package com.zaldarel.helper;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

/**
 * Finds the device's location for HelperModule. getLocation gives the newest known fix at once;
 * otherwise the next update answers the module's pending request through gpsUpdateStatus.
 */
public class GPSTracker implements LocationListener {
	/**
	 * Order matters: a fix replaces the current pick only when it is strictly newer, so when the
	 * times are equal the GPS fix wins over the network one.
	 */
	private static final String[] PROVIDERS = { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER };

	private final LocationManager mLocationManager;
	private final HelperModule mModule;
	private double mLatitude;
	private double mLongitude;

	public GPSTracker(Activity activity, HelperModule module) {
		mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		mModule = module;
	}

	public boolean canGetLocation() {
		return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Asks each enabled provider for updates and returns the newest last known fix, or null.
	 */
	public Location getLocation() {
		Location newest = null;
		for (String provider : PROVIDERS) {
			if (mLocationManager.isProviderEnabled(provider)) {
				// The listener is registered before the last known fix is read, so when neither
				// provider has a fix and null is returned, the next fix still reaches
				// onLocationChanged. A time and distance of zero ask for every update.
				mLocationManager.requestLocationUpdates(provider, 0, 0, this);
				Location loc = mLocationManager.getLastKnownLocation(provider);
				if (loc != null && (newest == null || loc.getTime() > newest.getTime())) {
					newest = loc;
				}
			}
		}
		if (newest != null) {
			keep(newest);
		}
		return newest;
	}

	private void keep(Location loc) {
		mLatitude = loc.getLatitude();
		mLongitude = loc.getLongitude();
	}

	/**
	 * Both getters return 0.0 until a fix has been kept.
	 */
	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public void stopUsingGPS() {
		mLocationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		keep(location);
		// This always reports AVAILABLE, whatever provider sent the fix.
		mModule.gpsUpdateStatus(LocationProvider.AVAILABLE);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		mModule.gpsUpdateStatus(status);
	}
}
