/*
 * Collects the fifteen views of the fragment_watch layout, a RelativeLayout root, into final
 * fields. The fields cover a play button and its container, a horizontal scroller with two picture
 * rows, two satisfaction rows, a bottom row and several text fields. Inflation and direct binding
 * converge on bind, which resolves each id under the root in field order. bind returns a fully
 * filled holder only when all fifteen lookups succeed; the first failure stops the search and
 * becomes the exception message. The references live as long as the root tree they came from, and
 * nothing in the holder changes after construction.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

/**
 * Each public field is non-null once constructed, because bind refuses to build an instance while
 * any lookup has returned null.
 */
public final class FragmentWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llPictures;

  @NonNull
  public final LinearLayout llPicturesStudent;

  @NonNull
  public final LinearLayout llSatisfaction1;

  @NonNull
  public final LinearLayout llSatisfaction2;

  @NonNull
  public final RelativeLayout rlItemBottom;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerCreateTime;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvTeacherId;

  private FragmentWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llPictures,
      @NonNull LinearLayout llPicturesStudent, @NonNull LinearLayout llSatisfaction1,
      @NonNull LinearLayout llSatisfaction2, @NonNull RelativeLayout rlItemBottom,
      @NonNull RelativeLayout rlPlay, @NonNull TextView t1, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvAnswerCreateTime, @NonNull TextView tvCategory,
      @NonNull TextView tvDurationTime, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvTeacherId) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.horizontalScrollView = horizontalScrollView;
    this.llPictures = llPictures;
    this.llPicturesStudent = llPicturesStudent;
    this.llSatisfaction1 = llSatisfaction1;
    this.llSatisfaction2 = llSatisfaction2;
    this.rlItemBottom = rlItemBottom;
    this.rlPlay = rlPlay;
    this.t1 = t1;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerCreateTime = tvAnswerCreateTime;
    this.tvCategory = tvCategory;
    this.tvDurationTime = tvDurationTime;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTeacherId = tvTeacherId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot() before the views show on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's RelativeLayout; the
    // optional parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_watch, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when the break jumps out, id tells which
      // view was absent.
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The HorizontalScrollView is located by id like the rest; findChildViewById searches the
      // whole subtree, not just direct children.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // llPictures and llPicturesStudent are looked up independently; either one missing stops the
      // search even if the other is present.
      id = R.id.llPictures;
      LinearLayout llPictures = ViewBindings.findChildViewById(rootView, id);
      if (llPictures == null) {
        break missingId;
      }

      id = R.id.llPicturesStudent;
      LinearLayout llPicturesStudent = ViewBindings.findChildViewById(rootView, id);
      if (llPicturesStudent == null) {
        break missingId;
      }

      id = R.id.llSatisfaction1;
      LinearLayout llSatisfaction1 = ViewBindings.findChildViewById(rootView, id);
      if (llSatisfaction1 == null) {
        break missingId;
      }

      id = R.id.llSatisfaction2;
      LinearLayout llSatisfaction2 = ViewBindings.findChildViewById(rootView, id);
      if (llSatisfaction2 == null) {
        break missingId;
      }

      id = R.id.rlItemBottom;
      RelativeLayout rlItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBottom == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tvAnswerContent;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvAnswerCreateTime;
      TextView tvAnswerCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDurationTime;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvTeacherId;
      TextView tvTeacherId = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; if it is not, this throws
      // ClassCastException instead of the missing-view error below.
      return new FragmentWatchBinding((RelativeLayout) rootView, btnPlay, horizontalScrollView,
          llPictures, llPicturesStudent, llSatisfaction1, llSatisfaction2, rlItemBottom, rlPlay, t1,
          tvAnswerContent, tvAnswerCreateTime, tvCategory, tvDurationTime, tvQuestionContent,
          tvTeacherId);
    }
    // Only the first missing id is reported; if btnPlay and tvTeacherId are both absent, the
    // message names btnPlay because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
