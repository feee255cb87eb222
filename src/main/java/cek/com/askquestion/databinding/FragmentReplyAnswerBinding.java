/*
 * Wraps the views of the fragment_reply_answer layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Both inflate overloads create the
 * view tree, optionally attach it to a parent, and then hand the root to bind. bind looks up all
 * eighteen children under that root and calls the private constructor only after every lookup
 * succeeds. Because bind throws as soon as one required id is absent, any instance that exists has
 * every field filled, and getRoot returns the same LinearLayout that bind received.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentReplyAnswerBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot. Its LinearLayout type comes from the
     * cast in bind, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCategory;

    @NonNull
    public final Button btShowEditContent;

    @NonNull
    public final EditText etAnswerContent;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView ivMacroPhone;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llPictures;

    @NonNull
    public final LinearLayout llPicturesStudent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPlayDurationTime;

    @NonNull
    public final TextView tvQuestionContent;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTestCategory;

    @NonNull
    public final TextView tvTextbook;

    @NonNull
    public final TextView tvTimer;

    /**
     * Private, so bind is the only way to build an instance; it receives views already checked for
     * null and stores each in the field of the same name.
     */
    private FragmentReplyAnswerBinding(@NonNull LinearLayout rootView, @NonNull Button btCategory,
            @NonNull Button btShowEditContent, @NonNull EditText etAnswerContent,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivMacroPhone,
            @NonNull ImageView ivPicture, @NonNull ImageView ivPlay, @NonNull LinearLayout llPictures,
            @NonNull LinearLayout llPicturesStudent, @NonNull TextView tvCancel, @NonNull TextView tvCategory,
            @NonNull TextView tvCreateTime, @NonNull TextView tvPlayDurationTime,
            @NonNull TextView tvQuestionContent, @NonNull TextView tvSend, @NonNull TextView tvTestCategory,
            @NonNull TextView tvTextbook, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.btCategory = btCategory;
        this.btShowEditContent = btShowEditContent;
        this.etAnswerContent = etAnswerContent;
        this.horizontalScrollView = horizontalScrollView;
        this.ivMacroPhone = ivMacroPhone;
        this.ivPicture = ivPicture;
        this.ivPlay = ivPlay;
        this.llPictures = llPictures;
        this.llPicturesStudent = llPicturesStudent;
        this.tvCancel = tvCancel;
        this.tvCategory = tvCategory;
        this.tvCreateTime = tvCreateTime;
        this.tvPlayDurationTime = tvPlayDurationTime;
        this.tvQuestionContent = tvQuestionContent;
        this.tvSend = tvSend;
        this.tvTestCategory = tvTestCategory;
        this.tvTextbook = tvTextbook;
        this.tvTimer = tvTimer;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentReplyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplyAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards lets the inflater still use parent to
        // build layout params for the root. It also means bind always receives the layout's own
        // root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_reply_answer, parent, false);
        // With attachToParent true the parent must be non-null despite the @Nullable annotation,
        // otherwise addView is called on null and a NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReplyAnswerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Each step sets id before its lookup, so when a view is null the break leaves id holding
        // exactly that view's id. The checks run in field order: if both tvSend and tvTimer were
        // absent, the error would name only tvSend.
        missingId: {
            id = R.id.btCategory;
            Button btCategory = ViewBindings.findChildViewById(rootView, id);
            if (btCategory == null) {
                break missingId;
            }

            id = R.id.btShowEditContent;
            Button btShowEditContent = ViewBindings.findChildViewById(rootView, id);
            if (btShowEditContent == null) {
                break missingId;
            }

            id = R.id.etAnswerContent;
            EditText etAnswerContent = ViewBindings.findChildViewById(rootView, id);
            if (etAnswerContent == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.ivMacroPhone;
            ImageView ivMacroPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivMacroPhone == null) {
                break missingId;
            }

            id = R.id.ivPicture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.llPictures;
            LinearLayout llPictures = ViewBindings.findChildViewById(rootView, id);
            if (llPictures == null) {
                break missingId;
            }

            id = R.id.llPicturesStudent;
            LinearLayout llPicturesStudent = ViewBindings.findChildViewById(rootView, id);
            if (llPicturesStudent == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvPlayDurationTime;
            TextView tvPlayDurationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayDurationTime == null) {
                break missingId;
            }

            id = R.id.tvQuestionContent;
            TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionContent == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The field tvTestCategory is bound to the id tv_testCategory; every other id in this
            // method matches its field name exactly.
            id = R.id.tv_testCategory;
            TextView tvTestCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvTestCategory == null) {
                break missingId;
            }

            id = R.id.tvTextbook;
            TextView tvTextbook = ViewBindings.findChildViewById(rootView, id);
            if (tvTextbook == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast assumes the view passed
            // in is the LinearLayout root of this layout.
            return new FragmentReplyAnswerBinding((LinearLayout) rootView, btCategory,
                    btShowEditContent, etAnswerContent, horizontalScrollView, ivMacroPhone,
                    ivPicture, ivPlay, llPictures, llPicturesStudent, tvCancel, tvCategory,
                    tvCreateTime, tvPlayDurationTime, tvQuestionContent, tvSend, tvTestCategory,
                    tvTextbook, tvTimer);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tvTimer is reported with a name ending in id/tvTimer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the view rather than leaving a null field, so a mismatch between
        // layout and binding surfaces when bind runs instead of at the first use of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
