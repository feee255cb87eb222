/*
 * Lists essay questions filtered by category and year-month. The first onLoad fetches the
 * categories, makes the first one current and then loads the list once that request completes;
 * later loads fetch the list directly. Each row's status text and button are chosen from the
 * question's answer and status, and the button opens an upload screen, a choice dialog or the
 * correction result. Changing a filter calls onRefresh. A confirmed return request calls the
 * server and then refreshes the list.
 */
package cek.com.askquestion.screen.essay;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.FragmentEssayListBinding;
import cek.com.askquestion.databinding.RecyclerEssayItemBinding;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.model.EssayQuestionList;
import cek.com.askquestion.http.model.EssaySingleQuestion;
import cek.com.askquestion.screen.dialog.SimpleDialog;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.touchView.TouchViewActivity;
import com.dravedex.lib.widget.viewPager.EasyImageViewPagerAdapter;

import java.util.ArrayList;

//申論題列表
public class EssayList extends BaseAppList<EssayList.ViewHolder, EssaySingleQuestion> {

    /**
     * "" means no category has been picked yet; onLoad uses this to decide whether to fetch the
     * categories first.
     */
    private String category = "";

    public static EssayList getInstance() {
        return new EssayList();
    }

    /**
     * Filled by the initDate callback and by the date picker, and sent with every list request.
     */
    private String yearMonth = "";
    private FragmentEssayListBinding binding;
    /**
     * Stays null until a category response with at least one entry arrives; showCategoryDialog
     * does nothing while it is null.
     */
    private String[] categoryList;
    /**
     * Written by the upload and resend buttons just before they open UploadAnswer.
     */
    private String questionId;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("題目列表");

        binding = FragmentEssayListBinding.bind(view);

        binding.llDateSelect.setOnClickListener(this::onViewClicked);
        binding.llCategorySelect.setOnClickListener(this::onViewClicked);
        // Sets the starting year-month and fills both filter labels; the category label may still
        // be empty at this point.
        initDate(new EasyCallback<String>() {
            @Override
            public void callback(String s) {
                yearMonth = s;
                binding.tvFilterTime.setText(s);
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
        // On the first load the list request is chained after the category request; once a
        // category exists, the list is loaded directly.
        if (category.equals("")) {
            loadCategory();
        } else {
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
                cancelLoading();
                // loadList is called here, so the list request starts only after the category
                // request has finished, using whatever category it picked.
                loadList();
            }

            @Override
            public void onCallback(EssayCategory item) {
                // With no categories a toast is shown, category stays "" and categoryList stays
                // null, so the category dialog cannot open.
                if (item.getData() == null || item.getData().size() <= 0) {
                    showToast("沒有類別，請詢問後台人員添加類別");
                } else {
                    // Only the first response that arrives while category is still "" fills the
                    // list. For titles ["A","B"], categoryList becomes {"A","B"} and category
                    // becomes "A".
                    if (category.equals("")) {
                        category = item.getData().get(0).getTitle();
                        categoryList = new String[item.getData().size()];
                        for (int i = 0; i < item.getData().size(); i++) {
                            categoryList[i] = item.getData().get(i).getTitle();
                        }
                        category = item.getData().get(0).getTitle();
                        binding.tvFilterCategory.setText(category);
                    }
                }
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
            public void onFail(EssayQuestionList item) {
                // A failed list request switches the screen to its empty state.
                showEmpty();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(EssayQuestionList item) {
                addAll(item.getData());
            }
        });
    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, EssaySingleQuestion dataBean) {
        // The image pager is rebuilt on every bind, so a recycled row shows the new question's
        // pictures.
        EasyImageViewPagerAdapter.initial(getActivity(),
                dataBean.getPicture(),
                holder.binding.imageDot.viewPager,
                holder.binding.imageDot.tabLayout);

        holder.binding.tvUploadDate.setText("上傳截止日：" + dataBean.getPeriodEnd());
        holder.binding.tvContent.setText(dataBean.getTitle());

        holder.binding.btWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pictures are copied into a new list and opened in TouchViewActivity starting
                // at index 0.
                ArrayList list = new ArrayList<>();
                list.addAll(dataBean.getPicture());

                TouchViewActivity.startActivity(getContext(), 0, "http", list, false);
            }
        });

        // Colour, tint and button text are reset first because recycled holders keep the previous
        // item's values; each branch below overrides them.
        holder.binding.tvStatus.setTextColor(getResources().getColor(R.color.colorTextGrey));
        holder.binding.btUpload.setBackgroundTintList(null);
        holder.binding.btUpload.setText("上傳答案");
        // The branches are tried in order: no answer shows the upload button; status "1" means
        // uploaded and opens the file or return menu; "2" means returned and resends; "3" means
        // corrected and opens CorrectionResult.
        if (dataBean.getAnswer() == null) {
            holder.binding.tvStatus.setText("尚未上傳");
            holder.binding.btUpload.setText("上傳申論卷");
            holder.binding.btUpload.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.btnGreen)));

            holder.binding.btUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appending "" turns the question id into a String before it is handed to
                    // UploadAnswer.
                    questionId = dataBean.getId() + "";
                    addFragment(UploadAnswer.getInstance(questionId));
                }
            });

        } else if (dataBean.getAnswer() != null && dataBean.getStatus().equals("1")) {

            holder.binding.tvStatus.setText("已上傳，學員於" + dataBean.getAnswer().getCreateDate() + "上傳");
            holder.binding.tvStatus.setTextColor(getResources().getColor(android.R.color.black));
            holder.binding.btUpload.setText("原始試卷");
            holder.binding.btUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(dataBean.getAnswer().getStudentFile());
                    // The student's files are copied into a typed list and passed with the answer
                    // id, which is the id used by a later return request.
                    showRequestReturnDialog(list, dataBean.getAnswer().getId());
                }
            });

        } else if (dataBean.getStatus().equals("2")) {
            holder.binding.tvStatus.setText("已退件，學員於" + dataBean.getAnswer().getCreateDate() + "上傳");
            holder.binding.tvStatus.setTextColor(getResources().getColor(R.color.colorTextRed));
            holder.binding.btUpload.setText("重送");
            holder.binding.btUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questionId = dataBean.getId() + "";
                    dataBean.getAnswer().getStudentId();
                    addFragment(UploadAnswer.getInstance(questionId));
                }
            });

        } else if (dataBean.getStatus().equals("3")) {
            holder.binding.tvStatus.setText("已批改");
            holder.binding.tvStatus.setText("已批改，學員於" + dataBean.getAnswer().getCreateDate() + "上傳");
            holder.binding.btUpload.setText("已批改");
            holder.binding.btUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String studentId = dataBean.getAnswer().getStudentId();
                    // The answer's student id and the question id are passed, with the good flag
                    // fixed to false.
                    addFragment(CorrectionResult.getInstance(studentId, dataBean.getId(), false));
                }
            });
        }
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_essay_item;
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    /**
     * Both ids are checked separately. The date picker's callback stores the new year-month,
     * updates its label and refreshes the list.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llDateSelect) {
            onDateClick(new EasyCallback<String>() {
                @Override
                public void callback(String s) {
                    yearMonth = s;
                    binding.tvFilterTime.setText(s);
                    onRefresh();
                }
            });
        }

        if (view.getId() == R.id.llCategorySelect) {
            showCategoryDialog();
        }
    }

    private void showCategoryDialog() {
        // Until the categories have loaded, a tap on the category filter does nothing.
        if (categoryList == null) {
            return;
        }

        SimpleDialog.ListDialogCreate(getActivity(), "請選擇科目", categoryList, new EasyCallback<String>() {
            @Override
            public void callback(String s) {
                // The chosen title becomes the filter, and onRefresh reloads the list with it.
                category = s;
                binding.tvFilterCategory.setText(category);
                onRefresh();
            }
        });
    }

    /**
     * The chosen text is compared with the two entries: the first opens CorrectionResult for this
     * student and essay, and the second opens UploadAnswer for the essay.
     */
    private void showReturnDialog(String studentId, String essayId) {
        String[] data = {"觀看答案", "重送答案"};
        SimpleDialog.ListDialogCreate(getActivity(), "請選擇", data, new EasyCallback<String>() {
            @Override
            public void callback(String s) {
                if (s.equals(data[0])) {
                    addFragment(CorrectionResult.getInstance(studentId, essayId, false));
                } else if (s.equals(data[1])) {
                    addFragment(UploadAnswer.getInstance(essayId));
                }
            }
        });
    }

    /**
     * The first entry opens ViewAnswerImage with the student's files; the second asks the user to
     * confirm returning the answer with that id.
     */
    private void showRequestReturnDialog(ArrayList<String> studentFiles, String id) {
        String[] data = new String[]{"原始試卷", "重送答案"};
        SimpleDialog.ListDialogCreate(getActivity(), "請選擇", data, new EasyCallback<String>() {
            @Override
            public void callback(String s) {
                if (s.equals(data[0])) {
                    addFragment(ViewAnswerImage.getInstance(studentFiles, id));
                } else if (s.equals(data[1])) {
                    requestReturn(id);
                }
            }
        });
    }

    /**
     * The return action is on the negative button, and the positive button only closes the dialog.
     * Success and failure both toast the server's message, and onComplete refreshes the list so
     * the row shows its new status.
     */
    private void requestReturn(String answerId) {
        try {
            new AlertDialog.Builder(getActivity())
                    .setTitle("退件")
                    .setMessage("選擇退件將會退回答案")
                    .setNegativeButton("退件", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            apiTool.answerStudentReturn(answerId, new EasyApiCallback<ResponseBase>() {
                                @Override
                                public void initial() {
                                    showLoading();
                                }

                                @Override
                                public void onComplete() {
                                    cancelLoading();
                                    onRefresh();
                                }

                                @Override
                                public void onCallback(ResponseBase item) {
                                    showToast(item.getMessage());
                                }

                                @Override
                                public void onFail(ResponseBase item) {
                                    showToast(item.getMessage());
                                }
                            });
                        }
                    }).setPositiveButton("關閉", null).create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding is created once per holder, so each bind reuses it instead of looking up views
     * again.
     */
    static class ViewHolder extends BaseViewHolder {
        private final RecyclerEssayItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = RecyclerEssayItemBinding.bind(itemView);
        }
    }
}
