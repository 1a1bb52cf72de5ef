/*
 * Turns the fragment_list_my layout into an object with typed, non-null fields for its back image,
 * its title text and four tappable rows, so callers use fields instead of repeated lookups. Both
 * inflate overloads expand the layout and pass the tree to bind. bind resolves each required id in
 * a fixed order and either builds the holder or throws, naming the first id it could not find. The
 * root LinearLayout also serves as llMain.
 */
package com.priralio.checklist.databinding;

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

import com.priralio.checklist.R;

public final class FragmentListMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout moreCheckUpdate;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentListMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout moreCheckUpdate,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlPrivate,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.moreCheckUpdate = moreCheckUpdate;
    this.rlFeedback = rlFeedback;
    this.rlPrivate = rlPrivate;
    this.rlUserAgreement = rlUserAgreement;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to the next step;
    // with attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_list_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMyBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is llMain, so no lookup is done; a root that is not a LinearLayout fails here
      // with a ClassCastException instead of the missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.more_check_update;
      RelativeLayout moreCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (moreCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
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

      return new FragmentListMyBinding((LinearLayout) rootView, ivBack, llMain, moreCheckUpdate,
          rlFeedback, rlPrivate, rlUserAgreement, titleTv);
    }
    // Reached only through a break. For example, if rl_feedback and rl_private are both absent,
    // the checks stop at rl_feedback, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
