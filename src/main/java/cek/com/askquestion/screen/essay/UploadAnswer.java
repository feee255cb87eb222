/*
 * Lets a student pick gallery images as an essay answer, shows them in a three-column grid ending
 * with an add tile, and uploads them. imageSelect holds the chosen Uris. Picking and removing
 * change it and then call onRefresh, and onLoad copies it into the list and appends a placeholder
 * Uri for the add tile. The menu button shows a confirmation dialog, then uploadAnswer reads each
 * Uri into bytes and sends them with apiTool.essayAnswerReply for questionId. On success it shows
 * the server message and goes back.
 */
package cek.com.askquestion.screen.essay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.RecyclerViewAnswerImageBinding;
import cek.com.askquestion.utils.FileUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.menu.MenuView;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.touchView.TouchViewActivity;

import java.io.InputStream;
import java.util.ArrayList;

public class UploadAnswer extends BaseAppList<UploadAnswer.ViewHolder, Uri> {

    /**
     * Each picked image Uri in the order chosen. Row positions match its indices because the
     * placeholder tile always comes last.
     */
    private ArrayList<Uri> imageSelect;
    private String questionId;


    public static UploadAnswer getInstance(String questionId) {
        Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        UploadAnswer fragment = new UploadAnswer();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("上傳申論卷");
        questionId = getArguments().getString("questionId");
        imageSelect = new ArrayList<>();
        initMenu();
    }

    private void initMenu() {
        MenuView menuView = new MenuView(getContext());
        menuView.setMenuText("下一步");
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestUpload();
            }
        });
        getRightMenu().addView(menuView.getMenu());
    }

    @Override
    protected void onLoad() {
        // Selected images come first, and the placeholder built from an empty string is appended
        // last, so the add tile sits after them. hideEmpty is called because the list always holds
        // at least the placeholder.
        addAll(imageSelect);
        hideEmpty();
        add(Uri.parse(""));
    }

    @Override
    public void onBindViewHolderContent(final ViewHolder viewHolder, Uri uri) {
        // Only the placeholder has an empty path, and picked gallery images carry a real path, so
        // this picks the add tile and hides its index.
        if (uri.getPath().equals("")) {
            viewHolder.binding.tvIndex.setVisibility(View.GONE);
            viewHolder.binding.ivPicture.setImageResource(R.drawable.bg_upload);
            viewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pictureSelect();
                }
            });
        } else {
            viewHolder.binding.tvIndex.setVisibility(View.VISIBLE);
            // The one-based index counts only images, because the placeholder is last; row 0 shows
            // "1".
            viewHolder.binding.tvIndex.setText(viewHolder.getLayoutPosition() + 1 + "");
            Glide.with(this)
                    .load(uri)
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.binding.ivPicture);
            viewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] texts = new String[]{"預覽", "移除"};
                    optionDialog(texts, new EasyCallback<String>() {
                        @Override
                        public void callback(String result) {
                            if (result.equals("移除")) {
                                // Removing by layout position works because image rows share
                                // indices with imageSelect. With three images, tapping row 1
                                // removes imageSelect.get(1), and the tiles are renumbered after
                                // onRefresh.
                                imageSelect.remove(viewHolder.getLayoutPosition());
                                onRefresh();
                            } else if (result.equals("預覽")) {
                                // Opens the viewer on the whole selection, starting at the tapped
                                // image.
                                TouchViewActivity.startActivity(getContext(), viewHolder.getLayoutPosition(), imageSelect, false);
                            }
                        }
                    });
                }
            });
        }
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RecyclerViewAnswerImageBinding.bind(itemView);
        }
    }

    private void requestUpload() {
        // Upload is wired to the negative button. The positive button has a null listener, so it
        // only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle("上傳")
                .setMessage("請確認照片完整清晰且符合格式，照片小於5MB建議到商店下載使用建議到商店下載使用【手機掃描app】，提高照片清晰度。")
                .setNegativeButton("上傳", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        uploadAnswer();
                    }
                })
                .setPositiveButton("關閉", null)
                .create()
                .show();
    }

    private void uploadAnswer() {
        // Both a question id and at least one image are required; otherwise only a toast is shown
        // and nothing is sent.
        if (questionId != null && imageSelect.size() != 0) {
            ArrayList<byte[]> bytes = new ArrayList<>();
            for (int i = 0; i < imageSelect.size(); i++) {
                // Images are read only while the fragment is attached. A read that throws is
                // swallowed, so that image is left out and bytes can be shorter than imageSelect.
                if (getActivity() != null && getActivity().getContentResolver() != null) {
                    try {
                        InputStream stream = getActivity().getContentResolver().openInputStream(imageSelect.get(i));
                        bytes.add(FileUtil.getBytes(stream));
                    } catch (Exception e) {

                    }
                }
            }

            apiTool.essayAnswerReply(questionId, bytes, new EasyApiCallback<ResponseBase>() {
                @Override
                public void initial() {
                    showLoading();
                }

                @Override
                public void onComplete() {
                    cancelLoading();
                }

                @Override
                public void onCallback(ResponseBase data) {
                    showToast(data.getMessage());
                    // The screen closes only on success; onFail just shows the message and keeps
                    // the selection so the user can send again.
                    getActivity().onBackPressed();
                }

                @Override
                public void onFail(ResponseBase data) {
                    showToast(data.getMessage());
                }
            });
        } else {
            showToast("請選擇要上傳的圖片");
        }
    }

    private void pictureSelect() {
        // Opens the system picker over images in external media storage.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    /**
     * 從相簿選取圖片的結果
     */
    ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The launcher is registered in a field initializer, during construction,
                    // because the Activity Result API must register before the fragment is
                    // created. Only RESULT_OK adds the returned Uri, so a cancelled pick leaves
                    // the selection as it was.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Uri selectedImageUri = result.getData().getData();
                        imageSelect.add(selectedImageUri);
                        onRefresh();
                    }
                }
            });
}
