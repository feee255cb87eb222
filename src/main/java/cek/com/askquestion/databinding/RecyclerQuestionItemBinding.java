/*
 * Binds the views of the question list item layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates R.layout.recycler_question_item and hands the
 * root to bind. bind looks up all nineteen child views in a fixed order and passes them, with the
 * root, to the private constructor. An instance exists only when every lookup succeeded, so every
 * public field is non-null and lies in the tree under getRoot(). A missing view instead aborts
 * bind with a NullPointerException.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class RecyclerQuestionItemBinding implements ViewBinding {
  /**
   * Root of the inflated item; it is kept private and exposed through getRoot(), which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set only by the constructor that bind calls and is never
   * reassigned, so a caller can keep the binding and read the fields directly.
   */
  @NonNull
  public final RelativeLayout btSelect;

  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final ImageView ivBought;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout llPictures;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llSatisfaction;

  @NonNull
  public final LinearLayout llSelfQuestion;

  @NonNull
  public final TextView tvAnswerLabel;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNoRateStar;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReturnLabel;

  @NonNull
  public final TextView tvSpend;

  @NonNull
  public final TextView tvTestCategory;

  @NonNull
  public final TextView tvTextbook;

  /**
   * Private, so bind is the only path to an instance, and bind has already checked every argument
   * for null.
   */
  private RecyclerQuestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btSelect, @NonNull FrameLayout flQuestion,
      @NonNull ImageView ivBought, @NonNull ImageView ivEye, @NonNull ImageView ivReply,
      @NonNull LinearLayout llPictures, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llSatisfaction, @NonNull LinearLayout llSelfQuestion,
      @NonNull TextView tvAnswerLabel, @NonNull TextView tvCategory, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvNoRateStar, @NonNull TextView tvPoint,
      @NonNull TextView tvReturnLabel, @NonNull TextView tvSpend, @NonNull TextView tvTestCategory,
      @NonNull TextView tvTextbook) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.flQuestion = flQuestion;
    this.ivBought = ivBought;
    this.ivEye = ivEye;
    this.ivReply = ivReply;
    this.llPictures = llPictures;
    this.llPoint = llPoint;
    this.llSatisfaction = llSatisfaction;
    this.llSelfQuestion = llSelfQuestion;
    this.tvAnswerLabel = tvAnswerLabel;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvNoRateStar = tvNoRateStar;
    this.tvPoint = tvPoint;
    this.tvReturnLabel = tvReturnLabel;
    this.tvSpend = tvSpend;
    this.tvTestCategory = tvTestCategory;
    this.tvTextbook = tvTextbook;
  }

  /**
   * Returns the same FrameLayout that bind cast from its argument; every public field is a
   * descendant of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that depend on a parent's LayoutParams are not
   * resolved, so this suits callers that size or attach the view themselves.
   */
  @NonNull
  public static RecyclerQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams and the
    // addView call below does the attach; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.recycler_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btSelect;
      RelativeLayout btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.flQuestion;
      FrameLayout flQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flQuestion == null) {
        break missingId;
      }

      id = R.id.ivBought;
      ImageView ivBought = ViewBindings.findChildViewById(rootView, id);
      if (ivBought == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.llPictures;
      LinearLayout llPictures = ViewBindings.findChildViewById(rootView, id);
      if (llPictures == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.llSatisfaction;
      LinearLayout llSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (llSatisfaction == null) {
        break missingId;
      }

      id = R.id.llSelfQuestion;
      LinearLayout llSelfQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSelfQuestion == null) {
        break missingId;
      }

      id = R.id.tvAnswerLabel;
      TextView tvAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerLabel == null) {
        break missingId;
      }

      // The layout IDs mix snake_case and camelCase, for example R.id.tv_category feeds the field
      // tvCategory, so each lookup must use the exact R constant the layout declares.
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

      id = R.id.tvNoRateStar;
      TextView tvNoRateStar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRateStar == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvReturnLabel;
      TextView tvReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLabel == null) {
        break missingId;
      }

      id = R.id.tv_spend;
      TextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      id = R.id.tv_testCategory;
      TextView tvTestCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCategory == null) {
        break missingId;
      }

      id = R.id.tvTextbook;
      TextView tvTextbook = ViewBindings.findChildViewById(rootView, id);
      if (tvTextbook == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all nineteen lookups have passed.
      return new RecyclerQuestionItemBinding((FrameLayout) rootView, btSelect, flQuestion, ivBought,
          ivEye, ivReply, llPictures, llPoint, llSatisfaction, llSelfQuestion, tvAnswerLabel,
          tvCategory, tvContent, tvCreateTime, tvNoRateStar, tvPoint, tvReturnLabel, tvSpend,
          tvTestCategory, tvTextbook);
    }
    // getResourceName returns the package:type/entry form. For example, if btSelect is found but
    // flQuestion is absent, id is R.id.flQuestion and the message ends in :id/flQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
