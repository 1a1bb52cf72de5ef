/*
 * OkGo callback base that turns an HTTP response into a T with Gson. convertResponse reads the
 * body as text, logs it, and parses it against an explicit Class, an explicit Type, or the
 * subclass's generic argument, in that order. A missing body or malformed JSON yields null.
 */
package com.priralio.siyobase.net;

import com.priralio.siyobase.utils.LogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    /**
     * Each constructor sets at most one of clazz and type; when both are null, the target type
     * comes from the subclass declaration.
     */
    private Class<T> clazz;
    private Type type;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {


        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // The body is read once; the logged text is what Gson parses.
        String json = new StringConvert().convertResponse(response);
        LogHelper.e("响应数据为：" + json);
        /**
         * 解析json
         */
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(json));

        try {
            T data = null;
            if (clazz != null) {
                data = gson.fromJson(jsonReader, clazz);
            } else if (type != null) {
                data = gson.fromJson(jsonReader, type);
            } else {
                // This needs the runtime class to extend JsonCallback directly with a concrete
                // argument, as in new JsonCallback<User>(){}; otherwise the cast to
                // ParameterizedType fails.
                Type genType = getClass().getGenericSuperclass();
                Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                data = gson.fromJson(jsonReader, type);
            }
            return data;
        } catch (JsonSyntaxException e) {
            LogHelper.e("网络数据错误");
            return null;
        }


    }
}
