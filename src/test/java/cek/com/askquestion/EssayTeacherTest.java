/*
 * Drives the teacher's essay screens as account t3001, from the per-question answer counts through
 * drawing on a page, scoring and returning answers, and then checks what the student sees by
 * logging in again as s2001 or by posting to the server directly. The tests reach the list of
 * answers through openEssay, and the helpers below read row texts, grid tiles, drawn strokes and
 * icon resources from whatever fragment is on top. Before each test the microphone is granted and
 * a real RecordService is bound, so the paint page can record; the refusal test denies the
 * permission again before opening the page. Recording also needs screen-capture consent, which
 * record() supplies as an activity result, with a pause and resume around it.
 */
package cek.com.askquestion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cek.com.askquestion.record.RecordService;
import cek.com.askquestion.screen.essay.EssayListAnswerWaitTeacher;
import cek.com.askquestion.screen.essay.EssayListTeacher;
import cek.com.askquestion.screen.essay.RateScore;
import cek.com.askquestion.screen.essay.ReturnAnswer;
import cek.com.askquestion.screen.essay.ViewCorrectionAnswerImage;
import cek.com.askquestion.screen.paint.PaintFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.linccy.graffiti.PaintView;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import standin.User;

/** The teacher's essay system, and what the student then sees of it. */
@Config(qualifiers = "h2000dp")
public class EssayTeacherTest extends AppTestBase {

    /**
     * The exact text of student 102's row in the answer lists, used both to find that row and to
     * check that it is listed.
     */
    private static final String STUDENT_102 = "學生id:102 林小華 林小華 遠帆學苑";
    /** The start of an MP4 file, as the video picker hands it back. */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0};

    /**
     * The one service instance that bindService hands out, kept so tests can read whether it is
     * running, its foreground state and the path it wrote.
     */
    private RecordService recorder;

    /** The page may record the screen: the microphone is allowed and the recording service binds. */
    @Before
    public void allowRecording() {
        // Granted before any page opens, because the paint page asks for RECORD_AUDIO as it opens
        // and closes again when refused.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // setupService runs the service's creation. Registering its binder under the service's
        // component makes the activity's bindService connect to this same instance, so the state
        // the tests read is the state the page drives.
        recorder = Robolectric.setupService(RecordService.class);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, RecordService.class), recorder.onBind(new Intent()));
    }

    @Test
    public void questionsShowTheirCountsByMonthAndSubjectAndOpenTheirAnswers() {
        // The list opens on this month's 國文作文 questions. Each row gives the submitter count and
        // how many of those still wait, and only 論勇氣 has one waiting.
        openEssay("t3001", "批改回卷");
        assertTrue(top() instanceof EssayListTeacher);
        assertEquals("投稿人數1人，待批閱1人", person("論勇氣"));
        assertEquals("投稿人數2人，待批閱0人", person("我的家鄉"));
        assertEquals("投稿人數1人，待批閱0人", person("閱讀的意義"));
        // Changing the subject keeps the month, so the English question of this month shows.
        pickSubject("英文作文");
        assertEquals("投稿人數1人，待批閱1人", person("My Best Friend"));
        // A month back and then 國文作文 again shows only that month's question, so the list follows
        // both filters together.
        pickMonth(YearMonth.now().minusMonths(1));
        pickSubject("國文作文");
        assertEquals("投稿人數1人，待批閱0人", person("秋天的聲音"));
        assertFalse(texts().contains("論勇氣"));

        // Back to this month, so that 我的家鄉 is listed again.
        pickMonth(YearMonth.now());
        // A question with nothing waiting: its answers offer 修改 and 觀看, and none offers 批改.
        click(rowWith("我的家鄉").findViewById(R.id.btCorrection));
        assertTrue(top() instanceof EssayListAnswerWaitTeacher);
        assertTrue(texts().containsAll(List.of("投稿人數2人", "，待批閱0人", "修改", "觀看")));
        assertFalse(texts().contains("批改"));
        // Viewing a corrected answer shows the stored score, comment and good mark.
        click(rowWith(STUDENT_102).findViewById(R.id.btView));
        assertResult("92", "立意深刻", true);
        // One back closes the result and one closes the answer list; settle lets both transactions
        // run before the next row is looked up.
        activity.onBackPressed();
        activity.onBackPressed();
        settle();

        click(rowWith("論勇氣").findViewById(R.id.btCorrection));
        // An answer still waiting offers both 批改 and 退件.
        assertTrue(texts().containsAll(List.of("投稿人數1人", "，待批閱1人", STUDENT_102, "批改", "退件")));
        // rows are bound again as the list scrolls; the count stays that of the answers
        ((EssayListAnswerWaitTeacher) top()).getAdapter().notifyDataSetChanged();
        settle();
        assertTrue(texts().contains("，待批閱1人"));
    }

    @Test
    public void aPageIsCorrectedByDrawingWithARecordingAndUploadedWithItsVideo() throws Exception {
        // Grid tiles are the pages of student 102's answer; with the tall screen all of them are
        // laid out, so corrected() sees each one.
        openAnswer("論勇氣");
        click(rowWith(STUDENT_102).findViewById(R.id.btCorrection));
        assertTrue(top() instanceof ViewCorrectionAnswerImage);
        assertEquals(List.of(false, false), corrected());
        // The second page, index 1, is the one drawn on, and it is the one that later shows as
        // corrected.
        click(grid().getChildAt(1).findViewById(R.id.ivPicture));
        PaintView paint = loadedPage();

        // Red at height 10, then blue at 40. Undo drops only the last stroke, clear drops the
        // rest, and a stroke after clear still uses the last picked colour, blue.
        click(view(R.id.ivRedPaint));
        stroke(paint, 10);
        click(view(R.id.ivBluePaint));
        stroke(paint, 40);
        assertEquals(List.of(Color.RED, Color.BLUE), inks(paint));
        click(view(R.id.ivUndo));
        assertEquals(List.of(Color.RED), inks(paint));
        click(view(R.id.tvClear));
        assertEquals(List.of(), inks(paint));
        stroke(paint, 70);
        assertEquals(List.of(Color.BLUE), inks(paint));

        // The consent screen pauses the activity, so this checks that the strokes outlive it.
        record();
        assertEquals("the strokes stay over the consent", List.of(Color.BLUE), inks(paint));
        assertTrue(recorder.isRunning());
        assertNotNull(shadowOf(recorder).getLastForegroundNotification());
        // The record button's drawable switches to the stop icon while recording and back to the
        // record icon after stopping.
        assertEquals(R.drawable.ic_stop, icon(R.id.ivRecordVideo));
        click(view(R.id.ivRecordVideo));
        assertFalse(recorder.isRunning());
        assertTrue(shadowOf(recorder).isForegroundStopped());
        assertEquals(R.drawable.ic_record, icon(R.id.ivRecordVideo));
        // a page that cannot be written (the system cleared the cache) stays open for drawing
        File cache = activity.getCacheDir();
        // Files.walk yields a directory before its contents, so reverse order deletes the files
        // first, and only then their directories, including the cache directory itself.
        try (Stream<Path> files = Files.walk(cache.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
        }
        // Menu item 0 finishes the page. With no cache directory the image cannot be written, so a
        // toast shows and the drawing controls stay visible.
        clickMenu(0);
        assertEquals("儲存圖片失敗", toast());
        assertEquals(View.VISIBLE, view(R.id.llController).getVisibility());
        // The cache directory is made again and recording restarted, so the next finish succeeds
        // and shows that finishing stops a running recording.
        assertTrue(cache.mkdirs());
        record();
        clickMenu(0);
        assertFalse("finishing the page stops the recording", recorder.isRunning());
        assertEquals(View.GONE, view(R.id.llController).getVisibility());
        // The picked video is the VIDEO bytes, which must later come back unchanged from the
        // server.
        pickFile(view(R.id.tvSelectVideo), VIDEO, ".mp4");
        assertEquals("已選擇影片", ((TextView) view(R.id.tvSelectVideo)).getText().toString());
        // The first broadcast is a media scan of the file the recorder wrote.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(recorder.getFilePath(), scan.getData().getPath());
        // The second menu tap uploads, and the page stays on the image grid.
        clickMenu(0);
        assertEquals("上傳成功", toast());
        assertTrue(top() instanceof ViewCorrectionAnswerImage);
        pullToRefresh();
        // Only page 1 is now marked corrected.
        assertEquals(List.of(false, true), corrected());

        // the student's correction result, as their correction pages ask for it
        String token = sessionOf("s2001");
        // The answer id comes from the student's own view of question 501. It is then used to ask
        // for the correction information, as the student's correction pages do.
        String answerId = post("essay/single", token, "studentId=102&questionId=501").getAsJsonObject("data")
                .getAsJsonObject("answer").get("id").getAsString();
        JsonArray teacher = post("answer/correction-information", token, "questionAnswerId=" + answerId)
                .getAsJsonObject("data").getAsJsonArray("teacher");
        List<String> entries = new ArrayList<>();
        for (JsonElement entry : teacher) {
            entries.add(entry.getAsJsonObject().get("answerFileIndex").getAsString() + " " + entry.getAsJsonObject().get("type").getAsString());
        }
        // Both teacher entries point at page index 1, with the video first and the drawn image
        // second.
        assertEquals(List.of("1 video", "1 image"), entries);
        assertArrayEquals(VIDEO, server.file(file(teacher, 0)));
        assertTrue(file(teacher, 1).endsWith(".png"));

        // the corrected page opens again on the teacher's own page, to be done over
        click(grid().getChildAt(1).findViewById(R.id.ivPicture));
        assertTrue(top() instanceof PaintFragment);
        assertEquals(file(teacher, 1), top().requireArguments().getString("url"));
        assertTrue(texts().contains("重改"));
        loadedPage();
    }

    @Test
    public void aTeacherWhoRefusesTheMicrophoneLeavesThePage() {
        // Denied before opening, so the page's own request is refused.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        openAnswer("論勇氣");
        click(rowWith(STUDENT_102).findViewById(R.id.btCorrection));
        click(grid().getChildAt(1).findViewById(R.id.ivPicture));
        assertTrue(top() instanceof PaintFragment);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        // The denial is delivered as the system would, and settle lets the page close itself back
        // to the image grid.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertTrue(top() instanceof ViewCorrectionAnswerImage);
    }

    @Test
    public void anAnswerIsScoredWithACommentAndMarkedGood() {
        openAnswer("論勇氣");
        click(rowWith(STUDENT_102).findViewById(R.id.btCorrection));
        // On the image grid, menu item 0 leads to scoring.
        clickMenu(0);
        assertTrue(top() instanceof RateScore);
        // Sending without a score is refused with a toast, and the page stays.
        click(view(R.id.btSend));
        assertEquals("請打分數", toast());
        ((EditText) view(R.id.etScore)).setText("95");
        ((EditText) view(R.id.etComment)).setText("論點清楚，文字流暢");
        // Ticking checkBoxGood marks the answer good, which later shows in the student's
        // good-works list with a count of one.
        click(view(R.id.checkBoxGood));
        click(view(R.id.btSend));
        assertEquals("評分完成", toast());
        assertTrue(top() instanceof EssayListAnswerWaitTeacher);
        pullToRefresh();
        assertTrue(texts().containsAll(List.of("，待批閱0人", "修改")));

        // From here the same result is checked from the student's side: the status line, the
        // stored score and comment, and the good-works entry.
        loginAgainAs("s2001");
        clickText("申論題");
        clickText("批改回卷");
        assertTrue(status("論勇氣").startsWith("已批改，學員於"));
        click(rowWith("論勇氣").findViewById(R.id.btUpload));
        assertResult("95", "論點清楚，文字流暢", true);
        activity.onBackPressed();
        activity.onBackPressed();
        settle();
        clickText("特選佳作區");
        assertTrue(texts().containsAll(List.of("論勇氣", "佳作：1人")));
    }

    @Test
    public void anAnswerIsReturnedWithItsReason() {
        openAnswer("論勇氣");
        click(rowWith(STUDENT_102).findViewById(R.id.btReturn));
        assertTrue(top() instanceof ReturnAnswer);
        // Sending without a reason ticked is refused.
        click(view(R.id.btSend));
        assertEquals("請選擇退件原因", toast());
        ((EditText) view(R.id.etComment)).setText("請用原子筆作答");
        click(view(R.id.checkBoxErrorOther));
        assertTrue(((CheckBox) view(R.id.checkBoxErrorOther)).isChecked());
        // a first send refused (the account is no teacher for a moment); the next sends the reason once
        User teacher = server.accounts.byAccount("t3001");
        // With type 0 the server refuses the send. Type 1 is restored before the retry, so the
        // second send succeeds and the list shows nothing waiting.
        teacher.type = 0;
        click(view(R.id.btSend));
        assertEquals("只有老師可以批改", toast());
        teacher.type = 1;
        click(view(R.id.btSend));
        assertTrue(top() instanceof EssayListAnswerWaitTeacher);
        pullToRefresh();
        assertTrue(texts().contains("，待批閱0人"));

        loginAgainAs("s2001");
        clickText("申論題");
        clickText("看題目＆上傳");
        // The returned question shows as returned under 看題目＆上傳, and its upload button reads 重送.
        assertTrue(status("論勇氣").startsWith("已退件，學員於"));
        assertEquals("重送", ((TextView) rowWith("論勇氣").findViewById(R.id.btUpload)).getText().toString());
        activity.onBackPressed();
        settle();
        clickText("批改回卷");
        click(rowWith("論勇氣").findViewById(R.id.btUpload));
        // The result gives score 0 and the ticked reason's label 其他 followed by the typed comment,
        // with no good mark.
        assertResult("0", "其他請用原子筆作答", false);
    }

    /** The teacher's answers to one of this month's 國文作文 questions. */
    private void openAnswer(String title) {
        // Always as teacher t3001, on the list that opens first, this month's 國文作文.
        openEssay("t3001", "批改回卷");
        click(rowWith(title).findViewById(R.id.btCorrection));
    }

    /**
     * The row's submitter and waiting counts, as one string.
     */
    private String person(String title) {
        return ((TextView) rowWith(title).findViewById(R.id.tvPerson)).getText().toString();
    }

    /**
     * The first file URL of the teacher entry at index i.
     */
    private static String file(JsonArray teacher, int i) {
        return teacher.get(i).getAsJsonObject().getAsJsonArray("file").get(0).getAsString();
    }

    private RecyclerView grid() {
        return view(R.id.recyclerView);
    }

    /** Which pages of the answer show as corrected. */
    private List<Boolean> corrected() {
        // Reads only the grid's attached children, which on this tall screen are all of its pages.
        // A tile counts as corrected when its tvCorrection marker is visible.
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < grid().getChildCount(); i++) {
            out.add(grid().getChildAt(i).findViewById(R.id.tvCorrection).getVisibility() == View.VISIBLE);
        }
        return out;
    }

    /** The drawing view, once its page has loaded into the screen. */
    private PaintView loadedPage() {
        // The PaintView is added into R.id.paint only once the page image has loaded, so this
        // waits for a child to appear.
        waitUntil("the page to draw on", () -> ((ViewGroup) view(R.id.paint)).getChildCount() > 0);
        settle();
        return (PaintView) ((ViewGroup) view(R.id.paint)).getChildAt(0);
    }

    /** A pen stroke across the page at this height. */
    private void stroke(PaintView paint, float y) {
        // All three events share the same down time, so they form one gesture: a 190 px line from
        // x 10 to x 200, dropping 5 px.
        long now = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 200, y + 5, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 200, y + 5, 0));
        settle();
    }

    /** The colours of the strokes the page shows, in the order they were drawn. */
    private static List<Integer> inks(PaintView paint) {
        // Draws the view onto a canvas and reads the shadow's path history. Each stroke is one
        // path, so the list holds one colour per stroke, in drawing order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(paint.getWidth(), paint.getHeight(), Bitmap.Config.ARGB_8888));
        paint.draw(canvas);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getPathPaintHistoryCount(); i++) {
            out.add(shadowOf(canvas).getDrawnPathPaint(i).getColor());
        }
        return out;
    }

    private int icon(int id) {
        // The resource id the button's current drawable was made from.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    /** Starts the screen recording and consents to the capture it asks for, whose screen covers the page a moment. */
    private void record() {
        click(view(R.id.ivRecordVideo));
        // The capture consent is asked with startActivityForResult, and that intent is answered
        // below.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Pausing and resuming around the result mimics the consent screen covering the page.
        controller.pause();
        Bundle projection = new Bundle();
        // The result carries a binder under the media projection extra, as a granted capture
        // result does.
        projection.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new Binder());
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent().putExtras(projection));
        controller.resume();
        // the page starts recording a moment after the consent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();
    }
}
