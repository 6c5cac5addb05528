/*
 * Wraps a view tree whose root is a LinearLayout and holds the WebView found inside it. The
 * inflate overloads create the tree from its layout resource and pass it to bind, which builds the
 * holder or throws if the WebView is absent.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrovex.supermirror.R;

public final class SinglePageAppActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private SinglePageAppActivityBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePageAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is left detached with no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePageAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the root to it happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_page_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePageAppActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast requires the root view itself to be a LinearLayout.
      return new SinglePageAppActivityBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the id, such as package:id/webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
