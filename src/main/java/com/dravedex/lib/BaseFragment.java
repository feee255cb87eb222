package com.dravedex.lib;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dravedex.lib.databinding.LayoutToolbarBinding;

/**
 * A page of BaseActivity. Its title and right-menu items belong to the page: they are shown while
 * the page is on top and come back when the page is shown again.
 */
public class BaseFragment extends Fragment {

    private BaseActivity host;
    private String title = "";
    private int titleImage;
    private LinearLayout rightMenu;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept after detach, so a call that completes after the page closed still reaches the host.
        host = (BaseActivity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rightMenu != null) {
            rightMenu.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        if (!hidden) {
            showTitle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rightMenu != null) {
            ((ViewGroup) rightMenu.getParent()).removeView(rightMenu);
            rightMenu = null;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleImage = 0;
        if (!isHidden()) {
            showTitle();
        }
    }

    public void setTitleImageResource(int resId) {
        this.titleImage = resId;
        if (!isHidden()) {
            showTitle();
        }
    }

    private void showTitle() {
        LayoutToolbarBinding toolbar = host.getToolbarBinding();
        toolbar.tvTitle.setText(title);
        toolbar.tvTitle.setVisibility(titleImage == 0 ? View.VISIBLE : View.GONE);
        toolbar.ivTitle.setVisibility(titleImage == 0 ? View.GONE : View.VISIBLE);
        if (titleImage != 0) {
            toolbar.ivTitle.setImageResource(titleImage);
        }
    }

    /** This page's own place in the toolbar's right menu. */
    public ViewGroup getRightMenu() {
        if (rightMenu == null) {
            rightMenu = new LinearLayout(host);
            rightMenu.setVisibility(isHidden() ? View.GONE : View.VISIBLE);
            host.getToolbarBinding().flRight.addView(rightMenu);
        }
        return rightMenu;
    }

    public void hideToolbar() {
        host.getToolbarBinding().getRoot().setVisibility(View.GONE);
    }

    public void showToolbar() {
        host.getToolbarBinding().getRoot().setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        host.showLoading();
    }

    public void cancelLoading() {
        host.cancelLoading();
    }

    public void showToast(CharSequence message) {
        Toast.makeText(host, message, Toast.LENGTH_SHORT).show();
    }

    public void addFragment(Fragment f) {
        host.addFragment(f);
    }

    public void replaceFragment(Fragment f) {
        host.replaceFragment(f);
    }

    public void popFragment(int count) {
        host.popFragment(count);
    }

    /** @return true when the page has handled back itself. */
    public boolean onBackPressed() {
        return false;
    }

    /** The Activity's content, an attached view to show pop-ups over. */
    public View getRootView() {
        return host.findViewById(android.R.id.content);
    }

    /** Height of the navigation bar below the usable screen, 0 when there is none. */
    public int getSoftButtonsBarHeight() {
        DisplayMetrics usable = new DisplayMetrics();
        DisplayMetrics real = new DisplayMetrics();
        host.getWindowManager().getDefaultDisplay().getMetrics(usable);
        host.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        return Math.max(real.heightPixels - usable.heightPixels, 0);
    }
}
