// Stand-in for OkGo's callback base: converts the raw response off the main thread, then reports
// success or error on the main looper.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

@SuppressWarnings("rawtypes")
public abstract class AbsCallback<T> {
    /** Runs on OkHttp's thread for a 2xx response; a throw turns into onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    /** Called on the calling thread just before the request is sent. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public void onSuccess(Response<T> response) {
    }

    /** The response body is null; the exception and the raw call/response tell what failed. */
    public void onError(Response<T> response) {
    }

    /** Never called by this stand-in. */
    public void uploadProgress(Progress progress) {
    }
}
