/*
 * Holds typed references to the ask-question screen's views. inflate builds
 * R.layout.fragment_ask_question detached, adds it to the parent only on request, and hands the
 * root to bind. bind looks up ten required views in a fixed order and passes them with the root to
 * the private constructor. The first lookup that comes back null stops the chain, and bind throws
 * a NullPointerException naming that view's resource.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentAskQuestionBinding implements ViewBinding {
  /**
   * Outermost view of the layout, the one getRoot hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextbook;

  @NonNull
  public final EditText editTextbookTeacher;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llCategorySelect;

  @NonNull
  public final LinearLayout llPictures;

  @NonNull
  public final RelativeLayout rlAskBottom;

  @NonNull
  public final TextView tvFilterCategory;

  @NonNull
  public final TextView tvSpend;

  /**
   * Private, so every instance comes from bind with all ten views already found.
   */
  private FragmentAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextbook, @NonNull EditText editTextbookTeacher,
      @NonNull EditText etContent, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llCategorySelect,
      @NonNull LinearLayout llPictures, @NonNull RelativeLayout rlAskBottom,
      @NonNull TextView tvFilterCategory, @NonNull TextView tvSpend) {
    this.rootView = rootView;
    this.editTextbook = editTextbook;
    this.editTextbookTeacher = editTextbookTeacher;
    this.etContent = etContent;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCamera = ivCamera;
    this.llCategorySelect = llCategorySelect;
    this.llPictures = llPictures;
    this.rlAskBottom = rlAskBottom;
    this.tvFilterCategory = tvFilterCategory;
    this.tvSpend = tvSpend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the layout root when attaching; the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's ID,
    // so the code below can report it.
    missingId: {
      // id is set before each search, so at the moment of a break it names the view being looked
      // for.
      id = R.id.editTextbook;
      EditText editTextbook = ViewBindings.findChildViewById(rootView, id);
      if (editTextbook == null) {
        break missingId;
      }

      id = R.id.editTextbookTeacher;
      EditText editTextbookTeacher = ViewBindings.findChildViewById(rootView, id);
      if (editTextbookTeacher == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llCategorySelect;
      LinearLayout llCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (llCategorySelect == null) {
        break missingId;
      }

      id = R.id.llPictures;
      LinearLayout llPictures = ViewBindings.findChildViewById(rootView, id);
      if (llPictures == null) {
        break missingId;
      }

      id = R.id.rlAskBottom;
      RelativeLayout rlAskBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlAskBottom == null) {
        break missingId;
      }

      id = R.id.tvFilterCategory;
      TextView tvFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCategory == null) {
        break missingId;
      }

      id = R.id.tvSpend;
      TextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentAskQuestionBinding((RelativeLayout) rootView, editTextbook,
          editTextbookTeacher, etContent, horizontalScrollView, ivCamera, llCategorySelect,
          llPictures, rlAskBottom, tvFilterCategory, tvSpend);
    }
    // getResourceName gives the package:type/entry form, for example
    // cek.com.askquestion:id/tvSpend, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
