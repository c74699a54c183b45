// Stand-in for the Baidu location SDK, a device and server service that can't be had here.
// Made from the device's fix: with no address lookup here, city, province, address and poi are
// not known.
package com.baidu.location;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
	public static final int TypeGpsLocation = 61;
	public static final int TypeNetWorkLocation = 161;

	private final Location fix;
	private final int locType;

	BDLocation(Location fix, int locType) {
		this.fix = fix;
		this.locType = locType;
	}

	public String getTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(fix.getTime()));
	}

	public double getLatitude() {
		return fix.getLatitude();
	}

	public double getLongitude() {
		return fix.getLongitude();
	}

	/** In km/h. */
	public float getSpeed() {
		return fix.getSpeed() * 3.6f;
	}

	public int getSatelliteNumber() {
		return fix.getExtras() == null ? 0 : fix.getExtras().getInt("satellites");
	}

	public float getRadius() {
		return fix.getAccuracy();
	}

	public int getLocType() {
		return locType;
	}

	public String getCity() {
		return null;
	}

	public String getProvince() {
		return null;
	}

	public String getAddrStr() {
		return null;
	}

	public boolean hasPoi() {
		return false;
	}

	public String getPoi() {
		return null;
	}
}
