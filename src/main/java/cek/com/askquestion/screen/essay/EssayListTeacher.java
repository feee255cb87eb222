/*
 * Shows the teacher's list of essay questions, filtered by a category and a year-month, with a
 * count of submissions still waiting to be marked for each question. While no category is set,
 * onLoad first fetches the categories and makes the first title the filter. The question list is
 * then requested from that request's completion hook. Later loads go straight to the list. The
 * date row and the category row each update their filter and label, then call onRefresh. Each row
 * can open the question's pictures in a viewer or push the answer list for that question.
 */
package cek.com.askquestion.screen.essay;

import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.FragmentEssayListBinding;
import cek.com.askquestion.databinding.RecyclerCorrectionItemBinding;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.model.EssayQuestionList;
import cek.com.askquestion.http.model.EssaySingleQuestion;
import cek.com.askquestion.screen.dialog.SimpleDialog;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.touchView.TouchViewActivity;

import java.util.ArrayList;

public class EssayListTeacher extends BaseAppList<EssayListTeacher.ViewHolder, EssaySingleQuestion> {
    private FragmentEssayListBinding binding;
    /**
     * An empty string means no category is chosen, and onLoad uses that to decide whether to fetch
     * categories first. If the server returns none, the value stays empty, so every later load
     * asks for categories again.
     */
    private String category = "";
    private String yearMonth = "";
    /**
     * Titles for the category dialog, in server order. It stays null until a non-empty category
     * response arrives, so the dialog cannot open before then.
     */
    private String[] categoryList;

    public static EssayListTeacher getInstance() {
        return new EssayListTeacher();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("申論題列表");

        binding = FragmentEssayListBinding.bind(view);
        binding.llDateSelect.setOnClickListener(this::onViewClicked);
        binding.llCategorySelect.setOnClickListener(this::onViewClicked);
        // The picked year-month becomes the list filter and both labels are written. The category
        // label may still be empty here if categories have not arrived yet.
        initDate(new EasyCallback<String>() {
            @Override
            public void callback(String s) {
                yearMonth = s;
                binding.tvFilterTime.setText(yearMonth);
                binding.tvFilterCategory.setText(category);
            }
        });

    }


    @Override
    protected void onLoad() {
        if (category.equals("")) {
            loadCategory();
        } else {
            loadList();
        }

    }

    /**
     * Fetches category titles, makes the first one the default filter, and starts the question
     * list from the completion hook.
     */
    private void loadCategory() {
        apiTool.getEssayCategory(new EasyApiCallback<EssayCategory>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
                // Starting the list here means that on a first load the list query comes from the
                // category request's completion hook, not from onLoad itself.
                loadList();
            }

            @Override
            public void onCallback(EssayCategory response) {
                if (response.getData() != null && response.getData().size() > 0) {
                    // Example: titles "A" and "B" give categoryList {"A", "B"} and make "A" the
                    // current filter and label.
                    categoryList = new String[response.getData().size()];
                    for (int i = 0; i < response.getData().size(); i++) {
                        categoryList[i] = response.getData().get(i).getTitle();
                    }
                    category = response.getData().get(0).getTitle();
                    binding.tvFilterCategory.setText(category);
                } else {
                    // With no categories, category stays empty, so the list query that follows is
                    // sent with an empty category.
                    showToast("沒有類別，請詢問後台人員添加類別");
                }
            }

            @Override
            public void onFail(EssayCategory response) {
                // Both failure overrides only pass on to the base callback's handling.
                super.onFail(response);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
            }
        });
    }

    private void loadList() {
        apiTool.essayQuestionList(category, yearMonth, new EasyApiCallback<EssayQuestionList>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(EssayQuestionList response) {
                // Each question in the response goes to the base list through addAll.
                addAll(response.getData());
            }

            @Override
            public void onFail(EssayQuestionList response) {
                // A failed list call shows the server's own message as a toast.
                showToast(response.getMessage());
            }
        });
    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, EssaySingleQuestion dataBean) {
        holder.binding.tvAvailableCreateDate.setText("可批改日期:" + dataBean.getCorrectionEnd());
        holder.binding.tvTitle.setText(dataBean.getTitle());
        // Counts submissions not yet marked, meaning an isCorrection of "0". Example: three
        // students flagged "0", "1", "0" show 投稿人數3人，待批閱2人.
        int unRead = 0;
        for (int i = 0; i < dataBean.getStudent().size(); i++) {
            if (dataBean.getStudent().get(i).getIsCorrection().equals("0")) {
                unRead++;
            }
        }
        holder.binding.tvPerson.setText("投稿人數" + dataBean.getStudent().size() + "人，待批閱" + unRead + "人");
        holder.binding.btWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the question's pictures into a new ArrayList for the viewer, which opens
                // at index 0.
                ArrayList<String> urls = new ArrayList<>();
                urls.addAll(dataBean.getPicture());
                TouchViewActivity.startActivity(getContext(), 0, "http", urls, false);
            }
        });
        holder.binding.btCorrection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the answer list for this question, keyed by its id.
                addFragment(EssayListAnswerWaitTeacher.getInstance(dataBean.getId()));
            }
        });

    }

    @Override
    public EssayListTeacher.ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_correction_item;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.llDateSelect) {
            // A picked date replaces the year-month filter and its label, and then onRefresh is
            // called with the current category unchanged.
            onDateClick(new EasyCallback<String>() {
                @Override
                public void callback(String s) {
                    binding.tvFilterTime.setText(s);
                    yearMonth = s;
                    onRefresh();
                }
            });
        }
        if (view.getId() == R.id.llCategorySelect) {
            showCategoryDialog();
        }
    }

    private void showCategoryDialog() {
        // Until categories have arrived, tapping the category row does nothing.
        if (categoryList == null) return;
        SimpleDialog.ListDialogCreate(getContext(), "請選擇科目", categoryList, new EasyCallback<String>() {
            @Override
            public void callback(String s) {
                category = s;
                binding.tvFilterCategory.setText(category);
                onRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_essay_list;
    }

    static class ViewHolder extends BaseViewHolder {
        /**
         * Bound once per item view in the constructor, so each bind reuses it.
         */
        private final RecyclerCorrectionItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = RecyclerCorrectionItemBinding.bind(itemView);
        }
    }
}
