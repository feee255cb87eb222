/*
 * Binds the card layout R.layout.recycler_wain_correction_answer_item, which holds four buttons,
 * two frame containers and two text views under a CardView root. inflate inflates the layout and
 * passes its root to bind. bind resolves the eight children in declaration order and only then
 * calls the private constructor, so every public field is non-null. A missing child stops bind
 * with a NullPointerException naming the first absent ID, and a root that is not a CardView fails
 * the cast at the end.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class RecyclerWainCorrectionAnswerItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot(); all the buttons, frames and text views are found
   * beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btCorrection;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btReturn;

  @NonNull
  public final Button btView;

  @NonNull
  public final FrameLayout flIsCorrection;

  @NonNull
  public final FrameLayout flWaitCorrection;

  @NonNull
  public final TextView tvCorrectionDate;

  @NonNull
  public final TextView tvStudentId;

  /**
   * Reached only from bind after all eight lookups succeed, so the non-null annotations hold for
   * every argument.
   */
  private RecyclerWainCorrectionAnswerItemBinding(@NonNull CardView rootView,
      @NonNull Button btCorrection, @NonNull Button btEdit, @NonNull Button btReturn,
      @NonNull Button btView, @NonNull FrameLayout flIsCorrection,
      @NonNull FrameLayout flWaitCorrection, @NonNull TextView tvCorrectionDate,
      @NonNull TextView tvStudentId) {
    this.rootView = rootView;
    this.btCorrection = btCorrection;
    this.btEdit = btEdit;
    this.btReturn = btReturn;
    this.btView = btView;
    this.flIsCorrection = flIsCorrection;
    this.flWaitCorrection = flWaitCorrection;
    this.tvCorrectionDate = tvCorrectionDate;
    this.tvStudentId = tvStudentId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWainCorrectionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWainCorrectionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. When attachToParent is true, the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_wain_correction_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so if one fails the view stays inside parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static RecyclerWainCorrectionAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of checks matters only for error reporting: if both btEdit and tvStudentId are
      // absent, the message names btEdit because its check runs first.
      id = R.id.btCorrection;
      Button btCorrection = ViewBindings.findChildViewById(rootView, id);
      if (btCorrection == null) {
        break missingId;
      }

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btReturn;
      Button btReturn = ViewBindings.findChildViewById(rootView, id);
      if (btReturn == null) {
        break missingId;
      }

      id = R.id.btView;
      Button btView = ViewBindings.findChildViewById(rootView, id);
      if (btView == null) {
        break missingId;
      }

      id = R.id.flIsCorrection;
      FrameLayout flIsCorrection = ViewBindings.findChildViewById(rootView, id);
      if (flIsCorrection == null) {
        break missingId;
      }

      id = R.id.flWaitCorrection;
      FrameLayout flWaitCorrection = ViewBindings.findChildViewById(rootView, id);
      if (flWaitCorrection == null) {
        break missingId;
      }

      id = R.id.tvCorrectionDate;
      TextView tvCorrectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionDate == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException even though
      // all eight children were found.
      return new RecyclerWainCorrectionAnswerItemBinding((CardView) rootView, btCorrection, btEdit,
          btReturn, btView, flIsCorrection, flWaitCorrection, tvCorrectionDate, tvStudentId);
    }
    // Builds the message from the resource name of the first failed ID, for example ending in
    // :id/flWaitCorrection when that frame is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
