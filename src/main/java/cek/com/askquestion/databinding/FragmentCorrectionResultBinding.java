/*
 * Typed holder for the correction-result screen. inflate builds
 * R.layout.fragment_correction_result detached, optionally adds it to the parent, and calls bind,
 * which looks up five required views under the FrameLayout root. The imageDot entry is an included
 * layout, so it is exposed as its own LayoutViewPagerImageDotBinding instead of a plain view. A
 * missing view makes bind throw a NullPointerException naming it.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

import com.dravedex.lib.databinding.LayoutViewPagerImageDotBinding;

public final class FragmentCorrectionResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btContent;

  /**
   * Binding for the included layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutViewPagerImageDotBinding imageDot;

  @NonNull
  public final LinearLayout isGoodView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  private FragmentCorrectionResultBinding(@NonNull FrameLayout rootView, @NonNull Button btContent,
      @NonNull LayoutViewPagerImageDotBinding imageDot, @NonNull LinearLayout isGoodView,
      @NonNull TextView tvContent, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btContent = btContent;
    this.imageDot = imageDot;
    this.isGoodView = isGoodView;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_correction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btContent;
      Button btContent = ViewBindings.findChildViewById(rootView, id);
      if (btContent == null) {
        break missingId;
      }

      id = R.id.imageDot;
      // Fetched as a plain View because only its presence matters here; the typed wrapper comes
      // from the nested bind on the next line.
      View imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing, this nested binding is
      // created and then dropped when the exception is thrown.
      LayoutViewPagerImageDotBinding binding_imageDot = LayoutViewPagerImageDotBinding.bind(imageDot);

      id = R.id.isGoodView;
      LinearLayout isGoodView = ViewBindings.findChildViewById(rootView, id);
      if (isGoodView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so any other root type fails here with a
      // ClassCastException.
      return new FragmentCorrectionResultBinding((FrameLayout) rootView, btContent,
          binding_imageDot, isGoodView, tvContent, tvScore);
    }
    // id still holds the failed lookup's ID, so the message names the view that stopped the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
