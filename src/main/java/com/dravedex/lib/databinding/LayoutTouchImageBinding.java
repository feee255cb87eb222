/*
 * Binds the layout_touch_image tree to typed fields: a FrameLayout root with a menu FrameLayout, a
 * download ImageView, a TouchImageView and a ProgressBar. inflate builds the tree and delegates to
 * bind, which looks up the four children in a fixed order inside a labeled block. The first
 * missing child breaks out to a single throw; otherwise a binding holding all four is returned.
 */
package com.dravedex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravedex.lib.R;
import com.dravedex.lib.touchView.TouchImageView;

public final class LayoutTouchImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TouchImageView ivTouch;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutTouchImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull ImageView ivDownload, @NonNull TouchImageView ivTouch,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivDownload = ivDownload;
    this.ivTouch = ivTouch;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_touch_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookup order sets the reported ID: with flMenu and progressBar both missing, the message
      // names flMenu.
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, R.id.flMenu);
      if (flMenu == null) {
        id = R.id.flMenu;
        break missingId;
      }

      ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.ivDownload);
      if (ivDownload == null) {
        id = R.id.ivDownload;
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view with this ID that is not a
      // TouchImageView throws ClassCastException rather than reporting a missing view.
      TouchImageView ivTouch = ViewBindings.findChildViewById(rootView, R.id.ivTouch);
      if (ivTouch == null) {
        id = R.id.ivTouch;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      // The root is cast only here, after all four children are found.
      return new LayoutTouchImageBinding((FrameLayout) rootView, flMenu, ivDownload, ivTouch,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
