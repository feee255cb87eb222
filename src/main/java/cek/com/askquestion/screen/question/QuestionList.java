/*
 * Shows a list of homework questions from the server, filtered by a month range, a status and type
 * pair, and a category. Each row is drawn differently depending on whether the stored user's type
 * is 1 and whether the question belongs to that user. onViewCreated binds the layout, loads the
 * stored user, fetches categories and wires the filter controls. onRequestData calls onLoad, which
 * fills in the current month if no range is set and then requests the list. The filter dialogs
 * write the shared filter fields and call onRefresh; requestQuestionList sends those fields to the
 * API and passes the result to setData, and row buttons open other fragments or call the API.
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
import cek.com.askquestion.databinding.FragmentQuestionListBinding;
import cek.com.askquestion.databinding.RecyclerQuestionItemBinding;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.response.Question;
import cek.com.askquestion.http.response.ResponseAnswer;
import cek.com.askquestion.http.response.ResponseQuestion;
import cek.com.askquestion.http.response.ResponseUser;
import cek.com.askquestion.screen.UserDetail;
import cek.com.askquestion.screen.dialog.SimpleDialog;
import cek.com.askquestion.utils.MonthYearPicker;

import com.bumptech.glide.Glide;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.menu.MenuView;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

/**
 * List fragment whose rows use the nested ViewHolder and whose items are Question objects.
 */
public class QuestionList
        extends BaseAppList<QuestionList.ViewHolder, Question> {

    /**
     * Loaded from the store in onViewCreated; its type and id decide the row layout, the ask
     * button and the status choices.
     */
    private ResponseUser.DataBean responseUser;
    private FragmentQuestionListBinding binding;
    /**
     * The defaults "0" and "0" are the same pair that choice 1 in onStatusClick sets, and they
     * match the label set at the end of onViewCreated.
     */
    private String status = "0";
    private String type = "0";
    /**
     * startDate and endDate take the form year/MM/01; onLoad treats an empty startDate as "no
     * month chosen yet".
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * An empty string means no category filter.
     */
    private String category = "";
    /**
     * Stays null until getCategory succeeds; index 0 holds the catch-all label, followed by the
     * category titles in server order.
     */
    private String categoryList[];

    /**
     * Returns a new instance on every call.
     */
    public static QuestionList getInstance() {
        return new QuestionList();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        setTitle("課業詢問");

        binding = FragmentQuestionListBinding.bind(view);
        responseUser = new ResponseUser.DataBean();
        // The fresh DataBean is only used to reach getStore; the stored object it returns replaces
        // it through a cast.
        responseUser = (ResponseUser.DataBean) responseUser.getStore();
        // Asynchronous: categoryList stays null until the callback runs, and showCategoryDialog
        // does nothing before then.
        getCategory();

        initMenu();
        binding.llHead.llAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAskClick();
            }
        });

        // All three filter rows go through onViewClicked, which dispatches by view id.
        binding.llDateSelect.setOnClickListener(this::onViewClicked);
        binding.llSelectCategory.setOnClickListener(this::onViewClicked);
        binding.llStatusSelect.setOnClickListener(this::onViewClicked);

        binding.tvFilterStatus.setText("未回覆");

    }

    @Override
    public void onRequestData() {
        super.onRequestData();
        // Each data request rebuilds the visibility of the ask button and the default month before
        // fetching.
        onLoad();
    }

    private void initMenu() {
        MenuView menuView = new MenuView(getContext());
        menuView.setMenuImage(R.mipmap.ic_member);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFragment(UserDetail.getInstance());
            }
        });
        // onDestroyView clears the right menu, so recreating the view does not stack member icons.
        getRightMenu().addView(menuView.getMenu());
    }

    public ResponseUser.DataBean getResponseUser() {
        return responseUser;
    }

    public void getCategory() {

        apiTool.getCategory(new EasyApiCallback<EssayCategory>() {
            @Override
            public void onCallback(EssayCategory categoryResponseModel) {

                if (categoryResponseModel.getData() != null && categoryResponseModel.getData().size() > 0) {

                    // The array is one longer than the data to make room for the catch-all entry,
                    // e.g. three categories give length 4, with titles at indexes 1 to 3.
                    categoryList = new String[categoryResponseModel.getData().size() + 1];
                    categoryList[0] = "全部";
                    for (int i = 1; i < categoryResponseModel.getData().size() + 1; i++) {
                        categoryList[i] = categoryResponseModel.getData().get(i - 1).getTitle();
                    }

                    // Resets both the label and the filter to "all", so a reload never keeps a
                    // category that is no longer listed.
                    binding.tvFilterCategory.setText(categoryList[0]);
                    category = "";
                } else {
                    // categoryList is left as it was, which is null on the first load, so the
                    // category dialog will not open.
                    showToast("目前無開放之科目");
                }

            }

            @Override
            public void onComplete() {

            }

        });
    }

    private void showCategoryDialog() {
        if (categoryList == null) {
            return;
        }
        SimpleDialog.ListDialogCreate(getActivity(), "請選擇科目", categoryList, new EasyCallback<String>() {
            @Override
            public void callback(String value) {
                category = value;
                // The catch-all label maps back to the empty filter, matching the reset done in
                // getCategory.
                if (value.equals("全部")) {
                    category = "";
                }
                binding.tvFilterCategory.setText(value);
                onRefresh();
            }
        });

    }

    public void requestQuestionList() {

        // The current filter fields are sent in this order; whatever the dialogs last set is what
        // the server filters by.
        apiTool.questionList(startDate, endDate, type, status, category, new EasyApiCallback<ResponseQuestion>() {

            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onCallback(ResponseQuestion responseQuestion) {
                setData(responseQuestion.getData());
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }
        });

    }

    @Override
    protected void onLoad() {
        // Users of type 1 cannot ask, so the ask entry is hidden for them.
        if (getResponseUser().getType() == 1) {
            binding.llHead.llAsk.setVisibility(View.GONE);
        } else {
            binding.llHead.llAsk.setVisibility(View.VISIBLE);
        }

        // The current month is used only when the user has not picked one.
        if (startDate.equals("")){
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so adding one gives the 1 to 12 range that
            // setDateLimit expects.
            setDateLimit(c.get(Calendar.YEAR), c.get(Calendar.MONTH)+1);
        }

        requestQuestionList();

    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, Question dataBean) {
        // Holders are reused, so every view changed by any branch below is first put back to a
        // known state here.
        holder.binding.llPoint.setVisibility(View.VISIBLE);
        //preSetting
        holder.binding.tvReturnLabel.setText("退件");
        holder.binding.tvCategory.setText(dataBean.getCategory());
        holder.binding.llSelfQuestion.setVisibility(View.GONE);
        holder.binding.ivEye.setVisibility(View.GONE);
        // Clears the previous row's action; combinations that set no new listener leave the button
        // inert.
        holder.binding.btSelect.setOnClickListener(null);
        holder.binding.btSelect.setVisibility(View.VISIBLE);
        holder.binding.ivReply.setVisibility(View.GONE);
        holder.resetSatisfaction();

        // Stars only matter for answered questions, status "2".
        if (dataBean.getStatus().equals("2")) {
            setSatisfaction(dataBean, holder);
        }

        if (dataBean.isIsBuy()) {
            holder.binding.ivBought.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivBought.setVisibility(View.GONE);
        }

        // Recycled rows would otherwise keep and add to the previous question's thumbnails.
        holder.binding.llPictures.removeAllViews();
        for (int i = 0; i < dataBean.getPicture().size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_question_image, holder.binding.llPictures, false);
            ImageView image = view.findViewById(R.id.ivPicture);
            // The close control of the shared image item is hidden because pictures here can only
            // be previewed.
            view.findViewById(R.id.ivBtClose).setVisibility(View.GONE);
            TextView index = view.findViewById(R.id.tvIndex);
            index.setText("" + (i + 1));
            // A final copy of i for the click listener, so each thumbnail previews its own
            // picture.
            int pictureIndex = i;
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImagePreview(dataBean.getPicture().get(pictureIndex));
                }
            });
            Glide.with(getContext()).load(dataBean.getPicture().get(i)).into(image);
            holder.binding.llPictures.addView(view);
        }

        holder.binding.tvCreateTime.setText(dataBean.getCreated_date());

        holder.binding.tvContent.setText(dataBean.getText());

        holder.binding.tvCategory.setText("科目：" + dataBean.getCategory());
        holder.binding.tvTextbook.setText("教材：" + dataBean.getTextbook());
        holder.binding.tvTestCategory.setText("考試別：" + dataBean.getTestCategory());
        holder.binding.tvReturnLabel.setVisibility(View.GONE);


        // Type 1 users only get actions on unanswered questions (status "0": return or reply) and
        // answered ones (status "2": review).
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
                        // The server is told first; ReplyAnswer opens only after that call
                        // succeeds.
                        replyTrigger(dataBean);
                    }
                });
            }
            else if (dataBean.getStatus().equals("2")) {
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

        } else {
            holder.binding.llPoint.setVisibility(View.GONE);
            // Own questions are matched by comparing the user id with the question's mid.
            if (getResponseUser().getId().equals(dataBean.getMid())) {
                holder.binding.tvPoint.setText(dataBean.getPoint());
                holder.binding.llSelfQuestion.setVisibility(View.VISIBLE);
                if (dataBean.getStatus().equals("2")) {
                    holder.binding.tvAnswerLabel.setText(getResources().getText(R.string.watch_solution));
                    holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            watchPage(0, dataBean);
                        }
                    });
                } else if (dataBean.getStatus().equals("3")) {
                    // For returned questions (status "3") the reason is shown and the button is
                    // hidden.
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
                } else {
                    // Any other status on the user's own question offers cancelling.
                    holder.binding.tvAnswerLabel.setText(R.string.cancel_question);
                    holder.binding.btSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelDialog(dataBean);
                        }
                    });
                }
            } else {
                // For other users' questions, a bought question opens the answer only once it is
                // answered; an unbought one triggers a purchase.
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
                            // The position is read when clicked rather than when bound, so it
                            // reflects where the row sits at that moment.
                            showBuyDialog(holder.getAdapterPosition(), dataBean);
                        }
                    });
                }

            }
        }

    }

    /**
     * Stars are children of llSatisfaction from index 2 on; a satisfaction of "3" fills the
     * children at indexes 2, 3 and 4. A non-numeric value is caught and leaves the stars empty
     * from resetSatisfaction. With no answer, the stars are hidden and the no-rating text is shown
     * instead.
     */
    private void setSatisfaction(Question dataBean, ViewHolder holder) {
        if (dataBean.getAnswer() != null) {
            try {
                for (int i = 0; i < Integer.parseInt(dataBean.getSatisfaction()); i++) {
                    // Stops when the rating exceeds the number of star children present.
                    if (i + 2 >= holder.binding.llSatisfaction.getChildCount()) {
                        break;
                    }
                    holder.binding.llSatisfaction.getChildAt(i + 2).setBackgroundResource(R.mipmap.ic_star_full);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Hides the five star children, indexes 2 to 6.
            for (int i = 0; i < 5; i++) {
                holder.binding.llSatisfaction.getChildAt(i + 2).setVisibility(View.GONE);
            }
            holder.binding.tvNoRateStar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the member icon added in initMenu.
        getRightMenu().removeAllViews();
    }

    /**
     * Dispatches by view id to the handler for each filter row, and also for the ask entry.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llAsk) {
            onAskClick();
        } else if (view.getId() == R.id.llSelectCategory) {
            showCategoryDialog();
        } else if (view.getId() == R.id.llDateSelect) {
            onDateClick();
        } else if (view.getId() == R.id.llStatusSelect) {
            onStatusClick();
        }
    }

    /**
     * Users of type 0 get four choices and all others get two, so cases 2 and 3 below can only
     * come from type 0. The choice index maps to a status and type pair: 0 to "2","0"; 1 to
     * "0","0"; 2 to "2","1"; 3 to "3","0".
     */
    public void onStatusClick() {
        String[] statusList;
        if (getResponseUser().getType() == 0) {
            statusList = new String[]{
                    getString(R.string.already_response),
                    getString(R.string.non_response),
                    getString(R.string.other_people_problem_already_response),
                    "已退回"
            };
        } else {
            statusList = new String[]{
                    getString(R.string.already_response),
                    getString(R.string.non_response)
            };
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(getString(R.string.category_picker_title))
                .setItems(statusList, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The label is taken from the same array the dialog shows, so it always
                        // matches the chosen index.
                        binding.tvFilterStatus.setText(statusList[which]);
                        switch (which) {
                            case 0:
                                status = "2";
                                type = "0";
                                break;
                            case 1:
                                status = "0";
                                type = "0";
                                break;
                            case 2:
                                status = "2";
                                type = "1";
                                break;
                            case 3:
                                status = "3";
                                type = "0";
                                break;
                        }
                        onRefresh();
                    }
                });
        builder.create().show();
    }

    public void onDateClick() {

        // The picker needs an activity; without one, the click is ignored.
        if (getActivity() == null) return;

        MonthYearPicker monthYearPicker = new MonthYearPicker(getActivity());
        monthYearPicker.build(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The month is shifted by one in the same way onLoad shifts Calendar.MONTH,
                // because setDateLimit takes months 1 to 12.
                setDateLimit(monthYearPicker.getSelectedYear(), monthYearPicker.getSelectedMonth() + 1);
                onRefresh();
            }
        }, null);
        monthYearPicker.show();
    }

    /**
     * Builds a half-open month range whose end is the first day of the next month. For year Y and
     * month 9, the start is "Y/09/01", the label is "Y/09" and the end is "Y/10/01". Months below
     * 10 get a leading zero.
     */
    private void setDateLimit(int year, int month){

        startDate = (month >= 10 ? year + "/" : year + "/0") + month + "/" + "01";

        binding.tvFilterTime.setText((month >= 10 ? year + "/" : year + "/0") + month);

        month += 1;
        // December rolls over: month 13 % 12 gives 1 and the year goes up by one, so month 12 ends
        // at "(Y+1)/01/01".
        if (month > 12) {
            month = month % 12;
            year += 1;
        }
        endDate = (month >= 10 ? year + "/" : year + "/0") + month + "/" + "01";

    }

    public void onAskClick() {
        addFragment(AskQuestion.getInstance());
    }

    /**
     * The question is cancelled only after the user confirms; the negative button just closes the
     * dialog.
     */
    private void showCancelDialog(Question entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(getActivity().getString(R.string.cancel_question));
        builder.setMessage(getActivity().getString(R.string.cancel_question_message));
        builder.setPositiveButton(getActivity().getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendCancelQuestion(entity);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private void sendCancelQuestion(Question entity) {
        apiTool.cancelQuestion(entity.getId(), new EasyApiCallback<ResponseBase>() {
            @Override
            public void onCallback(ResponseBase responseBase) {
                showToast(responseBase.getMessage());
                // After the server reply, its message is shown and the list is reloaded so the
                // cancelled row updates.
                onRefresh();
            }
        });
    }

    private void showBuyDialog(int position, Question entity) {
        sendBuyAnswer(position, entity);
    }

    /**
     * On success, the row's item is replaced with the returned question and that single row is
     * redrawn, then the answer page opens from the returned data.
     */
    private void sendBuyAnswer(int position, Question entity) {

        apiTool.answerBuy(entity.getId(), new EasyApiCallback<ResponseAnswer>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseAnswer responseAnswer) {
                set(position, responseAnswer.getData());
                getAdapter().notifyItemChanged(position);
                watchPage(1, responseAnswer.getData());
            }
        });

    }

    /**
     * Calls the answer trigger API and opens the reply screen only on success, with a loading
     * indicator in between.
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
            public void onCallback(ResponseBase responseBase) {
                addFragment(ReplyAnswer.getInstance(dataBean));
            }
        });

    }

    /**
     * watchType is 0 when owners view their own solution and 1 for type 1 users and for bought
     * answers. A question with no answer only logs and does not navigate.
     */
    private void watchPage(int watchType, Question entity) {

        if (entity.getAnswer() == null) {
            Logger.e("null");
            return;
        }
        // The user type is passed along with watchType, so the answer page knows both the role and
        // how it was reached.
        addFragment(WatchAnswer.getInstance(getResponseUser().getType(), watchType, entity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_list;
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_question_item;
    }

    /**
     * Holds the view binding of a row and restores its rating area between binds.
     */
    static class ViewHolder extends BaseViewHolder {

        RecyclerQuestionItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds once per holder, so each bind reuses the same binding.
            binding = RecyclerQuestionItemBinding.bind(itemView);
        }

        /** Puts the five stars (children 2 to 6 of llSatisfaction) and the no-rating text back as laid out. */
        void resetSatisfaction() {
            binding.tvNoRateStar.setVisibility(View.GONE);
            // Starts at index 2 so only the star children are reset.
            for (int i = 2; i < binding.llSatisfaction.getChildCount(); i++) {
                binding.llSatisfaction.getChildAt(i).setVisibility(View.VISIBLE);
                binding.llSatisfaction.getChildAt(i).setBackgroundResource(R.mipmap.ic_star_empty);
            }
        }
    }
}
