/*
 * Wraps the recycler_question_header layout, whose root LinearLayout is itself the view exposed as
 * llAsk. inflate builds the tree and calls bind, which checks for null and casts the root rather
 * than searching for any child.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cek.com.askquestion.R;

public final class RecyclerQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, so changes made through llAsk and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout llAsk;

  private RecyclerQuestionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAsk) {
    this.rootView = rootView;
    this.llAsk = llAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerQuestionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the root is cast, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llAsk = (LinearLayout) rootView;

    return new RecyclerQuestionHeaderBinding((LinearLayout) rootView, llAsk);
  }
}
