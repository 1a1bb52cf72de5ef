// Stand-in for OkGo's string converter: returns the response body as text.
package com.lzy.okgo.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

public class StringConvert {
    /**
     * Reads a copy of the body (peekBody), so the body stays readable for the caller afterwards.
     * Returns null when there is no body.
     */
    public String convertResponse(okhttp3.Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
