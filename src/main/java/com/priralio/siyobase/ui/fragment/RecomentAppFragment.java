/*
 * Lists four related apps. Tapping a row opens that package in the app market through
 * AppMarketUtil.goMarket, then reports a "market_" event through UmengUtils.report. All rows and
 * listeners are set up in initView, so initData and initListener stay empty.
 */
package com.priralio.siyobase.ui.fragment;

import android.view.View;

import com.priralio.siyobase.R;
import com.priralio.siyobase.base.BaseFragment;
import com.priralio.siyobase.utils.AppMarketUtil;
import com.priralio.siyobase.utils.UmengUtils;

public class RecomentAppFragment extends BaseFragment {
    View ll_run;
    View ll_read;
    View ll_checklist;
    View ll_bill;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recoment_app;
    }

    @Override
    protected void initView(View view) {

        ll_run = view.findViewById(R.id.ll_run);
        ll_run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "run" row points at "com.priralio.sport". The row name and the package differ,
                // so change them together.
                AppMarketUtil.goMarket(getActivity(),"com.priralio.sport");
                // The event uses the row name "market_run", not the package name, so the reports
                // stay tied to the row.
                UmengUtils.report("market_run");
            }
        });
        ll_read = view.findViewById(R.id.ll_read);
        ll_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row pairs one package with one event name; a new row needs its view id in
                // the layout, its package and its own event string.
                AppMarketUtil.goMarket(getActivity(),"com.priralio.read");
                UmengUtils.report("market_read");
            }
        });
        ll_checklist = view.findViewById(R.id.ll_checklist);
        ll_checklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMarketUtil.goMarket(getActivity(),"com.priralio.checklist");
                UmengUtils.report("market_checklist");
            }
        });
        ll_bill = view.findViewById(R.id.ll_bill);
        ll_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMarketUtil.goMarket(getActivity(),"com.priralio.bill");
                UmengUtils.report("market_bill");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
