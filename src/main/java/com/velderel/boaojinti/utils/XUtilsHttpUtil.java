/*
 * Sends form-style requests to paths under Config.BASEURL and passes the parsed JSON reply to a
 * caller-supplied listener. Five xUtils methods share one pipeline. Each turns "key=value" strings
 * into query parameters, optionally attaches image files as multipart parts, and posts the
 * request. Its callback then splits the reply into code, msg, data and telcode for
 * ResponseListener. The variants differ only in the number passed back as the listener's button
 * argument and in whether a "list" array is read. A separate Ion-based method maps a dotted path
 * to a ".do" URL, sends fields and numbered files in the body, and reports ret, msg and rpid
 * through ResponseListener2. Results always arrive through callbacks after the calling method has
 * returned.
 */
package com.velderel.boaojinti.utils;

import android.content.Context;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.velderel.boaojinti.http.BaiduResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.x;

/**
 * The class has no fields, so calls share nothing through the instance and each request is built
 * only from its own arguments.
 */
public class XUtilsHttpUtil {

    /**
     * The listener always receives 1 as button and null as list. The method returns as soon as the
     * request is queued, or earlier if a file cannot be opened. Parameters go into the query
     * string even though the method is POST.
     */
    public void getDataFromServer(final ResponseListener responseListener,
                                  final String url, boolean isUpLoad,String[] images, String... mParam) {
        // The full address is plain concatenation with no separator added, so url must carry any
        // slash that Config.BASEURL lacks.
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(Config.BASEURL + url);
        // Sixty seconds (60 × 1000 ms) applies to opening the connection only; the read timeout is
        // left to the library.
        params.setConnectTimeout(60 * 1000);
        // Called with no extra arguments, mParam is an empty array and no query parameters are
        // added.
        if (mParam.length > 0) {
            for (String s :mParam) {
                // Splitting on the first '=' gives these cases. "id=5" sends id=5. "id" gives one
                // part and "id=" gives an empty second part, so id goes with an empty value in
                // both. "=5" gives an empty key. "a=b=c" sends a with the value "b=c".
                String[] mP = s.split("=", 2);
                if(mP.length == 2){
                    try {
                        org.xutils.common.util.LogUtil.e("---mP[1]--" + mP[1].getBytes());
                        // The value is encoded with the platform charset and decoded as UTF-8. On
                        // Android the default charset is UTF-8, so the text reaches the parameter
                        // unchanged. A pair that throws here is logged and left out, and later
                        // pairs are still added.
                        params.addQueryStringParameter(mP[0], new String(mP[1].getBytes(),"UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        org.xutils.common.util.LogUtil.e("加密问题:"+e );
                    }
                }else if(mP.length == 1){
                    // An empty string also lands here, because "".split("=", 2) yields one empty
                    // element, so a parameter with an empty name and empty value is sent.
                    params.addQueryStringParameter(mP[0], "");
                }
            }
        }

        // These logs run before the request is sent, so they show what is about to go out, not the
        // server's answer.
        org.xutils.common.util.LogUtil.e("---getCharset--" + params.getCharset());
        org.xutils.common.util.LogUtil.e("---getUri--" + params.getUri());
        org.xutils.common.util.LogUtil.e("---getQueryStringParams--" + params.getQueryStringParams());

        // Both conditions are needed for a multipart body. With isUpLoad false the images are
        // ignored. With isUpLoad true but images null or empty, an ordinary POST is sent.
        if(isUpLoad){
            if(images != null && images.length>0){
                // Multipart mode makes xUtils send the body parameters below as form-data parts
                // instead of a URL-encoded body.
                params.setMultipart(true);
                try {

                    // Every file is added under the same part name "file2", with the same fixed
                    // file name and type image/jpeg. A missing path ends the loop at that file,
                    // the listener gets onFailure and no request is sent.
                    for (String image:images) {
                        params.addBodyParameter("file2",
                                new FileInputStream(new File(image)),
                                "image/jpeg", "你+& \" 好.jpg");

                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (responseListener != null) {
                        responseListener.onFailure(url, e.toString());
                    }
                    // Returning here keeps a request with a partial file list from being sent.
                    // With a null listener the failure is only printed.
                    return;
                }
            }
        }
        // The reply is converted to BaiduResponse by xUtils. onSuccess reads nothing from it but
        // its toString, so the JSON text is whatever that method yields.
        x.http().request(HttpMethod.POST,params,
                new org.xutils.common.Callback.CommonCallback<BaiduResponse>() {

                    @Override
                    public void onSuccess(BaiduResponse result) {
                        try {
                            // The encode-then-decode round trip leaves the text as it was when the
                            // default charset is UTF-8.
                            String jsonStr = new String(result.toString().getBytes(),"UTF-8");

                            org.xutils.common.util.LogUtil.e(url + ":----" + jsonStr);
                            // Text that is not a JSON object throws JSONException here and goes to
                            // the first catch below, so the listener gets onFailure instead of
                            // onSuccess.
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // optString turns a missing key into "" and a number into its text.
                            // For example, {"code":200,"msg":"ok"} gives code "200", msg "ok",
                            // data null and yzm "".
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            // optJSONObject returns null when "data" is missing or is not an
                            // object, such as an array or a string, so listeners must accept a
                            // null data.
                            JSONObject data = jsonObject.optJSONObject("data");
                            String yzm = jsonObject.optString("telcode");
                            if (responseListener != null) {
                                org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                            }
                            // A JSONException thrown by the listener itself lands in the catch
                            // below and is logged as a bad reply format, just like a parse
                            // failure. Any other exception is logged too, and both go to onFailure.
                            responseListener.onSuccess(url, 1, code, msg, data, null,yzm);
                            // This second log runs only when the listener's onSuccess returned
                            // without throwing.
                            org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The unqualified LogUtil takes a tag and a message. Because nothing
                            // imports it, it resolves to a class in this package, not the xUtils
                            // LogUtil used elsewhere by its full name.
                            LogUtil.e("getdatafromservice", url
                                    + "接口返回的数据格式不对！" + result);
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            org.xutils.common.util.LogUtil.e("数据解析问题:"+e );
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Each error is shown as a long toast through the application context
                        // before the listener is told, so the user sees the raw exception message
                        // as well as whatever the listener does.
                        Toast.makeText(x.app(), ex.getMessage(), Toast.LENGTH_LONG).show();
                        // For an HttpException the listener gets onFailure with the exception
                        // text.
                        if (ex instanceof HttpException) { // 网络错误
                            HttpException httpEx = (HttpException) ex;
                            int responseCode = httpEx.getCode();
                            String responseMsg = httpEx.getMessage();
                            String errorResult = httpEx.getResult();
                            if (responseListener != null) {
                                responseListener.onFailure(url, ex.toString());
                            }
                        } else { // 其他错误
                            // Matching is on the exact toString text. A TimeoutException created
                            // without a message prints just its class name and matches. One with a
                            // message prints "name: message" and falls to the generic branch
                            // below. The second string is compared as text only.
                            if ("java.util.concurrent.TimeoutException"
                                    .equals(ex.toString())
                                    || "com.lidroid.xutils.exception.HttpException: java.net.SocketTimeoutException"
                                    .equals(ex.toString())) {
                                if (responseListener != null) {
                                    // On a matched timeout the listener gets the fixed timeout
                                    // text instead of the exception text.
                                    responseListener.onFailure(url,"网络请求超时");
                                } else {
                                    LogUtil.d("getdatafromservice", "请先实现ResponseListener接口");
                                }
                            } else {
                                // Any other error passes the exception's toString, which holds the
                                // class name and message.
                                responseListener.onFailure(url,ex.toString());
                            }
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        // A cancelled request only shows a toast. The listener receives neither
                        // onSuccess nor onFailure, so a caller waiting on it hears nothing.
                        Toast.makeText(x.app(), "取消请求", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFinished() {
                    }
                });

    }
    /**
     * The callback contract for the five xUtils methods. url is the relative path the caller
     * passed, not the full address. button echoes 1, jf or button depending on the method, and
     * list is non-null only from getDataFromServer4TeacherFragment. A JSONException thrown from
     * onSuccess is caught by the caller and turned into onFailure.
     */
    public interface ResponseListener {
        void onSuccess(String url,int button, String code, String msg,
                       JSONObject data, JSONArray list, String yzm) throws JSONException;
        void onFailure(String url,String error);
    }


    /**
     * Works like getDataFromServer, with the same parameter handling, file parts and button 1. It
     * also reads a top-level "list" array and passes it as the listener's list argument.
     */
    public void getDataFromServer4TeacherFragment(final ResponseListener responseListener,
                                                 final String url, boolean isUpLoad,String[] images, String... mParam) {
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(Config.BASEURL + url);
        // Same 60-second connect timeout as the other xUtils methods.
        params.setConnectTimeout(60 * 1000);
        if (mParam.length > 0) {
            for (String s :mParam) {
                // Entries are split as in getDataFromServer: a missing or empty value sends the
                // key with "", and only the first '=' separates key from value.
                String[] mP = s.split("=", 2);
                if(mP.length == 2){
                    try {
                        org.xutils.common.util.LogUtil.e("---mP[1]--" + mP[1].getBytes());
                        params.addQueryStringParameter(mP[0], new String(mP[1].getBytes(),"UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        org.xutils.common.util.LogUtil.e("加密问题:"+e );
                    }
                }else if(mP.length == 1){
                    params.addQueryStringParameter(mP[0], "");
                }
            }
        }

        org.xutils.common.util.LogUtil.e("---getCharset--" + params.getCharset());
        org.xutils.common.util.LogUtil.e("---getUri--" + params.getUri());
        org.xutils.common.util.LogUtil.e("---getQueryStringParams--" + params.getQueryStringParams());

        if(isUpLoad){
            if(images != null && images.length>0){
                // As above, a missing image path reports onFailure and stops the request before it
                // is sent.
                params.setMultipart(true);
                try {

                    for (String image:images) {
                        params.addBodyParameter("file2",
                                new FileInputStream(new File(image)),
                                "image/jpeg", "你+& \" 好.jpg");

                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (responseListener != null) {
                        responseListener.onFailure(url, e.toString());
                    }
                    return;
                }
            }
        }
        // The request is queued asynchronously, and the result reaches responseListener only
        // through the callback below.
        x.http().request(HttpMethod.POST,params,
                new org.xutils.common.Callback.CommonCallback<BaiduResponse>() {

                    @Override
                    public void onSuccess(BaiduResponse result) {
                        try {
                            String jsonStr = new String(result.toString().getBytes(),"UTF-8");

                            org.xutils.common.util.LogUtil.e(url + ":----" + jsonStr);
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            JSONObject data = jsonObject.optJSONObject("data");
                            // optJSONArray returns null when "list" is missing or is not an array.
                            // For example, {"list":{}} passes a null list while data may still be
                            // filled.
                            JSONArray list = jsonObject.optJSONArray("list");
                            String yzm = jsonObject.optString("telcode");
                            if (responseListener != null) {
                                org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                            }
                            // This is the only xUtils path that hands a non-null list to the
                            // listener.
                            responseListener.onSuccess(url, 1, code, msg, data, list,yzm);
                            org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.e("getdatafromservice", url
                                    + "接口返回的数据格式不对！" + result);
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            org.xutils.common.util.LogUtil.e("数据解析问题:"+e );
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Error handling matches getDataFromServer: a toast for every error, then
                        // onFailure with the exception text or with the fixed timeout text.
                        Toast.makeText(x.app(), ex.getMessage(), Toast.LENGTH_LONG).show();
                        if (ex instanceof HttpException) { // 网络错误
                            HttpException httpEx = (HttpException) ex;
                            int responseCode = httpEx.getCode();
                            String responseMsg = httpEx.getMessage();
                            String errorResult = httpEx.getResult();
                            if (responseListener != null) {
                                responseListener.onFailure(url, ex.toString());
                            }
                        } else { // 其他错误
                            if ("java.util.concurrent.TimeoutException"
                                    .equals(ex.toString())
                                    || "com.lidroid.xutils.exception.HttpException: java.net.SocketTimeoutException"
                                    .equals(ex.toString())) {
                                if (responseListener != null) {
                                    responseListener.onFailure(url,"网络请求超时");
                                } else {
                                    LogUtil.d("getdatafromservice", "请先实现ResponseListener接口");
                                }
                            } else {
                                responseListener.onFailure(url,ex.toString());
                            }
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        // Cancellation again only shows a toast and leaves the listener uncalled.
                        Toast.makeText(x.app(), "取消请求", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFinished() {
                    }
                });

    }

    /**
     * Works like getDataFromServer except that the caller's jf is passed back as the listener's
     * button argument. A caller that sends several requests to one listener can therefore tell the
     * replies apart by that number.
     */
    public void getDataFromServer4Ye(final ResponseListener responseListener,final int jf,
                                  final String url, boolean isUpLoad,String[] images, String... mParam) {
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(Config.BASEURL + url);
        // Connect timeout of 60 s, as in the other xUtils methods.
        params.setConnectTimeout(60 * 1000);
        if (mParam.length > 0) {
            for (String s :mParam) {
                String[] mP = s.split("=", 2);
                if(mP.length == 2){
                    try {
                        org.xutils.common.util.LogUtil.e("---mP[1]--" + mP[1].getBytes());
                        params.addQueryStringParameter(mP[0], new String(mP[1].getBytes(),"UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        org.xutils.common.util.LogUtil.e("加密问题:"+e );
                    }
                }else if(mP.length == 1){
                    // A bare key, or an empty string, is sent as a parameter with an empty value.
                    params.addQueryStringParameter(mP[0], "");
                }
            }
        }

        org.xutils.common.util.LogUtil.e("---getCharset--" + params.getCharset());
        org.xutils.common.util.LogUtil.e("---getUri--" + params.getUri());
        org.xutils.common.util.LogUtil.e("---getQueryStringParams--" + params.getQueryStringParams());

        if(isUpLoad){
            if(images != null && images.length>0){
                // Every image becomes a part named "file2" with the same file name, as in
                // getDataFromServer.
                params.setMultipart(true);
                try {

                    for (String image:images) {
                        params.addBodyParameter("file2",
                                new FileInputStream(new File(image)),
                                "image/jpeg", "你+& \" 好.jpg");

                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (responseListener != null) {
                        responseListener.onFailure(url, e.toString());
                    }
                    return;
                }
            }
        }
        // jf is captured here as a final parameter, so the callback sees the value from this call
        // even though it runs later.
        x.http().request(HttpMethod.POST,params,
                new org.xutils.common.Callback.CommonCallback<BaiduResponse>() {

                    @Override
                    public void onSuccess(BaiduResponse result) {
                        try {
                            String jsonStr = new String(result.toString().getBytes(),"UTF-8");

                            org.xutils.common.util.LogUtil.e(url + ":----" + jsonStr);
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            JSONObject data = jsonObject.optJSONObject("data");
                            String yzm = jsonObject.optString("telcode");
                            if (responseListener != null) {
                                org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                            }
                            // jf, not the fixed 1 of getDataFromServer, arrives as the button
                            // argument. Data is filled and list is always null.
                            responseListener.onSuccess(url, jf, code, msg, data, null,yzm);
                            org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.e("getdatafromservice", url
                                    + "接口返回的数据格式不对！" + result);
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            org.xutils.common.util.LogUtil.e("数据解析问题:"+e );
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Every error is toasted first, then routed by type and by toString text
                        // as in getDataFromServer.
                        Toast.makeText(x.app(), ex.getMessage(), Toast.LENGTH_LONG).show();
                        if (ex instanceof HttpException) { // 网络错误
                            HttpException httpEx = (HttpException) ex;
                            int responseCode = httpEx.getCode();
                            String responseMsg = httpEx.getMessage();
                            String errorResult = httpEx.getResult();
                            if (responseListener != null) {
                                responseListener.onFailure(url, ex.toString());
                            }
                        } else { // 其他错误
                            if ("java.util.concurrent.TimeoutException"
                                    .equals(ex.toString())
                                    || "com.lidroid.xutils.exception.HttpException: java.net.SocketTimeoutException"
                                    .equals(ex.toString())) {
                                if (responseListener != null) {
                                    responseListener.onFailure(url,"网络请求超时");
                                } else {
                                    LogUtil.d("getdatafromservice", "请先实现ResponseListener接口");
                                }
                            } else {
                                responseListener.onFailure(url,ex.toString());
                            }
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        // Cancellation shows a toast only.
                        Toast.makeText(x.app(), "取消请求", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFinished() {
                    }
                });

    }

    /**
     * Same pipeline as getDataFromServer4Ye. The caller's button value is echoed to the listener,
     * no list is read, and parameters and files are handled identically.
     */
    public void getDataFromServer4Main(final ResponseListener responseListener,final int button,
                                                  final String url, boolean isUpLoad,String[] images, String... mParam) {
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(Config.BASEURL + url);
        // Connect timeout of 60 s.
        params.setConnectTimeout(60 * 1000);
        if (mParam.length > 0) {
            for (String s :mParam) {
                // The limit of 2 keeps any later '=' inside the value, so "a=b=c" sends a with
                // "b=c".
                String[] mP = s.split("=", 2);
                if(mP.length == 2){
                    try {
                        org.xutils.common.util.LogUtil.e("---mP[1]--" + mP[1].getBytes());
                        params.addQueryStringParameter(mP[0], new String(mP[1].getBytes(),"UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        org.xutils.common.util.LogUtil.e("加密问题:"+e );
                    }
                }else if(mP.length == 1){
                    params.addQueryStringParameter(mP[0], "");
                }
            }
        }

        org.xutils.common.util.LogUtil.e("---getCharset--" + params.getCharset());
        org.xutils.common.util.LogUtil.e("---getUri--" + params.getUri());
        org.xutils.common.util.LogUtil.e("---getQueryStringParams--" + params.getQueryStringParams());

        if(isUpLoad){
            if(images != null && images.length>0){
                // Multipart mode is switched on only when there is at least one image to attach.
                params.setMultipart(true);
                try {

                    for (String image:images) {
                        params.addBodyParameter("file2",
                                new FileInputStream(new File(image)),
                                "image/jpeg", "你+& \" 好.jpg");

                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (responseListener != null) {
                        responseListener.onFailure(url, e.toString());
                    }
                    return;
                }
            }
        }
        // The request is sent asynchronously. The button argument reaches onSuccess through the
        // final parameter captured by the callback.
        x.http().request(HttpMethod.POST,params,
                new org.xutils.common.Callback.CommonCallback<BaiduResponse>() {

                    @Override
                    public void onSuccess(BaiduResponse result) {
                        try {
                            String jsonStr = new String(result.toString().getBytes(),"UTF-8");

                            org.xutils.common.util.LogUtil.e(url + ":----" + jsonStr);
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            JSONObject data = jsonObject.optJSONObject("data");
                            String yzm = jsonObject.optString("telcode");
                            if (responseListener != null) {
                                org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                            }
                            // button goes to the listener unchanged, with a null list.
                            responseListener.onSuccess(url, button, code, msg, data, null,yzm);
                            org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.e("getdatafromservice", url
                                    + "接口返回的数据格式不对！" + result);
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            org.xutils.common.util.LogUtil.e("数据解析问题:"+e );
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Each error shows a toast, and the listener then gets onFailure with
                        // either the timeout text or the exception text.
                        Toast.makeText(x.app(), ex.getMessage(), Toast.LENGTH_LONG).show();
                        if (ex instanceof HttpException) { // 网络错误
                            HttpException httpEx = (HttpException) ex;
                            int responseCode = httpEx.getCode();
                            String responseMsg = httpEx.getMessage();
                            String errorResult = httpEx.getResult();
                            if (responseListener != null) {
                                responseListener.onFailure(url, ex.toString());
                            }
                        } else { // 其他错误
                            if ("java.util.concurrent.TimeoutException"
                                    .equals(ex.toString())
                                    || "com.lidroid.xutils.exception.HttpException: java.net.SocketTimeoutException"
                                    .equals(ex.toString())) {
                                if (responseListener != null) {
                                    responseListener.onFailure(url,"网络请求超时");
                                } else {
                                    LogUtil.d("getdatafromservice", "请先实现ResponseListener接口");
                                }
                            } else {
                                responseListener.onFailure(url,ex.toString());
                            }
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        // Only a toast on cancellation; no listener call.
                        Toast.makeText(x.app(), "取消请求", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFinished() {
                    }
                });

    }

    /**
     * Behaves the same as getDataFromServer: same query parameters, the same "file2" image parts,
     * button fixed at 1 and a null list.
     */
    public void getDataFromServer333(final ResponseListener responseListener,
                                  final String url, boolean isUpLoad,String[] images, String... mParam) {
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(Config.BASEURL + url);
        // Connect timeout of 60 s, read timeout left to the library.
        params.setConnectTimeout(60 * 1000);
        if (mParam.length > 0) {
            for (String s :mParam) {
                String[] mP = s.split("=", 2);
                if(mP.length == 2){
                    try {
                        org.xutils.common.util.LogUtil.e("---mP[1]--" + mP[1].getBytes());
                        params.addQueryStringParameter(mP[0], new String(mP[1].getBytes(),"UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        org.xutils.common.util.LogUtil.e("加密问题:"+e );
                    }
                }else if(mP.length == 1){
                    // A bare key or an empty entry is sent with an empty value.
                    params.addQueryStringParameter(mP[0], "");
                }
            }
        }

        org.xutils.common.util.LogUtil.e("---getCharset--" + params.getCharset());
        org.xutils.common.util.LogUtil.e("---getUri--" + params.getUri());
        org.xutils.common.util.LogUtil.e("---getQueryStringParams--" + params.getQueryStringParams());

        if(isUpLoad){
            if(images != null && images.length>0){
                // The multipart body carries only the files; the "key=value" pairs stay in the
                // query string.
                params.setMultipart(true);
                try {

                    for (String image:images) {
                        params.addBodyParameter("file2",
                                new FileInputStream(new File(image)),
                                "image/jpeg", "你+& \" 好.jpg");

                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    if (responseListener != null) {
                        responseListener.onFailure(url, e.toString());
                    }
                    // No request is sent once any image path fails to open.
                    return;
                }
            }
        }

        // The request goes out asynchronously, and the reply is parsed in onSuccess below.
        x.http().request(HttpMethod.POST,params,
                new org.xutils.common.Callback.CommonCallback<BaiduResponse>() {

                    @Override
                    public void onSuccess(BaiduResponse result) {
                        try {
                            String jsonStr = new String(result.toString().getBytes(),"UTF-8");

                            org.xutils.common.util.LogUtil.e(url + ":----" + jsonStr);
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            JSONObject data = jsonObject.optJSONObject("data");
                            String yzm = jsonObject.optString("telcode");
                            if (responseListener != null) {
                                org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                            }
                            // Button 1 and a null list, exactly as in getDataFromServer.
                            responseListener.onSuccess(url, 1, code, msg, data, null,yzm);
                            org.xutils.common.util.LogUtil.e(url + ":----" + StringUtil.getJSON(jsonStr));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.e("getdatafromservice", url
                                    + "接口返回的数据格式不对！" + result);
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            org.xutils.common.util.LogUtil.e("数据解析问题:"+e );
                            if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Toast first, then onFailure with the exception text, or with the fixed
                        // text for the two matched timeout strings.
                        Toast.makeText(x.app(), ex.getMessage(), Toast.LENGTH_LONG).show();
                        if (ex instanceof HttpException) { // 网络错误
                            HttpException httpEx = (HttpException) ex;
                            int responseCode = httpEx.getCode();
                            String responseMsg = httpEx.getMessage();
                            String errorResult = httpEx.getResult();
                            if (responseListener != null) {
                                responseListener.onFailure(url, ex.toString());
                            }
                        } else { // 其他错误
                            if ("java.util.concurrent.TimeoutException"
                                    .equals(ex.toString())
                                    || "com.lidroid.xutils.exception.HttpException: java.net.SocketTimeoutException"
                                    .equals(ex.toString())) {
                                if (responseListener != null) {
                                    responseListener.onFailure(url,"网络请求超时");
                                } else {
                                    LogUtil.d("getdatafromservice", "请先实现ResponseListener接口");
                                }
                            } else {
                                responseListener.onFailure(url,ex.toString());
                            }
                        }
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        // Cancellation shows a toast only.
                        Toast.makeText(x.app(), "取消请求", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFinished() {
                    }
                });

    }


    /**
     * Builds an address string of Config.BASEURL, then url, then "?" and the pairs joined by "&".
     * Keys and values are appended without URL-encoding. For example, ("list", "p=1", "n=20")
     * gives Config.BASEURL + "list?p=1&n=20". With no params, no "?" is added.
     */
    private String getUrl(String url, String... params) {
        // StringBuffer collects the pieces so the whole address is returned as one string.
        StringBuffer buffer = new StringBuffer();
        buffer.append(Config.BASEURL);
        buffer.append(url);
        for (int i = 0; i < params.length; i++) {
            // The "?" is written before the first entry is parsed, so it appears even when that
            // entry is later skipped.
            if (i == 0) {
                buffer.append("?");
            }
            try {
                String content = params[i];
                // An entry without a value ("p") throws on index 1 and is skipped. If it was the
                // first entry, "?" has already been written and the next entry still gets "&". For
                // example, ("p", "n=20") gives "list?&n=20". "p=" sends p empty and "a=b=c" sends
                // a with the value "b=c".
                String key = content.split("=", 2)[0];
                String value = content.split("=", 2)[1];
                if (i == 0) {
                    buffer.append(key + "=" + value);
                } else {
                    buffer.append("&" + key + "=" + value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result is the base, the path and any parsed pairs. Skipped entries leave no trace
        // except the separators already written.
        return buffer.toString();

    }
    /**
     * Callback contract for the Ion upload. The only call here passes 0 as button, the "ret" text
     * as code, "msg" in the parameter named success, null for both result and orderid, and "rpid"
     * in the parameter named message, so listeners must go by position rather than by parameter
     * name.
     */
    public interface ResponseListener2 {
        void onSuccess(int button, String code,
                                       String success, JSONObject result, JSONArray orderid,
                                       String message) throws JSONException;
        void onFailure(String url, String error);
    }




    /**
     * 上传数据和文件（***不需要压缩）(使用ion请求网络)
     */
    public void uploadDataAndFileFromServer2(final ResponseListener2 responseListener,
                                             final Context context, final String url,
                                            Map<String, String> images,
                                            String... params){
        // The address is Config.BASEURL plus url with every '.' turned into '/' and ".do"
        // appended. For example, "user.upload" becomes Config.BASEURL + "user/upload.do".
        StringBuffer buffer = new StringBuffer();
        buffer.append(Config.BASEURL);
        buffer.append(url.replace(".","/")+".do");
        String absoluteUrl = buffer.toString();


        // The cast to Builders.Any.B gives access to setMultipartParameter and setMultipartFile,
        // which put both fields and files into one multipart body.
        Builders.Any.B budlder = (Builders.Any.B)Ion.with(context)
                .load(absoluteUrl);// 准备请求的链接（在这儿把链接加进去）

        // 未带值的参数发送空值
        // Example: ("a=1", "b") sends a=1 and then b empty. "a=b=c" sends a with the value "b=c".
        for (int i = 0; i < params.length; i++) {// 添加post请求参数
            String content = params[i];
            String key = content.split("=", 2)[0];
            String value = "";
            if(2 == content.split("=", 2).length){
                value = content.split("=", 2)[1];
            }

            org.xutils.common.util.LogUtil.e( "key="+key+";value="+value);
            // Unlike the xUtils methods, these fields go into the request body as form-data parts,
            // not into the query string.
            budlder.setMultipartParameter(key, value);// 通过setMultipartParameter添加String参数
        }


        // Files are looked up by string index. For j from 0 to size - 1 the key is "0", "1" and so
        // on, so keys must run consecutively from "0". For example, a map {"0": a, "2": b} has
        // size 2, so it looks up "0" and "1" and sends only a.
        if(images != null && images.size()>0){

            for (int j = 0; j < images.size(); j++) {
            String filePath = images.get(""+j);

                org.xutils.common.util.LogUtil.e("filePath="+filePath);

                // A missing key gives null and that index is skipped without error.
                if(filePath != null){

                // The part name is the same index string used as the map key, so the server
                // receives parts named "0", "1" and so on.
                budlder.setMultipartFile(""+j, new File(filePath));// 通过setMultipartFile添加文件
                }
            }
        }



        /**
         * 设置超时时间
         */
        budlder.setTimeout(30 * 1000);

        // asString collects the whole response body as text. Ion then calls onCompleted with
        // either an exception or the string.
        budlder.asString()// 获取服务器返回的响应字符串
                .setCallback(new FutureCallback<String>() {// 请求结束后的回调
                    @Override
                    public void onCompleted(Exception e, String result) {// 上传完成或者失败后回调，e中保存异常信息，result中保存服务器端返回的字符串
                        // The two timeout texts reach the listener with a toast. Every other
                        // failure reaches it with its toString and without a toast.
                        if (e != null) {
                            // response exception
                            if ("java.util.concurrent.TimeoutException"
                                    .equals(e.toString())
                                    || "com.lidroid.xutils.exception.HttpException: java.net.SocketTimeoutException"
                                    .equals(e.toString())) {
                                // Only this timeout branch shows a toast before calling the
                                // listener. The generic branch below calls onFailure without one.
                                if (responseListener != null) {
                                    CommonUtil.StartToast(context,"网络请求超时");
                                    responseListener.onFailure(url, "网络请求超时");
                                } else {
                                    // A timeout with no listener is reported only by a toast and a
                                    // log line.
                                    CommonUtil.StartToast(context,"请先实现ResponseListener接口");
                                    org.xutils.common.util.LogUtil.e("请先实现ResponseListener接口");
                                }
                            } else if (responseListener != null) {
                                responseListener.onFailure(url, e.toString());
                            }
                            // Returning here means a failed request never reaches the JSON parsing
                            // below.
                            return;
                        }

                        // With no listener, a successful reply is only logged and never parsed.
                        if (responseListener != null) {
                            // 取得json对象中指定字段的值
                            JSONObject jsonObject = null;
                            try {
                                // A reply that is not a JSON object throws here, and the listener
                                // gets onFailure with the exception text.
                                jsonObject = new JSONObject(result);
                                // This reply uses "ret" where the xUtils methods read "code", and
                                // rpid goes out in the last argument. A JSONException from parsing
                                // or from the listener is caught, logged and passed to the
                                // listener's onFailure.
                                String code = jsonObject.optString("ret");
                                String msg = jsonObject.optString("msg");
                                // optString yields "" when "rpid" is absent, so the listener's
                                // last argument is never null.
                                String rpid = jsonObject.optString("rpid");

                                // 执行相应的操作

                                responseListener.onSuccess(0, code, msg,
                                        null, null, rpid);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                org.xutils.common.util.LogUtil.e( url + "接口返回的数据格式不对！"
                                        + result);
                                // No toast is shown for a bad reply format; only the listener
                                // hears of it.
                                responseListener.onFailure(url, e1.toString());
                            }
                        } else {
                            org.xutils.common.util.LogUtil.e("请先实现ResponseListener接口");
                        }
                    }
                });

    }

}
