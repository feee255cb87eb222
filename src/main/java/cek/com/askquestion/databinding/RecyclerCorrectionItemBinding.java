/*
 * Gives typed access to the recycler_correction_item layout, whose root is a CardView holding four
 * Buttons and a TextView. inflate builds the tree and passes its root to bind; bind can also be
 * called on a tree that already exists, such as a recycled item view. bind resolves the children
 * by id one after another and constructs the object only when all five are present, so no public
 * field is null on a built instance.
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

public final class RecyclerCorrectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btCorrection;

  @NonNull
  public final Button btWatch;

  /**
   * Typed as Button despite its prefix, so the view with this id in the layout must be a Button or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final Button tvAvailableCreateDate;

  @NonNull
  public final Button tvPerson;

  @NonNull
  public final TextView tvTitle;

  private RecyclerCorrectionItemBinding(@NonNull CardView rootView, @NonNull Button btCorrection,
      @NonNull Button btWatch, @NonNull Button tvAvailableCreateDate, @NonNull Button tvPerson,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCorrection = btCorrection;
    this.btWatch = btWatch;
    this.tvAvailableCreateDate = tvAvailableCreateDate;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCorrectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the CardView root itself rather than parent, and parent only
    // contributes layout params; the attach, if asked for, happens just below, so bind still
    // receives the item root.
    View root = inflater.inflate(R.layout.recycler_correction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCorrectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btCorrection;
      Button btCorrection = ViewBindings.findChildViewById(rootView, id);
      if (btCorrection == null) {
        break missingId;
      }

      id = R.id.btWatch;
      Button btWatch = ViewBindings.findChildViewById(rootView, id);
      if (btWatch == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreateDate;
      Button tvAvailableCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreateDate == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      Button tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the layout's root is some other view
      // type.
      return new RecyclerCorrectionItemBinding((CardView) rootView, btCorrection, btWatch,
          tvAvailableCreateDate, tvPerson, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
