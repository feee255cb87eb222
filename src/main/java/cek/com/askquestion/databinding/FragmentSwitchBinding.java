/*
 * Binds the fragment_switch layout, a FrameLayout root with two FrameLayout children and a
 * TextView, to final fields. inflate creates the tree and passes the root to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first missing one, so an
 * instance exists only when all three views were found.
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

public final class FragmentSwitchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flEssay;

    @NonNull
    public final FrameLayout flQuestion;

    @NonNull
    public final TextView tvVersion;

    private FragmentSwitchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEssay,
            @NonNull FrameLayout flQuestion, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.flEssay = flEssay;
        this.flQuestion = flQuestion;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so bind always
        // gets the FrameLayout root.
        View root = inflater.inflate(R.layout.fragment_switch, parent, false);
        // When the flag is true, parent must be non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwitchBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // If flEssay is missing, id stays at R.id.flEssay and the remaining two lookups are
        // skipped.
        missingId: {
            id = R.id.flEssay;
            FrameLayout flEssay = ViewBindings.findChildViewById(rootView, id);
            if (flEssay == null) {
                break missingId;
            }

            id = R.id.flQuestion;
            FrameLayout flQuestion = ViewBindings.findChildViewById(rootView, id);
            if (flQuestion == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            return new FragmentSwitchBinding((FrameLayout) rootView, flEssay, flQuestion, tvVersion);
        }
        // The numeric id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
