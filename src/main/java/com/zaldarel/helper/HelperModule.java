/*
 * Exposes helpers to the script layer: Java heap figures, a GC request, image cache eviction, and
 * two one-shot location lookups. The first lookup uses a GPSTracker and delivers a late fix
 * through gpsUpdateStatus; the second uses a Baidu LocationClient whose results arrive through the
 * inner listener. Each lookup keeps at most one pending callback field: while it is set, a new
 * request returns "exist". A delivered result calls that callback once, clears it and stops the
 * source. Results are maps whose "err" key is "ok" or "fail".
 */
package com.zaldarel.helper;

import android.app.Activity;
import android.location.Location;
import android.location.LocationProvider;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.HashMap;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiImageLruCache;

public class HelperModule extends KrollModule {
	private static final String TAG = "HelperModule";
	public HelperModule() { }

	// Called from the Application class onCreate
	public static void onAppCreate(TiApplication app) {
		// Only logs; nothing from the application is kept.
		Log.d(TAG, "inside onAppCreate");
	}
	
	public String example() {
		Log.d(TAG, "example called");
		return "hello world";
	}
	
	public String getExampleProp() {
		Log.d(TAG, "get example property");
		return "hello world";
	}
	
	public void setExampleProp(String value) {
		Log.d(TAG, "set example property: " + value);
	}
	
	/**
	 * The three memory figures describe this process's Java heap in bytes: current heap size, the
	 * heap limit, and free space within the current heap.
	 */
	long getSystemTotalMemory(){
		return Runtime.getRuntime().totalMemory();
	}
	long getSystemMaxMemory(){
		return Runtime.getRuntime().maxMemory();
	}
	long getSystemFreeMemory(){
		return Runtime.getRuntime().freeMemory();
	}
	void systemGc(){
		// Each call is only a request; the VM may not collect at once.
		System.gc();
		System.gc();
	}
	void freeImageCache(){
		 // Drops every entry from the shared Titanium image cache instance.
		 TiImageLruCache.getInstance().evictAll();
	}

	/**
	 * Created lazily by getLocation and then reused; mGpsCallback is non-null only while a GPS
	 * request is pending.
	 */
	private GPSTracker mGpsTracker = null;
	private KrollFunction mGpsCallback = null;
	
	/**
	 * Reads the tracker directly, so it needs getLocation to have created mGpsTracker first.
	 */
	HashMap<String, Object> getGpsReturn(){
		HashMap<String, Object> myReturn = new HashMap<String, Object>();
		myReturn.put("longitude",mGpsTracker.getLongitude());
		myReturn.put("latitude", mGpsTracker.getLatitude());
		return myReturn;
	}
	/**
	 * Delivers the pending GPS result and needs mGpsCallback to be set. For example,
	 * TEMPORARILY_UNAVAILABLE gives {longitude, latitude, err:"fail", msg:"Temporarily
	 * Unavailable"}. A status outside the three checked constants leaves the map with coordinates
	 * but no "err" key.
	 */
	public void gpsUpdateStatus(int status){
		HashMap<String, Object> myReturn = getGpsReturn();
		if(status==LocationProvider.AVAILABLE){
			myReturn.put("err", "ok");
		}
		String showStatus=null;
		 if(status==LocationProvider.TEMPORARILY_UNAVAILABLE){ 
			 showStatus = "Temporarily Unavailable";
			myReturn.put("err", "fail");
			myReturn.put("msg", showStatus);
         }
		if(status==LocationProvider.OUT_OF_SERVICE){    
			showStatus = "Out of Service";
			myReturn.put("err", "fail");
			myReturn.put("msg", showStatus);
         }
		// If this call throws, the two lines after it don't run, so the callback stays set and
		// later getLocation calls return "exist".
		mGpsCallback.call(getKrollObject(), myReturn);
		mGpsTracker.stopUsingGPS();
		mGpsCallback = null;
	}
	/**
	 * Returns "exist" while a request is pending and "disabled" when the tracker can't get a
	 * location. It returns "success" after calling back at once with a known fix, otherwise
	 * "pending".
	 */
	String getLocation(KrollFunction callback){
		if(mGpsCallback!=null) {
			return "exist";
		}
		Activity activity = TiApplication.getAppRootOrCurrentActivity();
		// The tracker is tied to whichever activity is current on the first call and is reused
		// after that.
		if(mGpsTracker==null){
			mGpsTracker = new GPSTracker(activity, this);
		}		
		// check if GPS enabled		
        if(!mGpsTracker.canGetLocation())
        {
            return "disabled";
        }

        Location loc = mGpsTracker.getLocation();
        // A fix already available is delivered synchronously; mGpsCallback stays null, so the next
        // call can start a new request.
        if(loc!=null){
        		HashMap<String, Object> myReturn = getGpsReturn();
        		myReturn.put("err", "ok");
        		callback.call(getKrollObject(), myReturn);
        		mGpsTracker.stopUsingGPS();
        		return "success";
        }
        // Stored only after every early return, so "exist" blocks just the case where a result is
        // still awaited.
        mGpsCallback = callback;
        return "pending";
	}
	
	void stopUsingGPS(){
		// The null check covers calls made before any getLocation. mGpsCallback is not cleared
		// here, so a pending request still blocks new ones.
		if(mGpsTracker!=null) mGpsTracker.stopUsingGPS();
	}
	
	/**
	 * Built once by getBDLocation; the options from that first call stay in force for every later
	 * request.
	 */
	private LocationClient mBDLocationClient = null;

	/**
	 * One listener instance, registered with the client when the client is built.
	 */
	private BDLocationListener myBDLocationListener = new MyBDLocationListener();  	
	private KrollFunction mBDLocationCallback = null;
	
	/**
	 * Both handlers build a result map, call the pending callback, clear it and stop the client,
	 * so mBDLocationCallback must be set when a result arrives.
	 */
	public class MyBDLocationListener implements BDLocationListener{

		@Override
		public void onReceiveLocation(BDLocation location) {
			HashMap<String, Object> returnParams = new HashMap<String, Object>();
			  if (location == null){
				  returnParams.put("err", "fail");
				  returnParams.put("msg", "nullLocation");
			  }
			  else{
				  returnParams.put("err", "ok");
				  returnParams.put("time", location.getTime());
				  returnParams.put("latitude", location.getLatitude());
				  returnParams.put("longitude", location.getLongitude());
				  returnParams.put("city", location.getCity());
				  returnParams.put("province", location.getProvince());
				  returnParams.put("locTypeCode", location.getLocType());
				  
				  // Only GPS and network fixes get a "locType"; any other type reports just its
				  // numeric locTypeCode.
				  if(location.getLocType()==BDLocation.TypeGpsLocation){
					// GPS定位结果
					  returnParams.put("locType", "GPS");
					  returnParams.put("speed", location.getSpeed());    // 单位：公里每小时
					  returnParams.put("satellite", location.getSatelliteNumber());    // 获取卫星数
				  }else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
					  returnParams.put("locType", "NET");
					  returnParams.put("addr", location.getAddrStr());
				  }
				  
				// Logs longitude first, then latitude.
				Log.d(TAG, String.format("%f, %f",
						location.getLongitude(), location.getLatitude()));
			  }
			  
			  mBDLocationCallback.call(getKrollObject(),returnParams);
			  mBDLocationCallback = null; 
			  // Stopping after each result means the next getBDLocation finds the client stopped
			  // and starts it again.
			  mBDLocationClient.stop();
		}

		@Override
		public void onReceivePoi(BDLocation location) {
			HashMap<String, Object> returnParams = new HashMap<String, Object>();
			  if (location == null){
				  returnParams.put("err", "fail");
				  returnParams.put("msg", "nullLocation");
			  }
			  else{
				  returnParams.put("err", "ok");
				  returnParams.put("time", location.getTime());
				  returnParams.put("latitude", location.getLatitude());
				  returnParams.put("longitude", location.getLongitude());
				  // Unlike onReceiveLocation, the POI result also carries the accuracy radius.
				  returnParams.put("radius", location.getRadius());
				  returnParams.put("city", location.getCity());
				  returnParams.put("province", location.getProvince());
				  returnParams.put("locTypeCode", location.getLocType());
				  
				  if(location.getLocType()==BDLocation.TypeGpsLocation){
					// GPS定位结果
					  returnParams.put("locType", "GPS");
					  returnParams.put("speed", location.getSpeed());    // 单位：公里每小时
					  returnParams.put("satellite", location.getSatelliteNumber());    // 获取卫星数
				  }else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
					  returnParams.put("locType", "NET");
					  returnParams.put("addr", location.getAddrStr());
				  }
				  
				  // "poi" is added only when the location carries POI data.
				  if (location.hasPoi()){
					  returnParams.put("poi",location.getPoi());
				  }
			  }
			  mBDLocationCallback.call(getKrollObject(),returnParams);
			  mBDLocationCallback = null; 
			  mBDLocationClient.stop();
		}
	}
	
	/**
	 * params must be non-null, since "requestType" is read on every call. The option keys are
	 * applied only when the client is first built. openGps, disableCache and poiExtraInfo must be
	 * Booleans or the cast throws.
	 */
	String getBDLocation(KrollFunction callback, HashMap params){
		if(mBDLocationCallback != null) {
			return "exist";
		}
		if(mBDLocationClient==null){
				TiApplication appContext = TiApplication.getInstance();
				mBDLocationClient = new LocationClient(appContext);
				mBDLocationClient.registerLocationListener(myBDLocationListener);
				LocationClientOption option = new LocationClientOption();
				if(params.get("openGps")!=null) {
					boolean b = ((Boolean)params.get("openGps")).booleanValue();
					option.setOpenGps(b);
				}
				if(params.get("addrType")!=null) {
					String type = (String)params.get("addrType");
					option.setAddrType(type);
				}
				if(params.get("coorType")!=null) {
					String type = (String)params.get("coorType");
					option.setCoorType(type);
				}
				if(params.get("scanSpan")!=null) {
					// The numeric options are parsed from their text, so 10 works but a value
					// printed as "10.0" throws NumberFormatException.
					int l = Integer.parseInt(params.get("scanSpan").toString());
					option.setScanSpan(l);
				}
				if(params.get("disableCache")!=null) {
					boolean b = ((Boolean)params.get("disableCache")).booleanValue();
					option.disableCache(b);
				}
				if(params.get("poiNumber")!=null) {
					int l = Integer.parseInt(params.get("poiNumber").toString());
					option.setPoiNumber(l);
				}
				if(params.get("poiDistance")!=null) {
					int l = Integer.parseInt(params.get("poiDistance").toString());
					option.setPoiDistance(l);
				}
				if(params.get("poiExtraInfo")!=null) {
					boolean b = ((Boolean)params.get("poiExtraInfo")).booleanValue();
					option.setPoiExtraInfo(b);
				}
				mBDLocationClient.setLocOption(option);
		}
		
		// Starting only when stopped lets a client left running be reused without a restart.
		if(!mBDLocationClient.isStarted()){
			mBDLocationClient.start();
		}
		// Defaults to "location" when the key is absent; only "location", "poi" and
		// "offlineLocation" issue a request.
		String requestType = "location";
		if(params.get("requestType")!=null) {
			requestType = (String)params.get("requestType");
		}
		if(requestType.equals("location")){
			mBDLocationClient.requestLocation();	
		}else if(requestType.equals("poi")){
			mBDLocationClient.requestPoi();			
		}else if(requestType.equals("offlineLocation")){
			mBDLocationClient.requestOfflineLocation();			
		}else{
			// For an unknown type the client is stopped and no callback is stored, so the next
			// call is not blocked with "exist".
			mBDLocationClient.stop();
			return "errType";
		}
		// The callback is stored after the request is issued, and the listener clears it when the
		// result comes back.
		mBDLocationCallback = callback;
		return "pending";
	}
}
