/*
 * Shows the teacher's correction grid, one tile per original answer image, each paired with the
 * teacher's correction record for that image. onViewCreated reads the student and image URLs from
 * the arguments, and onLoad fetches correctionInformation for the student's id and matches records
 * to images by answerFileIndex. Tapping a tile opens PaintFragment: on the original image with
 * false when there is no correction, and on the teacher's first file with true when there is one.
 * The send menu opens RateScore for the same student.
 */
package cek.com.askquestion.screen.essay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.RecyclerViewCorrectionImageBinding;
import cek.com.askquestion.http.model.EssaySingleQuestion;
import cek.com.askquestion.http.model.TotalQuestionData;
import cek.com.askquestion.screen.paint.PaintFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.menu.MenuView;
import com.dravedex.lib.recyclerView.BaseViewHolder;

import java.util.ArrayList;

/**
 * Each row is a TeacherBean whose originalFile is set to the image URL at that position.
 */
public class ViewCorrectionAnswerImage extends BaseAppList<ViewCorrectionAnswerImage.ViewHolder, TotalQuestionData.DataBean.TeacherBean> {

    private ArrayList<String> imageUrls;
    private EssaySingleQuestion.StudentBean studentBean;

    public static ViewCorrectionAnswerImage getInstance(String categoryType, EssaySingleQuestion.StudentBean student, ArrayList<String> imageUrls) {
        ViewCorrectionAnswerImage fragment = new ViewCorrectionAnswerImage();
        Bundle bundle = new Bundle();
        // The category type is stored under "type" and read back by getCategoryType.
        bundle.putString("type", categoryType);
        bundle.putStringArrayList("image", imageUrls);
        bundle.putSerializable("student", student);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns an empty string when no type was stored.
     */
    private String getCategoryType() {
        return getArguments().getString("type", "");
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("老師批改");
        imageUrls = new ArrayList<>();
        Bundle bundle = getArguments();
        // The student comes back through Serializable and is needed by onLoad, the send menu and
        // PaintFragment.
        studentBean = (EssaySingleQuestion.StudentBean) bundle.getSerializable("student");

        // Without an image list, imageUrls stays empty and the grid shows no tiles.
        if (bundle.getStringArrayList("image") != null) {
            imageUrls.addAll(bundle.getStringArrayList("image"));
        }
        initMenu();
    }

    private void initMenu() {
        MenuView menuView = new MenuView(getContext());
        menuView.setMenuTextColor(android.R.color.white);
        menuView.setMenuText("送出");
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(RateScore.getInstance(studentBean));
            }
        });
        getRightMenu().addView(menuView.getMenu());
    }

    @Override
    protected void onLoad() {
        // The student bean's id is the key for the correction request, so studentBean must already
        // be set by onViewCreated.
        apiTool.correctionInformation(studentBean.getId(), new EasyApiCallback<TotalQuestionData>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(TotalQuestionData data) {
                ArrayList<TotalQuestionData.DataBean.TeacherBean> teacherBeans = new ArrayList<>();

                // Tile i takes the teacher record whose answerFileIndex equals i written as a
                // decimal string. With three images and records indexed "0" and "2", tiles 0 and 2
                // get those records and tile 1 gets a new empty bean. If two records share an
                // index, the later one wins because the loop does not stop.
                for (int i = 0; i < imageUrls.size(); i++) {
                    TotalQuestionData.DataBean.TeacherBean teacherBean = null;
                    for (int j = 0; j < data.getData().getTeacher().size(); j++) {
                        if ((i + "").equals(data.getData().getTeacher().get(j).getAnswerFileIndex())) {
                            teacherBean = data.getData().getTeacher().get(j);
                        }
                    }
                    if (teacherBean == null) {
                        teacherBean = new TotalQuestionData.DataBean.TeacherBean();
                    }
                    // The original image URL is written onto the matched record too, so every tile
                    // loads its own original image.
                    teacherBean.setOriginalFile(imageUrls.get(i));
                    teacherBeans.add(teacherBean);
                }
                addAll(teacherBeans);
            }

            // On failure every tile is built as uncorrected, showing only the original images.
            @Override
            public void onFail(TotalQuestionData data) {
                ArrayList<TotalQuestionData.DataBean.TeacherBean> teacherBeans = new ArrayList<>();

                for (int i = 0; i < imageUrls.size(); i++) {
                    TotalQuestionData.DataBean.TeacherBean teacherBean = new TotalQuestionData.DataBean.TeacherBean();
                    teacherBean.setOriginalFile(imageUrls.get(i));
                    teacherBeans.add(teacherBean);
                }
                addAll(teacherBeans);
            }
        });
    }

    @Override
    public void onBindViewHolderContent(final ViewHolder viewHolder, final TotalQuestionData.DataBean.TeacherBean teacherBean) {
        viewHolder.binding.tvIndex.setText((viewHolder.getAdapterPosition() + 1) + "");
        Glide.with(this)
                .load(teacherBean.getOriginalFile())
                .apply(new RequestOptions().centerCrop())
                .into(viewHolder.binding.ivPicture);

        // Beans created locally have no id, so tiles with no matching record take this branch and
        // hide the correction badge.
        if (teacherBean.getId() == null) {
            viewHolder.binding.tvCorrection.setVisibility(View.GONE);
            viewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addFragment(PaintFragment.getInstance(viewHolder.getAdapterPosition(), getCategoryType(), studentBean, teacherBean.getOriginalFile(), false));
                }
            });
        } else {
            viewHolder.binding.tvCorrection.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a correction, PaintFragment opens on the teacher's file (each entry holds
                    // one), with the flag true.
                    addFragment(PaintFragment.getInstance(viewHolder.getAdapterPosition(), getCategoryType(), studentBean, teacherBean.getFile().get(0), true));
                }
            });
        }
    }

    /**
     * Lays the tiles out in three columns.
     */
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
        // Unlike the other screens, this item layout includes the tvCorrection badge.
        return R.layout.recycler_view_correction_image;
    }

    static class ViewHolder extends BaseViewHolder {

        private final RecyclerViewCorrectionImageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RecyclerViewCorrectionImageBinding.bind(itemView);
        }
    }
}
