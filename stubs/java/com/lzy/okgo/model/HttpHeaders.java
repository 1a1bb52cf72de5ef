// Stand-in for OkGo's request headers: one value per name, in insertion order.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    public final Map<String, String> headers = new LinkedHashMap<>();

    /** Sets a header. A null name or value is ignored, as OkHttp rejects null header values. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public void putAll(HttpHeaders other) {
        if (other != null) {
            headers.putAll(other.headers);
        }
    }
}
