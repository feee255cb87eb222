/*
 * Lists the selected good-work essay questions for a chosen category and year-month. On the first
 * load the category is empty, so onLoad fetches the category titles, takes the first as the filter
 * and starts loadList from that request's onComplete. Later loads request the list directly. A
 * failed list request shows the empty state. The pickers overwrite the filters and call onRefresh
 * from BaseAppList. Each row shows the question's title, number of good answers and date, with
 * buttons to list those answers or view the question's pictures.
 */
package cek.com.askquestion.screen.essay;

import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.FragmentEssayListBinding;
import cek.com.askquestion.databinding.RecyclerGoodItemBinding;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.model.EssayQuestionList;
import cek.com.askquestion.http.model.EssaySingleQuestion;
import cek.com.askquestion.screen.dialog.SimpleDialog;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.touchView.TouchViewActivity;

import java.util.ArrayList;

/**
 * 特選佳作列表
 */
public class EssayListGood extends BaseAppList<EssayListGood.ViewHolder, EssaySingleQuestion> {

    static class ViewHolder extends BaseViewHolder {
        private RecyclerGoodItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = RecyclerGoodItemBinding.bind(view);
        }
    }

    /**
     * View binding for the shared essay list layout, also used by EssayListAlready, bound in
     * onViewCreated.
     */
    private FragmentEssayListBinding binding;

    /**
     * An empty category marks that categories have not loaded yet, which steers onLoad through
     * loadCategory.
     */
    private String category = "";
    private String yearMonth = "";

    /**
     * Null until a category response with at least one entry arrives, and showCategoryDialog
     * returns early while it is null.
     */
    private String[] categoryList;

    public static EssayListGood getInstance() {
        return new EssayListGood();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        binding = FragmentEssayListBinding.bind(view);

        binding.llCategorySelect.setOnClickListener(this::onViewClicked);
        binding.llDateSelect.setOnClickListener(this::onViewClicked);
        setTitle("特選佳作區");
        // Sets the starting year-month filter and its label through the base class's date helper.
        // Unlike EssayListAlready, the category label is left for loadCategory to fill.
        initDate(new EasyCallback<String>() {
            @Override
            public void callback(String string) {
                yearMonth = string;
                binding.tvFilterTime.setText(string);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_essay_list;
    }

    @Override
    protected void onLoad() {
        if (category.equals("")){
            loadCategory();
        }else {
            loadList();
        }
    }

    private void loadCategory() {
        apiTool.getEssayCategory(new EasyApiCallback<EssayCategory>() {
            @Override
            public void initial() {
                showLoading();
            }

            // The list is requested only after the category response has been handled, so it uses
            // the category chosen in onCallback. With no categories returned, category stays empty
            // and the next onLoad fetches categories again.
            @Override
            public void onComplete() {
                cancelLoading();
                loadList();
            }

            @Override
            public void onCallback(EssayCategory callback) {
                if (callback.getData()==null || callback.getData().size()<=0) {
                    showToast("沒有類別，請詢問後台人員添加類別");
                    return;
                }
                // Only builds the picker and default category while none is chosen. For example,
                // titles [X, Y] give categoryList [X, Y] with X as the filter.
                if (category.equals("")) {
                    category = callback.getData().get(0).getTitle();
                    categoryList = new String[callback.getData().size()];
                    for (int i = 0; i < callback.getData().size(); i++) {
                        categoryList[i] = callback.getData().get(i).getTitle();
                    }

                    category = callback.getData().get(0).getTitle();
                    binding.tvFilterCategory.setText(category);
                }
            }
        });
    }

    private void loadList() {
        apiTool.essayGoodQuestionList(category, yearMonth, new EasyApiCallback<EssayQuestionList>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            // A failed list request switches the base list to its empty state instead of leaving
            // it blank.
            @Override
            public void onFail(EssayQuestionList callback) {
                showEmpty();
            }

            @Override
            public void onCallback(EssayQuestionList callback) {
                addAll(callback.getData());
            }
        });
    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, EssaySingleQuestion dataBean) {
        holder.binding.tvTitle.setText(dataBean.getTitle());
        // Shows the question's good-answer count, for example "佳作：3人" for 3.
        holder.binding.tvAnswerCount.setText("佳作："+dataBean.getAnswerCount()+"人");
        holder.binding.tvDate.setText(dataBean.getCreateDate());

        holder.binding.btGoodList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the good answers for this question, keyed by the question's id.
                addFragment(EssayListGoodAnswer.getInstance(dataBean.getId()));
            }
        });

        holder.binding.btWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the question's pictures into a new ArrayList and opens the viewer at
                // index 0.
                ArrayList<String> list=new ArrayList<>(dataBean.getPicture());
                TouchViewActivity.startActivity(getContext(),0,"http"
                        ,list, false);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_good_item;
    }

    public void onViewClicked(View view) {
        // Switches on the clicked view's id, since both selectors share this one listener. A
        // picked date replaces the filter and label, then refreshes the list.
        switch (view.getId()){
            case R.id.llCategorySelect:
                showCategoryDialog();
                break;
            case R.id.llDateSelect:
                onDateClick(new EasyCallback<String>() {
                    @Override
                    public void callback(String string) {
                        yearMonth = string;
                        binding.tvFilterTime.setText(string);
                        onRefresh();
                    }
                });
                break;
        }
    }

    /**
     * Does nothing until categories have loaded. A chosen title becomes the new filter and the
     * list is refreshed.
     */
    private void showCategoryDialog() {
        if (categoryList==null)return;
        SimpleDialog.ListDialogCreate(getContext(), "請選擇科目", categoryList
                , new EasyCallback<String>() {
                    @Override
                    public void callback(String string) {
                        category = string;
                        binding.tvFilterCategory.setText(category);
                        onRefresh();
                    }
                });
    }
}
