/*
 * Inflates list_item_question_teacher_unreply, or binds an existing instance of it, and exposes a
 * RelativeLayout root and seven children as final fields. Both inflate overloads hand the root to
 * bind. bind resolves each child by id in a fixed order and throws at the first id it cannot find,
 * so callers get either a complete holder or an exception. Compared with the teacher-reply layout,
 * it does not require llSatisfaction. Compared with the self-reply layout, it also drops tv_spend
 * but keeps t1.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class ListItemQuestionTeacherUnreplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to RelativeLayout, so a different root class
   * throws a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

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

  private ListItemQuestionTeacherUnreplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2,
      @NonNull RelativeLayout rlItemBottom, @NonNull TextView t1, @NonNull TextView tvCategory,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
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
  public static ListItemQuestionTeacherUnreplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionTeacherUnreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies layout params, and
    // the root is added below when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_question_teacher_unreply, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionTeacherUnreplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if t1 and tv_content are both absent, id holds R.id.t1 at the break because t1
    // is searched fourth. tv_content is never reached, so only t1 appears in the message.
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

      // Only reached once all seven lookups have returned views.
      return new ListItemQuestionTeacherUnreplyBinding((RelativeLayout) rootView, ivPicture1,
          ivPicture2, rlItemBottom, t1, tvCategory, tvContent, tvCreateTime);
    }
    // Builds the readable resource name of the id that was not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
