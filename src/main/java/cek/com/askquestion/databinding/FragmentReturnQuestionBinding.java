/*
 * Binds the fragment_return_question layout: a FrameLayout root holding nine check boxes
 * (checkbox1 to checkbox9), an EditText and a TextView. The inflate overloads create the tree and
 * hand its root to bind. bind looks up the eleven children in field order and throws a
 * NullPointerException naming the first absent id, so the private constructor only ever receives
 * non-null views. getRoot returns the FrameLayout that bind was given.
 */
package cek.com.askquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cek.com.askquestion.R;

public final class FragmentReturnQuestionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. Its FrameLayout type comes from the cast in bind, so
     * binding a view of any other type fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox1;

    @NonNull
    public final CheckBox checkbox2;

    @NonNull
    public final CheckBox checkbox3;

    @NonNull
    public final CheckBox checkbox4;

    @NonNull
    public final CheckBox checkbox5;

    @NonNull
    public final CheckBox checkbox6;

    @NonNull
    public final CheckBox checkbox7;

    @NonNull
    public final CheckBox checkbox8;

    @NonNull
    public final CheckBox checkbox9;

    @NonNull
    public final EditText editReason;

    @NonNull
    public final TextView tvReturn;

    /**
     * Private, so every instance goes through bind's null checks. Each argument is stored in the
     * field of the same name and never reassigned, as all fields are final.
     */
    private FragmentReturnQuestionBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
            @NonNull CheckBox checkbox4, @NonNull CheckBox checkbox5, @NonNull CheckBox checkbox6,
            @NonNull CheckBox checkbox7, @NonNull CheckBox checkbox8, @NonNull CheckBox checkbox9,
            @NonNull EditText editReason, @NonNull TextView tvReturn) {
        this.rootView = rootView;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.checkbox4 = checkbox4;
        this.checkbox5 = checkbox5;
        this.checkbox6 = checkbox6;
        this.checkbox7 = checkbox7;
        this.checkbox8 = checkbox8;
        this.checkbox9 = checkbox9;
        this.editReason = editReason;
        this.tvReturn = tvReturn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root receives no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentReturnQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReturnQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards makes the inflater return the layout root
        // rather than parent, which is what bind needs for its lookups and its cast.
        View root = inflater.inflate(R.layout.fragment_return_question, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView, regardless of
        // the @Nullable annotation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReturnQuestionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // The lookups run in the order of the fields; if checkbox3 and tvReturn were both absent,
        // the break happens at checkbox3 and id names only that view.
        missingId: {
            id = R.id.checkbox1;
            CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox1 == null) {
                break missingId;
            }

            id = R.id.checkbox2;
            CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox2 == null) {
                break missingId;
            }

            id = R.id.checkbox3;
            CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox3 == null) {
                break missingId;
            }

            id = R.id.checkbox4;
            CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox4 == null) {
                break missingId;
            }

            id = R.id.checkbox5;
            CheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox5 == null) {
                break missingId;
            }

            id = R.id.checkbox6;
            CheckBox checkbox6 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox6 == null) {
                break missingId;
            }

            id = R.id.checkbox7;
            CheckBox checkbox7 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox7 == null) {
                break missingId;
            }

            id = R.id.checkbox8;
            CheckBox checkbox8 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox8 == null) {
                break missingId;
            }

            id = R.id.checkbox9;
            CheckBox checkbox9 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox9 == null) {
                break missingId;
            }

            id = R.id.editReason;
            EditText editReason = ViewBindings.findChildViewById(rootView, id);
            if (editReason == null) {
                break missingId;
            }

            id = R.id.tvReturn;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            // Reached once all eleven views are found. The argument order must match the
            // constructor's parameter order, since nine of them share the CheckBox type and a swap
            // would still compile.
            return new FragmentReturnQuestionBinding((FrameLayout) rootView, checkbox1, checkbox2,
                    checkbox3, checkbox4, checkbox5, checkbox6, checkbox7, checkbox8, checkbox9,
                    editReason, tvReturn);
        }
        // getResourceName gives the package:type/entry form of the id, so the message shows the
        // missing view's name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
