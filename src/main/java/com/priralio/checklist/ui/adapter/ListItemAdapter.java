/*
 * Binds the editable items of one checklist. Each row shows a 1-based order number, an EditText
 * for the name, a checkbox ticked when the status is 3, and ways to delete the item. Every user
 * action goes to the OnItemListener given in the constructor, with the item's position looked up
 * at event time through getItemPosition so that it follows inserts and deletions. The adapter
 * itself changes no item data. Checkbox clicks and delete gestures are also reported through
 * CommUtils.report under distinct event names.
 */
package com.priralio.checklist.ui.adapter;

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
import com.priralio.checklist.R;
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
    protected void convert(BaseViewHolder baseViewHolder, ListItemBean listItemBean) {
        // Position 0 shows "1".
        baseViewHolder.setText(R.id.tv_order, "" + (getItemPosition(listItemBean) + 1));
        EditText editText = baseViewHolder.getView(R.id.et_name);
        // The watcher added at the previous bind is kept in the view's tag so that a recycled
        // EditText can drop it. Without this, setText below would fire the old watcher and report
        // the new text against the previous item's position, and watchers would pile up on the
        // view.
        TextWatcher textWatcher = (TextWatcher) editText.getTag();
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        // Set before the new watcher is attached, so filling in the stored name is not reported as
        // an edit.
        editText.setText(listItemBean.getName());
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mOnItemListener.onTextChange(getItemPosition(listItemBean), s.toString());
            }
        };
        editText.addTextChangedListener(textWatcher1);
        editText.setTag(textWatcher1);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action is handled: the keyboard is hidden and the listener decides
                // what follows. Other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) v.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    mOnItemListener.onNext(getItemPosition(listItemBean));
                    return true;
                }
                return false;
            }
        });
        // An item with an empty name, such as one just added, takes focus so it can be typed into
        // straight away.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.requestFocus();
        }
        CheckBox checkBox = baseViewHolder.getView(R.id.checkBox);
        if (listItemBean.getStatus() == 3) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The box toggles itself on click. This handler only reports the position; the stored
        // status is not changed here.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommUtils.report("add_check_checkbox_click");
                mOnItemListener.onClick(getItemPosition(listItemBean));
            }
        });
        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.ll_root);
        // Long presses on the row, the name field and the checkbox all request deletion. The row
        // and the field return false, leaving the press unconsumed so the view's own long-press
        // handling still runs.
        relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommUtils.report("add_check_delete_long_root");
                mOnItemListener.onDelete(getItemPosition(listItemBean));
                return false;
            }
        });
        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommUtils.report("add_check_delete_long_edit");
                mOnItemListener.onDelete(getItemPosition(listItemBean));
                return false;
            }
        });
        checkBox.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommUtils.report("add_check_delete_long_check");
                mOnItemListener.onDelete(getItemPosition(listItemBean));
                // Consumed, so releasing the long press does not also tick the box.
                return true;
            }
        });
        // A plain tap on the item_right view also requests deletion.
        baseViewHolder.findView(R.id.item_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.report("add_check_delete_right");
                mOnItemListener.onDelete(getItemPosition(listItemBean));
            }
        });
    }

    public interface OnItemListener {
        void onTextChange(int posion, String s);

        void onClick(int position);

        void onDelete(int position);

        void onNext(int position);
    }
}
