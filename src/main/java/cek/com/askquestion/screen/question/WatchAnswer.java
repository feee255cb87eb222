/*
 * Shows one answered question: the asker's text and numbered thumbnails, the answer's text, date
 * and thumbnails, a satisfaction row or rating entry chosen by account type and type, and a play
 * row for the answer's first recorded file. onCreateView binds the layout, fills these sections,
 * then builds a full-screen popup controller whose button toggles playback. The MediaPlayer, the
 * isPlaying flag, the counter and timeRunnable are shared state. Starting plays the file and
 * begins a once-per-second elapsed display. Stopping, completion or dismissing the popup releases
 * the player, so the next start prepares a fresh one from the beginning.
 */
package cek.com.askquestion.screen.question;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentWatchBinding;
import cek.com.askquestion.databinding.PopupviewPlayerBinding;
import cek.com.askquestion.http.response.Question;
import cek.com.askquestion.screen.RatesStar;
import cek.com.askquestion.utils.MediaController;
import cek.com.askquestion.utils.RepeatHandler;
import cek.com.askquestion.widget.PreviewFragment;

import com.bumptech.glide.Glide;

import java.io.IOException;

public class WatchAnswer extends BaseAppFragment {

    /**
     * Packs the three values into the argument bundle under the keys that the private getters read
     * back.
     */
    public static WatchAnswer getInstance(int accountType, int type, Question question) {
        Bundle bundle = new Bundle();
        bundle.putInt("accountType", accountType);
        bundle.putInt("type", type);
        bundle.putSerializable("data", question);
        WatchAnswer fragment = new WatchAnswer();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Question getQuestion() {
        return (Question) getArguments().getSerializable("data");
    }

    /**
     * Both int getters return 0 when a key is absent, and setAnswer treats 0 as the branch that
     * may offer the rating entry.
     */
    private int getAccountType() {
        return getArguments().getInt("accountType", 0);
    }

    private int getType() {
        return getArguments().getInt("type", 0);
    }

    private FragmentWatchBinding binding;
    /**
     * Non-null only while a recording is prepared or playing; it becomes null after a release or a
     * failed prepare.
     */
    private MediaPlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watch, container, false);

        binding = FragmentWatchBinding.bind(view);

        // binding must be set before setQuestion and setAnswer, since they fill its views and
        // preparePlayer writes the duration text.
        init();

        setQuestion();
        setAnswer();

        // The controller is built after the sections are filled, and playback can only begin
        // through its button, reached by the rlPlay click set below.
        initPlayer();

        binding.rlPlay.setOnClickListener(this::onClick);
        binding.rlItemBottom.setOnClickListener(this::onClick);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here stops sound when the view is torn down mid-playback; stopPlaying also
        // tolerates an already-null player.
        if (player != null) {
            player.release();
            player = null;
        }
        // Dismissing fires the onDismiss listener, which calls stopPlaying only if isPlaying is
        // still set.
        if (mediaController.isShowing()) {
            mediaController.dismiss();
        }
    }

    private void init() {
        setTitle(getString(R.string.watch_solution));

        // The handler is made on the thread running init, here the UI thread, so timeRunnable
        // updates views on that thread.
        handler = new RepeatHandler(getActivity());
    }

    private MediaController mediaController;
    private PopupviewPlayerBinding popupviewPlayerBinding;

    private void initPlayer() {
        String path = null;
        if (getQuestion().getAnswer().getFile() != null && getQuestion().getAnswer().getFile().size() != 0) {
            path = getQuestion().getAnswer().getFile().get(0);
        }

        // The controller popup and its player panel are created once per view; the button toggles
        // on isPlaying, and any dismissal stops playback, so closing the controller ends the
        // sound.
        mediaController = new MediaController(getContext());
        View controllerView = View.inflate(getContext(), R.layout.popupview_player, null);
        popupviewPlayerBinding = PopupviewPlayerBinding.bind(controllerView);

        popupviewPlayerBinding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlaying) {
                    startPlaying();
                } else {
                    stopPlaying();
                }

            }
        });

        mediaController.setControllerView(controllerView);
        mediaController.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isPlaying) {
                    stopPlaying();
                }
            }
        });
    }

    private void setQuestion() {
        binding.tvTeacherId.setText(getQuestion().getTeacher_name());
        binding.tvCategory.setText(getQuestion().getCategory());
        binding.tvQuestionContent.setText(getQuestion().getText());

        // 照片
        binding.llPicturesStudent.removeAllViews();

        // getPicture must return a non-null list; an empty list leaves the container empty after
        // the removeAllViews above.
        for (int i = 0; i < getQuestion().getPicture().size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_question_image, binding.llPicturesStudent, false);
            ImageView ivPicture = view.findViewById(R.id.ivPicture);
            ImageView btClose = view.findViewById(R.id.ivBtClose);
            // The item layout's close button is hidden because these pictures are only viewed
            // here.
            btClose.setVisibility(View.GONE);
            // index is copied to a final local so each click listener previews its own picture.
            final int index = i;
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            // Evaluated left to right as (i + 1) then string concatenation, so the first thumbnail
            // reads "1".
            tvIndex.setText(i + 1 + "");
            ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(getQuestion().getPicture().get(index));
                }
            });
            Glide.with(getContext()).load(getQuestion().getPicture().get(i)).into(ivPicture);
            binding.llPicturesStudent.addView(view);
        }
    }

    private void setAnswer() {
        // Hidden first so that every branch below leaves the rating entry hidden except one.
        binding.rlItemBottom.setVisibility(View.GONE);

        // Account type 0 with type 0 and satisfaction "-1" shows llSatisfaction2 and the rating
        // entry, unless isReference is "1". Any other satisfaction value is drawn as stars. A
        // non-zero account type never shows the rating entry. getSatisfaction and getIsReference
        // must be non-null, since equals is called on them.
        if (getAccountType() == 0) {
            if (getType() == 0) {
                if (getQuestion().getSatisfaction().equals("-1")) {
                    binding.llSatisfaction1.setVisibility(View.GONE);
                    binding.llSatisfaction2.setVisibility(View.VISIBLE);
                    binding.rlItemBottom.setVisibility(View.VISIBLE);


                    if (getQuestion().getIsReference().equals("1")) {
                        binding.rlItemBottom.setVisibility(View.GONE);
                    }
                } else {
                    binding.llSatisfaction1.setVisibility(View.VISIBLE);
                    binding.llSatisfaction2.setVisibility(View.GONE);
                    setSatisfaction(getQuestion().getSatisfaction());
                }
            } else {
                binding.llSatisfaction1.setVisibility(View.VISIBLE);
                binding.llSatisfaction2.setVisibility(View.GONE);
                setSatisfaction(getQuestion().getSatisfaction());
            }
        } else {
            if (getQuestion().getSatisfaction().equals("-1")) {
                binding.llSatisfaction1.setVisibility(View.GONE);
                binding.llSatisfaction2.setVisibility(View.VISIBLE);
            } else {
                binding.llSatisfaction1.setVisibility(View.VISIBLE);
                binding.llSatisfaction2.setVisibility(View.GONE);
                setSatisfaction(getQuestion().getSatisfaction());
            }
        }


        binding.tvAnswerContent.setText(getQuestion().getAnswer().getText());
        binding.tvAnswerCreateTime.setText(getQuestion().getAnswer().getCreated_date());
        binding.llPictures.removeAllViews();

        // Same thumbnail building as setQuestion, but from the answer's picture list into
        // llPictures.
        for (int i = 0; i < getQuestion().getAnswer().getPicture().size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_question_image, binding.llPictures, false);
            ImageView ivPicture = view.findViewById(R.id.ivPicture);
            ImageView btClose = view.findViewById(R.id.ivBtClose);
            btClose.setVisibility(View.GONE);
            final int index = i;
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            tvIndex.setText(i + 1 + "");
            ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(getQuestion().getAnswer().getPicture().get(index));
                }
            });
            Glide.with(getContext()).load(getQuestion().getAnswer().getPicture().get(i)).into(ivPicture);
            binding.llPictures.addView(view);
        }

        // 录音
        if (getQuestion().getAnswer().getFile() == null || getQuestion().getAnswer().getFile().size() == 0) {
            binding.rlPlay.setVisibility(View.GONE);
        } else {
            binding.rlPlay.setVisibility(View.VISIBLE);
            // Prepared only when no player exists, so a second MediaPlayer is not created;
            // preparing here fills the duration text before any tap.
            if (player == null) {
                preparePlayer();
            }
        }
    }

    /**
     * Prepares synchronously from the first file entry. On IOException the player is released and
     * left null, and the duration text is left unchanged.
     */
    private void preparePlayer() {
        player = new MediaPlayer();
        String path = null;
        if (getQuestion().getAnswer().getFile() != null && getQuestion().getAnswer().getFile().size() != 0) {
            path = getQuestion().getAnswer().getFile().get(0);
        }

        try {
            player.setDataSource(getContext(), Uri.parse(path));
            // prepare blocks the calling thread, here the UI thread, until the source is ready or
            // fails.
            player.prepare();
            // getDuration is in milliseconds, so integer division gives whole seconds: 125400 ms
            // becomes 125, shown as "02:05".
            binding.tvDurationTime.setText(formatTime(player.getDuration() / 1000));
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
    }

    private void setSatisfaction(String satisfaction) {
        // Stars are filled by child index starting at 1, so child 0 is never changed. For "3", i
        // becomes 1, 2 and 3, and those children get the full star. When i reaches the child count
        // the method returns, so "9" on a row of 6 children fills 1 to 5. A non-numeric string
        // makes parseInt throw, which is caught and leaves the row unchanged.
        int i = 0;
        try {
            while (i < Integer.parseInt(satisfaction)) {
                i = i + 1;
                if (i >= binding.llSatisfaction1.getChildCount()) {
                    return;
                }
                binding.llSatisfaction1.getChildAt(i).setBackgroundResource(R.mipmap.ic_star_full);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits whole seconds into minutes and seconds and zero-pads each below 10: 65 gives "01:05",
     * and 3725 gives "62:05" because minutes are not folded into hours.
     */
    private String formatTime(int time) {
        int second = time % 60;
        int minute = time / 60;

        return (minute >= 10 ? String.valueOf(minute) : "0" + String.valueOf(minute)) + ":" +
                (second >= 10 ? String.valueOf(second) : "0" + String.valueOf(second));
    }

    private void showImagePreview(String url) {
        // Shown through the child fragment manager, so the preview's lifecycle is tied to this
        // fragment.
        PreviewFragment.instance(url).show(getChildFragmentManager(), "Preview");
    }

    private void showPlayer(View view) {
        // With no recording there is nothing to play, so the controller is not shown.
        if (getQuestion().getAnswer().getFile() == null || getQuestion().getAnswer().getFile().size() == 0) {
            return;
        }
        mediaController.showAtFullScreen(view);
    }

    /**
     * The button, the dismiss listener and timeRunnable all branch on this flag.
     */
    private boolean isPlaying = false;

    private void startPlaying() {
        // stopPlaying releases the player, so every start after a stop or a completion prepares a
        // fresh one and plays from the beginning.
        if (player == null) {
            preparePlayer();
        }
        // A recording that could not be prepared is not played.
        if (player == null) {
            return;
        }
        // The natural end of the recording goes through stopPlaying, which resets the button and
        // releases the player.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
            }
        });

        player.start();
        isPlaying = true;

        popupviewPlayerBinding.btnPlay.setImageResource(R.mipmap.btn_stop);
        popupviewPlayerBinding.tvPlay.setText(getString(R.string.stop));

        // Elapsed time restarts at zero on each start: the immediate post shows "00:00", and each
        // later tick adds one second.
        counter = 0;
        // A tick still pending from a stop within the last second is dropped, so one chain runs.
        handler.removeCallbacks(timeRunnable);
        handler.post(timeRunnable);
    }


    private void stopPlaying() {
        // Only the flag stops the timer; timeRunnable sees it on its next tick and ends its own
        // repost chain.
        isPlaying = false;
        popupviewPlayerBinding.btnPlay.setImageResource(R.mipmap.btn_play);
        popupviewPlayerBinding.tvPlay.setText(getString(R.string.play));

        if (player != null) {
            player.release();
        }
        // Always left null so that startPlaying prepares again.
        player = null;
    }

    private Handler handler;

    /**
     * Ticks since the last start, advanced once per second; 75 is shown as "01:15".
     */
    private int counter = 0;

    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once playback stops: nothing is reposted, so the elapsed text stays
            // at its last value.
            if (!isPlaying) {
                handler.removeCallbacks(this);
                return;
            }

            String minute = counter / 60 >= 10 ? String.valueOf(counter / 60) : "0" + String.valueOf(counter / 60);
            String second = counter % 60 >= 10 ? String.valueOf(counter % 60) : "0" + String.valueOf(counter % 60);

            popupviewPlayerBinding.tvPlayTime.setText(minute + ":" + second);

            counter = counter + 1;
            // Reposting every 1000 ms keeps the display running; it counts ticks, not the player's
            // position.
            handler.postDelayed(this, 1000);
        }
    };

    public void onClick(View v) {
        // The rating entry opens the rating screen for this question's id, and the play row opens
        // the controller.
        switch (v.getId()) {
            case R.id.rlItemBottom:
                addFragment(RatesStar.getInstance(getQuestion().getId()));
                break;
            case R.id.rlPlay:
                // Keeps the controller closed while the duration reads "00:00", which formatTime
                // gives for any recording under 1000 ms.
                if (binding.tvDurationTime.getText().toString().equals("00:00")) {
                    return;
                }
                showPlayer(v);
                break;
        }
    }

}
