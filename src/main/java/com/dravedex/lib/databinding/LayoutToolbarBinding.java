/*
 * Binds the layout_toolbar tree, whose root is a Toolbar, to typed fields for two LinearLayouts,
 * an ImageView, a TextView and the toolbar itself. inflate builds the tree and delegates to bind.
 * bind checks the children in declaration order inside a labeled block and breaks out on the first
 * missing one to a single throw.
 */
package com.dravedex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravedex.lib.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout flLeft;

  @NonNull
  public final LinearLayout flRight;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The root itself: bind casts rootView, so toolbar and getRoot return the same object.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout flLeft,
      @NonNull LinearLayout flRight, @NonNull ImageView ivTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivTitle = ivTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since the next line calls
    // addView on it.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Checked first, so when several children are missing the error names flLeft. tvTitle is
      // reported only if the three before it exist.
      LinearLayout flLeft = ViewBindings.findChildViewById(rootView, R.id.flLeft);
      if (flLeft == null) {
        id = R.id.flLeft;
        break missingId;
      }

      LinearLayout flRight = ViewBindings.findChildViewById(rootView, R.id.flRight);
      if (flRight == null) {
        id = R.id.flRight;
        break missingId;
      }

      ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.ivTitle);
      if (ivTitle == null) {
        id = R.id.ivTitle;
        break missingId;
      }

      // The root cast sits between lookups. With flLeft, flRight and ivTitle present, a root that
      // is not a Toolbar throws ClassCastException before tvTitle is checked.
      Toolbar toolbar = (Toolbar) rootView;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new LayoutToolbarBinding((Toolbar) rootView, flLeft, flRight, ivTitle, toolbar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
