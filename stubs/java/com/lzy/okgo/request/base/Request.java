// Stand-in for OkGo's request base: holds url, tag, parameters and headers, and runs the call
// asynchronously on OkHttp, delivering the outcome on the Android main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final String method;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    // Both headers and parameters start empty here. OkGo's own constructor adds its global common
    // headers and parameters, plus default Accept-Language and User-Agent headers.
    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.putAll(params);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                this.params.put(entry.getKey(), entry.getValue(), true);
            }
        }
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.putAll(headers);
        return (R) this;
    }

    /** The body to send, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    /** Builds the OkHttp request; a GET carries the parameters in its query string. */
    private okhttp3.Request generateRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        RequestBody body = generateRequestBody();
        if (body == null && !params.urlParams.isEmpty()) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, List<String>> entry : params.urlParams.entrySet()) {
                for (String value : entry.getValue()) {
                    urlBuilder.addQueryParameter(entry.getKey(), value);
                }
            }
            httpUrl = urlBuilder.build();
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(httpUrl)
                .method(method, body)
                .tag(tag);
        for (Map.Entry<String, String> entry : headers.headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Calls onStart, then enqueues the call. A 2xx response is converted and passed to onSuccess;
     * any other status, IO failure or conversion failure goes to onError. A cancelled call
     * delivers nothing.
     */
    public void execute(AbsCallback<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            mainHandler.post(() -> callback.onError(Response.error(null, null)));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException is dropped. OkGo's error Response keeps it for getException,
                // which this stub's Response does not have.
                deliver(call, () -> callback.onError(Response.error(call, null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try (rawResponse) {
                    if (!rawResponse.isSuccessful()) {
                        deliver(call, () -> callback.onError(Response.error(call, rawResponse)));
                        return;
                    }
                    T body = callback.convertResponse(rawResponse);
                    deliver(call, () -> callback.onSuccess(Response.success(body, call, rawResponse)));
                } catch (Throwable t) {
                    deliver(call, () -> callback.onError(Response.error(call, rawResponse)));
                }
            }

            private void deliver(Call call, Runnable action) {
                mainHandler.post(() -> {
                    if (!call.isCanceled()) {
                        action.run();
                    }
                });
            }
        });
    }
}
