/*
 * Plugs into the xUtils HTTP stack as a response parser that does no JSON decoding: parse stores
 * the raw response text in a BaiduResponse through setTest, and checkResponse accepts every
 * response.
 */
package com.velderel.boaojinti.http;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class JsonResponseParser implements ResponseParser {



    @Override
    public void checkResponse(UriRequest request) throws Throwable {

    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        Object obj=null;

        // For a requested List, the same wrapper becomes the only element of a new list.
        if(resultClass==List.class){
            obj=new ArrayList<BaiduResponse>();
            BaiduResponse resp=new BaiduResponse();
            resp.setTest(result);
            ((List<BaiduResponse>)obj).add(resp);
        }else{
            obj=new BaiduResponse();
            ((BaiduResponse)obj).setTest(result);
        }
        return obj;
    }
}
