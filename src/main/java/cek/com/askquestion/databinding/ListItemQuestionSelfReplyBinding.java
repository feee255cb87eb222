/*
 * Inflates the list_item_question_self_reply layout, or wraps one that is already inflated, and
 * exposes its RelativeLayout root and nine child views as final fields. Both inflate overloads end
 * in bind. bind looks up each child by resource id in a fixed order. It then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. A
 * holder keeps only view references and caches nothing between calls, so each inflate makes a new
 * view tree and each bind makes a new holder.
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

public final class ListItemQuestionSelfReplyBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to RelativeLayout, so a layout whose
   * top element is another type fails there with a ClassCastException before any field is set.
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

  @NonNull
  public final TextView tvSpend;

  private ListItemQuestionSelfReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2,
      @NonNull LinearLayout llSatisfaction, @NonNull RelativeLayout rlItemBottom,
      @NonNull TextView t1, @NonNull TextView tvCategory, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvSpend) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.llSatisfaction = llSatisfaction;
    this.rlItemBottom = rlItemBottom;
    this.t1 = t1;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvSpend = tvSpend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionSelfReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionSelfReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. The parent is still used to
    // build the root's layout params, and attachment happens below only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.list_item_question_self_reply, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionSelfReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so after a break it still holds the view that was absent. For
    // example, if both pictures exist but llSatisfaction does not, the message names
    // llSatisfaction and the six later ids are never searched. The search covers the root's
    // descendants only.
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

      id = R.id.tv_spend;
      TextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null, which is what backs the NonNull
      // annotations on every public field.
      return new ListItemQuestionSelfReplyBinding((RelativeLayout) rootView, ivPicture1, ivPicture2,
          llSatisfaction, rlItemBottom, t1, tvCategory, tvContent, tvCreateTime, tvSpend);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
