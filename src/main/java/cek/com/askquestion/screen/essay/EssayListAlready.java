/*
 * Shows a teacher the essay questions whose student submissions have already been corrected or
 * returned, filtered by a category and a year-month. On the first load the category is still
 * empty, so onLoad fetches the category titles first, keeps the first title as the filter and
 * starts loadList from that request's onComplete. Later loads go straight to loadList with the
 * current filters. The date and category pickers overwrite these two fields and call onRefresh
 * from BaseAppList. Each row shows the question's pictures, a status line built from the isReturn
 * flag, and buttons that open the image viewer or CorrectionResult.
 */
package cek.com.askquestion.screen.essay;

import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.FragmentEssayListBinding;
import cek.com.askquestion.databinding.RecyclerEssayItemBinding;
import cek.com.askquestion.http.model.AlreadyCorrection;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.screen.dialog.SimpleDialog;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.touchView.TouchViewActivity;
import com.dravedex.lib.widget.viewPager.EasyImageViewPagerAdapter;

import java.util.ArrayList;

/**
 * 已批改列表
 */
public class EssayListAlready extends BaseAppList<EssayListAlready.ViewHolder, AlreadyCorrection.DataBean> {

    /**
     * Keeps the row binding so each bind reaches the row's views through it instead of looking
     * them up again.
     */
    static class ViewHolder extends BaseViewHolder {
        private final RecyclerEssayItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = RecyclerEssayItemBinding.bind(view);
        }
    }

    private FragmentEssayListBinding binding;

    /**
     * An empty category means the categories have not been loaded yet, and onLoad uses that test
     * to decide whether to fetch them first. The year-month is empty until the initDate callback
     * fills it.
     */
    private String category = "";
    private String yearMonth = "";
    /**
     * Stays null until a category response with at least one entry arrives, and showCategoryDialog
     * does nothing while it is null.
     */
    private String[] categoryList;

    public static EssayListAlready getInstance() {
        return new EssayListAlready();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("批改回卷");
        binding = FragmentEssayListBinding.bind(view);

        binding.llDateSelect.setOnClickListener(this::onViewClicked);
        binding.llCategorySelect.setOnClickListener(this::onViewClicked);

        // Sets the initial year-month filter and its label from the base class's date helper. The
        // category label shows whatever category holds at that moment, which is empty on a new
        // instance.
        initDate(new EasyCallback<String>() {
            @Override
            public void callback(String string) {
                yearMonth = string;
                binding.tvFilterTime.setText(string);
                binding.tvFilterCategory.setText(category);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_essay_list;
    }

    @Override
    protected void onLoad() {
        // The empty check sends the first load through loadCategory, and loadCategory then
        // requests the list itself.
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

            @Override
            public void onComplete() {
                // The list request starts here, after the category response has been handled, so
                // it uses the category that onCallback picked. If no categories came back,
                // category is still empty and the next onLoad will fetch categories again.
                cancelLoading();
                loadList();
            }

            @Override
            public void onCallback(EssayCategory callback) {
                if (callback.getData()==null || callback.getData().size()<=0) {
                    showToast("沒有類別，請詢問後台人員添加類別");
                    return;
                }
                // Only fills the picker and default category while none is chosen, so a user's
                // earlier choice is not overwritten. For example, titles [A, B, C] give a
                // three-entry categoryList and category A.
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
        apiTool.essayQuestionListAlready(category, yearMonth, new EasyApiCallback<AlreadyCorrection>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(AlreadyCorrection callback) {
                addAll(callback.getData());
            }
        });

    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, AlreadyCorrection.DataBean dataBean) {
        // Binds the row's image pager to the question's picture list, with the tab layout as its
        // page indicator.
        EasyImageViewPagerAdapter.initial(getActivity(), dataBean.getQuestion().getPicture(), holder.binding.imageDot.viewPager, holder.binding.imageDot.tabLayout);
        holder.binding.tvContent.setText(dataBean.getQuestion().getTitle());

        holder.binding.btWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the pictures into an ArrayList because that is the type passed to
                // TouchViewActivity, which opens at index 0.
                ArrayList<String> imageList= new ArrayList<>();
                imageList.addAll(dataBean.getQuestion().getPicture());
                TouchViewActivity.startActivity(getContext(),0,"http"
                        ,imageList, false);
            }
        });

        // Only the exact string "1" counts as returned. Any other value shows the corrected text,
        // each followed by the student's upload date.
        if (dataBean.getIsReturn().equals("1")){
            holder.binding.tvStatus.setText("已退件，學員於"+dataBean.getCreateDate()+"上傳");
        }else {
            holder.binding.tvStatus.setText("已批改，學員於"+dataBean.getCreateDate()+"上傳");
        }
        // The colour is set on every bind so a recycled row never keeps a colour from an earlier
        // bind.
        holder.binding.tvStatus.setTextColor(getResources().getColor(android.R.color.black));
        // The item layout's upload button is relabelled here to view the answer. It opens
        // CorrectionResult for this student and question with the flag false.
        holder.binding.btUpload.setText("觀看答案");
        holder.binding.btUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String questionId = dataBean.getQuestionId();
                String studentId = dataBean.getStudentId();
                addFragment(CorrectionResult.getInstance(studentId, questionId, false));
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_essay_item;
    }

    /**
     * Both ids are tested with separate ifs, and a click matches at most one of them. A picked
     * date updates the filter and label before the list is refreshed.
     */
    public void onViewClicked(View view) {
        if (view.getId()==R.id.llDateSelect){
            onDateClick(new EasyCallback<String>() {
                @Override
                public void callback(String string) {
                    yearMonth = string;
                    binding.tvFilterTime.setText(string);
                    onRefresh();
                }
            });
        }
        if (view.getId()==R.id.llCategorySelect){
            showCategoryDialog();
        }
    }

    /**
     * Before categories have loaded, tapping the category selector does nothing. A picked title
     * replaces the filter, then the list refreshes with it.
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
