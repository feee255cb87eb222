package com.dravedex.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravedex.lib.databinding.LayoutLoadingBinding;
import com.dravedex.lib.databinding.LayoutMainContentBinding;
import com.dravedex.lib.databinding.LayoutToolbarBinding;

/**
 * Hosts every page as a fragment: the toolbar above the content container, the loading overlay on
 * top. A page is pushed by hiding the one below it, so the covered page keeps its view.
 */
public class BaseActivity extends AppCompatActivity {

    private LayoutToolbarBinding toolbarBinding;
    private LayoutLoadingBinding loadingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolbarBinding = LayoutToolbarBinding.inflate(getLayoutInflater(), page, true);
        LayoutMainContentBinding contentBinding = LayoutMainContentBinding.inflate(getLayoutInflater());
        page.addView(contentBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout root = new FrameLayout(this);
        root.addView(page);
        loadingBinding = LayoutLoadingBinding.inflate(getLayoutInflater(), root, true);
        setContentView(root);
    }

    public LayoutToolbarBinding getToolbarBinding() {
        return toolbarBinding;
    }

    public void showLoading() {
        loadingBinding.flLoading.setVisibility(View.VISIBLE);
    }

    public void cancelLoading() {
        loadingBinding.flLoading.setVisibility(View.GONE);
    }

    /** The page on top, or null before the first one is shown. */
    public Fragment getTopFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Covers the current page with f; back returns to the covered page. */
    public void addFragment(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = getTopFragment();
        if (top == null) {
            fm.beginTransaction().add(R.id.container, f).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().hide(top).add(R.id.container, f).addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /** Makes f the only page: every covered page is dropped, so back from f leaves the app. */
    public void replaceFragment(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fm.beginTransaction().replace(R.id.container, f).commitAllowingStateLoss();
        cancelLoading();
    }

    public void popFragment(int count) {
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /** The page on top may keep back for itself (a confirm dialog); otherwise it is popped. */
    @Override
    public void onBackPressed() {
        Fragment top = getTopFragment();
        if (top instanceof BaseFragment && ((BaseFragment) top).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /** Pages ask through the Activity, so their answers are handed on to the page on top. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment top = getTopFragment();
        if (top != null) {
            top.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
