/*
 * Shows a featured question list filtered by category and chapter, backed by server requests. When
 * no category is set, onLoad first fetches the categories, then the chapters for the first one and
 * the questions. Choosing a category or chapter in a dialog updates category or chapterIndex and
 * calls the inherited onRefresh. Each row's button label and action depend on the user type,
 * whether the question is the user's own, its status code and its purchase flag: reply, view the
 * answer, cancel or buy. A purchase replaces that row's item with the server's returned question
 * and opens its answer.
 */
package cek.com.askquestion.screen.question;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.base.BaseTool;
import cek.com.askquestion.databinding.FragmentQuestionListFeatureBinding;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.model.ResponseCategoryDetail;
import cek.com.askquestion.http.response.Answer;
import cek.com.askquestion.http.response.Question;
import cek.com.askquestion.http.response.ResponseAnswer;
import cek.com.askquestion.http.response.ResponseQuestion;
import cek.com.askquestion.http.response.ResponseUser;
import cek.com.askquestion.screen.dialog.SimpleDialog;
import cek.com.askquestion.widget.searchdialog.OnSearchItemSelected;
import cek.com.askquestion.widget.searchdialog.SearchListItem;
import cek.com.askquestion.widget.searchdialog.SearchableDialog;

import com.bumptech.glide.Glide;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.lib.callback.EasyCallback;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows reuse QuestionList.ViewHolder and its recycler_question_item layout, with Question as
 * the item type held by the base list.
 */
public class QuestionListFeature extends BaseAppList<QuestionList.ViewHolder, Question> {
    private FragmentQuestionListFeatureBinding binding;

    //data=========================================================================================
    public static QuestionListFeature getInstance() {
        return new QuestionListFeature();
    }

    /**
     * Read once in onViewCreated; during binding its type picks the teacher or student branch and
     * its id is compared with each question's mid.
     */
    private ResponseUser.DataBean responseUser;

    /**
     * Stays empty until a category response with at least one entry arrives; it is the key for
     * both the question request and the chapter request.
     */
    private String category = "";
    private String[] categoryList;
    /**
     * chapterIndex is a 1-based position sent to the server: empty before any category dialog
     * opens, "0" once it opens, and otherwise the chosen chapter's indexOf in chapterArrayList
     * plus one.
     */
    private String chapter = "", chapterIndex = "";
    private String[] chapterList;
    private ArrayList<String> chapterArrayList;

    //init=========================================================================================
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("精選題庫");
        // getStore is called on a fresh instance and its result, cast to DataBean, replaces the
        // field; the type and id read later in binding come from that result.
        responseUser = new ResponseUser.DataBean();
        responseUser = (ResponseUser.DataBean) responseUser.getStore();
        binding = FragmentQuestionListFeatureBinding.bind(view);
        // Both filter rows share onViewClicked, which picks the category or chapter dialog by view
        // id.
        binding.llCategorySelect.setOnClickListener(this::onViewClicked);
        binding.llCategoryChapter.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onLoad() {
        // An empty category means the category list has not been loaded, or the server offered
        // none. The categories are fetched first in that case, and the questions once they end.
        if (category.equals("")) {
            loadCategory();
            return;
        }
        loadList();
    }

    public ResponseUser.DataBean getResponseUser() {
        return responseUser;
    }

    //data process=================================================================================
    private void loadCategory() {
        apiTool.getCategorySpecial(new EasyApiCallback<EssayCategory>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
                // Chapters and the list are fetched whenever the category request completes, using
                // whatever category is set at that moment. If the request brought no categories,
                // category may still be empty.
                categoryDetail();
                loadList();
            }

            @Override
            public void onCallback(EssayCategory responseCategory) {
                // Only a non-empty response fills the dialog choices and sets the default category
                // to the first title; otherwise categoryList stays null, so showCategoryDialog
                // does nothing.
                if (responseCategory.getData() != null && responseCategory.getData().size() > 0) {
                    categoryList = new String[responseCategory.getData().size()];
                    for (int i = 0; i < responseCategory.getData().size(); i++) {
                        categoryList[i] = responseCategory.getData().get(i).getTitle();
                    }
                    category = responseCategory.getData().get(0).getTitle();
                    binding.tvFilterCategory.setText(category);
                } else {
                    showToast("目前無開放之科目");
                }

            }

            @Override
            public void onFail(EssayCategory response) {
                super.onFail(response);
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
            }
        });
    }

    /**
     * Sends the current category and chapterIndex; returned questions are appended through addAll,
     * and a failure shows the server's message.
     */
    private void loadList() {
        apiTool.questionCollection(category, chapterIndex, new EasyApiCallback<ResponseQuestion>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseQuestion response) {
                addAll(response.getData());
            }

            @Override
            public void onFail(ResponseQuestion response) {
                showToast(response.getMessage());
            }
        });
    }

    //design=======================================================================================
    @Override
    public void onBindViewHolderContent(QuestionList.ViewHolder holder, Question dataBean) {

        // Rows are recycled, so every view that a branch below may change is first reset to its
        // default. Without this, a recycled row keeps another question's button listener, eye
        // icon, reply icon, return label or rating.
        holder.binding.llPoint.setVisibility(View.VISIBLE);
        holder.binding.tvReturnLabel.setText("退件");

        holder.binding.tvCategory.setText(dataBean.getCategory());
        holder.binding.llSelfQuestion.setVisibility(View.GONE);
        holder.binding.ivEye.setVisibility(View.GONE);
        holder.binding.btSelect.setOnClickListener(null);
        holder.binding.btSelect.setVisibility(View.VISIBLE);
        holder.binding.ivReply.setVisibility(View.GONE);
        holder.resetSatisfaction();
        // Stars are drawn only for status "2"; resetSatisfaction above clears the previous row's
        // rating first.
        if (dataBean.getStatus().equals("2")) {
            setSatisfaction(dataBean, holder);
        }
        if (dataBean.isIsBuy()) {
            holder.binding.ivBought.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivBought.setVisibility(View.GONE);
        }

        // Each picture gets its own inflated view with a 1-based number label; the close button is
        // hidden because these rows only display pictures, and a tap previews that picture's URL.
        holder.binding.llPictures.removeAllViews();
        for (int i = 0; i < dataBean.getPicture().size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_question_image, holder.binding.llPictures, false);
            ImageView image = view.findViewById(R.id.ivPicture);
            ImageView ivClose = view.findViewById(R.id.ivBtClose);
            ivClose.setVisibility(View.GONE);
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            tvIndex.setText((i + 1) + "");

            // A copy of i is captured because the anonymous listener can only use an effectively
            // final variable.
            int index = i;
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(dataBean.getPicture().get(index));
                }
            });

            Glide.with(getContext()).load(dataBean.getPicture().get(i)).into(image);
            holder.binding.llPictures.addView(view);
        }
        holder.binding.tvCreateTime.setText(dataBean.getCreated_date());
        holder.binding.tvContent.setText(dataBean.getText());
        holder.binding.tvCategory.setText(dataBean.getCategory());
        holder.binding.tvReturnLabel.setVisibility(View.GONE);
        // Type 1 users: status "0" shows the return label, which opens ReturnQuestion, and a
        // button that calls replyTrigger; status "2" opens the answer with view type 1. Any other
        // status keeps the null listener set during the reset.
        if (getResponseUser().getType() == 1) {
            if (dataBean.getStatus().equals("0")) {
                holder.binding.tvReturnLabel.setVisibility(View.VISIBLE);
                holder.binding.tvAnswerLabel.setText(getResources().getText(R.string.get_answer));

                holder.binding.llPoint.setVisibility(View.GONE);
                holder.binding.tvReturnLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addFragment(ReturnQuestion.getInstance(dataBean));
                    }
                });
                holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        replyTrigger(dataBean);
                    }
                });
            } else if (dataBean.getStatus().equals("2")) {
                holder.binding.btSelect.setVisibility(View.VISIBLE);
                holder.binding.ivReply.setVisibility(View.VISIBLE);
                holder.binding.tvAnswerLabel.setText(getResources().getText(R.string.review_reply));
                holder.binding.llPoint.setVisibility(View.GONE);
                holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        watchPage(1, dataBean);
                    }
                });
            }
        } else {//學生
            // Own question: the point row is hidden and the self-question area shown. The button
            // opens the solution for status "2", is hidden for status "3", and offers cancellation
            // otherwise.
            if (getResponseUser().getId().equals(dataBean.getMid())) {//自身
                holder.binding.llPoint.setVisibility(View.GONE);
                holder.binding.tvPoint.setText(dataBean.getPoint());
                holder.binding.llSelfQuestion.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("2")) {//已回答
                    holder.binding.tvAnswerLabel.setText(getResources().getText(R.string.watch_solution));
                    holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            watchPage(0, dataBean);
                        }
                    });
                } else if (dataBean.getStatus().equals("3")) {
                    // For status "3" the return label carries the server's reason; the listener is
                    // still set, but the button is gone.
                    holder.binding.tvReturnLabel.setVisibility(View.VISIBLE);
                    holder.binding.tvReturnLabel.setText("退件原因：" + dataBean.getReturnReason());
                    holder.binding.btSelect.setVisibility(View.GONE);
                    holder.binding.tvAnswerLabel.setText(getResources().getText(R.string.watch_solution));
                    holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            watchPage(0, dataBean);
                        }
                    });
                } else {//未回答
                    holder.binding.tvAnswerLabel.setText(R.string.cancel_question);
                    holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelDialog(dataBean);
                        }
                    });
                }
            } else {//他人
                // Another user's question that has been bought only opens its answer when its
                // status is "2"; other statuses keep the null listener.
                if (dataBean.isIsBuy()) {
                    holder.binding.ivBought.setVisibility(View.VISIBLE);
                    holder.binding.tvSpend.setText("0");
                    holder.binding.tvSpend.setText(dataBean.getPoint());
                    holder.binding.tvAnswerLabel.setText(getResources().getText(R.string.watch_solution));
                    if (dataBean.getStatus().equals("2")) {
                        holder.binding.ivEye.setVisibility(View.VISIBLE);
                        holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                watchPage(1, dataBean);
                            }
                        });
                    }
                } else {
                    holder.binding.tvSpend.setText("0");
                    holder.binding.tvAnswerLabel.setText(getResources().getText(R.string.watch_solution));
                    holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The adapter position is read at tap time, not bind time, so the
                            // purchase result is written to the row's current index.
                            showBuyDialog(holder.getAdapterPosition(), dataBean);
                        }
                    });
                }
            }
        }
    }

    @Override
    public QuestionList.ViewHolder onCreateViewHolderContent(View view) {
        return new QuestionList.ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_list_feature;
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_question_item;
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llCategorySelect:
                showCategoryDialog();
                break;
            case R.id.llCategoryChapter:
                showChapterDialog();
                break;
        }
    }

    /**
     * Fetches the chapters of the current category. Until the response arrives, chapterList keeps
     * the previous category's chapters, or stays null the first time, in which case the chapter
     * dialog does nothing.
     */
    private void categoryDetail() {
        apiTool.categoryDetail(category, new EasyApiCallback<ResponseCategoryDetail>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseCategoryDetail response) {
                ArrayList<String> chapterArrayList = BaseTool.collectionChapter(response);
                QuestionListFeature.this.chapterArrayList = BaseTool.collectionChapter(response);
                // Empty chapter titles are removed from the local list, walking back to front so
                // that each removal does not shift entries not yet visited.
                for (int i = chapterArrayList.size() - 1; i >= 0; i--) {
                    if (chapterArrayList.get(i).isEmpty()) {
                        chapterArrayList.remove(i);
                    }
                }
                QuestionListFeature.this.chapterList = new String[chapterArrayList.size()];
                for (int i = chapterArrayList.size() - 1; i >= 0; i--) {
                    chapterList[i] = chapterArrayList.get(i);
                }
            }
        });
    }

    /**
     * Nothing happens before categories load. chapterIndex becomes "0" as soon as the dialog
     * opens, even if nothing is then picked. A pick clears the chapter text, requests the new
     * category's chapters and refreshes the list.
     */
    private void showCategoryDialog() {
        if (categoryList == null) {
            return;
        }
        chapterIndex = "0";
        SimpleDialog.ListDialogCreate(getContext(), "請選擇科目", categoryList, new EasyCallback<String>() {
            @Override
            public void callback(String s) {
                category = s;
                chapter = "";
                binding.tvFilterChapter.setText(chapter);
                binding.tvFilterCategory.setText(category);
                categoryDetail();
                onRefresh();
            }
        });
    }

    /**
     * Search item ids are positions in chapterList; the selection handler uses the title rather
     * than that id.
     */
    private void showChapterDialog() {
        if (chapterList == null) {
            return;
        }
        List<SearchListItem> searchItems = new ArrayList<>();
        for (int i = 0; i < chapterList.length; i++) {
            searchItems.add(new SearchListItem(i, chapterList[i]));
        }
        SearchableDialog dialog = new SearchableDialog(getActivity(), searchItems, "請選擇章節");
        dialog.show();
        dialog.setOnItemSelected(new OnSearchItemSelected() {
            @Override
            public void onClick(int i, SearchListItem searchListItem) {
                chapter = searchListItem.getTitle();
                // Example: if chapterArrayList is ["Ch1", "Ch2", "Ch3"] and "Ch3" is picked,
                // indexOf gives 2, so chapterIndex is "3". A title not found gives -1, so the
                // value is "0".
                chapterIndex = (chapterArrayList.indexOf(chapter) + 1) + "";
                binding.tvFilterChapter.setText(chapter);
                onRefresh();
            }
        });
    }

    /**
     * Star views are children of llSatisfaction starting at index 2. A satisfaction of "3" fills
     * children 2, 3 and 4, and the loop stops early if the next index reaches the child count.
     */
    private void setSatisfaction(Question dataBean, QuestionList.ViewHolder holder) {
        Answer answer = dataBean.getAnswer();
        if (answer != null) {
            // A satisfaction value that fails to parse is caught and printed, leaving the stars as
            // resetSatisfaction left them.
            try {
                for (int i = 0; i < Integer.parseInt(dataBean.getSatisfaction()); i++) {
                    int realIndex = i + 2;
                    if (realIndex >= holder.binding.llSatisfaction.getChildCount()) {
                        return;
                    }
                    holder.binding.llSatisfaction.getChildAt(i + 2).setBackgroundResource(R.mipmap.ic_star_full);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without an answer, the five star children at indexes 2 to 6 are hidden and the
            // no-rating text is shown instead.
            for (int i = 0; i < 5; i++) {
                holder.binding.llSatisfaction.getChildAt(i + 2).setVisibility(View.GONE);
            }
            holder.binding.tvNoRateStar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ReplyAnswer is opened only from onCallback, so the answerTrigger request for this question
     * must succeed before the reply screen appears.
     */
    private void replyTrigger(Question dataBean) {
        apiTool.answerTrigger(dataBean.getId(), new EasyApiCallback<ResponseBase>() {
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
                addFragment(ReplyAnswer.getInstance(dataBean));
            }
        });
    }

    /**
     * type is passed through to WatchAnswer together with the user's type: 0 for the student's own
     * question, 1 for a teacher or a bought answer. A question with no answer only logs and opens
     * nothing.
     */
    private void watchPage(int type, Question dataBean) {
        if (dataBean.getAnswer() == null) {
            Logger.e("null");
            return;
        }
        addFragment(WatchAnswer.getInstance(getResponseUser().getType(), type, dataBean));
    }

    /**
     * Only the positive button sends the cancellation; both buttons dismiss the dialog.
     */
    private void showCancelDialog(Question entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(getActivity().getString(R.string.cancel_question));
        builder.setMessage(getActivity().getString(R.string.cancel_question_message));
        builder.setPositiveButton(getActivity().getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendCancelQuestion(entity);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * No dialog is shown here; the purchase request is sent at once.
     */
    private void showBuyDialog(int position, Question dataBean) {
        sendBuyAnswer(position, dataBean);
    }

    /**
     * On success the server message is shown and the list refreshed, so the cancelled question's
     * row reflects its new state; no loading indicator is shown for this request.
     */
    private void sendCancelQuestion(Question dataBean) {
        apiTool.cancelQuestion(dataBean.getId(), new EasyApiCallback<ResponseBase>() {
            @Override
            public void onCallback(ResponseBase base) {
                showToast(base.getMessage());
                onRefresh();
            }
        });
    }

    private void sendBuyAnswer(int position, Question dataBean) {
        apiTool.answerBuy(dataBean.getId(), new EasyApiCallback<ResponseAnswer>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseAnswer answer) {
                // The returned question replaces the item at the tapped position, and
                // notifyItemChanged rebinds only that row so it shows the bought state. The answer
                // view then opens from the returned data; watchPage returns early if that data has
                // no answer.
                QuestionListFeature.this.set(position,answer.getData());
                getAdapter().notifyItemChanged(position);
                showToast(answer.getMessage());
                watchPage(1, answer.getData());
            }
        });
    }

}
