/*
 * Shows a swipeable pager of full-screen pictures. startActivity packs the start index, a type
 * tag, the picture strings and the menu flag into the Intent, and the Uri overload turns each Uri
 * into its string form first. onCreate reads the strings back and builds each page in an anonymous
 * EasyImageViewPagerAdapter whose createPage inflates a touch-image page. That page loads the
 * picture with Glide and wires its download button.
 */
package com.dravedex.lib.touchView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dravedex.lib.databinding.LayoutPagerTouchviewBinding;
import com.dravedex.lib.databinding.LayoutTouchImageBinding;
import com.dravedex.lib.tool.DownloadFileFromURL;
import com.dravedex.lib.widget.viewPager.EasyImageViewPagerAdapter;

import java.util.ArrayList;

/**
 * Full-screen pictures to swipe through and zoom, starting at the given one. With showMenu each
 * page offers a download of its picture.
 */
public class TouchViewActivity extends AppCompatActivity {

    /**
     * Extras are keyed by plain strings that onCreate reads back, so the keys in both places must
     * stay the same.
     */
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
        // Passes the tag "uri" with the converted strings; only the strings, the index and the
        // flag are read back in onCreate.
        startActivity(context, index, "uri", urls, showMenu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutPagerTouchviewBinding binding = LayoutPagerTouchviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        final boolean showMenu = getIntent().getBooleanExtra("showMenu", false);
        binding.dravedexViewpager.setAdapter(new EasyImageViewPagerAdapter(this, urls) {
            @Override
            protected View createPage(ViewGroup container, String url) {
                LayoutTouchImageBinding page = LayoutTouchImageBinding.inflate(getLayoutInflater(), container, false);
                // The menu area is shown only when showMenu was passed, and defaults to hidden
                // when the extra is absent.
                page.flMenu.setVisibility(showMenu ? View.VISIBLE : View.GONE);
                // Each page keeps its own url, so a download always fetches the picture of the
                // page that was tapped.
                page.ivDownload.setOnClickListener(v -> DownloadFileFromURL.Download(TouchViewActivity.this, url));
                page.progressBar.setVisibility(View.GONE);
                // Parsing to a Uri lets Glide take both web addresses and the content or file Uri
                // strings from the Uri overload.
                Glide.with(TouchViewActivity.this).load(Uri.parse(url)).into(page.ivTouch);
                return page.getRoot();
            }
        });
        // Jumps to the requested picture only after the adapter is set; the index defaults to the
        // first page.
        binding.dravedexViewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
