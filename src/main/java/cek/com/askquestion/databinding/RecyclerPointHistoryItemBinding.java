/*
 * Exposes the recycler_point_history_item layout as typed fields: a CardView root and ten
 * TextViews. inflate builds the tree and forwards its root to bind, which looks up all ten ids in
 * the same order as the fields and throws on the first one that is not found. Since every child is
 * a TextView, the order of constructor arguments is the only thing tying each field to its view.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class RecyclerPointHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAdminUser;

  @NonNull
  public final TextView tvCONFUSEDNM;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvNUMBER;

  @NonNull
  public final TextView tvORDERNO;

  @NonNull
  public final TextView tvORDERSTATUS;

  @NonNull
  public final TextView tvSEALNM;

  @NonNull
  public final TextView tvSN;

  /**
   * All ten parameters share the type TextView, so arguments passed in the wrong order would
   * compile and silently swap which view each field points to; the call in bind passes them in
   * declaration order.
   */
  private RecyclerPointHistoryItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvAdminUser, @NonNull TextView tvCONFUSEDNM, @NonNull TextView tvComment,
      @NonNull TextView tvCreateDate, @NonNull TextView tvID, @NonNull TextView tvNUMBER,
      @NonNull TextView tvORDERNO, @NonNull TextView tvORDERSTATUS, @NonNull TextView tvSEALNM,
      @NonNull TextView tvSN) {
    this.rootView = rootView;
    this.tvAdminUser = tvAdminUser;
    this.tvCONFUSEDNM = tvCONFUSEDNM;
    this.tvComment = tvComment;
    this.tvCreateDate = tvCreateDate;
    this.tvID = tvID;
    this.tvNUMBER = tvNUMBER;
    this.tvORDERNO = tvORDERNO;
    this.tvORDERSTATUS = tvORDERSTATUS;
    this.tvSEALNM = tvSEALNM;
    this.tvSN = tvSN;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the card root because attachToParent is false here; parent only shapes its
    // layout params, and the addView below runs only when the caller asked to attach.
    View root = inflater.inflate(R.layout.recycler_point_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPointHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order from tvAdminUser to tvSN; if several views are missing,
    // only the first in that order is reported.
    missingId: {
      id = R.id.tvAdminUser;
      TextView tvAdminUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminUser == null) {
        break missingId;
      }

      id = R.id.tvCONFUSEDNM;
      TextView tvCONFUSEDNM = ViewBindings.findChildViewById(rootView, id);
      if (tvCONFUSEDNM == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvNUMBER;
      TextView tvNUMBER = ViewBindings.findChildViewById(rootView, id);
      if (tvNUMBER == null) {
        break missingId;
      }

      id = R.id.tvORDERNO;
      TextView tvORDERNO = ViewBindings.findChildViewById(rootView, id);
      if (tvORDERNO == null) {
        break missingId;
      }

      id = R.id.tvORDERSTATUS;
      TextView tvORDERSTATUS = ViewBindings.findChildViewById(rootView, id);
      if (tvORDERSTATUS == null) {
        break missingId;
      }

      id = R.id.tvSEALNM;
      TextView tvSEALNM = ViewBindings.findChildViewById(rootView, id);
      if (tvSEALNM == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSN == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast then requires the layout's
      // top view to be a CardView.
      return new RecyclerPointHistoryItemBinding((CardView) rootView, tvAdminUser, tvCONFUSEDNM,
          tvComment, tvCreateDate, tvID, tvNUMBER, tvORDERNO, tvORDERSTATUS, tvSEALNM, tvSN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking both tvID and tvSN fails on tvID, checked fifth, and never
    // reaches tvSN, checked tenth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
