/*
 * Shows a student's corrected answer to one essay question. getInstance stores the student id, the
 * essay id and a good flag in the arguments. onCreateView sets the title, and initVar passes the
 * two ids to loadData. The response sets answerId and then fills the image pager, score and
 * comment through initView. The content button opens TotalAnswer only after answerId has been
 * filled.
 */
package cek.com.askquestion.screen.essay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentCorrectionResultBinding;
import cek.com.askquestion.http.model.SingleEntity;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.widget.viewPager.EasyImageViewPagerAdapter;

public class CorrectionResult extends BaseAppFragment {

    /**
     * essayId is stored under the key "questionId", which is the key initVar reads back;
     * isLastGood is stored as "isGood".
     */
    public static CorrectionResult getInstance(String studentId, String essayId, boolean isLastGood) {
        Bundle bundle = new Bundle();
        bundle.putString("questionId", essayId);
        bundle.putString("studentId", studentId);
        bundle.putBoolean("isGood", isLastGood);
        CorrectionResult fragment = new CorrectionResult();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean getIsGood() {
        // Returns false when the arguments have no "isGood" entry.
        return getArguments().getBoolean("isGood", false);
    }

    private FragmentCorrectionResultBinding binding;
    /**
     * Stays "" until the response arrives; the content button checks for this value to tell
     * whether loading has finished.
     */
    private String answerId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_correction_result, container, false);
        binding = FragmentCorrectionResultBinding.bind(view);
        binding.btContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the response arrives is ignored, so TotalAnswer never gets an empty
                // answer id.
                if (answerId.equals("")) {
                    return;
                }
                addFragment(TotalAnswer.getInstance(answerId, getIsGood()));
            }
        });

        setTitle("批改回卷");
        initVar();
        return view;
    }

    private void initVar() {
        Bundle bundle = getArguments();
        // The student id is passed first, as loadData's parameters require; swapping the two keys
        // would send the ids to the wrong fields of the request.
        loadData(bundle.getString("studentId"), bundle.getString("questionId"));
    }

    private void initView(SingleEntity.DataBean dataBean) {
        // The answer's pictures fill the pager, and its tab layout acts as the page dots.
        EasyImageViewPagerAdapter.initial(getActivity(), dataBean.getPicture(), binding.imageDot.viewPager, binding.imageDot.tabLayout);

        // An isReturn of "1" marks a returned answer: the good marker is hidden, the score shows
        // "0" and the return comment is displayed. Otherwise isGoodReal "1" shows the marker, and
        // the answer's own score and comment are displayed.
        if (dataBean.getAnswer().getIsReturn().equals("1")) {
            binding.isGoodView.setVisibility(View.GONE);
            binding.tvScore.setText("0");
            binding.tvContent.setText(dataBean.getAnswer().getReturnComment());
        } else {
            if (dataBean.getAnswer().getIsGoodReal().equals("1")) {
                binding.isGoodView.setVisibility(View.VISIBLE);
            } else {
                binding.isGoodView.setVisibility(View.GONE);
            }
            binding.tvScore.setText(dataBean.getAnswer().getScore());
            binding.tvContent.setText(dataBean.getAnswer().getComment());
        }
    }

    private void loadData(String studentId, String questionId) {
        apiTool.essayQuestionSingle(studentId, questionId, new EasyApiCallback<SingleEntity>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(SingleEntity item) {
                // answerId is stored before initView runs, so the content button works once the
                // views show data.
                answerId = item.getData().getAnswer().getId();
                initView(item.getData());
            }
        });
    }
}
