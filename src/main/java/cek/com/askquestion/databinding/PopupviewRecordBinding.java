/*
 * Inflates popupview_record, or binds an existing instance of it, and exposes a RelativeLayout
 * root with one ImageView and two TextViews as final fields. Both inflate overloads hand the root
 * to bind. bind finds btnRecord, tvRecord and tvRecordTime in that order and throws at the first
 * one that is absent, so a holder always has all three views.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class PopupviewRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the root to be a RelativeLayout, and any other
   * type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTime;

  private PopupviewRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRecord,
      @NonNull TextView tvRecord, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no container layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches the root when asked
    // and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.popupview_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If tvRecord is absent, id still holds R.id.tvRecord at the break, and tvRecordTime is not
    // searched.
    missingId: {
      id = R.id.btnRecord;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Built only after all three lookups succeeded.
      return new PopupviewRecordBinding((RelativeLayout) rootView, btnRecord, tvRecord,
          tvRecordTime);
    }
    // Resolves the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
