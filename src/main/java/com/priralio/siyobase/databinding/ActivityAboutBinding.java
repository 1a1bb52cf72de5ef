/*
 * View binding for the activity_about layout: inflate turns the layout into views, then bind finds
 * six required child views by ID and keeps them, with the RelativeLayout root, in final fields.
 * Both inflate overloads end in bind, so the same checks run whether a caller inflates fresh or
 * binds an existing view. If any child is absent, bind throws a NullPointerException naming that
 * ID instead of returning a partly filled binding.
 */
package com.priralio.siyobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralio.siyobase.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBottom;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlPrivate,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TextView titleTv,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.rlPrivate = rlPrivate;
    this.rlUserAgreement = rlUserAgreement;
    this.titleTv = titleTv;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflated root rather than the parent comes back and goes to
    // bind; the addView below does the attaching, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first; on the first miss, break leaves the block with id still naming
    // that view. For example, if rl_private is absent, iv_back and ll_main pass, id stays
    // R.id.rl_private, and the message names that resource.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_private;
      RelativeLayout rlPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivate == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other view type throws
      // ClassCastException here, after all children were found.
      return new ActivityAboutBinding((RelativeLayout) rootView, ivBack, llMain, rlPrivate,
          rlUserAgreement, titleTv, tvBottom);
    }
    // Turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
