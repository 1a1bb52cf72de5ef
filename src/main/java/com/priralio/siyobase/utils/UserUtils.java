package com.priralio.siyobase.utils;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The signed-in user's token, kept under "token"; empty while nobody is signed in.
 */
public class UserUtils {

    public static String getToken() {
        return SPStaticUtils.getString("token");
    }
}
