/*
 * Turns the fragment_my layout into a holder with fifteen typed, non-null view references: two
 * images, eleven rows or containers and two text views, all under a LinearLayout root. The inflate
 * overloads expand the layout, optionally attach it to a parent, then call bind. bind looks up
 * each id in declaration order inside a labeled block, and the first null breaks out to a single
 * throw. Resolving every view once here spares callers repeated findViewById calls and null
 * checks. The root is exposed both through getRoot and as llMain.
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

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDotUpdate;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout moreCheckUpdate;

  @NonNull
  public final RelativeLayout rlAdSet;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlSystemSettings;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlVersionInfo;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes every view already resolved and non-null; only bind calls it, in the same order as the
   * field declarations.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDotUpdate, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout moreCheckUpdate, @NonNull RelativeLayout rlAdSet,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlPrivate, @NonNull RelativeLayout rlSystemSettings,
      @NonNull RelativeLayout rlUpdate, @NonNull RelativeLayout rlUserAgreement,
      @NonNull RelativeLayout rlVersionInfo, @NonNull TextView titleTv,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDotUpdate = ivDotUpdate;
    this.llMain = llMain;
    this.moreCheckUpdate = moreCheckUpdate;
    this.rlAdSet = rlAdSet;
    this.rlCategory = rlCategory;
    this.rlFeedback = rlFeedback;
    this.rlPrivate = rlPrivate;
    this.rlSystemSettings = rlSystemSettings;
    this.rlUpdate = rlUpdate;
    this.rlUserAgreement = rlUserAgreement;
    this.rlVersionInfo = rlVersionInfo;
    this.titleTv = titleTv;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout parameters declared on the root element are not
    // applied until the caller attaches the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so one path serves both attach
    // choices; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a check fails it still holds the id that failed and the
    // error path can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so the error names only one id
      // even when several are absent.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dot_update;
      ImageView ivDotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivDotUpdate == null) {
        break missingId;
      }

      // The root stands in for llMain without a lookup; this cast throws a ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.more_check_update;
      RelativeLayout moreCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (moreCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_ad_set;
      RelativeLayout rlAdSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAdSet == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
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

      id = R.id.rl_system_settings;
      RelativeLayout rlSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemSettings == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_version_info;
      RelativeLayout rlVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionInfo == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView for getRoot and as llMain.
      return new FragmentMyBinding((LinearLayout) rootView, ivBack, ivDotUpdate, llMain,
          moreCheckUpdate, rlAdSet, rlCategory, rlFeedback, rlPrivate, rlSystemSettings, rlUpdate,
          rlUserAgreement, rlVersionInfo, titleTv, tvVersion);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
