/*
 * Binds editable checklist items: each row shows a 1-based order number, an editable name, a
 * checkbox ticked for status 3, and several delete triggers. Edits, the Next key, checkbox taps
 * and deletes are not applied to the data here; each is passed to the OnItemListener with the
 * row's adapter position read at event time, so the owner updates the list and refreshes. Taps and
 * deletes are also sent to CommUtils.report under an event name.
 */
package com.priralio.common.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.common.R;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.utils.CommUtils;

import java.util.ArrayList;

public class ListItemAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    OnItemListener mOnItemListener;

    public ListItemAdapter(OnItemListener onItemListener) {
        super(R.layout.item_list_item, new ArrayList<>());
        mOnItemListener = onItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean listBean) {
        // Position 0 shows "1"; the number is fixed at bind time and changes only when the row is
        // rebound.
        helper.setText(R.id.tv_order, helper.getAdapterPosition() + 1 + "");
        EditText editText = helper.getView(R.id.et_name);
        // The previous bind's watcher, kept in the tag, goes before setText, so recycled rows
        // neither pile up watchers nor report this text to another position.
        TextWatcher oldWatcher = (TextWatcher) editText.getTag();
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        helper.setText(R.id.et_name, listBean.getName());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Added after setText, so loading the stored name reports nothing; each later edit
                // sends the full text for the row's current position.
                mOnItemListener.onTextChange(helper.getAdapterPosition(), editable.toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the next bind of this view find and remove
        // it.
        editText.setTag(textWatcher);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Next hides the keyboard and asks the owner to move on; returning true consumes
                // it so the default focus move does not also run. Other actions return false and
                // keep default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    mOnItemListener.onNext(helper.getAdapterPosition());
                    return true;
                }
                return false;
            }
        });
        // An empty name, as in a newly added row, takes focus so typing can start at once.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.requestFocus();
        }
        CheckBox checkBox = helper.getView(R.id.checkBox);
        // Both branches are needed since a recycled checkbox keeps its last state.
        if (listBean.getStatus() == 3) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.report("add_check_checkbox_click");
                // The checkbox has already toggled itself on screen; the status in the data
                // changes only if the owner updates it.
                mOnItemListener.onClick(helper.getAdapterPosition());
            }
        });
        RelativeLayout ll_root = helper.getView(R.id.ll_root);
        // Long-press on the row, text or checkbox all request delete. The row and text return false,
        // leaving the event unconsumed, so the view's own long-press behaviour still runs; the
        // checkbox consumes it, so the release does not also tick it.
        ll_root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommUtils.report("add_check_delete_long_root");
                mOnItemListener.onDelete(helper.getAdapterPosition());
                return false;
            }
        });
        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommUtils.report("add_check_delete_long_edit");
                mOnItemListener.onDelete(helper.getAdapterPosition());
                return false;
            }
        });
        checkBox.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommUtils.report("add_check_delete_long_check");
                mOnItemListener.onDelete(helper.getAdapterPosition());
                return true;
            }
        });
        // A tap on the item_right view deletes at once, with no long-press needed.
        helper.findView(R.id.item_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.report("add_check_delete_right");
                mOnItemListener.onDelete(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Each index is getAdapterPosition at the moment of the event, which RecyclerView reports as
     * NO_POSITION (-1) while a row is being removed.
     */
    public interface OnItemListener {
        void onTextChange(int index, String s);

        void onClick(int index);

        void onNext(int index);

        void onDelete(int index);
    }
}
