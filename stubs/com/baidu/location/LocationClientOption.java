// Stand-in for the Baidu location SDK, a device and server service that can't be had here.
package com.baidu.location;

/**
 * This stub's LocationClient reads only openGps; the Baidu SDK also applies the other options.
 */
public class LocationClientOption {
	boolean openGps, disableCache, poiExtraInfo;
	String addrType, coorType;
	int scanSpan, poiNumber, poiDistance;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void disableCache(boolean disableCache) {
		this.disableCache = disableCache;
	}

	public void setPoiNumber(int poiNumber) {
		this.poiNumber = poiNumber;
	}

	public void setPoiDistance(int poiDistance) {
		this.poiDistance = poiDistance;
	}

	public void setPoiExtraInfo(boolean poiExtraInfo) {
		this.poiExtraInfo = poiExtraInfo;
	}
}
