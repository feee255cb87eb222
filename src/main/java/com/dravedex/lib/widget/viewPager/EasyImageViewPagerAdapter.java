/*
 * Feeds a ViewPager one page per picture string. instantiateItem asks createPage for a page view,
 * adds it to the container and returns that view as the page key. isViewFromObject compares that
 * key by identity, and destroyItem removes it. Subclasses may replace createPage, but must not add
 * the page to the container themselves.
 */
package com.dravedex.lib.widget.viewPager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dravedex.lib.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of pictures by URL, with the tab layout below as their dots.
 */
public class EasyImageViewPagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> urls;

    /**
     * Protected, so code outside the package gets pages through initial() or a subclass; the list
     * is kept as given, not copied.
     */
    protected EasyImageViewPagerAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    /** Sets new pages each time, so a list row can show the pictures of whatever item it holds. */
    public static void initial(Activity activity, List<String> urls, ViewPager viewPager, TabLayout tabLayout) {
        // A null list becomes an empty one, so getCount() returns 0. setupWithViewPager then
        // builds one tab per page to serve as the dots.
        viewPager.setAdapter(new EasyImageViewPagerAdapter(activity, urls == null ? new ArrayList<>() : urls));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = createPage(container, urls.get(position));
        container.addView(page);
        return page;
    }

    /** One page, not yet added to the pager. */
    protected View createPage(ViewGroup container, String url) {
        View page = LayoutInflater.from(activity).inflate(R.layout.layout_image_view, container, false);
        // Hides the layout's progress bar before Glide starts loading into ivPicture.
        page.findViewById(R.id.progressBar).setVisibility(View.GONE);
        Glide.with(activity).load(url).into((ImageView) page.findViewById(R.id.ivPicture));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
