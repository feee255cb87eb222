/*
 * Maps the recycler_good_item layout onto typed fields: a CardView root with two Buttons and three
 * TextViews. Instances come from inflate, which inflates the layout and hands the root to bind, or
 * from bind directly on an existing item view. bind checks the five ids in the order btGoodList,
 * btWatch, tvAnswerCount, tvDate, tvTitle and stops at the first that cannot be found.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class RecyclerGoodItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers get the card type without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btGoodList;

  @NonNull
  public final Button btWatch;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private RecyclerGoodItemBinding(@NonNull CardView rootView, @NonNull Button btGoodList,
      @NonNull Button btWatch, @NonNull TextView tvAnswerCount, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGoodList = btGoodList;
    this.btWatch = btWatch;
    this.tvAnswerCount = tvAnswerCount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate hands back the layout root instead of parent; parent may
    // be null in that case, as the one-argument inflate passes.
    View root = inflater.inflate(R.layout.recycler_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btGoodList;
      Button btGoodList = ViewBindings.findChildViewById(rootView, id);
      if (btGoodList == null) {
        break missingId;
      }

      id = R.id.btWatch;
      Button btWatch = ViewBindings.findChildViewById(rootView, id);
      if (btWatch == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to CardView throws ClassCastException if the layout's top view is of another
      // type.
      return new RecyclerGoodItemBinding((CardView) rootView, btGoodList, btWatch, tvAnswerCount,
          tvDate, tvTitle);
    }
    // For example, when only tvDate is absent, id equals R.id.tvDate here and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
