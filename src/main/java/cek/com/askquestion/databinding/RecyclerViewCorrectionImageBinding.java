/*
 * Binds the correction-image cell layout R.layout.recycler_view_correction_image to three typed
 * children under a FrameLayout root. Both inflate overloads end in bind, which resolves ivPicture,
 * tvCorrection and tvIndex in that order. It builds the binding only if all three exist; otherwise
 * it throws, naming the first absent ID.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

import com.dravedex.image.view.SquaredImageView;

public final class RecyclerViewCorrectionImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquaredImageView ivPicture;

  @NonNull
  public final TextView tvCorrection;

  @NonNull
  public final TextView tvIndex;

  private RecyclerViewCorrectionImageBinding(@NonNull FrameLayout rootView,
      @NonNull SquaredImageView ivPicture, @NonNull TextView tvCorrection,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvCorrection = tvCorrection;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewCorrectionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewCorrectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.recycler_view_correction_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewCorrectionImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // ivPicture and tvIndex share their IDs with the answer-image layout, but the search runs
      // under this rootView only, so the views found belong to this tree.
      id = R.id.ivPicture;
      SquaredImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCorrection;
      TextView tvCorrection = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrection == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a FrameLayout is reported with
      // ClassCastException only after every child was found.
      return new RecyclerViewCorrectionImageBinding((FrameLayout) rootView, ivPicture, tvCorrection,
          tvIndex);
    }
    // For example, a layout that lacks tvCorrection stops at that check, and the message names
    // that ID even if tvIndex is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
