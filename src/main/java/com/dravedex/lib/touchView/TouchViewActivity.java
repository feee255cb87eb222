package com.dravedex.lib.touchView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dravedex.lib.databinding.LayoutPagerTouchviewBinding;
import com.dravedex.lib.databinding.LayoutTouchImageBinding;
import com.dravedex.lib.tool.DownloadFileFromURL;

import java.util.ArrayList;

/**
 * Full-screen pictures to swipe through and zoom, starting at the given one. With showMenu each
 * page offers a download of its picture.
 */
public class TouchViewActivity extends AppCompatActivity {

    public static void startActivity(Context context, int index, String type, ArrayList<String> urls, boolean showMenu) {
        Intent intent = new Intent(context, TouchViewActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("showMenu", showMenu);
        context.startActivity(intent);
    }

    /** Local pictures, such as the ones picked for an upload. */
    public static void startActivity(Context context, int index, ArrayList<Uri> uris, boolean showMenu) {
        ArrayList<String> urls = new ArrayList<>();
        for (Uri uri : uris) {
            urls.add(uri.toString());
        }
        startActivity(context, index, "uri", urls, showMenu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutPagerTouchviewBinding binding = LayoutPagerTouchviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        final boolean showMenu = getIntent().getBooleanExtra("showMenu", false);
        binding.dravedexViewpager.setAdapter(new PagerAdapter() {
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
                LayoutTouchImageBinding page = LayoutTouchImageBinding.inflate(getLayoutInflater(), container, true);
                String url = urls.get(position);
                page.flMenu.setVisibility(showMenu ? View.VISIBLE : View.GONE);
                page.ivDownload.setOnClickListener(v -> DownloadFileFromURL.Download(TouchViewActivity.this, url));
                page.progressBar.setVisibility(View.GONE);
                Glide.with(TouchViewActivity.this).load(Uri.parse(url)).into(page.ivTouch);
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.dravedexViewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
