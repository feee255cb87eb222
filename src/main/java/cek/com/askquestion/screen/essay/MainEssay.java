/*
 * Shows a three-column grid menu of essay features whose tiles depend on the user's type. onLoad
 * calls requestUser, which reads the user from the store once and caches it. initMainItems then
 * builds the tiles and passes them to the base list. A tap dispatches on the tile's title text, so
 * the titles built and the case labels must match exactly. The marking tile leads to a teacher
 * screen or a student screen, decided by the same type check.
 */
package cek.com.askquestion.screen.essay;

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

public class MainEssay extends BaseAppList<MainEssay.ViewHolder, MainEssayItem> {
    /**
     * Tile buffer that is cleared and refilled on each build, so it holds only that build's tiles.
     */
    private ArrayList<MainEssayItem> mainEssayItems = new ArrayList<>();
    /**
     * Cached user, read from the store on the first load and reused afterwards, so later loads
     * keep the same type.
     */
    private ResponseUser.DataBean responseUser;

    public static MainEssay getInstance() {
        return new MainEssay();
    }

    @Override
    public void onViewCreated() {
        mainEssayItems = new ArrayList<>();
        setTitle("申論題首頁");
    }

    public ResponseUser.DataBean getResponseUser() {
        return responseUser;
    }

    private void requestUser() {
        // The user is read only once. A blank DataBean is created just to call getStore, and the
        // cast result replaces it.
        if (responseUser == null) {
            responseUser = new ResponseUser.DataBean();
            responseUser = (ResponseUser.DataBean) responseUser.getStore();
        }
        initMainItems();
    }

    private void initMainItems() {
        mainEssayItems.clear();
        // The type 1 branch replaces this instance at once; only the other branch fills it.
        MainEssayItem mainEssayItem = new MainEssayItem();
        // Type 1 gets three tiles: marking, news and account. Any other type gets five, with
        // upload added first and featured added last.
        if (getResponseUser().getType() == 1) {
            mainEssayItem = new MainEssayItem();
            mainEssayItem.setTitle("批改回卷");
            mainEssayItem.setImageResource(R.drawable.main_reply);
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
            mainEssayItem.setTitle("看題目＆上傳");
            mainEssayItem.setImageResource(R.drawable.main_upload);
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setTitle("批改回卷");
            mainEssayItem.setImageResource(R.drawable.main_reply);
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_news);
            mainEssayItem.setTitle("公告");
            mainEssayItems.add(mainEssayItem);


            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_account);
            mainEssayItem.setTitle("會員資訊");
            mainEssayItems.add(mainEssayItem);

            mainEssayItem = new MainEssayItem();
            mainEssayItem.setImageResource(R.drawable.main_good);
            mainEssayItem.setTitle("特選佳作區");
            mainEssayItems.add(mainEssayItem);

        }
        // The finished tiles go to the base list in insertion order, which is their order in the
        // grid.
        addAll(mainEssayItems);
    }


    @Override
    protected void onLoad() {
        requestUser();
    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, MainEssayItem mainEssayItem) {
        holder.binding.tvTitle.setText(mainEssayItem.getTitle());
        holder.binding.ivPicture.setImageResource(mainEssayItem.getImageResource());
        // Each bind sets a fresh listener that holds that row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(mainEssayItem);
            }
        });
    }

    /**
     * Picks the next screen from the tile title. A title with no matching case does nothing.
     */
    private void onItemClick(MainEssayItem mainEssayItem) {
        //檢查老師、學生，確認流程
        switch (mainEssayItem.getTitle()) {
            case "看題目＆上傳":
                addFragment(EssayList.getInstance());
                break;
            case "特選佳作區":
                addFragment(EssayListGood.getInstance());
                break;
            case "批改回卷":
                // The same marking tile opens the teacher question list for type 1 and
                // EssayListAlready for any other type.
                if (getResponseUser().getType() == 1) {
                    addFragment(EssayListTeacher.getInstance());
                } else {
                    addFragment(EssayListAlready.getInstance());
                }
                break;
            case "公告":
                addFragment(NewsList.getInstance("0", "1"));
                break;
            case "會員資訊":
                addFragment(UserDetail.getInstance());
                break;
        }
    }

    @Override
    public MainEssay.ViewHolder onCreateViewHolderContent(View view) {
        return new MainEssay.ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_essay_menu_item;
    }

    @Override
    protected int onGridLayoutSpanCount() {
        return 3;
    }

    static class ViewHolder extends BaseViewHolder {
        /**
         * Bound once per tile view in the constructor.
         */
        RecyclerEssayMenuItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = RecyclerEssayMenuItemBinding.bind(itemView);
        }
    }
}
