/*
 * View binding for activity_update_info: bind checks for a back ImageView, a title TextView and an
 * info TextView inside a LinearLayout root and keeps them in final fields. llMain is not looked
 * up; it is the root view itself, so llMain and getRoot() return the same object. A missing child
 * makes bind throw a NullPointerException with that resource's name.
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

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvInfo;

  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMain, @NonNull TextView titleTv, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.titleTv = titleTv;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    // Parent must be non-null when attachToParent is true; the inflated root, not the parent, goes
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No ID search: the root is cast and stored as llMain, so this step can never raise the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException here,
      // before title_tv is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Searched last; if it is absent, the message names tvInfo.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityUpdateInfoBinding((LinearLayout) rootView, ivBack, llMain, titleTv,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
