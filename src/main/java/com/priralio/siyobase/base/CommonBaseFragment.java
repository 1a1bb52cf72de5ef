/*
 * Lets a fragment supply its own root view through getLayout and runs the init hooks once that
 * view exists.
 */
package com.priralio.siyobase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priralio.siyobase.interfaces.BaseUiInterface;
import com.priralio.siyobase.net.NetCallBack;

/**
 * Fragments that build their root view themselves (getLayout) and take network results.
 */
public abstract class CommonBaseFragment extends Fragment implements BaseUiInterface, NetCallBack {
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns whatever getLayout gives; with null the fragment has no view, and onViewCreated
        // and the init hooks are then not called.
        return getLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run in this order each time a view is created, so a rebuilt view gets them again,
        // unlike BaseFragment, which builds its view once.
        initView();
        initData();
        initListener();
    }
}
