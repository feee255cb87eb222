/*
 * Holds typed references to the popupview_record_player layout: a RelativeLayout root with three
 * ImageViews and two TextViews. inflate builds the view tree and passes its root to bind, and bind
 * can also be called on a tree that already exists. bind finds each child by id and constructs the
 * object only when all five are found, so every public field of a built instance is non-null.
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

public final class PopupviewRecordPlayerBinding implements ViewBinding {
  /**
   * The view the whole layout hangs from; getRoot returns it typed as RelativeLayout, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancelRecord;

  @NonNull
  public final ImageView btnConfirmRecord;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayTime;

  private PopupviewRecordPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancelRecord, @NonNull ImageView btnConfirmRecord,
      @NonNull ImageView btnPlay, @NonNull TextView tvPlay, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.btnCancelRecord = btnCancelRecord;
    this.btnConfirmRecord = btnConfirmRecord;
    this.btnPlay = btnPlay;
    this.tvPlay = tvPlay;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewRecordPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewRecordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.popupview_record_player, parent, false);
    // Passing true requires a non-null parent, since the root is added to it here before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewRecordPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancelRecord;
      ImageView btnCancelRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRecord == null) {
        break missingId;
      }

      id = R.id.btnConfirmRecord;
      ImageView btnConfirmRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRecord == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all five
      // children were found.
      return new PopupviewRecordPlayerBinding((RelativeLayout) rootView, btnCancelRecord,
          btnConfirmRecord, btnPlay, tvPlay, tvPlayTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
