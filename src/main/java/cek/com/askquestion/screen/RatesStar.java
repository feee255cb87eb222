/*
 * Rating screen for one question. The question id comes from the fragment arguments, and tapping
 * one of five stars sets the score. The send button posts the id and score to the satisfaction
 * API, then leaves the screen on success. All buttons and stars route to one onClick that switches
 * on the view id. The dislike button opens a confirmation dialog whose confirm button calls
 * sendReturnQuestion.
 */
package cek.com.askquestion.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentRateStarBinding;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;

public class RatesStar extends BaseAppFragment {

    private FragmentRateStarBinding binding;
    private String questionId;
    /**
     * Stays 0 until a star is tapped, and sendSatisfaction sends whatever value it holds at that
     * moment.
     */
    private int stars;

    /**
     * The id is stored in the arguments under "id", and readQuestionId reads it back from there.
     */
    public static RatesStar getInstance(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        RatesStar fragment = new RatesStar();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rate_star, container, false);
        binding = FragmentRateStarBinding.bind(v);
        binding.btnSend.setOnClickListener(this::onClick);
        binding.btnDislike.setOnClickListener(this::onClick);
        binding.ivStar1.setOnClickListener(this::onClick);
        binding.ivStar2.setOnClickListener(this::onClick);
        binding.ivStar3.setOnClickListener(this::onClick);
        binding.ivStar4.setOnClickListener(this::onClick);
        binding.ivStar5.setOnClickListener(this::onClick);

        readQuestionId();
        setTitle(getString(R.string.juade_title));

        return v;
    }

    public void readQuestionId() {
        Bundle b = getArguments();
        if (b != null) {
            // Stays null when no arguments were set. getInstance always sets them with the "id"
            // key.
            questionId = b.getString("id");
        }
    }

    /**
     * Sets the score, then redraws every child of the satisfaction row: children with index below
     * the count get the full star, the rest the empty one. For example, count 3 fills children 0,
     * 1 and 2 and empties 3 and 4. The cast requires every child of that row to be an ImageView,
     * in left-to-right order.
     */
    public void onStarClick(int count) {
        this.stars = count;
        for (int i = 0; i < binding.llSatisfaction.getChildCount(); i++) {
            ImageView v = (ImageView) binding.llSatisfaction.getChildAt(i);
            // Uses the field just assigned, so the drawing always matches the stored score.
            if (i >= stars) {
                v.setBackgroundResource(R.mipmap.ic_star_empty);
            } else {
                v.setBackgroundResource(R.mipmap.ic_star_full);
            }
        }
    }

    public void onClick(View v) {
        // Ids without a case do nothing. Each star passes its own position, 1 to 5, as the count.
        switch (v.getId()) {
            case R.id.btnSend:
                sendSatisfaction();
                break;
            case R.id.btnDislike:
                showReturnDialog();
                break;
            case R.id.ivStar1:
                onStarClick(1);
                break;
            case R.id.ivStar2:
                onStarClick(2);
                break;
            case R.id.ivStar3:
                onStarClick(3);
                break;
            case R.id.ivStar4:
                onStarClick(4);
                break;
            case R.id.ivStar5:
                onStarClick(5);
                break;
        }
    }

    private void showReturnDialog() {
        // Built with a fresh builder on each tap, so every tap shows a new dialog.
        AlertDialog.Builder ab = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        ab.setTitle(getString(R.string.return_question));
        ab.setMessage(getString(R.string.return_question_message));
        ab.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request is started first, then the dialog is closed.
                sendReturnQuestion();
                dialog.dismiss();
            }
        });

        ab.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ab.create().show();
    }

    public void sendSatisfaction() {
        // questionId and stars are read at call time, so the latest star tap is the one sent.
        apiTool.answerSatisfaction(questionId, stars, new EasyApiCallback<ResponseBase>() {

            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseBase base) {
                showToast(getString(R.string.juade_access));
                // Leaves the rating screen only after the success toast.
                getActivity().onBackPressed();
            }
        });
    }

    private void sendReturnQuestion() {

    }
}
