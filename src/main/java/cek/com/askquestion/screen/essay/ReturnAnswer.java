/*
 * Sends one student's answer back with a reason. Nine checkboxes act as a single-choice group held
 * in the comment field, and only the Other box enables the free-text field. The student arrives as
 * a serialized argument and is read during onCreateView, before any click is handled. Send refuses
 * when no reason is checked. Otherwise it posts the reason and the text through answerReturn and
 * goes back on success.
 */
package cek.com.askquestion.screen.essay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentReturnAnswerBinding;
import cek.com.askquestion.http.model.EssaySingleQuestion;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;

public class ReturnAnswer extends BaseAppFragment {
    private FragmentReturnAnswerBinding binding;
    /**
     * Set by initArgument during onCreateView; returnAnswer reads its id when sending.
     */
    private EssaySingleQuestion.StudentBean studentBean;
    /**
     * Label of the checked reason. Empty means no reason is checked, and returnAnswer then refuses
     * to send.
     */
    private String comment = "";

    public static ReturnAnswer getInstance(EssaySingleQuestion.StudentBean studentBean) {
        ReturnAnswer returnAnswer = new ReturnAnswer();
        Bundle bundle = new Bundle();
        bundle.putSerializable("student",  studentBean);
        returnAnswer.setArguments(bundle);
        return returnAnswer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_answer, container, false);
        binding = FragmentReturnAnswerBinding.bind(view);

        // Every reason box and the send button share onViewClicked, which tells them apart by view
        // id.
        binding.checkBoxError1.setOnClickListener(this::onViewClicked);
        binding.checkBoxError2.setOnClickListener(this::onViewClicked);
        binding.checkBoxError3.setOnClickListener(this::onViewClicked);
        binding.checkBoxError4.setOnClickListener(this::onViewClicked);
        binding.checkBoxError5.setOnClickListener(this::onViewClicked);
        binding.checkBoxError6.setOnClickListener(this::onViewClicked);
        binding.checkBoxError7.setOnClickListener(this::onViewClicked);
        binding.checkBoxError8.setOnClickListener(this::onViewClicked);
        binding.checkBoxErrorOther.setOnClickListener(this::onViewClicked);
        binding.btSend.setOnClickListener(this::onViewClicked);
        setTitle("退件");
        // The student is read here, before the view is returned, so it is present before any click
        // can reach returnAnswer.
        initArgument();
        return view;
    }

    private void initArgument() {
        // Reads back the student stored under "student" by getInstance.
        studentBean = (EssaySingleQuestion.StudentBean) getArguments().getSerializable("student");
    }

    private void returnAnswer() {
        // The check is on the reason alone; free text without a checked box is not enough to send.
        if (comment.equals("")) {
            showToast("請選擇退件原因");
            return;
        }
        // The free text is appended straight after the reason with no separator, for this call
        // only. For example, reason "A" and text "B" send "AB", on every try.
        apiTool.answerReturn(studentBean.getId(), comment + binding.etComment.getText().toString(), new EasyApiCallback<ResponseBase>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseBase response) {
                // Success goes back one step through the activity. On failure nothing here leaves
                // the screen.
                getActivity().onBackPressed();
            }
        });
    }

    public void onViewClicked(View view) {
        // Each reason box keeps the group single-choice: checking it unchecks the other eight and
        // stores its label, and unchecking it empties comment.
        switch (view.getId()) {
            case R.id.btSend:
                returnAnswer();
                break;
            case R.id.checkBoxError1:
                // isChecked already holds the new state when the click arrives, so true means the
                // box was just checked.
                if (binding.checkBoxError1.isChecked()) {
                    comment = binding.checkBoxError1.getText().toString();
                    // setChecked changes state without a click event, so the other boxes' branches
                    // do not run and comment keeps this label.
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    // Boxes 1 to 3 disable the field and wipe its text when checked, so no earlier
                    // Other text is sent with this reason.
                    binding.etComment.setEnabled(false);
                    binding.etComment.setText("");
                } else {
                    // Unchecking leaves the field disabled and empty, as checking left it.
                    comment = "";
                }
                break;
            case R.id.checkBoxError2:
                if (binding.checkBoxError2.isChecked()) {
                    // Same pattern as box 1: the label is stored, the others are unchecked, and
                    // the field is disabled and emptied.
                    comment = binding.checkBoxError2.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    binding.etComment.setEnabled(false);
                    binding.etComment.setText("");
                } else {
                    comment = "";
                }
                break;
            case R.id.checkBoxError3:
                if (binding.checkBoxError3.isChecked()) {
                    // Same pattern as boxes 1 and 2.
                    comment = binding.checkBoxError3.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    binding.etComment.setEnabled(false);
                    binding.etComment.setText("");
                } else {
                    comment = "";
                }
                break;
            case R.id.checkBoxError4:
                // For boxes 4 to 8, checking disables the field but keeps its text, and the text
                // is cleared only when the box is unchecked.
                if (binding.checkBoxError4.isChecked()) {
                    comment = binding.checkBoxError4.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    // The field is disabled but not emptied, so any text already in it is still
                    // appended at send time.
                    binding.etComment.setEnabled(false);
                } else {
                    comment = "";
                    // Unchecking clears both the reason and the field text.
                    binding.etComment.setText("");
                }
                break;
            case R.id.checkBoxError5:
                if (binding.checkBoxError5.isChecked()) {
                    // Same handling as box 4: the label is stored, the others are unchecked, and
                    // the field is disabled without clearing.
                    comment = binding.checkBoxError5.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    binding.etComment.setEnabled(false);
                } else {
                    comment = "";
                    binding.etComment.setText("");
                }
                break;
            case R.id.checkBoxError6:
                if (binding.checkBoxError6.isChecked()) {
                    // Same handling as box 4.
                    comment = binding.checkBoxError6.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    binding.etComment.setEnabled(false);
                } else {
                    comment = "";
                    binding.etComment.setText("");
                }
                break;
            case R.id.checkBoxError7:
                if (binding.checkBoxError7.isChecked()) {
                    // Same handling as box 4.
                    comment = binding.checkBoxError7.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    binding.etComment.setEnabled(false);
                } else {
                    comment = "";
                    binding.etComment.setText("");
                }
                break;
            case R.id.checkBoxError8:
                if (binding.checkBoxError8.isChecked()) {
                    // Same handling as box 4; this is the last fixed reason before Other.
                    comment = binding.checkBoxError8.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxErrorOther.setChecked(false);
                    binding.etComment.setEnabled(false);
                } else {
                    comment = "";
                    binding.etComment.setText("");
                }
                break;
            // Other takes its label as the reason, then enables the field. The typed text is
            // added at send time.
            case R.id.checkBoxErrorOther:
                if (binding.checkBoxErrorOther.isChecked()) {
                    // Checking Other keeps any text already in the field, and the field stays
                    // enabled until a fixed reason is checked.
                    comment = binding.checkBoxErrorOther.getText().toString();
                    binding.checkBoxError1.setChecked(false);
                    binding.checkBoxError2.setChecked(false);
                    binding.checkBoxError3.setChecked(false);
                    binding.checkBoxError4.setChecked(false);
                    binding.checkBoxError5.setChecked(false);
                    binding.checkBoxError6.setChecked(false);
                    binding.checkBoxError7.setChecked(false);
                    binding.checkBoxError8.setChecked(false);
                    binding.etComment.setEnabled(true);
                } else {
                    // Unchecking Other empties the reason and the text but leaves the field
                    // enabled.
                    comment = "";
                    binding.etComment.setText("");
                }
                break;
        }
    }
}
