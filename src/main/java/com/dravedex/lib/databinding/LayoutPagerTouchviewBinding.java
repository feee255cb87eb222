/*
 * Binds an inflated or existing layout_pager_touchview tree to typed fields. inflate creates the
 * tree and delegates to bind. bind finds the ViewPager below the root and either returns a new
 * binding or uses a labeled break to reach the shared failure code, which throws with the missing
 * view's resource name.
 */
package com.dravedex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravedex.lib.R;

/**
 * Binds layout_pager_touchview: a FrameLayout root holding the ViewPager dravedexViewpager.
 */
public final class LayoutPagerTouchviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager dravedexViewpager;

  private LayoutPagerTouchviewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager dravedexViewpager) {
    this.rootView = rootView;
    this.dravedexViewpager = dravedexViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerTouchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerTouchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached on the next line when requested, so
    // it must be non-null then.
    View root = inflater.inflate(R.layout.layout_pager_touchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerTouchviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      ViewPager dravedexViewpager = ViewBindings.findChildViewById(rootView, R.id.dravedex_viewpager);
      if (dravedexViewpager == null) {
        id = R.id.dravedex_viewpager;
        break missingId;
      }
      // The root is cast only after the child is found, so a root that is not a FrameLayout throws
      // ClassCastException only when the ViewPager exists.
      return new LayoutPagerTouchviewBinding((FrameLayout) rootView, dravedexViewpager);
    }
    // Reached only through the break, with a message like Missing required view with ID:
    // package:id/dravedex_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
