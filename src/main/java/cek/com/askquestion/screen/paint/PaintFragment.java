/*
 * Lets the user draw on an image, optionally record the screen meanwhile, and then upload the
 * drawn image plus an optional video for one answer index and student. initMenu builds one of
 * three menu states: drawing, whose button saves the page through saveImg; upload, entered after a
 * successful save, whose button builds the upload list and chains upload calls; and a locked redo
 * state set from the arguments, whose button returns to drawing. The graffiti library's PaintView
 * holds the strokes and joins the layout only in OnLoadFinish, after an image loads. Recording
 * goes through a bound RecordService whose setup finishes in onServiceConnected, and capture
 * consent and video picks come back through onActivityResult.
 */
package cek.com.askquestion.screen.paint;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentPaintBinding;
import cek.com.askquestion.http.model.EssaySingleQuestion;
import cek.com.askquestion.record.RecordService;
import cek.com.askquestion.utils.FileUtil;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.lib.dialogFactory.SimpleDialog;
import com.dravedex.lib.menu.MenuView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.linccy.graffiti.GraffitiConfig;
import org.linccy.graffiti.PaintView;

public class PaintFragment extends BaseAppFragment implements PaintView.OnLoadFinishListener {
    private static final int RED_PEN = 1;
    private static final int BLUE_PEN = 3;
    /**
     * Action codes for action(). They share values with the pen codes but go through a separate
     * switch, so they never clash.
     */
    private static final int UNDO = 1;
    private static final int CLEAR = 2;
    /**
     * Request codes that route results in onActivityResult and onRequestPermissionsResult.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;
    private static final int REQUEST_VIDEO_CODE = 104;
    /**
     * Original image address from the "url" argument, loaded when no edited copy exists.
     */
    private String img;
    private PaintView paintView;
    private FragmentPaintBinding binding;
    private PaintView.OnGraffitiViewOnClickListener onGraffitiViewOnClickListener;
    /**
     * Path of the latest saved edited copy. onCreate overwrites the initial empty string with the
     * "imagePath" argument, which is null when absent; TextUtils.isEmpty treats null and empty
     * alike.
     */
    private String imagePath = "";
    /**
     * Empty means no video was picked, and then the upload list holds the image alone.
     */
    private String videoPath = "";
    private boolean modeUpload = false;
    private boolean modeReDo = false;
    /**
     * Items for the current upload chain, rebuilt on each upload tap.
     */
    private ArrayList<Upload> uploads = new ArrayList<>();
    private int index;
    private EssaySingleQuestion.StudentBean studentBean;
    /**
     * Position in uploads of the item being sent. It is -1 before any upload, runs from 0 to
     * size-1 during the chain, and equals the size once the chain ends. With a video and an image
     * that is 0, 1, then 2, which leaves the screen.
     */
    private int uploadIndex = -1;

    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private RecordService recordService;
    /**
     * Finishes recorder setup once the bound service connects. Until then recordService is null,
     * and startRecord, saveImg, selectVideo and onBackPressed all dereference it.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The default display's width, height and density size the recorder to the screen.
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            RecordService.RecordBinder binder = (RecordService.RecordBinder) service;
            recordService = binder.getRecordService();
            recordService.setConfig(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
            binding.ivRecordVideo.setEnabled(true);
            // The icon follows the service's running state, so a recording still running when the
            // view is rebuilt shows the stop icon.
            binding.ivRecordVideo.setImageResource(recordService.isRunning() ? R.drawable.ic_stop : R.drawable.ic_record);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Keys here match the reads in onCreate and getCategoryType. A modeReDo of true opens the page
     * locked, with the redo menu.
     */
    public static PaintFragment getInstance(int index, String categoryType, EssaySingleQuestion.StudentBean studentBean, String url, boolean modeReDo) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("type", categoryType);
        bundle.putInt("index", index);
        bundle.putSerializable("student", studentBean);
        bundle.putBoolean("modeReDo", modeReDo);
        PaintFragment ins = new PaintFragment();
        ins.setArguments(bundle);
        return ins;
    }

    private String getCategoryType() {
        return getArguments().getString("type", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields come from the arguments before onCreateView runs, so initMenu can branch on
        // modeReDo and setImage has both sources.
        Bundle bundle = getArguments();
        img = bundle.getString("url");
        imagePath = bundle.getString("imagePath");
        index = bundle.getInt("index");
        modeReDo = bundle.getBoolean("modeReDo");
        studentBean = (EssaySingleQuestion.StudentBean) bundle.getSerializable("student");
        super.onCreate(savedInstanceState);
        projectionManager = (MediaProjectionManager) getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_paint, container, false);
        binding = FragmentPaintBinding.bind(v);
        // The canvas is created here but added to the layout only by OnLoadFinish.
        paintView = new PaintView(this.getContext());
        paintView.setOnLoadFinishListener(this);
        paintView.setOnGraffitiViewOnClick(onGraffitiViewOnClickListener);
        // Android saves and restores a view's state only when it has an id, which setSaveEnabled
        // relies on.
        paintView.setId(R.id.paintView);
        paintView.setSaveEnabled(true);
        // initMenu runs after paintView exists because its redo branch locks the canvas.
        initTitle();
        initRecord();
        initMenu();
        // All six controls share onViewClicked, which dispatches on the view id.
        binding.ivBluePaint.setOnClickListener(this::onViewClicked);
        binding.ivRedPaint.setOnClickListener(this::onViewClicked);
        binding.ivUndo.setOnClickListener(this::onViewClicked);
        binding.ivRecordVideo.setOnClickListener(this::onViewClicked);
        binding.tvSelectVideo.setOnClickListener(this::onViewClicked);
        binding.tvClear.setOnClickListener(this::onViewClicked);
        return v;

    }

    /**
     * This runs on every resume. The image is reloaded unless the canvas holds unsaved strokes,
     * which a resume after the capture consent keeps. An edited copy takes priority over the
     * original.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d("imagePath:" + imagePath);
        Logger.d("img:" + img);
        // 有已保存的编辑图片时载入它，否则载入原图
        if (!paintView.isChanged())
            setImage(imagePath, img);
    }


    @Override
    public void onDestroy() {
        if (paintView != null) {
            paintView.release();
            paintView.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the bindService in initRecord, which runs in every onCreateView, so each view
        // lifetime binds once and unbinds once.
        getContext().unbindService(serviceConnection);
        super.onDestroyView();
    }

    private void initTitle() {
        // Two literal category values each choose a title image; any other value, including the
        // empty default, gets a text title.
        if (getCategoryType().equals("影片"))
            setTitleImageResource(R.mipmap.ic_teacher_upload_video);
        else if (getCategoryType().equals("照片"))
            setTitleImageResource(R.mipmap.ic_teacher_upload_picture);
        else
            setTitle("老師批改");
    }

    private void initRecord() {
        // A missing audio permission is requested with AUDIO_REQUEST_CODE, which
        // onRequestPermissionsResult checks. The service is bound either way: BIND_AUTO_CREATE
        // creates it if needed, and setup finishes later in onServiceConnected.
        if (ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{android.Manifest.permission.RECORD_AUDIO},
                    AUDIO_REQUEST_CODE);
        }
        Intent media = new Intent(getContext(), RecordService.class);
        getContext().bindService(media, serviceConnection, Context.BIND_AUTO_CREATE);

    }


    private void initMenu() {
        // Old menu views are removed first so repeated calls do not stack buttons.
        getRightMenu().removeAllViews();
        MenuView menuView = new MenuView(getContext());
        menuView.setMenuTextColor(android.R.color.white);
        if (isModeReDo()) {
            binding.llController.setVisibility(View.GONE);
            binding.tvSelectVideo.setVisibility(View.VISIBLE);
            paintView.setLockView(true);
            // The flag is cleared at once. The next initMenu call comes from backImgPaint with
            // modeUpload false, so it builds the drawing menu instead of the redo menu again.
            setModeReDo(false);
            menuView.setMenuText("重改");
            menuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backImgPaint();
                }
            });


        } else if (isModeUpload()) {
            menuView.setMenuText("上傳");
            menuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is rebuilt on every tap. If a video was chosen it goes first, and
                    // the image is always last. Setting uploadIndex to 0 starts the chain.
                    uploads.clear();
                    Upload video = new Upload();
                    if (!videoPath.equals("")) {
                        video.setType("video");
                        video.setPath(videoPath);
                        uploads.add(video);
                    }
                    Upload picture = new Upload();
                    picture.setType("image");
                    // imagePath here is the copy saveImg wrote, since upload mode is only entered
                    // after a successful save.
                    picture.setPath(imagePath);
                    uploads.add(picture);

                    uploadIndex = 0;
                    upload();
                }
            });
        } else {
            // Drawing state: the button saves the page and moves to upload mode.
            menuView.setMenuText("本頁完成");
            menuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveImg();
                }
            });
        }
        getRightMenu().addView(menuView.getMenu());
    }

    /**
     * A type string, "video" or "image" as set in initMenu, and a path, both passed to
     * answerCorrectionIndex.
     */
    private class Upload {
        private String type;
        private String path;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    private void markVideoSelected() {
        // Only the label changes here; the chosen path is already in videoPath.
        binding.tvSelectVideo.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        binding.tvSelectVideo.setText("已選擇影片");
    }
    /**
     * 设置涂鸦笔的颜色
     */
    private void setPenColor(int type) {
        // Codes other than the two pen constants leave the pen as it is.
        switch (type) {
            case RED_PEN:
                paintView.setPenType_1();
                break;
            case BLUE_PEN:
                paintView.setPenType_3();
                break;
            default:
                break;
        }
    }

    /**
     * 涂鸦操作类型
     */
    private void action(int type) {
        switch (type) {
            // 撤销
            case UNDO:
                paintView.undo();
                break;
            // 清空
            case CLEAR:
                paintView.clear();
                break;
            default:
                break;
        }
    }

    //设置图片
    private void setImage(String path, String url) {
        // Covers a call before onCreateView. The new canvas gets the same listeners but no id, and
        // it is not in the layout until OnLoadFinish.
        if (paintView == null) {
            paintView = new PaintView(this.getContext());
            paintView.setOnLoadFinishListener(this);
            paintView.setOnGraffitiViewOnClick(onGraffitiViewOnClickListener);
        }
        if (!TextUtils.isEmpty(path)) {
            paintView.setImageUri("file://" + path);
        } else {
            paintView.setImageUri(url);
        }
    }

    /**
     * 将涂鸦的图片临时缓存
     *
     * @return 缓存地址
     */
    public String saveAndClear() {
        // Writes only when strokes changed since the last save. Otherwise the current imagePath,
        // possibly empty or null, is returned.
        if (paintView != null && paintView.isChanged()) {
            // The older copy is deleted and forgotten first, so after a failed write imagePath is
            // empty rather than naming stale strokes.
            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
                imagePath = "";
            }
            Bitmap bitmap = paintView.getResultBitmap();
            imagePath = saveEditPic(bitmap);
            // A page that failed to be written keeps its changes, so it is written on the next try.
            if (!TextUtils.isEmpty(imagePath))
                paintView.setChangedOver();
        }

        return imagePath;
    }

    /**
     * 保存编辑后的图片
     *
     * @param resultBitmap 编辑后的Bitmap
     * @return 图片保存路径
     */
    private String saveEditPic(Bitmap resultBitmap) {
        String newFilePath = "";
        // The file is named by the current time in milliseconds inside the graffiti temp folder,
        // and any file already with that name is replaced.
        File newFile = new File(GraffitiConfig.APP_TEMP_FILE_PATH + System.currentTimeMillis() + ".png");
        if (newFile.exists()) {
            newFile.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            // PNG is lossless, so the quality value 100 has no effect.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();

            // The path is set only after compress and flush succeed. Any exception leaves it
            // empty, which callers treat as a failed save.
            newFilePath = newFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
                // The bitmap is recycled whatever the outcome, so the caller must not use it
                // afterwards.
                resultBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return newFilePath;
    }

    @Override
    public void OnLoadFinish() {
        // No activity means the fragment is detached, so there is nothing to add the view to.
        if (getActivity() == null) {
            return;
        }
        // Runs on the UI thread because the view tree may only be changed there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the container first detaches paintView on a reload, since a view that
                // already has a parent cannot be added again.
                binding.paint.removeAllViews();
                binding.paint.addView(paintView);
            }
        });

    }

    @Override
    public void OnLoadFail() {
        Toast.makeText(getContext(), "讀取圖片失敗，請檢查網路", Toast.LENGTH_LONG).show();
    }

    public boolean isModeReDo() {
        return modeReDo;
    }

    public void setModeReDo(boolean modeReDo) {
        this.modeReDo = modeReDo;
    }


    /**
     * This uploads one item per call. The next call happens in onComplete, which advances
     * uploadIndex after success and after failure alike. Once uploadIndex reaches the size, the
     * screen is left. A null path stops the chain without advancing.
     */
    private void upload() {
        // Also ends at once when the list is empty, though an upload tap always adds the image.
        if (uploadIndex >= uploads.size()) {
            getActivity().onBackPressed();
            return;
        }
        String path = uploads.get(uploadIndex).getPath();
        String type = uploads.get(uploadIndex).getType();
        if (path == null) return;
        // Each request sends the answer index, the student id, the item type and its local path.
        apiTool.answerCorrectionIndex(index, studentBean.getId(), type, path, new EasyApiCallback<ResponseBase>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                uploadIndex++;
                cancelLoading();
                upload();
            }

            @Override
            public void onFail(ResponseBase ret) {
                showToast(ret.getMessage());
            }

            @Override
            public void onCallback(ResponseBase ret) {
                showToast(ret.getMessage());
            }
        });
    }

    public boolean isModeUpload() {
        return modeUpload;
    }

    public void setModeUpload(boolean modeUpload) {
        this.modeUpload = modeUpload;
    }

    private void saveImg() {

        // Recording stops when the page is saved. The icon is reset here since this path bypasses
        // startRecord's toggle.
        if (recordService.isRunning()) {
            recordService.stopRecord();
            binding.ivRecordVideo.setImageResource(R.drawable.ic_record);
        }
        imagePath = saveAndClear();
        // Nothing is uploaded of a page that could not be written; it stays open for drawing.
        if (paintView.isChanged()) {
            showToast("儲存圖片失敗");
            return;
        }
        // On success the canvas is locked, the drawing controls give way to the video picker, and
        // the menu is rebuilt as the upload button.
        binding.llController.setVisibility(View.GONE);
        binding.tvSelectVideo.setVisibility(View.VISIBLE);
        paintView.setLockView(true);
        setModeUpload(true);
        initMenu();
    }

    /**
     * Reverses saveImg's switch to upload mode. videoPath is kept, so a picked video is still
     * included in the next upload.
     */
    private void backImgPaint() {
        binding.llController.setVisibility(View.VISIBLE);
        binding.tvSelectVideo.setVisibility(View.GONE);
        paintView.setLockView(false);
        setModeUpload(false);
        initMenu();
    }

    private void startRecord() {
        // Toggles: a running recording stops at once; otherwise screen-capture consent is
        // requested and recording starts in onActivityResult.
        if (recordService.isRunning()) {
            recordService.stopRecord();
            binding.ivRecordVideo.setImageResource(R.drawable.ic_record);
        } else {
            // The stop icon is shown before consent, and onActivityResult puts the record icon
            // back if consent is refused.
            binding.ivRecordVideo.setImageResource(R.drawable.ic_stop);
            Intent captureIntent = projectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
        }
    }

    private void selectVideo() {
        // Asks the media scanner to index the recording file so it can appear in the video picker
        // that opens next.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + recordService.getFilePath())));
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_VIDEO_CODE);
    }


    public void onViewClicked(View v) {
        // Maps each control's id to a pen, an action, recording or video picking.
        switch (v.getId()) {
            case R.id.ivBluePaint:
                setPenColor(BLUE_PEN);
                break;
            case R.id.ivRedPaint:
                setPenColor(RED_PEN);
                break;
            case R.id.ivUndo:
                action(UNDO);
                break;
            case R.id.tvClear:
                action(CLEAR);
                break;
            case R.id.ivRecordVideo:
                startRecord();
                break;
            case R.id.tvSelectVideo:
                selectVideo();
                break;

            default:
                break;
        }
    }

    /**
     * Once the upload chain has finished (uploadIndex equal to the size), back must pass straight
     * through. Otherwise the upload chain's own onBackPressed call would be caught by the
     * upload-mode branch.
     */
    @Override
    public boolean onBackPressed() {
        // Before any upload, uploadIndex is -1 and the list is empty, so -1 >= 0 fails and the
        // checks below apply. After a two-item chain, 2 >= 2 lets back through.
        if (uploadIndex >= uploads.size()) {
            return super.onBackPressed();
        }
        // In upload mode, back returns to drawing rather than leaving.
        if (isModeUpload()) {
            backImgPaint();
            return true;
        }
        if (recordService.isRunning()) {
            stopRecordDialog();
            return true;
        }
        return super.onBackPressed();
    }

    private void stopRecordDialog() {
        // Confirming stops the recording and repeats back, which passes the recording check once
        // the service reports it is not running. Cancel keeps the screen open.
        SimpleDialog.Description(getContext(), "錄影", "正在擷取螢幕錄影，離開畫面將會停止", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                recordService.stopRecord();
                getActivity().onBackPressed();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECORD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The service enters the foreground, then the projection is created and recording starts,
            // 200 ms after consent. The result code and data are captured for that later call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recordService.startForeground();
                    mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                    recordService.setMediaProjection(mediaProjection);
                    recordService.startRecord();
                    binding.ivRecordVideo.setImageResource(R.drawable.ic_stop);
                }
            }, 200);

        } else if (requestCode == RECORD_REQUEST_CODE) {
            // The capture was refused, so no recording runs.
            binding.ivRecordVideo.setImageResource(R.drawable.ic_record);
        } else if (requestCode == REQUEST_VIDEO_CODE && resultCode == Activity.RESULT_OK) {
            // The picker's content URI goes through FileUtil.getPath, and the result becomes the
            // video path that upload sends. A cancelled pick changes nothing.
            Uri selectedVideoUri = data.getData();
            videoPath = FileUtil.getPath(getContext(), selectedVideoUri);
            markVideoSelected();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Denial of the storage or audio permission leaves the screen.
        if ((requestCode == STORAGE_REQUEST_CODE || requestCode == AUDIO_REQUEST_CODE) && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            getActivity().onBackPressed();
        }

    }
}
