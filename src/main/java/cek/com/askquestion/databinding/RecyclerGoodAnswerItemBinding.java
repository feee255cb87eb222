/*
 * Connects the recycler_good_answer_item layout to typed fields: a CardView root, a Button, two
 * TextViews and a nested LayoutViewPagerImageDotBinding for an included layout. inflate produces
 * the tree and delegates to bind, which walks the required ids in order, wraps the included
 * layout's view in its own binding and constructs this object only when every lookup succeeded.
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

import com.dravedex.lib.databinding.LayoutViewPagerImageDotBinding;

public final class RecyclerGoodAnswerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btWatch;

  @NonNull
  public final LayoutViewPagerImageDotBinding imageDot;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvScore;

  private RecyclerGoodAnswerItemBinding(@NonNull CardView rootView, @NonNull Button btWatch,
      @NonNull LayoutViewPagerImageDotBinding imageDot, @NonNull TextView tvCategory,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btWatch = btWatch;
    this.imageDot = imageDot;
    this.tvCategory = tvCategory;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGoodAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGoodAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it; with false, inflate
    // returns the root itself, which bind expects.
    View root = inflater.inflate(R.layout.recycler_good_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGoodAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btWatch;
      Button btWatch = ViewBindings.findChildViewById(rootView, id);
      if (btWatch == null) {
        break missingId;
      }

      id = R.id.imageDot;
      // Fetched as a View and turned into a nested binding at once; if tvCategory or tvScore is
      // then missing, that nested binding is left unreferenced when the exception is thrown.
      View imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }
      LayoutViewPagerImageDotBinding binding_imageDot = LayoutViewPagerImageDotBinding.bind(imageDot);

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new RecyclerGoodAnswerItemBinding((CardView) rootView, btWatch, binding_imageDot,
          tvCategory, tvScore);
    }
    // id holds whichever of btWatch, imageDot, tvCategory or tvScore was looked up last, which is
    // the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
