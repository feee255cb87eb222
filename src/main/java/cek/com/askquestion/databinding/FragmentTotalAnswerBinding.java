/*
 * Holds direct references to the views of the fragment_total_answer layout: a FrameLayout root,
 * three MyGridView grids and three TextViews. Both inflate overloads end in bind, which can also
 * take an existing view tree. bind looks up each child by id and builds the holder, or throws if
 * one is absent. The fields are final and point into the root's tree, so they stay valid exactly
 * as long as that tree is in use.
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
import cek.com.askquestion.widget.MyGridView;

public final class FragmentTotalAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyGridView gv1;

  @NonNull
  public final MyGridView gv2;

  @NonNull
  public final MyGridView gv3;

  @NonNull
  public final TextView tvGv1;

  @NonNull
  public final TextView tvGv2;

  @NonNull
  public final TextView tvGv3;

  private FragmentTotalAnswerBinding(@NonNull FrameLayout rootView, @NonNull MyGridView gv1,
      @NonNull MyGridView gv2, @NonNull MyGridView gv3, @NonNull TextView tvGv1,
      @NonNull TextView tvGv2, @NonNull TextView tvGv3) {
    this.rootView = rootView;
    this.gv1 = gv1;
    this.gv2 = gv2;
    this.gv3 = gv3;
    this.tvGv1 = tvGv1;
    this.tvGv2 = tvGv2;
    this.tvGv3 = tvGv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself and the
    // root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true makes inflate return the layout's own
    // root rather than the parent; the parent only supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_total_answer, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so attachToParent=true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.gv1;
      MyGridView gv1 = ViewBindings.findChildViewById(rootView, id);
      if (gv1 == null) {
        break missingId;
      }

      id = R.id.gv2;
      MyGridView gv2 = ViewBindings.findChildViewById(rootView, id);
      if (gv2 == null) {
        break missingId;
      }

      id = R.id.gv3;
      MyGridView gv3 = ViewBindings.findChildViewById(rootView, id);
      if (gv3 == null) {
        break missingId;
      }

      id = R.id.tvGv1;
      TextView tvGv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGv1 == null) {
        break missingId;
      }

      id = R.id.tvGv2;
      TextView tvGv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGv2 == null) {
        break missingId;
      }

      id = R.id.tvGv3;
      TextView tvGv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGv3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentTotalAnswerBinding((FrameLayout) rootView, gv1, gv2, gv3, tvGv1, tvGv2,
          tvGv3);
    }
    // Reached only through a break, so id still holds the last id tried; if both gv2 and tvGv3 are
    // absent, the message names gv2, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
