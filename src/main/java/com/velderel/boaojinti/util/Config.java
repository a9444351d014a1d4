/*
 * Holds the server base address and the prefix for relative image paths.
 */
package com.velderel.boaojinti.util;

public class Config
{

	public static String BASEURL = "http://203.0.113.10:8080/bajy";//线上，正式

	public static String IMAGE_BASEURL = "http://203.0.113.10:8080";//图片
	
}
