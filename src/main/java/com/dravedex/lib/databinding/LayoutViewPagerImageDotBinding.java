/*
 * Binds the layout_view_pager_image_dot tree, whose root is an HDFrameLayout, to typed fields for
 * the root, a TabLayout and a ViewPager. inflate builds the tree and delegates to bind. bind casts
 * the root first, then finds the two children inside a labeled block that breaks out to one throw
 * on the first missing ID.
 */
package com.dravedex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravedex.lib.R;
import com.dravedex.lib.widget.HDFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class LayoutViewPagerImageDotBinding implements ViewBinding {
  @NonNull
  private final HDFrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final HDFrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LayoutViewPagerImageDotBinding(@NonNull HDFrameLayout rootView,
      @NonNull HDFrameLayout frameLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HDFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerImageDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPagerImageDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the next line attaches it
    // rather than the inflater.
    View root = inflater.inflate(R.layout.layout_view_pager_image_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPagerImageDotBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not an HDFrameLayout throws ClassCastException
      // even when both children exist.
      HDFrameLayout frameLayout = (HDFrameLayout) rootView;

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      // Reached only if tabLayout was found, so when both are missing the message names tabLayout.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      return new LayoutViewPagerImageDotBinding((HDFrameLayout) rootView, frameLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
