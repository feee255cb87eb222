/*
 * Gives typed access to layout_navigation_view, whose root is a NavigationView and the only view
 * bound. inflate builds the tree and delegates to bind, which just checks and casts the root.
 */
package com.dravedex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravedex.lib.R;
import com.google.android.material.navigation.NavigationView;

public final class LayoutNavigationViewBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching its children.
   */
  @NonNull
  public final NavigationView navView;

  private LayoutNavigationViewBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the layout params. addView below does the attaching, so a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NavigationView.
    NavigationView navView = (NavigationView) rootView;

    return new LayoutNavigationViewBinding((NavigationView) rootView, navView);
  }
}
