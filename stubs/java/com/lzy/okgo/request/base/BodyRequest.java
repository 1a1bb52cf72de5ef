// Stand-in for OkGo's base of requests with a body: an explicit body if given, else multipart
// form data when files were added, else a url-encoded form of the parameters.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private RequestBody requestBody;

    protected BodyRequest(String url, String method) {
        super(url, method);
    }

    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFiles(key, files);
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (requestBody != null) {
            return requestBody;
        }
        // Multipart is chosen only when files were added. OkGo also builds multipart for plain
        // parameters after isMultipart(true), which this stub does not offer.
        if (params.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParams.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParams.entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> entry : params.fileParams.entrySet()) {
            for (File file : entry.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(mediaType, file));
            }
        }
        return multipart.build();
    }
}
