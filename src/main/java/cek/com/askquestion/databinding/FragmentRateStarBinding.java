/*
 * Binds the rate-star fragment layout, whose LinearLayout root holds five star images, a
 * satisfaction row and two buttons. Either inflate overload creates the tree from
 * fragment_rate_star and hands it to bind. bind looks up eight children in declaration order and
 * returns an instance only when each exists, or else throws naming the first missing ID. Callers
 * reach individual stars through separate numbered fields, since the binding offers no collection
 * of them.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentRateStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDislike;

  @NonNull
  public final Button btnSend;

  /**
   * Holds the first of five separate star image fields; code that treats the stars as a row must
   * reference ivStar1 to ivStar5 individually.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llSatisfaction;

  private FragmentRateStarBinding(@NonNull LinearLayout rootView, @NonNull Button btnDislike,
      @NonNull Button btnSend, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout llSatisfaction) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnSend = btnSend;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llSatisfaction = llSatisfaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateStarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only influences layout parameters.
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateStarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check break straight to the throw with its ID stored in
    // id. The method therefore never returns a partly populated binding.
    missingId: {
      Button btnDislike = ViewBindings.findChildViewById(rootView, R.id.btnDislike);
      if (btnDislike == null) {
        id = R.id.btnDislike;
        break missingId;
      }

      Button btnSend = ViewBindings.findChildViewById(rootView, R.id.btnSend);
      if (btnSend == null) {
        id = R.id.btnSend;
        break missingId;
      }

      // The stars are checked in order one to five. If ivStar3 and ivStar5 are both absent, the
      // message names only ivStar3.
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, R.id.ivStar1);
      if (ivStar1 == null) {
        id = R.id.ivStar1;
        break missingId;
      }

      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, R.id.ivStar2);
      if (ivStar2 == null) {
        id = R.id.ivStar2;
        break missingId;
      }

      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, R.id.ivStar3);
      if (ivStar3 == null) {
        id = R.id.ivStar3;
        break missingId;
      }

      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, R.id.ivStar4);
      if (ivStar4 == null) {
        id = R.id.ivStar4;
        break missingId;
      }

      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, R.id.ivStar5);
      if (ivStar5 == null) {
        id = R.id.ivStar5;
        break missingId;
      }

      LinearLayout llSatisfaction = ViewBindings.findChildViewById(rootView, R.id.llSatisfaction);
      if (llSatisfaction == null) {
        id = R.id.llSatisfaction;
        break missingId;
      }

      // All eight views were found; the root must be a LinearLayout for this cast to succeed.
      return new FragmentRateStarBinding((LinearLayout) rootView, btnDislike, btnSend, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, llSatisfaction);
    }
    // Converts the missing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
