/*
 * Builds one diagnostic log entry per HTTP exchange and writes it through LogHelper.e. The three
 * methods differ only in how request parameters are rendered: a String map, an Object map, or one
 * object through toString. Each then adds the masked token, plus the method, status code and URL
 * when the raw OkHttp call is present. It ends with a description of the response body.
 */
package com.priralio.siyobase.net;

import com.priralio.siyobase.utils.LogHelper;
import com.priralio.siyobase.utils.UserUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

public class HandleResponse {
    /**
     * 处理返回数据
     *
     * @param response 服务器返回数据
     */
    public static <T> void handleResponseStringMap(Response<T> response, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();

        // Each entry becomes its own line; a null or empty map adds nothing.
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                sb.append("请求参数：" + key + "=" + params.get(key) + "\n");
            }
        }
        String token = UserUtils.getToken();
        // A real token never reaches the log: only a null or empty token is printed as is, and
        // anything else becomes six asterisks.
        sb.append("toekn：" + (token == null || token.isEmpty() ? token : "******") + "\n");
        // The raw call may be null, and then method, status code and URL are all left out; the
        // status alone is also skipped when there is no raw response.
        Call rawCall = response.getRawCall();
        if (rawCall != null) {
            sb.append("请求方式：" + rawCall.request().method() + "\n");
            okhttp3.Response resp = response.getRawResponse();
            if (resp != null) {
                sb.append("stateCode：" + resp.code() + "\n");
            }
            sb.append("url：" + rawCall.request().url() + "\n");
        }
        // NetKit passes Response<String>, so the String branch is the usual one for its requests.
        T body = response.body();
        if (body == null) {
            sb.append("响应数据为：null");
        } else {
            sb.append("响应数据为：not null");
            // String bodies are logged in full, File bodies by their absolute path, and any other
            // type through its toString.
            if (body instanceof String) {
                sb.append("响应数据为：" + body.toString());
            } else if (body instanceof File) {
                sb.append("下载文件路径：" + ((File) body).getAbsolutePath());
            } else {
                sb.append("响应数据为：" + body.toString());
            }
        }
        LogHelper.e(sb.toString());
    }

    /**
     * 处理返回数据
     *
     * @param response 服务器返回数据
     */
    public static <T> void handleResponseByObjectMap(Response<T> response, Map<String, Object> params, String tag) {
        StringBuilder sb = new StringBuilder();

        // Values are rendered by string concatenation, so a null value prints as null.
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                sb.append("请求参数：" + key + "=" + params.get(key) + "\n");
            }
        }
        String token = UserUtils.getToken();
        sb.append("token：" + (token == null || token.isEmpty() ? token : "******") + "\n");
        Call rawCall = response.getRawCall();
        if (rawCall != null) {
            sb.append("请求方式：" + rawCall.request().method() + "\n");
            okhttp3.Response resp = response.getRawResponse();
            if (resp != null) {
                sb.append("stateCode：" + resp.code() + "\n");
            }
            sb.append("url：" + rawCall.request().url() + "\n");
        }
        T body = response.body();
        if (body == null) {
            sb.append("响应数据为：null");
            LogHelper.e(sb.toString());
        } else {
            sb.append("响应数据为：not null");
            if (body instanceof String) {
                sb.append("响应数据为：" + body.toString());
            } else if (body instanceof File) {
                sb.append("下载文件路径：" + ((File) body).getAbsolutePath());
            } else {
                sb.append("响应数据为：" + body.toString());
            }
        }
        LogHelper.e(sb.toString());
    }

    /**
     * 处理返回数据
     *
     * @param response 服务器返回数据
     */
    public static <T> void handleResponseObject(Response<T> response, Object param, String tag) {
        StringBuilder sb = new StringBuilder();

        // param is rendered with toString, so it must not be null here.
        sb.append("请求参数：" + param.toString() + "\n");

        String token = UserUtils.getToken();
        sb.append("token：" + (token == null || token.isEmpty() ? token : "******") + "\n");
        Call rawCall = response.getRawCall();
        if (rawCall != null) {
            sb.append("请求方式：" + rawCall.request().method() + "\n");
            okhttp3.Response resp = response.getRawResponse();
            if (resp != null) {
                sb.append("stateCode：" + resp.code() + "\n");
            }
            sb.append("url：" + rawCall.request().url() + "\n");
        }
        T body = response.body();
        if (body == null) {
            sb.append("响应数据为：null");
        } else {
            sb.append("响应数据为：not null");
            if (body instanceof String) {
                sb.append("响应数据为：" + body.toString());
            } else if (body instanceof File) {
                sb.append("下载文件路径：" + ((File) body).getAbsolutePath());
            } else {
                sb.append("响应数据为：" + body.toString());
            }
        }
        LogHelper.e(sb.toString());
    }
}
