/*
 * Shows one news item in full. getInstance stores the item in the fragment arguments under "data".
 * onCreateView then inflates and binds the layout, and initView fills an image pager and the
 * content, title and date from that item. The item is read back from the arguments on every
 * access, so the fragment is meant to be created through getInstance.
 */
package cek.com.askquestion.screen.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentNewsDetailBinding;
import cek.com.askquestion.http.model.News;

import com.dravedex.lib.widget.viewPager.EasyImageViewPagerAdapter;

public class NewsDetail extends BaseAppFragment {
    private FragmentNewsDetailBinding binding;

    public static NewsDetail getInstance(News.DataBean dataBean) {
        NewsDetail fragment = new NewsDetail();
        Bundle args = new Bundle();
        // The key must match the one getDataBean reads.
        args.putSerializable("data", dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    private News.DataBean getDataBean() {
        return (News.DataBean) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTitle("公告詳細");
        View v = inflater.inflate(R.layout.fragment_news_detail, container, false);
        // binding has to be set before initView, which writes through it.
        binding = FragmentNewsDetailBinding.bind(v);
        initView();
        return v;
    }

    private void initView() {
        EasyImageViewPagerAdapter.initial(getActivity(), getDataBean().getPicture(), binding.imageDot.viewPager, binding.imageDot.tabLayout);
        binding.tvContent.setText(getDataBean().getContent());
        binding.tvTitle.setText(getDataBean().getTitle());
        binding.tvDate.setText(getDataBean().getCreateDate());
    }


}
