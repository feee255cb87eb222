/*
 * Wraps the view_base_controller layout, whose RelativeLayout root is the only view exposed; bind
 * does no child lookups.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cek.com.askquestion.R;

public final class ViewBaseControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewBaseControllerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; addView does the attach and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_base_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseControllerBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard, throwing a
    // NullPointerException with the message rootView for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ViewBaseControllerBinding((RelativeLayout) rootView);
  }
}
