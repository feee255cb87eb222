/*
 * Gives typed access to the two TextViews of the fragment_wait_correction_list layout under its
 * LinearLayout root. Callers either inflate a fresh tree or wrap an existing one with bind; both
 * go through bind's id checks before any holder exists.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentWaitCorrectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPersonWaitCount;

  private FragmentWaitCorrectionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPersonCount, @NonNull TextView tvPersonWaitCount) {
    this.rootView = rootView;
    this.tvPersonCount = tvPersonCount;
    this.tvPersonWaitCount = tvPersonWaitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitCorrectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitCorrectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens after so the
    // returned root is this layout's own view.
    View root = inflater.inflate(R.layout.fragment_wait_correction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitCorrectionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.tvPersonCount;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvPersonWaitCount;
      TextView tvPersonWaitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonWaitCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentWaitCorrectionListBinding((LinearLayout) rootView, tvPersonCount,
          tvPersonWaitCount);
    }
    // id is the last one assigned before the break, so with tvPersonCount present and
    // tvPersonWaitCount missing the message names tvPersonWaitCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
