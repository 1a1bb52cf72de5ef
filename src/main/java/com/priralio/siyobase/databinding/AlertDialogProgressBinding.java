/*
 * View binding for alert_dialog_progress: a RelativeLayout root with a ProgressBar and two
 * TextViews. bind finds each by ID in the order progress, progress_number, progress_percent and
 * throws a NullPointerException naming the first missing one; otherwise the three views and the
 * root are kept in final fields for the caller to update. Both inflate overloads end in bind.
 */
package com.priralio.siyobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralio.siyobase.R;

public final class AlertDialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView progressPercent;

  private AlertDialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView progressNumber,
      @NonNull TextView progressPercent) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressNumber = progressNumber;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // break exits with id still naming the failed lookup; for example, if progress_number is
    // absent, the message names progress_number and progress_percent is never searched.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AlertDialogProgressBinding((RelativeLayout) rootView, progress, progressNumber,
          progressPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
