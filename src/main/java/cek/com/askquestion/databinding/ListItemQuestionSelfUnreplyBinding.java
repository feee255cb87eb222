/*
 * Inflates list_item_question_self_unreply, or binds an existing instance of it, and exposes a
 * RelativeLayout root and seven children as final fields. Both inflate overloads delegate to bind.
 * bind finds the children by id in declaration order and throws on the first one that is absent,
 * so a holder is built only when all seven views are present. The required ids match the
 * self-reply layout minus llSatisfaction and t1, so this layout does not need to contain those
 * two.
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

public final class ListItemQuestionSelfUnreplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the passed root to that
   * class, and any other root type throws a ClassCastException.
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
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSpend;

  private ListItemQuestionSelfUnreplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2,
      @NonNull RelativeLayout rlItemBottom, @NonNull TextView tvCategory,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvSpend) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.rlItemBottom = rlItemBottom;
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
  public static ListItemQuestionSelfUnreplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionSelfUnreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The parent only supplies layout
    // params here, and the view is added to it below when requested.
    View root = inflater.inflate(R.layout.list_item_question_self_unreply, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, and no binding is
      // returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionSelfUnreplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if tv_content is absent, id still holds R.id.tv_content when the break leaves
    // the block, and tvCreateTime and tv_spend are never searched. Reordering the lookups changes
    // which id the error reports when several are absent.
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

      // The only exit that returns a binding, reached when every lookup succeeded.
      return new ListItemQuestionSelfUnreplyBinding((RelativeLayout) rootView, ivPicture1,
          ivPicture2, rlItemBottom, tvCategory, tvContent, tvCreateTime, tvSpend);
    }
    // Converts the int id into a readable resource name, so the exception shows the layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
