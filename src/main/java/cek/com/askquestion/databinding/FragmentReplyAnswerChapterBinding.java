/*
 * Binds the five children of the fragment_reply_answer_chapter layout to final fields under a
 * FrameLayout root: two AppCompat check boxes, two containers and an AppCompat SearchView. inflate
 * builds the tree and passes its root to bind. bind checks each id in order and throws before
 * construction if any is missing, so every field of an instance is non-null.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentReplyAnswerChapterBinding implements ViewBinding {
    /**
     * Exposed only through getRoot as a FrameLayout; bind casts the incoming view to that type, so
     * a root of another type fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkbox1;

    @NonNull
    public final AppCompatCheckBox checkbox2;

    @NonNull
    public final FrameLayout flSearchBg;

    @NonNull
    public final LinearLayout llChapter;

    @NonNull
    public final SearchView searchView;

    private FragmentReplyAnswerChapterBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatCheckBox checkbox1, @NonNull AppCompatCheckBox checkbox2,
            @NonNull FrameLayout flSearchBg, @NonNull LinearLayout llChapter,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.flSearchBg = flSearchBg;
        this.llChapter = llChapter;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReplyAnswerChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplyAnswerChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind receives the layout root. If attachToParent is true,
        // parent must be non-null, because addView is then called on it directly.
        View root = inflater.inflate(R.layout.fragment_reply_answer_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReplyAnswerChapterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // With checkbox1 and searchView both absent, id still holds R.id.checkbox1 when the block
        // is left, because the lookups stop at the first null.
        missingId: {
            id = R.id.checkbox1;
            AppCompatCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox1 == null) {
                break missingId;
            }

            id = R.id.checkbox2;
            AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox2 == null) {
                break missingId;
            }

            id = R.id.flSearchBg;
            FrameLayout flSearchBg = ViewBindings.findChildViewById(rootView, id);
            if (flSearchBg == null) {
                break missingId;
            }

            id = R.id.llChapter;
            LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
            if (llChapter == null) {
                break missingId;
            }

            id = R.id.searchView;
            // The view at this id has to be an androidx.appcompat SearchView, since the lookup
            // result is assigned to that type.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            return new FragmentReplyAnswerChapterBinding((FrameLayout) rootView, checkbox1,
                    checkbox2, flSearchBg, llChapter, searchView);
        }
        // Converts the failing id to its full resource name for the message, so the exception
        // shows which view is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
