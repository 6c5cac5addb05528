/*
 * Wraps a view tree whose root is a LinearLayout and keeps typed references to three views under
 * it: an ImageView, a nested LinearLayout and a TextView. Both inflate overloads build the tree
 * from the layout resource and pass it to bind, which finds each view by id and either returns a
 * holder or throws. The fields are final and set once in the private constructor, so a holder
 * exists only after every lookup has succeeded.
 */
package com.garrovex.supermirror.databinding;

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

import com.garrovex.supermirror.R;

public final class LayoutSmallNotificationRecentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutRecentTitle;

  @NonNull
  public final TextView tvRecentFiles;

  private LayoutSmallNotificationRecentFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull LinearLayout layoutRecentTitle,
      @NonNull TextView tvRecentFiles) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.layoutRecentTitle = layoutRecentTitle;
    this.tvRecentFiles = tvRecentFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallNotificationRecentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallNotificationRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it, and attaching is
    // done by hand next, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_small_notification_recent_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallNotificationRecentFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAdd;
      // A view that exists under this id but is not an ImageView fails here with
      // ClassCastException, not with the missing-id message below.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layoutRecentTitle;
      LinearLayout layoutRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentFiles;
      TextView tvRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentFiles == null) {
        break missingId;
      }

      return new LayoutSmallNotificationRecentFileBinding((LinearLayout) rootView, ivAdd,
          layoutRecentTitle, tvRecentFiles);
    }
    // For a missing ivAdd, the message ends with the full resource name, in the form
    // package:id/ivAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
