/*
 * Asks the system LocationManager, on each call, whether the GPS provider is enabled in settings;
 * this says nothing about having a position fix.
 */
package com.velderel.boaojinti.util;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil
{

	/** 判断GPS是否开启 */
	public static boolean gpsIsOpen(Context mContext)
	{

		LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//判断GPS是否正常启动
		
		
		 return gps;

	}

}
