/*
 * View binding for layout_search, whose LinearLayout root holds one CustomSearchEditText. inflate
 * creates the layout and hands its root to bind. bind finds the required child and either builds
 * the binding or throws with the missing view's name. No tags or generated subclass are involved,
 * unlike the data-binding classes.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.view.CustomSearchEditText;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSearchEditText edtSearch;

  private LayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSearchEditText edtSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is added only once, in the step below, while the parent
    // still gives layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block reaches the error path, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.edt_search;
      // Searches the views under rootView, not rootView itself.
      CustomSearchEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new LayoutSearchBinding((LinearLayout) rootView, edtSearch);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
