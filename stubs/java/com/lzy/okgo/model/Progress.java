// Stand-in for OkGo's transfer progress. This stand-in never reports upload progress; the type
// exists because callers override AbsCallback.uploadProgress.
package com.lzy.okgo.model;

public class Progress {
}
