/*
 * Shows a read-only three-column grid of image URLs passed in the arguments, titled as the
 * original paper. initView copies the URLs into imageUrls, onLoad hands them to the list, and
 * tapping a tile opens TouchViewActivity on the whole list at that position.
 */
package cek.com.askquestion.screen.essay;

import android.os.Bundle;
import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.RecyclerViewAnswerImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.touchView.TouchViewActivity;

import java.util.ArrayList;

public class ViewAnswerImage extends BaseAppList<ViewAnswerImage.ViewHolder, String> {

    private ArrayList<String> imageUrls;
    /**
     * Defaults to an empty string when no arguments or no image list were given.
     */
    private String answerId = "";

    public static ViewAnswerImage getInstance(ArrayList<String> imageUrls, String answerId) {
        ViewAnswerImage fragment = new ViewAnswerImage();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image", imageUrls);
        bundle.putString("answerId", answerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("原始試卷");
        imageUrls = new ArrayList<>();
        Bundle bundle = getArguments();
        // With no bundle or no image list, the grid stays empty and answerId is not read.
        if (bundle != null && bundle.getStringArrayList("image") != null) {
            imageUrls.addAll(bundle.getStringArrayList("image"));
            answerId = bundle.getString("answerId");

        }
    }

    @Override
    protected void onLoad() {
        addAll(imageUrls);
    }

    @Override
    public void onBindViewHolderContent(final ViewHolder viewHolder, String path) {
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(viewHolder.binding.ivPicture);
        // The label is one-based: the first image shows "1".
        viewHolder.binding.tvIndex.setText((viewHolder.getAdapterPosition() + 1) + "");
        viewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full URL list is passed along with the tapped position, so the viewer can
                // page through every image.
                TouchViewActivity.startActivity(getContext(), viewHolder.getLayoutPosition(), "http", imageUrls, false);
            }
        });
    }

    @Override
    protected int onGridLayoutSpanCount() {
        return 3;
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_view_answer_image;
    }

    static class ViewHolder extends BaseViewHolder {

        private final RecyclerViewAnswerImageBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = RecyclerViewAnswerImageBinding.bind(view);
        }
    }
}
