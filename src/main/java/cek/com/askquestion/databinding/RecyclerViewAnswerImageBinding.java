/*
 * Binds the square answer-image cell layout. inflate inflates R.layout.recycler_view_answer_image,
 * and bind casts the root and finds the picture and index views beneath it. The root doubles as
 * the field fl, so fl and getRoot() return the same object, and the constructor runs only when
 * both child lookups succeed.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

import com.dravedex.image.view.SquareFrameLayout;
import com.dravedex.image.view.SquaredImageView;

public final class RecyclerViewAnswerImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout fl;

  @NonNull
  public final SquaredImageView ivPicture;

  @NonNull
  public final TextView tvIndex;

  private RecyclerViewAnswerImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout fl, @NonNull SquaredImageView ivPicture,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivPicture = ivPicture;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides LayoutParams; the attach happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_answer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewAnswerImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // fl is the root itself, not a child lookup, so this cast comes first. A root that is not a
      // SquareFrameLayout throws ClassCastException before any ID is checked.
      SquareFrameLayout fl = (SquareFrameLayout) rootView;

      id = R.id.ivPicture;
      SquaredImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new RecyclerViewAnswerImageBinding((SquareFrameLayout) rootView, fl, ivPicture,
          tvIndex);
    }
    // Turns the failing id into its resource name. For example, when only the index view is
    // absent, the message ends in :id/tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
