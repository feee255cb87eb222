/*
 * Binds the question-list fragment layout: a LinearLayout root holding filter rows, an included
 * header, a swipe-to-refresh container and a grid recycler view. Either inflate overload builds
 * the tree from fragment_question_list and hands it to bind. bind resolves nine children by ID,
 * building a nested header binding from the included view along the way. It returns the instance
 * only if every lookup succeeds and otherwise throws with the resource name of the first missing
 * ID.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

import com.dravedex.lib.recyclerView.GridRecyclerView;

public final class FragmentQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDateSelect;

  /**
   * Holds a binding for the included header layout, built from the child view found under the
   * llHead ID rather than that raw view.
   */
  @NonNull
  public final RecyclerQuestionHeaderBinding llHead;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final LinearLayout llStatusSelect;

  /**
   * Typed as the library's GridRecyclerView, so the view under this ID must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final GridRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFilterCategory;

  @NonNull
  public final TextView tvFilterStatus;

  @NonNull
  public final TextView tvFilterTime;

  private FragmentQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDateSelect, @NonNull RecyclerQuestionHeaderBinding llHead,
      @NonNull LinearLayout llSelectCategory, @NonNull LinearLayout llStatusSelect,
      @NonNull GridRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFilterCategory, @NonNull TextView tvFilterStatus,
      @NonNull TextView tvFilterTime) {
    this.rootView = rootView;
    this.llDateSelect = llDateSelect;
    this.llHead = llHead;
    this.llSelectCategory = llSelectCategory;
    this.llStatusSelect = llStatusSelect;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilterCategory = tvFilterCategory;
    this.tvFilterStatus = tvFilterStatus;
    this.tvFilterTime = tvFilterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a null parent is only
    // acceptable when that flag is false.
    View root = inflater.inflate(R.layout.fragment_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionListBinding bind(@NonNull View rootView) {
    // Holds the first ID whose lookup returned null; only the code after the labeled block reads
    // it.
    int id;
    missingId: {
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, R.id.llDateSelect);
      if (llDateSelect == null) {
        id = R.id.llDateSelect;
        break missingId;
      }

      // This lookup is kept as a plain View because it is converted into its own binding type on
      // the next step.
      View llHead = ViewBindings.findChildViewById(rootView, R.id.llHead);
      if (llHead == null) {
        id = R.id.llHead;
        break missingId;
      }
      // The header binding is built before the remaining lookups. For example, if llSelectCategory
      // is then missing, this header binding is discarded when the exception is thrown.
      RecyclerQuestionHeaderBinding binding_llHead = RecyclerQuestionHeaderBinding.bind(llHead);

      LinearLayout llSelectCategory = ViewBindings.findChildViewById(rootView, R.id.llSelectCategory);
      if (llSelectCategory == null) {
        id = R.id.llSelectCategory;
        break missingId;
      }

      LinearLayout llStatusSelect = ViewBindings.findChildViewById(rootView, R.id.llStatusSelect);
      if (llStatusSelect == null) {
        id = R.id.llStatusSelect;
        break missingId;
      }

      GridRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // findChildViewById searches descendants at any depth, so views nested inside the refresh
      // container are still found from the root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeRefreshLayout;
        break missingId;
      }

      TextView tvFilterCategory = ViewBindings.findChildViewById(rootView, R.id.tvFilterCategory);
      if (tvFilterCategory == null) {
        id = R.id.tvFilterCategory;
        break missingId;
      }

      TextView tvFilterStatus = ViewBindings.findChildViewById(rootView, R.id.tvFilterStatus);
      if (tvFilterStatus == null) {
        id = R.id.tvFilterStatus;
        break missingId;
      }

      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, R.id.tvFilterTime);
      if (tvFilterTime == null) {
        id = R.id.tvFilterTime;
        break missingId;
      }

      // The root must be a LinearLayout for this cast; with all nine children found, the fields
      // are assigned in the constructor's parameter order.
      return new FragmentQuestionListBinding((LinearLayout) rootView, llDateSelect, binding_llHead,
          llSelectCategory, llStatusSelect, recyclerView, swipeRefreshLayout, tvFilterCategory,
          tvFilterStatus, tvFilterTime);
    }
    // Turns the numeric ID into a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
