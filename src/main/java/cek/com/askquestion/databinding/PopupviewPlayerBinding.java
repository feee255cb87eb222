/*
 * Inflates popupview_player, or binds an existing instance of it, and exposes a RelativeLayout
 * root with three ImageViews and two TextViews. Both inflate overloads pass the root to bind. bind
 * resolves each child by id in declaration order and either builds the holder or throws, naming
 * the first id that is absent. The holder only keeps view references. Click handling and text
 * updates are left to whoever holds the binding.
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

public final class PopupviewPlayerBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to RelativeLayout, and a root of another
   * class throws a ClassCastException.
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

  private PopupviewPlayerBinding(@NonNull RelativeLayout rootView,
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
  public static PopupviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, if any, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.popupview_player, parent, false);
    if (attachToParent) {
      // Runs only when requested. A null parent with a true flag throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is btnCancelRecord, btnConfirmRecord, btnPlay, tvPlay, tvPlayTime. For example,
    // if btnPlay and tvPlayTime are both absent, the break happens at btnPlay and the message
    // names only that id.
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

      // Reached only when all five children were found, so each public field is non-null.
      return new PopupviewPlayerBinding((RelativeLayout) rootView, btnCancelRecord,
          btnConfirmRecord, btnPlay, tvPlay, tvPlayTime);
    }
    // Turns the id held at the break into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
