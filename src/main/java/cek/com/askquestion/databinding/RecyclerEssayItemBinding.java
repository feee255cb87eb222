/*
 * Wraps the recycler_essay_item layout: a CardView root with two Buttons, three TextViews and an
 * included layout reached through its own LayoutViewPagerImageDotBinding. inflate creates the
 * views and then calls bind, which finds each child by id in declaration order and throws on the
 * first one absent. The included layout is bound as soon as its container view is found, and the
 * resulting nested binding is stored in imageDot rather than the raw View.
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

public final class RecyclerEssayItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btUpload;

  @NonNull
  public final Button btWatch;

  /**
   * Holds the binding made from the view with id imageDot, not that view itself.
   */
  @NonNull
  public final LayoutViewPagerImageDotBinding imageDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadDate;

  private RecyclerEssayItemBinding(@NonNull CardView rootView, @NonNull Button btUpload,
      @NonNull Button btWatch, @NonNull LayoutViewPagerImageDotBinding imageDot,
      @NonNull TextView tvContent, @NonNull TextView tvStatus, @NonNull TextView tvUploadDate) {
    this.rootView = rootView;
    this.btUpload = btUpload;
    this.btWatch = btWatch;
    this.imageDot = imageDot;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvUploadDate = tvUploadDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEssayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEssayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive matching layout params while attaching is left to
    // the explicit addView below, so the value handed to bind is the item's own root.
    View root = inflater.inflate(R.layout.recycler_essay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEssayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btUpload;
      Button btUpload = ViewBindings.findChildViewById(rootView, id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.btWatch;
      Button btWatch = ViewBindings.findChildViewById(rootView, id);
      if (btWatch == null) {
        break missingId;
      }

      id = R.id.imageDot;
      // Looked up as a plain View because only the nested binding needs its concrete type; that
      // binding is built right away, before the three TextView lookups, so a later missing id
      // still throws after it was made.
      View imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }
      LayoutViewPagerImageDotBinding binding_imageDot = LayoutViewPagerImageDotBinding.bind(imageDot);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUploadDate;
      TextView tvUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new RecyclerEssayItemBinding((CardView) rootView, btUpload, btWatch, binding_imageDot,
          tvContent, tvStatus, tvUploadDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
