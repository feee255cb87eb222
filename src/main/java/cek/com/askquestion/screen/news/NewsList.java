/*
 * Loads a list of news items from the server and opens the detail screen for a tapped one.
 * getInstance keeps two flag strings in the arguments, and onLoad passes them to apiTool.newsList.
 * During that call a loading state shows until completion, the returned items are added on
 * success, and the empty state shows on failure. The row overrides supply the row layout, a view
 * holder around its binding, and the text for each item.
 */
package cek.com.askquestion.screen.news;

import android.os.Bundle;
import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.RecyclerNewsItemBinding;
import cek.com.askquestion.http.model.News;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;

public class NewsList extends BaseAppList<NewsList.ViewHolder, News.DataBean> {


    public static NewsList getInstance(String isQuestion,String isEssay) {
        NewsList ins = new NewsList();
        Bundle bundle = new Bundle();
        bundle.putString("isQuestion", isQuestion);
        bundle.putString("isEssay", isEssay);
        ins.setArguments(bundle);
        return ins;
    }


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("公告");
    }

    /**
     * Both flags read "0" when their key is missing from the arguments.
     */
    public String isQuestion() {
        return getArguments().getString("isQuestion", "0");
    }

    public String isEssay() {
        return getArguments().getString("isEssay", "0");
    }

    @Override
    protected void onLoad() {
        apiTool.newsList(isQuestion(), isEssay(), new EasyApiCallback<News>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(News ret) {
                addAll(ret.getData());
            }

            @Override
            public void onFail(News ret) {
                showEmpty();
            }
        });
    }


    /**
     * The click listener is set again on every bind, so a recycled row opens the item it shows
     * now.
     */
    @Override
    public void onBindViewHolderContent(final ViewHolder holder, News.DataBean dataBean) {
        holder.binding.tvContent.setText(dataBean.getContent());
        holder.binding.tvTitle.setText(dataBean.getTitle());
        holder.binding.tvDate.setText(dataBean.getCreateDate());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(NewsDetail.getInstance(dataBean));
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolderContent(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_news_item;
    }


    /**
     * Binds the row layout once per holder, so each bind only sets text.
     */
    static class ViewHolder extends BaseViewHolder {

        RecyclerNewsItemBinding binding;

        public ViewHolder(View v) {
            super(v);
            binding = RecyclerNewsItemBinding.bind(v);
        }
    }


}
