/*
 * Wraps OkGo to issue GET, PUT, DELETE and POST requests and to report their outcomes through
 * NetCallBack. Each doX method and filesUpload first checks connectivity and, without it, fails
 * fast with the network-error message. Except filesUpload, which takes a full URL and handles its
 * callbacks inline, each one builds its URL from baseUrl and url, plus a trailing value in the
 * ByPath variants. It tags the request with reqTag so cancel can abort it, and routes OkGo's
 * callbacks to onSucess or onReponseError. onSucess parses the String body into cls with Gson.
 * Empty bodies, parse errors and HTTP errors all end in errorHandle, and both paths also log the
 * exchange via HandleResponse.
 */
package com.priralio.siyobase.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.priralio.siyobase.utils.LogHelper;
import com.priralio.siyobase.utils.UIUtils;
import com.priralio.siyobase.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetKit {
    /**
     * Created lazily by the first getInstance call; NetKit holds no other state, so every caller
     * shares this one instance.
     */
    private static NetKit mNetKit;

    /**
     * Internal failure categories; errorHandle compares them by name.
     */
    enum ErrorCode {
        netError, serverError;
    }

    private NetKit() {
        super();
    }

    public static NetKit getInstance() {
        // The outer test skips locking once the instance exists; the inner test stops two threads
        // that both passed the outer test from each creating an instance.
        if (mNetKit == null) {
            synchronized (NetKit.class) {
                if (mNetKit == null) {
                    mNetKit = new NetKit();
                }
            }
        }
        return mNetKit;
    }

    /**
     * 网络请求
     *
     * @param baseUrl
     * @param url
     * @param params
     * @param reqTag
     * @param netCallBack
     * @param cls
     */
    public void doGet(String baseUrl, String url, final Map<String, Object> params, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        // With no connectivity the request is never sent, and the callback receives the
        // network-error message before this method returns.
        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Each value is turned into text by concatenation, so {page=2, q=null} sends page=2 and
        // q=null; a null or empty map sends no parameters.
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                httpParams.put(key, "" + params.get(key), true);
            }
        }
        LogHelper.i("NetKit", baseUrl + url);
        // No Authorization header is attached here, unlike the DELETE, POST and single-value
        // variants.
        OkGo.<String>get(baseUrl + url).tag(reqTag).params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // params is passed on only so the exchange can be logged.
                        onSucess(params, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(params, response, reqTag, netCallBack);
                    }
                });

    }

    private void doGetByPath(String baseUrl, final String url, final Object param, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }


        // The value is appended to the URL through string conversion: url "/user/" with param 42
        // gives baseUrl + "/user/42", and a null param becomes the text null.
        OkGo.<String>get(baseUrl + url + param).tag(reqTag).headers(getHeader(url))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        onSucess(param, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(param, response, reqTag, netCallBack);
                    }
                });

    }

    /**
     * The url argument has no effect on the result; the header carries the raw token from
     * UserUtils with no scheme prefix added.
     */
    private HttpHeaders getHeader(String url) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", UserUtils.getToken());


        return headers;
    }


    private void doPutByPath(String baseUrl, final String url, final Map<String, Object> params, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }

        // Parameters are attached through OkGo's params, and this overload sets no Authorization
        // header.
        HttpParams httpParams = new HttpParams();
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                httpParams.put(key, "" + params.get(key), true);
            }
        }


        OkGo.<String>put(baseUrl + url).tag(reqTag).params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        onSucess(params, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(params, response, reqTag, netCallBack);
                    }
                });

    }

    /**
     * Java picks this overload when the argument's static type is not a Map; the value then
     * becomes a trailing path segment instead of parameters.
     */
    private void doPutByPath(String baseUrl, final String url, final Object param, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }


        OkGo.<String>put(baseUrl + url + param).tag(reqTag).headers(getHeader(url + param))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        onSucess(param, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(param, response, reqTag, netCallBack);
                    }
                });

    }

    /**
     * 网络请求
     *
     * @param url         路径
     * @param params      参数
     * @param reqTag      请求标简
     * @param netCallBack 返回事件
     * @param cls         实体类
     */
    private void doDelete(String baseUrl, final String url, final Map<String, Object> params, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }
        HttpParams httpParams = new HttpParams();

        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                httpParams.put(key, "" + params.get(key), true);
            }
        }
        // TextUtils.isEmpty covers both null and empty, so only a missing token shows up in this
        // log line.
        String token = UserUtils.getToken();
        LogHelper.e("token：" + (TextUtils.isEmpty(token) ? token : "******") + "\n");
        // DELETE carries both the parameters and the Authorization header.
        OkGo.<String>delete(baseUrl + url).tag(reqTag).params(httpParams).headers(getHeader(url))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        onSucess(params, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(params, response, reqTag, netCallBack);
                    }
                });

    }

    private void doDeleteByPath(String baseUrl, final String url, final Object params, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {


        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }


        // The value is appended to the URL in the same way as in doGetByPath.
        OkGo.<String>delete(baseUrl + url + params).tag(reqTag).headers(getHeader(url + params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        onSucess(params, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(params, response, reqTag, netCallBack);
                    }
                });

    }


    /**
     * 网络请求
     *
     * @param params json格式
     */
    public void doPostByJson(String baseUrl, final String url, final Map<String, Object> params, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }

        // fastjson's JSONObject keeps each value's own type, so {id=1} is sent as {"id":1}, and a
        // null or empty map sends {}.
        final JSONObject json = new JSONObject();
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                json.put(key, params.get(key));
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        OkGo.<String>post(baseUrl + url).tag(reqTag).headers(getHeader(url)).upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        // The JSON text, not the map, is passed on, so logging goes through
                        // handleResponseObject.
                        onSucess(json.toString(), response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the same JSON text is logged before the error callback runs.
                        onReponseError(json.toString(), response, reqTag, netCallBack);
                    }
                });

    }

    public void doPostByFormData(String baseUrl, final String url, final Map<String, Object> params, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.setType(MultipartBody.FORM);
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                // Each value is cast to String, so every map value must be a non-null String for
                // the body to build.
                builder.addFormDataPart(key, (String) params.get(key));
            }
        }

        MultipartBody requestBody = builder.build();
        OkGo.<String>post(baseUrl + url).tag(reqTag).headers(getHeader(url)).upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        onSucess(params, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(params, response, reqTag, netCallBack);
                    }
                });

    }

    public void doPostByObject(String baseUrl, final String url, final Object object, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }

        Gson gson = new Gson();
        // Gson serializes the whole object, and the same JSON string is both sent and later logged
        // as the request parameter.
        final String json = gson.toJson(object);

        LogHelper.i("NetKit", "doPost:" + url + "  " + json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGo.<String>post(baseUrl + url).tag(reqTag).headers(getHeader(url)).upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        onSucess(json, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(json, response, reqTag, netCallBack);
                    }
                });

    }

    public void doPostByPath(String baseUrl, final String url, final Object param, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }


        // No body is set; the only data sent is the value appended to the URL.
        OkGo.<String>post(baseUrl + url + param).tag(reqTag).headers(getHeader(url))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        onSucess(param, response, reqTag, cls, netCallBack);
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        onReponseError(param, response, reqTag, netCallBack);
                    }
                });

    }


    /**
     * url is used as the full address without any baseUrl, and every file in filelist is sent
     * under the same fileKey alongside params.
     */
    public void filesUpload(String url, final Map<String, String> params, String fileKey, ArrayList<File> filelist, final String reqTag, final NetCallBack netCallBack, final Class<?> cls) {

        if (!NetworkUtils.checkNet(UIUtils.getContext()))//检查网络是否正常
        {
            errorHandle(reqTag, ErrorCode.netError.name(), netCallBack);
            return;
        }

        OkGo.<String>post(url).tag(reqTag).params(params).addFileParams(fileKey, filelist)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIUtils.showToast("开始上传中...");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        // This mirrors onSucess but logs first and uses the String-map logger,
                        // since params here is Map<String, String>.
                        HandleResponse.handleResponseStringMap(response, params);
                        if (TextUtils.isEmpty(response.body())) {
                            if (netCallBack != null) {
                                errorHandle(reqTag, ErrorCode.serverError.name(), netCallBack);
                            }
                            return;
                        }
                        Gson gson = new Gson();
                        try {
                            // A body that is not valid JSON for cls is reported as a server error,
                            // just like an empty body.
                            Object result = gson.fromJson(response.body(), cls);
                            if (netCallBack != null) {
                                netCallBack.onRequestSuccess(result, reqTag);
                            }
                        } catch (JsonSyntaxException e) {
                            if (netCallBack != null) {
                                errorHandle(reqTag, ErrorCode.serverError.name(), netCallBack);
                            }
                        }


                    }

                    @Override
                    public void uploadProgress(Progress value) {

                        super.uploadProgress(value);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // HTTP errors go straight to onRequestFailure instead of through
                        // errorHandle.
                        HandleResponse.handleResponseStringMap(response, params);
                        if (netCallBack != null) {
                            netCallBack.onRequestFailure(reqTag, "网络错误");
                        }
                    }
                });
    }

    /**
     * 处理绑定用户信息
     *
     * @param params      参数
     * @param netCallBack 返回值
     */
    public void bindUser(Map<String, Object> params, String reqTag, final NetCallBack netCallBack) {

    }

    /**
     * Every OkGo error lands here: the exchange is logged first, then the callback gets the
     * server-error message.
     */
    private void onReponseError(Object params, Response<String> response, String reqTag, NetCallBack netCallBack) {

        LogHelper.i("NetKit", "onError");
        // Map parameters are logged key by key; anything else, including JSON strings and path
        // values, is logged through toString.
        if (params instanceof Map) {
            HandleResponse.handleResponseByObjectMap(response, (Map) params, reqTag);
        } else {
            HandleResponse.handleResponseObject(response, params, reqTag);
        }


        if (netCallBack != null) {
            errorHandle(reqTag, ErrorCode.serverError.name(), netCallBack);
        }


    }

    /**
     * A non-empty body that Gson parses into cls is delivered as the result, while an empty body
     * or a JsonSyntaxException is reported as a server error. Logging happens only after the
     * callback has run.
     */
    private void onSucess(Object params, Response<String> response, String reqTag, Class<?> cls, NetCallBack netCallBack) {
        LogHelper.i("NetKit", "onSucess");
        if (!TextUtils.isEmpty(response.body())) {
            Gson gson = new Gson();
            try {
                // For example, a body of {"id":1} with a cls that has an int id field yields an
                // instance whose id is 1.
                Object result = gson.fromJson(response.body(), cls);
                if (netCallBack != null) {
                    netCallBack.onRequestSuccess(result, reqTag);
                }
            } catch (JsonSyntaxException e) {
                if (netCallBack != null) {
                    errorHandle(reqTag, ErrorCode.serverError.name(), netCallBack);
                }
            }

        } else {
            if (netCallBack != null) {
                errorHandle(reqTag, ErrorCode.serverError.name(), netCallBack);
            }
        }

        if (params instanceof Map) {
            HandleResponse.handleResponseByObjectMap(response, (Map) params, reqTag);
        } else {
            HandleResponse.handleResponseObject(response, params, reqTag);
        }


    }


    /**
     * Both known codes produce the same message; any code outside ErrorCode matches neither branch
     * and triggers no callback.
     */
    private void errorHandle(String reqTag, String errorCode, NetCallBack netCallBack) {
        if (errorCode.equals(ErrorCode.netError.name())) {
            netCallBack.onRequestFailure(reqTag, "网络错误");


        } else if (errorCode.equals(ErrorCode.serverError.name())) {
            netCallBack.onRequestFailure(reqTag, "网络错误");
        }

    }


    /**
     * Cancels every request carrying this tag, which the request methods set to reqTag; any
     * exception is only logged.
     */
    public void cancel(Object tag) {
        try {
            OkGo.getInstance().cancelTag(tag);
        } catch (Exception e) {
            LogHelper.e(e.getMessage());
        }
    }
}
