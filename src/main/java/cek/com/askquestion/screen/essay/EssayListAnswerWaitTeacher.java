/*
 * For one question id passed in the fragment arguments, loads the question with all its student
 * submissions and lists one row per student. The header shows the total number of submitters and
 * how many still wait for correction, counted in onLoad. Rows whose isCorrection is "0" offer
 * correct and return actions, and the others offer edit and view. The response is stored in
 * essayQuestion so the row click handlers can read the question's category type when opening the
 * correction screen.
 */
package cek.com.askquestion.screen.essay;

import android.os.Bundle;
import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.FragmentWaitCorrectionListBinding;
import cek.com.askquestion.databinding.RecyclerWainCorrectionAnswerItemBinding;
import cek.com.askquestion.http.model.EssayQuestion;
import cek.com.askquestion.http.model.EssaySingleQuestion;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;

import java.util.ArrayList;

public class EssayListAnswerWaitTeacher extends BaseAppList<EssayListAnswerWaitTeacher.ViewHolder, EssaySingleQuestion.StudentBean> {

    static class ViewHolder extends BaseViewHolder {
        private final RecyclerWainCorrectionAnswerItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = RecyclerWainCorrectionAnswerItemBinding.bind(view);
        }
    }


    /**
     * View binding for the fragment layout, created in onViewCreated and used by onLoad's callback
     * for the header counts.
     */
    private FragmentWaitCorrectionListBinding binding;

    /**
     * Number of pending answers in the last load. It feeds the header text.
     */
    private int waitCount = 0;

    /**
     * Set in onCallback before addAll adds the rows, so any row's click handler finds it filled.
     */
    private EssayQuestion essayQuestion;

    /**
     * The question id travels in the arguments Bundle, and getQuestionId reads it back under the
     * same key.
     */
    public static EssayListAnswerWaitTeacher getInstance(String questionId) {
        final EssayListAnswerWaitTeacher essayFragment = new EssayListAnswerWaitTeacher();
        final Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        essayFragment.setArguments(bundle);
        return essayFragment;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("觀看答案");
        binding = FragmentWaitCorrectionListBinding.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_correction_list;
    }

    private String getQuestionId() {
        // Falls back to an empty id when the argument is absent.
        return getArguments().getString("questionId", "");
    }

    @Override
    protected void onLoad() {
        // Reset before each load, which counts the pending answers again.
        waitCount = 0;
        apiTool.essayQuestion(getQuestionId(), new EasyApiCallback<EssayQuestion>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(EssayQuestion callback) {
                // With 5 students of whom 2 have isCorrection "0", the header reads "投稿人數5人"
                // followed by "，待批閱2人".
                binding.tvPersonCount.setText("投稿人數" + callback.getData().getStudent().size() + "人");
                essayQuestion = callback;
                for (EssaySingleQuestion.StudentBean student : callback.getData().getStudent()) {
                    // Only the exact string "0" counts as pending, which is the same test
                    // onBindViewHolderContent uses to pick the row's buttons.
                    if (student.getIsCorrection().equals("0")) waitCount++;
                }
                binding.tvPersonWaitCount.setText("，待批閱"+waitCount+"人");
                addAll(callback.getData().getStudent());
            }
        });
    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, EssaySingleQuestion.StudentBean studentBean) {
        // Joins the student's id, name, real name and school with spaces on one line.
        holder.binding.tvStudentId.setText("學生id:"+studentBean.getStudentId() + " "+studentBean.getName()+" "+studentBean.getReal_name()+" "+studentBean.getSchool());
        if (studentBean.getIsCorrection().equals("0")) {
            holder.binding.flWaitCorrection.setVisibility(View.VISIBLE);
            holder.binding.flIsCorrection.setVisibility(View.GONE);

            holder.binding.btCorrection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap copies the student's files into a new ArrayList for the image
                    // correction screen.
                    final ArrayList<String> list = new ArrayList<>();
                    list.addAll(studentBean.getStudentFile());
                    addFragment(ViewCorrectionAnswerImage.getInstance(essayQuestion.getData().getCategoryType(),studentBean, list));
                }
            });

            holder.binding.btReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the return screen for this student's submission.
                    addFragment(ReturnAnswer.getInstance(studentBean));
                }
            });
        } else {
            //已批改
            holder.binding.flWaitCorrection.setVisibility(View.GONE);
            holder.binding.flIsCorrection.setVisibility(View.VISIBLE);

            // Editing an already corrected answer opens the same image correction screen, with the
            // same arguments as a first correction.
            holder.binding.btEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final ArrayList<String> list = new ArrayList<>();
                    list.addAll(studentBean.getStudentFile());
                    addFragment(ViewCorrectionAnswerImage.getInstance(essayQuestion.getData().getCategoryType(),studentBean, list));

                }
            });

            holder.binding.btView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the question id from this fragment's arguments together with the row's
                    // student id, with the flag false.
                    addFragment(CorrectionResult.getInstance(studentBean.getStudentId(), getQuestionId(), false));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_wain_correction_answer_item;
    }


}
