package com.velderel.boaojinti.http;

import org.xutils.http.annotation.HttpResponse;

/**
 * The reply type of XUtilsHttpUtil's requests. xUtils 3 hands the raw body to JsonResponseParser,
 * which stores it here; toString gives the body back for XUtilsHttpUtil to parse as JSON.
 */
@HttpResponse(parser = JsonResponseParser.class)
public class BaiduResponse {

    private String test;

    public void setTest(String test) {
        this.test = test;
    }

    @Override
    public String toString() {
        return test;
    }
}
