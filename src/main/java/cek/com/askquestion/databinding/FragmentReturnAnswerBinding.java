/*
 * Binds the fragment_return_answer layout, whose ScrollView root holds a send button, nine check
 * boxes (checkBoxError1 to checkBoxError8 plus checkBoxErrorOther) and a comment EditText. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each of the eleven
 * children in a fixed order and stops at the first one that is absent, reporting its resource name
 * in a NullPointerException. The private constructor runs only when all eleven are found, so no
 * field of a built instance is null.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentReturnAnswerBinding implements ViewBinding {
    /**
     * The root type is ScrollView because bind casts to it; getRoot returns this same object on
     * every call.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btSend;

    @NonNull
    public final CheckBox checkBoxError1;

    @NonNull
    public final CheckBox checkBoxError2;

    @NonNull
    public final CheckBox checkBoxError3;

    @NonNull
    public final CheckBox checkBoxError4;

    @NonNull
    public final CheckBox checkBoxError5;

    @NonNull
    public final CheckBox checkBoxError6;

    @NonNull
    public final CheckBox checkBoxError7;

    @NonNull
    public final CheckBox checkBoxError8;

    @NonNull
    public final CheckBox checkBoxErrorOther;

    @NonNull
    public final EditText etComment;

    private FragmentReturnAnswerBinding(@NonNull ScrollView rootView, @NonNull Button btSend,
            @NonNull CheckBox checkBoxError1, @NonNull CheckBox checkBoxError2,
            @NonNull CheckBox checkBoxError3, @NonNull CheckBox checkBoxError4,
            @NonNull CheckBox checkBoxError5, @NonNull CheckBox checkBoxError6,
            @NonNull CheckBox checkBoxError7, @NonNull CheckBox checkBoxError8,
            @NonNull CheckBox checkBoxErrorOther, @NonNull EditText etComment) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.checkBoxError1 = checkBoxError1;
        this.checkBoxError2 = checkBoxError2;
        this.checkBoxError3 = checkBoxError3;
        this.checkBoxError4 = checkBoxError4;
        this.checkBoxError5 = checkBoxError5;
        this.checkBoxError6 = checkBoxError6;
        this.checkBoxError7 = checkBoxError7;
        this.checkBoxError8 = checkBoxError8;
        this.checkBoxErrorOther = checkBoxErrorOther;
        this.etComment = etComment;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Leaves the root without a parent and without layout params from one; the caller attaches it
     * where needed.
     */
    @NonNull
    public static FragmentReturnAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReturnAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and false for attaching. The returned
        // view is therefore always the ScrollView root rather than the parent, which bind relies
        // on for its cast.
        View root = inflater.inflate(R.layout.fragment_return_answer, parent, false);
        // Requires a non-null parent when true; addView on a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReturnAnswerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Every id is assigned before its lookup, so whichever check breaks leaves id naming that
        // view. For example, if checkBoxError5 and etComment are both missing, the message names
        // checkBoxError5 only.
        missingId: {
            id = R.id.btSend;
            Button btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.checkBoxError1;
            CheckBox checkBoxError1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError1 == null) {
                break missingId;
            }

            id = R.id.checkBoxError2;
            CheckBox checkBoxError2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError2 == null) {
                break missingId;
            }

            id = R.id.checkBoxError3;
            CheckBox checkBoxError3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError3 == null) {
                break missingId;
            }

            id = R.id.checkBoxError4;
            CheckBox checkBoxError4 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError4 == null) {
                break missingId;
            }

            id = R.id.checkBoxError5;
            CheckBox checkBoxError5 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError5 == null) {
                break missingId;
            }

            id = R.id.checkBoxError6;
            CheckBox checkBoxError6 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError6 == null) {
                break missingId;
            }

            id = R.id.checkBoxError7;
            CheckBox checkBoxError7 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError7 == null) {
                break missingId;
            }

            id = R.id.checkBoxError8;
            CheckBox checkBoxError8 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError8 == null) {
                break missingId;
            }

            id = R.id.checkBoxErrorOther;
            CheckBox checkBoxErrorOther = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxErrorOther == null) {
                break missingId;
            }

            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the ScrollView cast fails if bind is
            // given a view that is not this layout's root.
            return new FragmentReturnAnswerBinding((ScrollView) rootView, btSend, checkBoxError1,
                    checkBoxError2, checkBoxError3, checkBoxError4, checkBoxError5, checkBoxError6,
                    checkBoxError7, checkBoxError8, checkBoxErrorOther, etComment);
        }
        // Resolves the numeric id to its package:type/entry name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
