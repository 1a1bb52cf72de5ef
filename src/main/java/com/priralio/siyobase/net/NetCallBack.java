/*
 * Reports each request's result or error message, tagged with its request code.
 */
package com.priralio.siyobase.net;

/**
 * des:数据请求结果的回调
 **/

public interface NetCallBack {
    void onRequestSuccess(Object result, String reqCode);//网络请求正常回调

    void onRequestFailure(String reqCode, String error);//网络请求异常回调
}
