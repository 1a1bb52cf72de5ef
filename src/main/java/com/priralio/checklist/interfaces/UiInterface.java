/*
 * Declares the setup hooks a screen provides: layout id, views, data and listeners.
 */
package com.priralio.checklist.interfaces;

public interface UiInterface {
    int getLayout();

    void initView();

    void initData();

    void initListener();
}
