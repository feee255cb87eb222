/*
 * Lets a marker score one student's answer. It prefills the score, the comment and the featured
 * box from the student passed in, then checks that a score was typed. It then posts the score,
 * comment and flag through answerScore. The loading indicator wraps the call, and on success the
 * server message is shown before the screen is left.
 */
package cek.com.askquestion.screen.essay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentRateScoreBinding;
import cek.com.askquestion.http.model.EssaySingleQuestion;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;

public class RateScore extends BaseAppFragment {
    private FragmentRateScoreBinding binding;

    /**
     * The student travels in the arguments under the key "student", which getStudentBean reads
     * back on every call.
     */
    public static RateScore getInstance(EssaySingleQuestion.StudentBean studentBean) {
        RateScore rateScore = new RateScore();
        Bundle bundle = new Bundle();
        bundle.putSerializable("student",  studentBean);
        rateScore.setArguments(bundle);
        return rateScore;
    }

    private EssaySingleQuestion.StudentBean getStudentBean() {
        return (EssaySingleQuestion.StudentBean) getArguments().getSerializable("student");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_score, container, false);
        binding = FragmentRateScoreBinding.bind(view);
        binding.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendScore();
            }
        });
        setTitle("打分數");
        initScore();
        return view;
    }

    private void initScore() {
        // Cleared first, so the box ends up checked only when isGood is "1".
        binding.checkBoxGood.setChecked(false);
        // Without a student, the form stays blank.
        if (getStudentBean() == null) return;
        binding.etScore.setText(getStudentBean().getScore());
        binding.etComment.setText(getStudentBean().getComment());
        if (getStudentBean().getIsGood().equals("1")) {
            binding.checkBoxGood.setChecked(true);
        }
    }

    private void sendScore() {
        String comment = binding.etComment.getText().toString();
        String score = binding.etScore.getText().toString();
        // Only an empty score is refused. The score is sent as typed, without being parsed.
        if (score.equals("")) {
            showToast("請打分數");
            return;
        }
        boolean isGood = binding.checkBoxGood.isChecked();
        // If there is no student, send does nothing and shows no message.
        if (getStudentBean() == null) return;
        apiTool.answerScore(getStudentBean().getId(), comment, score, isGood, new EasyApiCallback<ResponseBase>() {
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
                showToast(response.getMessage());
                // On success the server message is shown, and the screen leaves through
                // popFragment(2) instead of a single back step.
                popFragment(2);
            }
        });
    }
}
