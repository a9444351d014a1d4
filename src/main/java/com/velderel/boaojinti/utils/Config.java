/*
 * Mutable static addresses: the share page, an image URL prefix, and the service base URL.
 */
package com.velderel.boaojinti.utils;

public class Config {

    //分享地址
    public static String SHAREURL = "http://www.app-server.example:8081/appservice/file/app/app.html";

    public static String IMAGE_BASEURL = "";

    //服务地址
    public static String BASEURL = "http://www.app-server.example:8081/appservice";
}
