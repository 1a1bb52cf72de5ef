/*
 * View binding for activity_individuation, whose LinearLayout root holds a back ImageView, two
 * IOSSwitch toggles (recAd, recContent) and the TextView that explains each one. bind finds these
 * five children by ID and fails fast with a NullPointerException naming the first absent one; both
 * inflate overloads build the root and then hand it to bind. The binding only holds references and
 * sets no listeners or state on the switches.
 */
package com.priralio.siyobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralio.siyobase.R;
import com.priralio.siyobase.ui.view.IOSSwitch;

public final class ActivityIndividuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IOSSwitch recAd;

  @NonNull
  public final IOSSwitch recContent;

  @NonNull
  public final TextView tvAdExplain;

  @NonNull
  public final TextView tvContentExplain;

  private ActivityIndividuationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull IOSSwitch recAd, @NonNull IOSSwitch recContent, @NonNull TextView tvAdExplain,
      @NonNull TextView tvContentExplain) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recAd = recAd;
    this.recContent = recContent;
    this.tvAdExplain = tvAdExplain;
    this.tvContentExplain = tvContentExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_individuation, parent, false);
    // Inflation itself never attaches, so a given parent only supplies layout params; parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividuationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is iv_back, rec_ad, rec_content, tv_ad_explain, tv_content_explain; the first
    // null ends the block with id left on that view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rec_ad;
      // The view with ID rec_ad must really be an IOSSwitch; a view of another class fails at this
      // assignment with ClassCastException, not with the missing-view error.
      IOSSwitch recAd = ViewBindings.findChildViewById(rootView, id);
      if (recAd == null) {
        break missingId;
      }

      id = R.id.rec_content;
      IOSSwitch recContent = ViewBindings.findChildViewById(rootView, id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_explain;
      TextView tvAdExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAdExplain == null) {
        break missingId;
      }

      id = R.id.tv_content_explain;
      TextView tvContentExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvContentExplain == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityIndividuationBinding((LinearLayout) rootView, ivBack, recAd, recContent,
          tvAdExplain, tvContentExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
