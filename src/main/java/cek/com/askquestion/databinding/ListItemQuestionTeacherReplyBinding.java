/*
 * Inflates list_item_question_teacher_reply, or binds one that already exists, and exposes its
 * RelativeLayout root and eight child views as final fields. Both inflate overloads pass the new
 * root to bind. bind searches the root's descendants by id, one after another, and throws on the
 * first id that is absent, so no partially filled holder ever exists. The required set matches the
 * self-reply layout without tv_spend. It still includes llSatisfaction and t1, so the layout must
 * keep both.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class ListItemQuestionTeacherReplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to RelativeLayout, so a root of any
   * other class fails with a ClassCastException even when all eight children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final LinearLayout llSatisfaction;

  @NonNull
  public final RelativeLayout rlItemBottom;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  private ListItemQuestionTeacherReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2,
      @NonNull LinearLayout llSatisfaction, @NonNull RelativeLayout rlItemBottom,
      @NonNull TextView t1, @NonNull TextView tvCategory, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.llSatisfaction = llSatisfaction;
    this.rlItemBottom = rlItemBottom;
    this.t1 = t1;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionTeacherReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionTeacherReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only shapes the root's
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_question_teacher_reply, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionTeacherReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order below fixes which id the error names. For example, if both llSatisfaction and
    // tvCreateTime are absent, the search stops at llSatisfaction, which comes third, and reports
    // only that one.
    missingId: {
      id = R.id.iv_picture_1;
      ImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_picture_2;
      ImageView ivPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.llSatisfaction;
      LinearLayout llSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (llSatisfaction == null) {
        break missingId;
      }

      id = R.id.rlItemBottom;
      RelativeLayout rlItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBottom == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every public field is non-null.
      return new ListItemQuestionTeacherReplyBinding((RelativeLayout) rootView, ivPicture1,
          ivPicture2, llSatisfaction, rlItemBottom, t1, tvCategory, tvContent, tvCreateTime);
    }
    // Turns the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
