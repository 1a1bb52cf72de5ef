// Stand-in for OkGo's request parameters: text values by key, plus files for multipart uploads.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    /** Text values by key, in insertion order. */
    public final Map<String, List<String>> urlParams = new LinkedHashMap<>();
    /** Files by form key, sent only in a multipart body. */
    public final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    /** Adds a value; with replace the key's earlier values are dropped first. */
    public void put(String key, String value, boolean replace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParams.computeIfAbsent(key, k -> new ArrayList<>());
        if (replace) {
            values.clear();
        }
        values.add(value);
    }

    public void putFiles(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) {
            return;
        }
        fileParams.computeIfAbsent(key, k -> new ArrayList<>()).addAll(files);
    }

    public void putAll(HttpParams other) {
        if (other == null) {
            return;
        }
        other.urlParams.forEach((key, values) ->
                urlParams.computeIfAbsent(key, k -> new ArrayList<>()).addAll(values));
        other.fileParams.forEach(this::putFiles);
    }
}
