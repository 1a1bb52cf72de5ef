/*
 * Turns the fragment_statistics layout into a holder of twenty typed, non-null view references:
 * four images, a month container, a RecyclerView, two relative containers and twelve text views.
 * inflate expands the layout and passes it to bind, which resolves every id in declaration order
 * and either returns a complete holder or throws for the first id not found. Unlike the sibling
 * bindings, this one has no field that aliases the root, so the root LinearLayout is reached only
 * through getRoot. Each field is set once in the constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralio.checklist.R;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivTopMonth;

  /**
   * Unlike the llMain fields elsewhere, this LinearLayout is a child looked up by id, not the
   * root.
   */
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * The text views come in text/value pairs, each half bound to its own id, so a layout that drops
   * either one fails binding.
   */
  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvCountValue;

  @NonNull
  public final TextView tvDistanceText;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvKalText;

  @NonNull
  public final TextView tvKalValue;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvSpeedText;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives twenty-one views, root included, in the order bind resolves them; only bind calls it.
   */
  private FragmentStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivMenu, @NonNull ImageView ivNextMonth, @NonNull ImageView ivTopMonth,
      @NonNull LinearLayout llMonth, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlTool, @NonNull TextView tvCountText,
      @NonNull TextView tvCountValue, @NonNull TextView tvDistanceText,
      @NonNull TextView tvDistanceValue, @NonNull TextView tvKalText, @NonNull TextView tvKalValue,
      @NonNull TextView tvMonthDay, @NonNull TextView tvSpeedText, @NonNull TextView tvSpeedValue,
      @NonNull TextView tvTimeText, @NonNull TextView tvTimeValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivMenu = ivMenu;
    this.ivNextMonth = ivNextMonth;
    this.ivTopMonth = ivTopMonth;
    this.llMonth = llMonth;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.rlTool = rlTool;
    this.tvCountText = tvCountText;
    this.tvCountValue = tvCountValue;
    this.tvDistanceText = tvDistanceText;
    this.tvDistanceValue = tvDistanceValue;
    this.tvKalText = tvKalText;
    this.tvKalValue = tvKalValue;
    this.tvMonthDay = tvMonthDay;
    this.tvSpeedText = tvSpeedText;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTimeText = tvTimeText;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the next step attaches the view; attaching
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Rewritten before each of the twenty lookups, so at a break it holds the id that came back
    // null.
    int id;
    missingId: {
      // Lookups search beneath the root, not the root itself, and stop at the first null.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_top_month;
      ImageView ivTopMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMonth == null) {
        break missingId;
      }

      // Typed lookup: if ll_month exists but is not a LinearLayout, the assignment throws a
      // ClassCastException, not the missing-view error.
      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_count_text;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tv_count_value;
      TextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_text;
      TextView tvDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_kal_text;
      TextView tvKalText = ViewBindings.findChildViewById(rootView, id);
      if (tvKalText == null) {
        break missingId;
      }

      id = R.id.tv_kal_value;
      TextView tvKalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKalValue == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_speed_text;
      TextView tvSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedText == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // tv_title is the last check; reaching the return means all twenty lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, since no field stands for the root; a root of
      // another type throws a ClassCastException after all lookups have passed.
      return new FragmentStatisticsBinding((LinearLayout) rootView, ivEmpty, ivMenu, ivNextMonth,
          ivTopMonth, llMonth, recyclerView, rlEmpty, rlTool, tvCountText, tvCountValue,
          tvDistanceText, tvDistanceValue, tvKalText, tvKalValue, tvMonthDay, tvSpeedText,
          tvSpeedValue, tvTimeText, tvTimeValue, tvTitle);
    }
    // Resolves the failed id to its package:type/entry name for the message; the
    // NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
