/*
 * Binds the rate-score fragment layout: a FrameLayout root with a send button, a checkbox and two
 * text inputs. inflate builds the tree from fragment_rate_score and passes it to bind. bind looks
 * up the four children in order and returns an instance when all are present; otherwise it throws
 * with the first missing ID's resource name.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentRateScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final CheckBox checkBoxGood;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etScore;

  private FragmentRateScoreBinding(@NonNull FrameLayout rootView, @NonNull Button btSend,
      @NonNull CheckBox checkBoxGood, @NonNull EditText etComment, @NonNull EditText etScore) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.checkBoxGood = checkBoxGood;
    this.etComment = etComment;
    this.etScore = etScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_rate_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its ID and breaks past the return. Because checks run in order, a
    // layout missing both etComment and etScore reports only etComment.
    missingId: {
      Button btSend = ViewBindings.findChildViewById(rootView, R.id.btSend);
      if (btSend == null) {
        id = R.id.btSend;
        break missingId;
      }

      CheckBox checkBoxGood = ViewBindings.findChildViewById(rootView, R.id.checkBoxGood);
      if (checkBoxGood == null) {
        id = R.id.checkBoxGood;
        break missingId;
      }

      EditText etComment = ViewBindings.findChildViewById(rootView, R.id.etComment);
      if (etComment == null) {
        id = R.id.etComment;
        break missingId;
      }

      // The declared type must match the layout; a view under this ID that is not an EditText
      // fails with a ClassCastException instead.
      EditText etScore = ViewBindings.findChildViewById(rootView, R.id.etScore);
      if (etScore == null) {
        id = R.id.etScore;
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a FrameLayout for this cast.
      return new FragmentRateScoreBinding((FrameLayout) rootView, btSend, checkBoxGood, etComment,
          etScore);
    }
    // Resolves the numeric ID to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
