/*
 * Holds direct references to the views of the news-detail fragment layout so callers skip repeated
 * ID lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child and wraps the included dot-indicator view in its own binding type. It then
 * returns a fully populated instance or throws an exception naming the first ID it could not find.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

import com.dravedex.lib.databinding.LayoutViewPagerImageDotBinding;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for an included layout, built from the child view with this ID rather than
   * from a plain widget.
   */
  @NonNull
  public final LayoutViewPagerImageDotBinding imageDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private FragmentNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutViewPagerImageDotBinding imageDot, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageDot = imageDot;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent here only shapes layout
    // parameters and may be null. When attachToParent is true, a non-null parent is required
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block, which skips the
    // return. Lookups run in field order, so if tvContent and tvDate are both absent, only
    // tvContent is reported.
    missingId: {
      View imageDot = ViewBindings.findChildViewById(rootView, R.id.imageDot);
      if (imageDot == null) {
        id = R.id.imageDot;
        break missingId;
      }
      LayoutViewPagerImageDotBinding binding_imageDot = LayoutViewPagerImageDotBinding.bind(imageDot);

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentNewsDetailBinding((FrameLayout) rootView, binding_imageDot, tvContent,
          tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
