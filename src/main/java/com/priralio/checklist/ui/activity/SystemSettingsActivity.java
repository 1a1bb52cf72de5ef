/*
 * Shows a settings screen with one option, whether task lists are ordered newest or oldest first,
 * and stores that choice as a boolean in private shared preferences. The static isNewestFirst lets
 * other screens read the same key without this activity running. Tapping the sort row opens a
 * popup. Picking the other order writes the preference, refreshes the label and posts
 * "updateTaskSort" on the default EventBus so subscribers can reload.
 */
package com.priralio.checklist.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priralio.checklist.R;
import com.priralio.siyobase.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class SystemSettingsActivity extends BaseActivity {
    private static final String PREFERENCES = "system_settings";
    private static final String NEWEST_FIRST = "newest_first";
    /**
     * Indexed by the preference: 0 labels the false (oldest-first) setting and 1 labels the true
     * one.
     */
    private static final String[] SORT_OPTIONS = {"旧的排最前", "新的排最前"};

    private TextView sortValue;

    public static boolean isNewestFirst(Context context) {
        // Defaults to false, so until a choice is saved the order is oldest first.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(NEWEST_FIRST, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    @Override
    protected void initViews(Bundle bundle) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        sortValue = findViewById(R.id.tv_sort_value);
        findViewById(R.id.rl_task_sort).setOnClickListener(this::showSortPopup);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        sortValue.setText(SORT_OPTIONS[isNewestFirst(this) ? 1 : 0]);
    }

    private void showSortPopup(View anchor) {
        final boolean newestFirst = isNewestFirst(this);
        View content = getLayoutInflater().inflate(R.layout.popup_task_sort, null);
        // The last argument makes the popup focusable, so it takes touches and a tap outside
        // closes it.
        PopupWindow popupWindow = new PopupWindow(content,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Converts 8 dp to pixels; at density 2.0 this gives 16.
        popupWindow.setElevation(8 * getResources().getDisplayMetrics().density);
        content.findViewById(R.id.check_oldest).setVisibility(newestFirst ? View.INVISIBLE : View.VISIBLE);
        content.findViewById(R.id.check_newest).setVisibility(newestFirst ? View.VISIBLE : View.INVISIBLE);

        View.OnClickListener listener = v -> {
            boolean selectedNewestFirst = v.getId() == R.id.option_newest;
            // Choosing the order already in force only closes the popup: nothing is written and no
            // event is posted.
            if (selectedNewestFirst != newestFirst) {
                // apply() writes to disk in the background but updates the in-memory value at
                // once, so a subscriber that calls isNewestFirst in response to the event sees the
                // new order.
                getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit()
                        .putBoolean(NEWEST_FIRST, selectedNewestFirst).apply();
                sortValue.setText(SORT_OPTIONS[selectedNewestFirst ? 1 : 0]);
                EventBus.getDefault().post("updateTaskSort");
            }
            popupWindow.dismiss();
        };
        content.findViewById(R.id.option_oldest).setOnClickListener(listener);
        content.findViewById(R.id.option_newest).setOnClickListener(listener);
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return true;
    }
}
