/*
 * A fragment where the user answers a question within a 30-minute countdown by typing text,
 * attaching picked images and recording one voice clip, then submits them together. onCreateView
 * builds three MediaController popups (recorder, record confirm, player) and a deadline banner,
 * then starts a countdown on the Handler that also drives the popups' elapsed-time clocks. A
 * recording goes from the recorder popup to the confirm popup, and only a confirmed take sets
 * hasRecord, which both enables playback and attaches recordPath to the submission. The popups
 * share isRecording, isPlaying, popupCounter and the single player and recorder fields. The back
 * flag decides whether leaving asks for confirmation; a timeout, a successful send, missing
 * arguments and a confirmed cancel clear it.
 */
package cek.com.askquestion.screen.question;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentReplyAnswerBinding;
import cek.com.askquestion.databinding.PopupviewPlayerBinding;
import cek.com.askquestion.databinding.PopupviewRecordBinding;
import cek.com.askquestion.databinding.PopupviewRecordPlayerBinding;
import cek.com.askquestion.http.response.Question;
import cek.com.askquestion.utils.FileUtil;
import cek.com.askquestion.utils.MediaController;
import cek.com.askquestion.utils.RepeatHandler;
import cek.com.askquestion.widget.PreviewFragment;

import com.bumptech.glide.Glide;
import com.dravedex.database.EasyDB;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ReplyAnswer extends BaseAppFragment {

    //Member Fields
    private FragmentReplyAnswerBinding binding;
    /**
     * Content bindings of the recorder, confirm and play popups, set once in their init methods
     * and later used by the runnables and the start/stop methods to update buttons and clocks.
     */
    private PopupviewRecordBinding popupviewRecordBinding;
    private PopupviewRecordPlayerBinding popupviewRecordPlayerBinding;
    private PopupviewPlayerBinding popupviewPlayerBinding;
    /**
     * Full-screen popups shown through showAtFullScreen; each one's dismiss listener stops any
     * recording or playback it started.
     */
    private MediaController recorderWindow, recordConfirmWindow, playWindow;
    private PopupWindow deadlineWindow ;
    /**
     * Holds at most one player. stopPlaying releases it and sets it to null, so each playback
     * prepares a new player from recordPath and starts from the beginning.
     */
    private MediaPlayer player = null;
    /**
     * Non-null only while a recording runs; a failed start and stopRecording both release it and
     * set it to null.
     */
    private MediaRecorder recorder = null;
    private Handler handler;
    private String recordPath;
    private final String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 200;
    /**
     * URIs of the picked images in display order; a tile's shown number is its index plus one.
     */
    private ArrayList<Uri> imageSelect;
    private TextView tvRemainTime;
    private boolean isPlaying = false, isRecording = false, hasRecord = false;
    /**
     * Seconds counter shared by the recording and playback clocks; startRecording and startPlaying
     * each reset it to 0.
     */
    private int popupCounter = 0;
    /**
     * Select which popup's button and label startPlaying and stopPlaying update.
     */
    private static final int CONFIRM_WINDOW = 0,
            PLAY_WINDOW = 1;
    private static final String RECORD_FILE_NAME = "cek_com_askquestion_record";
    /**
     * 30 * 60 = 1800 seconds, which formatTime shows as "30:00".
     */
    private static final int REPLY_TIME = 30 * 60;
    /**
     * Seconds left to reply. The timer treats -1 as "time ran out" and -200 as the stop value set
     * by onDestroyView.
     */
    private int counter = REPLY_TIME;
    /**
     * Set while a submission is in flight so that a second confirm does not submit again.
     */
    private boolean isSending = false;
    /**
     * While true, back navigation asks for confirmation; paths that must leave at once set it to
     * false first.
     */
    private boolean back = true;

    /**
     * Registered when the fragment is constructed, as AndroidX requires registration before the
     * fragment starts. A picked image is appended and the thumbnail row is rebuilt.
     */
    ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        imageSelect.add(result.getData().getData());
                        initImageView();
                    }
                }
            });

    /**
     * Stores "0" under the question id before building the fragment; onRightButtonClick blocks
     * sending while that value is still "0". The question travels in the arguments under "data".
     */
    public static ReplyAnswer getInstance(Question question) {
        EasyDB.putString(question.getId(), "0");//分類爲零
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", question);
        ReplyAnswer fragment = new ReplyAnswer();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the question back from the arguments; each call deserializes it again.
     */
    private Question getQuestion() {
        return (Question) getArguments().getSerializable("data");
    }

    /**
     * Sets the screen title when the base class asks for data.
     */
    @Override
    public void onRequestData() {
        super.onRequestData();
        setTitle(getString(R.string.get_answer));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reply_answer, container, false);
        binding = FragmentReplyAnswerBinding.bind(view);
        // imageSelect and handler must exist before initImageView and initTimer run. All popups
        // are built before the timer starts because the timer and onDestroyView both use
        // deadlineWindow.
        imageSelect = new ArrayList<>();
        handler = new RepeatHandler(getActivity());
        // Sets recordPath, which every later recording and playback uses.
        getData();
        setQuestion();
        initRecorderWindow();
        initRecordConfirmWindow();
        initPlayWindow();
        initDeadTimeWindow();
        initTimer();
        // Asks for microphone access each time the view is created; a refusal surfaces later as a
        // failure inside startRecording.
        ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST_RECORD_AUDIO_PERMISSION);

        initImageView();

        // Every clickable view goes through the one switch in onViewClicked.
        binding.btShowEditContent.setOnClickListener(this::onViewClicked);
        binding.btCategory.setOnClickListener(this::onViewClicked);
        binding.tvSend.setOnClickListener(this::onViewClicked);
        binding.tvCancel.setOnClickListener(this::onViewClicked);
        binding.ivPicture.setOnClickListener(this::onViewClicked);
        binding.ivPlay.setOnClickListener(this::onViewClicked);
        binding.ivMacroPhone.setOnClickListener(this::onViewClicked);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The -200 value makes the next timer tick stop without the timeout toast or back
        // navigation.
        counter = -200;
        // Popups and the banner are dismissed so none outlives the view; player and recorder are
        // then released.
        if (recorderWindow.isShowing())
            recorderWindow.dismiss();
        if (recordConfirmWindow.isShowing())
            recordConfirmWindow.dismiss();
        if (playWindow.isShowing())
            playWindow.dismiss();
        if (deadlineWindow.isShowing())
            deadlineWindow.dismiss();
        if (player != null) {
            player.release();
            player = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void initDeadTimeWindow() {
        tvRemainTime = new TextView(getContext());
        tvRemainTime.setTextSize(20);
        tvRemainTime.setTextColor(Color.WHITE);
        tvRemainTime.setGravity(Gravity.CENTER);
        tvRemainTime.setBackgroundColor(0xC4D80027);
        // A full-width banner 100 px tall that holds tvRemainTime.
        deadlineWindow = new PopupWindow(tvRemainTime,ViewGroup.LayoutParams.MATCH_PARENT,100);
        // Not focusable, so showing the banner does not take input focus away from the answer
        // editor.
        deadlineWindow.setFocusable(false);
        deadlineWindow.setBackgroundDrawable(null);
        deadlineWindow.setOutsideTouchable(false);
    }

    /**
     * One self-reposting runnable ticks once per second. With counter 1800 it shows "30:00" and
     * then decrements; from 180 down it also keeps the banner shown; after showing "00:00" at 0,
     * counter becomes -1 and the next tick ends the reply.
     */
    private void initTimer(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                String timeText = formatTime(counter);
                if(counter >= 0) {
                    // The banner covers only the final three minutes, counter 180 ("03:00") down
                    // to 0.
                    if(counter <= 180) {
                        if (!deadlineWindow.isShowing()){
                            deadlineWindow.showAtLocation(getRootView(), Gravity.NO_GRAVITY, 0, getSoftButtonsBarHeight());
                        }
                        // formatTime always yields "mm:ss", so "02:59" splits into "02" and "59"
                        // for the remain_time format.
                        String[] time = timeText.split(":");
                        String remainTime = String.format(getString(R.string.remain_time), time[0], time[1]);
                        tvRemainTime.setText(remainTime);
                    }
                    binding.tvTimer.setText(timeText);
                    // The counter is decremented after display, so 0 is still shown before the
                    // timeout branch runs.
                    counter--;
                    handler.postDelayed(this, 1000);
                }else if (counter != -200 ){
                    showToast(getString(R.string.more_than_remain_time));
                    // Clearing back makes onBackPressed skip the confirmation dialog on the way
                    // out.
                    back = false;
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * While back is true it shows the cancel dialog and returns true. The confirm button clears
     * back and triggers back again, so the second call skips the dialog and returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (back) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
            builder.setTitle(getString(R.string.cancel_reply));
            builder.setMessage(getString(R.string.cancel_reply_message));
            builder.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    back = false;
                    getActivity().onBackPressed();
                }
            });

            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
        return back;
    }

    /**
     * Refuses to send once the countdown has reached 0. It then requires a category to have been
     * set, and only after that asks for confirmation before calling sendReply.
     */
    public void onRightButtonClick() {
        if (counter <= 0) {
            Toast.makeText(getContext(),getString(R.string.more_than_remain_time),Toast.LENGTH_LONG).show();
        } else {
            // The value getInstance stored is still "0", so the user is sent to the category
            // screen instead.
            if (EasyDB.getString(getQuestion().getId()).equals("0")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
                builder.setTitle("說明");
                builder.setMessage("請完成分類問題");
                builder.setPositiveButton("前往分類問題", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clicking btCategory goes through onViewClicked and opens
                        // ReplyAnswerChapter.
                        binding.btCategory.performClick();

                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
                builder.setTitle(getString(R.string.send_reply));
                builder.setMessage(getString(R.string.send_reply_message));
                builder.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        sendReply();
                        dialogInterface.dismiss();
                    }
                });

                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    }

    /**
     * The record button toggles: the first press starts a take, the second stops it and hands over
     * to the confirm popup.
     */
    private void initRecorderWindow() {
        recorderWindow = new MediaController(getContext());
        View v = View.inflate(getContext(), R.layout.popupview_record, null);
        popupviewRecordBinding = PopupviewRecordBinding.bind(v);
        popupviewRecordBinding.btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRecording) {
                    startRecording();
                    // A new take overwrites the file, so the old duration text and hasRecord are
                    // reset until this take is confirmed.
                    binding.tvPlayDurationTime.setText("00:00");
                    hasRecord = false;
                } else {
                    // stopRecording runs before dismiss, so the dismiss listener sees isRecording
                    // false and does not stop twice.
                    stopRecording();
                    recorderWindow.dismiss();
                    recordConfirmWindow.showAtFullScreen(getRootView());
                }
            }
        });

        recorderWindow.setControllerView(v);
        // Closing the popup mid-take still stops and finalizes the recorder.
        recorderWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isRecording)
                    stopRecording();
            }
        });

    }

    /**
     * Lets the user replay the new take, then either keep it (confirm) or discard it and record
     * again (cancel).
     */
    private void initRecordConfirmWindow() {
        recordConfirmWindow = new MediaController(getContext());
        // Only this popup clears its base view's click listener; the recorder and play popups keep
        // theirs.
        recordConfirmWindow.getBaseView().setOnClickListener(null);

        View v = View.inflate(getContext(), R.layout.popupview_record_player, null);
        popupviewRecordPlayerBinding = PopupviewRecordPlayerBinding.bind(v);
        popupviewRecordPlayerBinding.btnConfirmRecord.setVisibility(View.VISIBLE);
        popupviewRecordPlayerBinding.btnCancelRecord.setVisibility(View.VISIBLE);

        // The play button toggles with the isPlaying flag shared by both playback popups.
        popupviewRecordPlayerBinding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlaying) {
                    startPlaying(CONFIRM_WINDOW);
                } else {
                    stopPlaying(CONFIRM_WINDOW);
                }
            }
        });

        popupviewRecordPlayerBinding.btnCancelRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordConfirmWindow.dismiss();
                // Cancelling reopens the recorder. A new recording is written to the same
                // recordPath and overwrites this one.
                onRecordClick(getRootView());
            }
        });

        popupviewRecordPlayerBinding.btnConfirmRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordConfirmWindow.dismiss();

                // From here on onPlayClick opens the play popup and replyQuestion attaches
                // recordPath.
                hasRecord = true;

                // Playback in the confirm popup releases the player when it stops, so a new player
                // is prepared here to read the take's length.
                if (player == null)
                    preparePlayer();

                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.tvPlayDurationTime.setVisibility(View.VISIBLE);
                // getDuration is in milliseconds. For example, 75000 / 1000 = 75 seconds, shown as
                // "01:15". A take that could not be prepared shows "00:00".
                binding.tvPlayDurationTime.setText(formatTime(player == null ? 0 : player.getDuration() / 1000));
            }
        });

        recordConfirmWindow.setControllerView(v);
        // Closing the confirm popup during playback releases the player.
        recordConfirmWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isPlaying)
                    stopPlaying(CONFIRM_WINDOW);
            }
        });
    }

    /**
     * Plays the confirmed take from ivPlay; the same toggle and dismiss rules as the confirm popup
     * apply.
     */
    private void initPlayWindow() {
        playWindow = new MediaController(getContext());
        View v = View.inflate(getContext(), R.layout.popupview_player, null);
        popupviewPlayerBinding = PopupviewPlayerBinding.bind(v);
        popupviewPlayerBinding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlaying)
                    startPlaying(PLAY_WINDOW);
                else
                    stopPlaying(PLAY_WINDOW);
            }
        });
        playWindow.setControllerView(v);
        playWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isPlaying)
                    stopPlaying(PLAY_WINDOW);
            }
        });
    }

    /**
     * Missing arguments mean there is no question, so back is cleared and the fragment leaves at
     * once.
     */
    private void getData() {
        if (getArguments() == null) {
            back = false;
            getActivity().onBackPressed();
            return;
        }
        try {
            // One fixed file in the external cache directory holds the recording, and every new
            // recording overwrites it. If the path cannot be built, recordPath stays null.
            recordPath = getContext().getExternalCacheDir().getAbsolutePath() + "/" + RECORD_FILE_NAME + ".aac";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the whole thumbnail row from imageSelect on every change, so indices and shown
     * numbers always match the list.
     */
    public void initImageView() {
        binding.llPictures.removeAllViews();
        for (int i = 0; i < imageSelect.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_question_image, binding.llPictures, false);
            ImageView ivPicture = view.findViewById(R.id.ivPicture);
            ImageView ivClose = view.findViewById(R.id.ivBtClose);
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            tvIndex.setText((i + 1) + "");
            // Each close button captures its index; removing one rebuilds the row, so later tiles
            // get new indices and no listener keeps a stale one.
            int position = i;
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageSelect.remove(position);
                    initImageView();
                }
            });
            Glide.with(getContext()).load(imageSelect.get(i)).into(ivPicture);
            binding.llPictures.addView(view);
        }
        // The extra add tile is appended only while fewer than 10 images are chosen; its picture,
        // number and close button are hidden.
        if (imageSelect.size() < 10) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_question_image, binding.llPictures, false);
            ImageView ivPicture = view.findViewById(R.id.ivPicture);
            ImageView ivClose = view.findViewById(R.id.ivBtClose);
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            view.findViewById(R.id.llAdd).setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            ivPicture.setVisibility(View.GONE);
            binding.llPictures.addView(view);
        }
        // Scrolls to the right end after a delay, once the new tiles are laid out, so the newest
        // tile and the add tile are visible.
        binding.llPictures.postDelayed(new Runnable() {
            public void run() {
                binding.horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
            }
        }, 500);
    }

    /**
     * Fills the question's labels and its read-only pictures; the timer label starts at "30:00"
     * before the first tick.
     */
    private void setQuestion() {
        binding.tvTimer.setText(formatTime(REPLY_TIME));
        binding.tvTestCategory.setText("考試別：" + getQuestion().getTestCategory());
        binding.tvCategory.setText("科目：" + getQuestion().getCategory());
        binding.tvTextbook.setText("教材：" + getQuestion().getTextbook());
        binding.tvQuestionContent.setText(getQuestion().getText());
        binding.tvCreateTime.setText(getQuestion().getCreated_date());

        binding.llPicturesStudent.removeAllViews();
        for (int i = 0; i < getQuestion().getPicture().size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_question_image, binding.llPicturesStudent, false);
            ImageView ivPicture = view.findViewById(R.id.ivPicture);
            ImageView ivClose = view.findViewById(R.id.ivBtClose);
            ivClose.setVisibility(View.GONE);
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            tvIndex.setText((i + 1) + "");
            int position = i;
            // Student pictures have no close button; tapping one opens a full-size preview.
            ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImagePreview(getQuestion().getPicture().get(position));
                }
            });
            Glide.with(getContext()).load(getQuestion().getPicture().get(i)).into(ivPicture);
            binding.llPicturesStudent.addView(view);
        }
    }

    /**
     * Reached from the confirm dialog; isSending drops repeated confirms until onComplete clears
     * it.
     */
    public void sendReply() {
        if (isSending)
            return;
        isSending = true;
        replyQuestion();
    }

    /**
     * Reads each picked image into bytes, then submits the id, text, images and, when a take was
     * confirmed, its path.
     */
    private void replyQuestion() {
        ArrayList<byte[]> imageBytes = new ArrayList<>();
        for (int i = 0; i < imageSelect.size(); i++) {
            // Without an activity or content resolver, the images are skipped rather than read.
            if (getActivity() == null || getActivity().getContentResolver() == null)
                continue;
            // An image whose stream cannot be opened or read is left out of the upload and the
            // rest still go.
            try {
                InputStream inputStream = getActivity().getContentResolver().openInputStream(imageSelect.get(i));
                imageBytes.add(FileUtil.getBytes(inputStream));
            } catch (Exception e) {

            }
        }
        String text = binding.etAnswerContent.getText().toString();
        // The recording goes only when one was confirmed ("" names no file).
        apiTool.answerSubmit(getQuestion().getId(), text, imageBytes, hasRecord ? recordPath : "", new EasyApiCallback<ResponseBase>() {
            @Override
            public void initial() {
                // Loading shows when the request starts and is hidden in onComplete.
                showLoading();
            }

            @Override
            public void onCallback(ResponseBase responseBase) {
                showToast(responseBase.getMessage());
                // Only status 200 leaves the screen; other statuses show the server's message and
                // the user stays.
                if (responseBase.getStatus() == 200) {
                    //返回上頁
                    back = false;
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onComplete() {
                // isSending is cleared only here, which re-enables sendReply.
                isSending = false;
                cancelLoading();
            }
        });
    }

    /**
     * Opens the system image picker; the chosen URI arrives in pickImageLauncher's callback.
     */
    public void pictureSelect() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    /**
     * Opens the recorder with its clock reset to "00:00".
     */
    public void onRecordClick(View view) {
        popupviewRecordBinding.tvRecordTime.setText("00:00");
        recorderWindow.showAtFullScreen(view);
        // Dismissing and showing the banner again adds its window after the recorder popup's, so
        // the countdown stays on top.
        if (deadlineWindow.isShowing()){
            deadlineWindow.dismiss();
            deadlineWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, getSoftButtonsBarHeight());
        }
    }

    /**
     * Does nothing until a take has been confirmed.
     */
    public void onPlayClick() {
        if (!hasRecord)
            return;
        popupviewPlayerBinding.tvPlayTime.setText("00:00");
        playWindow.showAtFullScreen(binding.ivPlay);
        if (deadlineWindow.isShowing()){
            deadlineWindow.dismiss();
            deadlineWindow.showAtLocation(binding.ivPlay, Gravity.NO_GRAVITY, 0, getSoftButtonsBarHeight());
        }
    }

    /**
     * Updates the recorder clock once per second while isRecording stays true; the first tick
     * shows "00:00" at once.
     */
    private Runnable recordingRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) {
                // Once recording stops, the next tick removes itself and the chain ends.
                handler.removeCallbacks(this);
            } else {
                popupviewRecordBinding.tvRecordTime.setText(formatTime(popupCounter));
                popupCounter++;
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * MediaRecorder needs source, format, encoder and output file set before prepare(). If any
     * step fails (an IOException, or a RuntimeException such as a microphone that was refused),
     * the recorder is released and the flags and popup controls stay in the not-recording state.
     */
    private void startRecording() {
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            isRecording = true;
            popupCounter = 0;
            popupviewRecordBinding.btnRecord.setImageResource(R.mipmap.btn_stop);
            popupviewRecordBinding.tvRecord.setText(getString(R.string.stop));
            handler.post(recordingRunnable);
        } catch (IOException | RuntimeException e) {
            Log.e("ReplyAnswer", "prepare() failed");
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Returns early if no recorder is active. Otherwise it finalizes the take, releases the
     * recorder and resets the button to its record state.
     */
    private void stopRecording() {
        if (recorder == null)
            return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was captured: the file holds no recording, so none is kept.
            new File(recordPath).delete();
        }
        recorder.release();
        recorder = null;
        // Cleared after release so the recording runnable's next tick ends its chain.
        isRecording = false;
        popupviewRecordBinding.btnRecord.setImageResource(R.mipmap.btn_voice);
        popupviewRecordBinding.tvRecord.setText(getString(R.string.record));
    }

    /**
     * Builds a player for the file at recordPath. On failure player ends up null, and callers
     * check for that.
     */
    private void preparePlayer() {
        try {
            player = new MediaPlayer();
            player.setDataSource(getContext(), Uri.parse(recordPath));
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // An unprepared player can neither start nor tell its length, so none is kept.
            player.release();
            player = null;
        }
    }

    /**
     * Updates the playback clock of whichever popup is showing, checking the confirm popup first.
     */
    private Runnable playingRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying) {
                handler.removeCallbacks(this);
            } else {
                if (recordConfirmWindow.isShowing())
                    popupviewRecordPlayerBinding.tvPlayTime.setText(formatTime(popupCounter));
                else if (playWindow.isShowing())
                    popupviewPlayerBinding.tvPlayTime.setText(formatTime(popupCounter));
                popupCounter++;
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Reuses or prepares the player, starts it, switches the chosen popup's button to stop and
     * restarts the shared clock from 0.
     */
    private void startPlaying(int type) {
        if (player == null)
            preparePlayer();
        // A take that could not be prepared is not played.
        if (player == null)
            return;
        // When the take ends by itself, the button of the same popup resets through stopPlaying.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopPlaying(type);
            }
        });

        player.start();

        isPlaying = true;
        if (type == CONFIRM_WINDOW) {
            popupviewRecordPlayerBinding.btnPlay.setImageResource(R.mipmap.btn_stop);
            popupviewRecordPlayerBinding.tvPlay.setText(getString(R.string.stop));
        } else if (type == PLAY_WINDOW) {
            popupviewPlayerBinding.btnPlay.setImageResource(R.mipmap.btn_stop);
            popupviewPlayerBinding.tvPlay.setText(getString(R.string.stop));
        }
        popupCounter = 0;
        // A tick still pending from a stop within the last second is dropped, so one chain runs.
        handler.removeCallbacks(playingRunnable);
        handler.post(playingRunnable);
    }

    /**
     * Returns early without a player. Otherwise it resets the chosen popup's button, then releases
     * the player, so the next play starts from the beginning.
     */
    private void stopPlaying(int type) {
        if (player == null)
            return;
        // Cleared first so the playing runnable's next tick ends its chain.
        isPlaying = false;
        if (type == CONFIRM_WINDOW) {
            popupviewRecordPlayerBinding.btnPlay.setImageResource(R.mipmap.btn_play);
            popupviewRecordPlayerBinding.tvPlay.setText(getString(R.string.play));
        } else if (type == PLAY_WINDOW) {
            popupviewPlayerBinding.btnPlay.setImageResource(R.mipmap.btn_play);
            popupviewPlayerBinding.tvPlay.setText(getString(R.string.play));
        }
        player.release();
        player = null;
    }

    /**
     * Shows the picture URL in a preview dialog owned by this fragment.
     */
    private void showImagePreview(String url) {
        PreviewFragment.instance(url).show(getChildFragmentManager(), "Preview");
    }

    /**
     * Splits seconds into zero-padded minutes and seconds: 75 gives "01:15" and 1800 gives
     * "30:00". Minutes are not capped, so 6000 gives "100:00".
     */
    private String formatTime(int inputSecond) {
        String m = "";
        if (inputSecond / 60 >= 10)
            m += String.valueOf(inputSecond / 60);
        else
            m += "0" + String.valueOf(inputSecond / 60);
        String s = "";
        if (inputSecond % 60 >= 10)
            s += String.valueOf(inputSecond % 60);
        else
            s += "0" + String.valueOf(inputSecond % 60);
        return m + ":" + s;
    }

    /**
     * Dispatches every click set in onCreateView by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btShowEditContent:
                // Toggles the answer editor; hiding it also closes the keyboard, and showing it
                // focuses the editor and asks for the keyboard.
                if (binding.etAnswerContent.getVisibility() == View.VISIBLE) {
                    binding.etAnswerContent.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.etAnswerContent.getWindowToken(), 0);
                    }
                } else {
                    binding.etAnswerContent.setVisibility(View.VISIBLE);
                    binding.etAnswerContent.requestFocus();
                    if (getActivity() != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.etAnswerContent, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;
            case R.id.tvCancel:
                // Leaves through normal back handling, which shows the cancel dialog while back is
                // true.
                getActivity().onBackPressed();
                break;
            case R.id.tvSend:
                onRightButtonClick();
                break;
            case R.id.ivPicture:
                pictureSelect();
                break;
            case R.id.ivPlay:
                onPlayClick();
                break;
            case R.id.btCategory:
                // Opens the category screen with this fragment's own arguments, so it receives the
                // same question.
                addFragment(ReplyAnswerChapter.getInstance(getArguments()));
                break;
            case R.id.ivMacroPhone:
                onRecordClick(getRootView());
                break;

        }
    }
}
