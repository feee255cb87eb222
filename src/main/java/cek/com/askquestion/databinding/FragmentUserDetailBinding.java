/*
 * Binds the fragment_user_detail layout, whose LinearLayout root holds a point row, four
 * RelativeLayout rows and four TextViews, into one object with a final field per view. Inflation
 * and binding share one path: each inflate call builds the tree and hands its root to bind. bind
 * looks every id up under that root in the order the fields are declared. It either returns a
 * complete holder or throws naming the first id it could not find, so a caller never sees a partly
 * filled binding.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RelativeLayout rlAccountStatus;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlEssayDescription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  private FragmentUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPoint, @NonNull RelativeLayout rlAccountStatus,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlEssayDescription, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.rlAccountStatus = rlAccountStatus;
    this.rlChangePassword = rlChangePassword;
    this.rlDescription = rlDescription;
    this.rlEssayDescription = rlEssayDescription;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated tree unattached; the caller places getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the returned view is the inflated
    // LinearLayout and not the parent that would be returned if inflate attached it.
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      // With a null parent this throws a NullPointerException, so attaching needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in field order; changing the order changes which id the error reports when
      // several views are missing, but not whether binding succeeds.
      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under rootView, so a view may sit inside
      // nested layouts and still be found, as long as its id matches.
      id = R.id.rlAccountStatus;
      RelativeLayout rlAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountStatus == null) {
        break missingId;
      }

      id = R.id.rlChangePassword;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rlEssayDescription;
      RelativeLayout rlEssayDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlEssayDescription == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this class to the layout's current root type; changing the
      // root element in the layout file makes this throw ClassCastException.
      return new FragmentUserDetailBinding((LinearLayout) rootView, llPoint, rlAccountStatus,
          rlChangePassword, rlDescription, rlEssayDescription, tvId, tvName, tvPoint, tvStatus);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable; the exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
