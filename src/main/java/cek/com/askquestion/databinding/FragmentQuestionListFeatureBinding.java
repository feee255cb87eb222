/*
 * Binds the feature question-list layout, whose LinearLayout root contains a category row and a
 * chapter row, each with a filter label. inflate creates the tree from
 * fragment_question_list_feature and delegates to bind. bind looks up four children in order and
 * returns an instance only when every one exists. Otherwise it throws with the name of the first
 * missing ID.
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

public final class FragmentQuestionListFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryChapter;

  @NonNull
  public final LinearLayout llCategorySelect;

  @NonNull
  public final TextView tvFilterCategory;

  @NonNull
  public final TextView tvFilterChapter;

  private FragmentQuestionListFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryChapter, @NonNull LinearLayout llCategorySelect,
      @NonNull TextView tvFilterCategory, @NonNull TextView tvFilterChapter) {
    this.rootView = rootView;
    this.llCategoryChapter = llCategoryChapter;
    this.llCategorySelect = llCategorySelect;
    this.tvFilterCategory = tvFilterCategory;
    this.tvFilterChapter = tvFilterChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionListFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionListFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here. The manual addView that follows
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_list_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionListFeatureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and breaks to the throw below, so later lookups are skipped.
    // If both chapter views are missing, only llCategoryChapter is named.
    missingId: {
      LinearLayout llCategoryChapter = ViewBindings.findChildViewById(rootView, R.id.llCategoryChapter);
      if (llCategoryChapter == null) {
        id = R.id.llCategoryChapter;
        break missingId;
      }

      LinearLayout llCategorySelect = ViewBindings.findChildViewById(rootView, R.id.llCategorySelect);
      if (llCategorySelect == null) {
        id = R.id.llCategorySelect;
        break missingId;
      }

      // This ID name also appears in the question-list binding. Lookups are scoped to this
      // rootView, so a match elsewhere in the window is never picked up.
      TextView tvFilterCategory = ViewBindings.findChildViewById(rootView, R.id.tvFilterCategory);
      if (tvFilterCategory == null) {
        id = R.id.tvFilterCategory;
        break missingId;
      }

      TextView tvFilterChapter = ViewBindings.findChildViewById(rootView, R.id.tvFilterChapter);
      if (tvFilterChapter == null) {
        id = R.id.tvFilterChapter;
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentQuestionListFeatureBinding((LinearLayout) rootView, llCategoryChapter,
          llCategorySelect, tvFilterCategory, tvFilterChapter);
    }
    // getResourceName converts the stored numeric ID into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
