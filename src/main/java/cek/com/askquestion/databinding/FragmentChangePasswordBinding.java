/*
 * Typed holder for the change-password screen. inflate builds R.layout.fragment_change_password
 * detached and optionally adds it to the parent. bind then finds the send button and both password
 * fields and wraps them with the root LinearLayout. If any of the three is absent, bind throws a
 * NullPointerException naming it.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordCheck;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSend,
      @NonNull EditText etPassword, @NonNull EditText etPasswordCheck) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etPassword = etPassword;
    this.etPasswordCheck = etPasswordCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btSend, then etPassword, then etPasswordCheck; only the first missing view is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.btSend;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordCheck;
      EditText etPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCheck == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException on this
      // cast.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btSend, etPassword,
          etPasswordCheck);
    }
    // id still holds the failed lookup's ID, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
