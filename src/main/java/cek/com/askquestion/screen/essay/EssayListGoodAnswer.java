/*
 * Lists the selected good answers submitted for one question, whose id comes from the fragment
 * arguments. onLoad requests the answers and adds them to the base list, or shows the empty state
 * on failure. Each row pages through the student's answer images and shows the question's category
 * and the score. Its button opens CorrectionResult with the flag true.
 */
package cek.com.askquestion.screen.essay;

import android.os.Bundle;
import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.RecyclerGoodAnswerItemBinding;
import cek.com.askquestion.http.model.EssayGoodAnswer;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.widget.viewPager.EasyImageViewPagerAdapter;

public class EssayListGoodAnswer extends BaseAppList<EssayListGoodAnswer.ViewHolder, EssayGoodAnswer.DataBean> {

    /**
     * Stores the question id under the same key that getQuestionId reads back.
     */
    public static EssayListGoodAnswer getInstance(String id) {
        final Bundle bundle = new Bundle();
        bundle.putString("questionId", id);
        EssayListGoodAnswer fragment = new EssayListGoodAnswer();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getQuestionId() {
        // Returns an empty id when the argument is missing.
        return getArguments().getString("questionId", "");
    }

    @Override
    protected void onLoad() {
        apiTool.essayGoodAnswerList(getQuestionId(), new EasyApiCallback<EssayGoodAnswer>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onFail(EssayGoodAnswer callback) {
                // Keeps the callback's default failure handling, then shows the base list's empty
                // state.
                super.onFail(callback);
                showEmpty();
            }

            @Override
            public void onCallback(EssayGoodAnswer callback) {
                addAll(callback.getData());
            }
        });
    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, EssayGoodAnswer.DataBean dataBean) {
        // The image pager shows the student's submitted files, not the question's pictures.
        EasyImageViewPagerAdapter.initial(getActivity()
                , dataBean.getStudentFile(), holder.binding.imageDot.viewPager, holder.binding.imageDot.tabLayout);
        holder.binding.tvCategory.setText("科目"+dataBean.getQuestion().getCategory());
        holder.binding.tvScore.setText("分數："+dataBean.getScore());

        holder.binding.btWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the correction result for this answer's student and question, with the
                // flag true.
                addFragment(CorrectionResult.getInstance(dataBean.getStudentId(), dataBean.getQuestionId(), true));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_good_answer_item;
    }

    /**
     * Holds the row binding created once per view, so binding a row only sets values on it.
     */
    static class ViewHolder extends BaseViewHolder {
        private final RecyclerGoodAnswerItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = RecyclerGoodAnswerItemBinding.bind(view);
        }
    }
}
