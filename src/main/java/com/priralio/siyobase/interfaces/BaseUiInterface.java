/*
 * Contract for UI screens: supply the root View and initialize views, data and listeners.
 */
package com.priralio.siyobase.interfaces;

import android.view.View;

public interface BaseUiInterface {
    View getLayout();

    void initView();

    void initData();

    void initListener();
}
