/*
 * A main menu screen that shows four tiles in a three-column grid and opens a different screen for
 * each tile. onLoad reads the stored user once, builds the tile list and passes it to the base
 * list through addAll. A tap on a tile is routed by its title text, so the titles built in
 * initMainItems and the cases in onItemClick must stay in step.
 */
package cek.com.askquestion.screen.question;

import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.RecyclerEssayMenuItemBinding;
import cek.com.askquestion.http.response.ResponseUser;
import cek.com.askquestion.models.MainEssayItem;
import cek.com.askquestion.screen.UserDetail;
import cek.com.askquestion.screen.news.NewsList;

import com.dravedex.lib.recyclerView.BaseViewHolder;

import java.util.ArrayList;

/**
 * 主選單
 */
public class MainQuestion extends BaseAppList<MainQuestion.ViewHolder, MainEssayItem> {

    public static MainQuestion getInstance() {
        return new MainQuestion();
    }

    /**
     * Loaded on the first onLoad and reused on later loads.
     */
    private ResponseUser.DataBean responseUser;
    private ArrayList<MainEssayItem> mainEssayItems = new ArrayList<>();

    public MainQuestion() {
    }

    @Override
    public void onViewCreated() {
        // Starts each new view with an empty local item list.
        this.mainEssayItems = new ArrayList<>();
        setTitle("超級解惑王");
    }

    public ResponseUser.DataBean getResponseUser() {
        return responseUser;
    }

    @Override
    protected void onLoad() {
        requestUser();
    }

    @Override
    public void onBindViewHolderContent(ViewHolder viewHolder, MainEssayItem mainEssayItem) {
        viewHolder.binding.tvTitle.setText(mainEssayItem.getTitle());
        viewHolder.binding.ivPicture.setImageResource(mainEssayItem.getImageResource());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mainEssayItem);
            }
        });
    }

    /**
     * Only the first call reads the store; the tiles are rebuilt on every load.
     */
    private void requestUser() {
        if (this.responseUser == null) {
            this.responseUser = new ResponseUser.DataBean();
            this.responseUser = (ResponseUser.DataBean) this.responseUser.getStore();

        }
        initMainItems();
    }

    private void initMainItems() {
        // Clearing first keeps repeated loads from adding the four items to mainEssayItems more
        // than once.
        mainEssayItems.clear();
        MainEssayItem mainEssayItem;
        // Both branches currently build the same four items in the same order.
        if (getResponseUser().getType() == 1) {

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setTitle("課業諮詢");
            mainEssayItem.setImageResource(R.drawable.main_reply);
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_good);
            mainEssayItem.setTitle("精選題庫");
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_news);
            mainEssayItem.setTitle("公告");
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_account);
            mainEssayItem.setTitle("會員資訊");
            mainEssayItems.add(mainEssayItem);
        } else {
            mainEssayItem = new MainEssayItem();
            mainEssayItem.setTitle("課業諮詢");
            mainEssayItem.setImageResource(R.drawable.main_reply);
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_good);
            mainEssayItem.setTitle("精選題庫");
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_news);
            mainEssayItem.setTitle("公告");
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_account);
            mainEssayItem.setTitle("會員資訊");
            mainEssayItems.add(mainEssayItem);
        }
        addAll(mainEssayItems);
    }

    private void onItemClick(MainEssayItem mainEssayItem) {
        // A title that matches no case does nothing, so changing a title text without changing its
        // case makes that tile do nothing when tapped.
        switch (mainEssayItem.getTitle()) {
            case "精選題庫":
                addFragment(QuestionListFeature.getInstance());
                break;
            case "課業諮詢":
                addFragment(QuestionList.getInstance());
                break;
            case "公告":
                // The two string arguments are passed to NewsList as they stand.
                addFragment(NewsList.getInstance("1", "0"));
                break;
            case "會員資訊":
                addFragment(UserDetail.getInstance());
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_essay_menu_item;
    }

    @Override
    protected int onGridLayoutSpanCount() {
        // Three columns, so the four menu items take two rows.
        return 3;
    }

    /**
     * Binds the generated layout binding once per item view so onBindViewHolderContent can reach
     * the title and picture views directly.
     */
    static class ViewHolder extends BaseViewHolder {
        private final RecyclerEssayMenuItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            this.binding = RecyclerEssayMenuItemBinding.bind(itemView);
        }
    }
}
