/*
 * Binds the search dialog layout R.layout.search_dialog_layout, a LinearLayout root holding a
 * close text view, a list, a search box and a title. Both inflate overloads end in bind, which
 * finds the four children in that order. It constructs the binding only if none is missing, and
 * otherwise throws a NullPointerException naming the first absent ID.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class SearchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final TextView spinerTitle;

  /**
   * Private, so only bind creates instances, and only after all four lookups have returned
   * non-null views.
   */
  private SearchDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ListView list, @NonNull EditText searchBox, @NonNull TextView spinerTitle) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.searchBox = searchBox;
    this.spinerTitle = spinerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only LayoutParams; the explicit addView needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each R.id constant here must match an ID declared in search_dialog_layout, or the lookup
      // returns null and bind throws.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.spinerTitle;
      TextView spinerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinerTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SearchDialogLayoutBinding((LinearLayout) rootView, close, list, searchBox,
          spinerTitle);
    }
    // For example, if searchBox is the first view not found, the message ends in :id/searchBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
