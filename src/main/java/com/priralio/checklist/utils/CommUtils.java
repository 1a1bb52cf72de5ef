/*
 * Forwards named analytics events to the base library's UmengUtils.
 */
package com.priralio.checklist.utils;

import com.priralio.siyobase.utils.UmengUtils;

public class CommUtils {

    public static void report(String event) {
        UmengUtils.report(event);
    }
}
