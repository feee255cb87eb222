/*
 * Caches direct references to the views of the paint fragment layout, including a separate paint
 * container and a controller row of icon and text controls. inflate creates the tree from
 * fragment_paint and delegates to bind. bind resolves eight children by ID in declaration order
 * and returns an instance only when every one is present; otherwise it throws with the resource
 * name of the first ID it could not find. getRoot exposes the FrameLayout root for the hosting
 * fragment.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentPaintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBluePaint;

  @NonNull
  public final ImageView ivRecordVideo;

  @NonNull
  public final ImageView ivRedPaint;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llController;

  /**
   * Holds a FrameLayout child that is distinct from the root and is found by the paint ID.
   */
  @NonNull
  public final FrameLayout paint;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelectVideo;

  private FragmentPaintBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBluePaint,
      @NonNull ImageView ivRecordVideo, @NonNull ImageView ivRedPaint, @NonNull ImageView ivUndo,
      @NonNull LinearLayout llController, @NonNull FrameLayout paint, @NonNull TextView tvClear,
      @NonNull TextView tvSelectVideo) {
    this.rootView = rootView;
    this.ivBluePaint = ivBluePaint;
    this.ivRecordVideo = ivRecordVideo;
    this.ivRedPaint = ivRedPaint;
    this.ivUndo = ivUndo;
    this.llController = llController;
    this.paint = paint;
    this.tvClear = tvClear;
    this.tvSelectVideo = tvSelectVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand afterwards, so the
    // caller must supply a parent whenever that flag is true.
    View root = inflater.inflate(R.layout.fragment_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintBinding bind(@NonNull View rootView) {
    // Receives the ID of whichever lookup failed; it is read only after a break out of the block
    // below, so it is always assigned when used.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null when nothing matches. Each null check turns that into a break.
      ImageView ivBluePaint = ViewBindings.findChildViewById(rootView, R.id.ivBluePaint);
      if (ivBluePaint == null) {
        id = R.id.ivBluePaint;
        break missingId;
      }

      ImageView ivRecordVideo = ViewBindings.findChildViewById(rootView, R.id.ivRecordVideo);
      if (ivRecordVideo == null) {
        id = R.id.ivRecordVideo;
        break missingId;
      }

      ImageView ivRedPaint = ViewBindings.findChildViewById(rootView, R.id.ivRedPaint);
      if (ivRedPaint == null) {
        id = R.id.ivRedPaint;
        break missingId;
      }

      ImageView ivUndo = ViewBindings.findChildViewById(rootView, R.id.ivUndo);
      if (ivUndo == null) {
        id = R.id.ivUndo;
        break missingId;
      }

      LinearLayout llController = ViewBindings.findChildViewById(rootView, R.id.llController);
      if (llController == null) {
        id = R.id.llController;
        break missingId;
      }

      // The declared type must match the layout. If the paint ID names a view that is not a
      // FrameLayout, the assignment fails with a ClassCastException rather than the missing-view
      // exception.
      FrameLayout paint = ViewBindings.findChildViewById(rootView, R.id.paint);
      if (paint == null) {
        id = R.id.paint;
        break missingId;
      }

      TextView tvClear = ViewBindings.findChildViewById(rootView, R.id.tvClear);
      if (tvClear == null) {
        id = R.id.tvClear;
        break missingId;
      }

      TextView tvSelectVideo = ViewBindings.findChildViewById(rootView, R.id.tvSelectVideo);
      if (tvSelectVideo == null) {
        id = R.id.tvSelectVideo;
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root itself must be a FrameLayout for
      // this cast to pass.
      return new FragmentPaintBinding((FrameLayout) rootView, ivBluePaint, ivRecordVideo,
          ivRedPaint, ivUndo, llController, paint, tvClear, tvSelectVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
