/*
 * Binds the item_ask_question_image layout, whose root is a SquareFrameLayout from
 * com.dravedex.image.view, exposing a close button, a camera icon, a SquaredImageView picture, an
 * add row and an index label. Both inflate overloads feed the new tree to bind. bind checks the
 * five ids in turn and builds the holder only if all are found; otherwise it throws with the first
 * absent id.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

import com.dravedex.image.view.SquareFrameLayout;
import com.dravedex.image.view.SquaredImageView;

public final class ItemAskQuestionImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageButton ivBtClose;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final SquaredImageView ivPicture;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvIndex;

  private ItemAskQuestionImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageButton ivBtClose, @NonNull ImageView ivCamera,
      @NonNull SquaredImageView ivPicture, @NonNull LinearLayout llAdd, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivBtClose = ivBtClose;
    this.ivCamera = ivCamera;
    this.ivPicture = ivPicture;
    this.llAdd = llAdd;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; with no parent the root receives default layout parameters
    // rather than ones from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the SquareFrameLayout itself;
    // attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.item_ask_question_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskQuestionImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.ivBtClose;
      ImageButton ivBtClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtClose == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // The picture field is typed as SquaredImageView, so a view with this id of another type
      // would fail when assigned to this variable.
      id = R.id.ivPicture;
      SquaredImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Requires the layout's root to be a SquareFrameLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemAskQuestionImageBinding((SquareFrameLayout) rootView, ivBtClose, ivCamera,
          ivPicture, llAdd, tvIndex);
    }
    // The reported name comes from the id left by the failed step, for example ivCamera's resource
    // name if ivBtClose was found but ivCamera was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
