/*
 * Wraps a view tree whose root is a LinearLayout and keeps typed references to seventeen views
 * found under it: image views, linear layouts, one relative layout and one text view. Both inflate
 * overloads create the tree from its layout resource and pass it to bind. Bind finds each view by
 * id in a fixed order. It either builds the holder through the private constructor or throws
 * naming the first id it could not find. Every field is final and non-null once a holder exists,
 * so callers can use any of them without checks.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrovex.supermirror.R;

public final class ViewMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view that callers add to or remove from a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bgItem1;

  @NonNull
  public final AppCompatImageView bgItem4;

  @NonNull
  public final AppCompatImageView bgItem5;

  @NonNull
  public final LinearLayout btRate;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final RelativeLayout headerMenu;

  @NonNull
  public final AppCompatImageView iconLanguage;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivPolicy;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivShareApp;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRemoveAds;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The parameter order must match the argument order in bind, because many neighbouring
   * parameters share a type: swapping two AppCompatImageView or LinearLayout arguments still
   * compiles but binds each field to the wrong view.
   */
  private ViewMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView bgItem1,
      @NonNull AppCompatImageView bgItem4, @NonNull AppCompatImageView bgItem5,
      @NonNull LinearLayout btRate, @NonNull LinearLayout btShare,
      @NonNull RelativeLayout headerMenu, @NonNull AppCompatImageView iconLanguage,
      @NonNull AppCompatImageView ivFeedback, @NonNull AppCompatImageView ivLanguage,
      @NonNull AppCompatImageView ivPolicy, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivShareApp, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRemoveAds, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.bgItem1 = bgItem1;
    this.bgItem4 = bgItem4;
    this.bgItem5 = bgItem5;
    this.btRate = btRate;
    this.btShare = btShare;
    this.headerMenu = headerMenu;
    this.iconLanguage = iconLanguage;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivPolicy = ivPolicy;
    this.ivRate = ivRate;
    this.ivShareApp = ivShareApp;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llRemoveAds = llRemoveAds;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, so the root's layout attributes are not applied against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build the root's layout params
    // from it; the manual addView below runs only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in the local before searching, so a break at any point leaves
    // exactly the id that failed. For example, if bt_rate and tv_version were both absent, only
    // bt_rate would be reported, because the lookups stop at the first miss.
    missingId: {
      id = R.id.bg_item_1;
      AppCompatImageView bgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (bgItem1 == null) {
        break missingId;
      }

      id = R.id.bg_item_4;
      AppCompatImageView bgItem4 = ViewBindings.findChildViewById(rootView, id);
      if (bgItem4 == null) {
        break missingId;
      }

      id = R.id.bg_item_5;
      AppCompatImageView bgItem5 = ViewBindings.findChildViewById(rootView, id);
      if (bgItem5 == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      LinearLayout btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.bt_share;
      LinearLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.header_menu;
      // If a view with this id exists but is not a RelativeLayout, the assignment throws
      // ClassCastException instead of reaching the missing-id error.
      RelativeLayout headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.icon_language;
      AppCompatImageView iconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iconLanguage == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_language;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      AppCompatImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_share_app;
      AppCompatImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_remove_ads;
      LinearLayout llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_version;
      // This is the last lookup, so reaching the return below means all seventeen views were
      // found.
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new ViewMenuBinding((LinearLayout) rootView, bgItem1, bgItem4, bgItem5, btRate, btShare,
          headerMenu, iconLanguage, ivFeedback, ivLanguage, ivPolicy, ivRate, ivShareApp, llFeedback,
          llLanguage, llPolicy, llRemoveAds, tvVersion);
    }
    // getResourceName turns the numeric id into a name such as package:id/ll_policy, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
