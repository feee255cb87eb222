/*
 * Typed holder for the essay-list screen. inflate builds R.layout.fragment_essay_list detached and
 * optionally adds it to the parent. bind then finds the category and date selector containers and
 * their two filter labels, and wraps them with the LinearLayout root. If any of the four is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentEssayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategorySelect;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final TextView tvFilterCategory;

  @NonNull
  public final TextView tvFilterTime;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private FragmentEssayListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategorySelect, @NonNull LinearLayout llDateSelect,
      @NonNull TextView tvFilterCategory, @NonNull TextView tvFilterTime) {
    this.rootView = rootView;
    this.llCategorySelect = llCategorySelect;
    this.llDateSelect = llDateSelect;
    this.tvFilterCategory = tvFilterCategory;
    this.tvFilterTime = tvFilterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_essay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id naming that view; lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.llCategorySelect;
      LinearLayout llCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (llCategorySelect == null) {
        break missingId;
      }

      id = R.id.llDateSelect;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.tvFilterCategory;
      TextView tvFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCategory == null) {
        break missingId;
      }

      id = R.id.tvFilterTime;
      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws a ClassCastException here.
      return new FragmentEssayListBinding((LinearLayout) rootView, llCategorySelect, llDateSelect,
          tvFilterCategory, tvFilterTime);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
