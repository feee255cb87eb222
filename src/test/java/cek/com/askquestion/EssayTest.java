/*
 * Drives the student's essay screens, mostly as account s1001: browsing questions by month and
 * subject, uploading pages, viewing and re-sending them, reading corrections, playing and
 * downloading correction videos, and the good-works list. Each test opens a tab through openEssay
 * and finds rows by their title. Uploads go through pick, which feeds a PNG into the upload grid's
 * last tile, and then send, which takes the menu and the confirming dialog. Server checks read
 * stored bytes with server.file, count requests with server.handled, and one posts to the list as
 * teacher t3001.
 */
package cek.com.askquestion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cek.com.askquestion.screen.essay.CorrectionResult;
import cek.com.askquestion.screen.essay.EssayList;
import cek.com.askquestion.screen.essay.EssayListAlready;
import cek.com.askquestion.screen.essay.EssayListGoodAnswer;
import cek.com.askquestion.screen.essay.TotalAnswer;
import cek.com.askquestion.screen.essay.UploadAnswer;
import cek.com.askquestion.screen.essay.ViewAnswerImage;

import com.dravedex.lib.touchView.TouchImageView;
import com.dravedex.lib.touchView.TouchViewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The student's essay system, with its image viewers, on a screen tall enough for whole lists. */
@Config(qualifiers = "h2000dp")
public class EssayTest extends AppTestBase {

    /**
     * YearMonth prints as yyyy-MM, the form the month picker shows; the list request below wants
     * it with slashes instead.
     */
    private static final String THIS_MONTH = YearMonth.now().toString();

    @Test
    public void questionsFollowTheMonthAndSubjectAndTheirPicturesOpenFullScreen() {
        openEssay("s1001", "看題目＆上傳");
        assertTrue(texts().containsAll(List.of(THIS_MONTH, "國文作文", "論勇氣", "我的家鄉", "閱讀的意義")));
        // Untouched questions show 尚未上傳.
        assertEquals("尚未上傳", status("論勇氣"));
        click(rowWith("論勇氣").findViewById(R.id.btWatch));
        // btWatch starts the full-screen viewer with the question's picture URLs. The row's own
        // pager shows the same two pages.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> urls = viewer.getStringArrayListExtra("urls");
        assertEquals(2, urls.size());
        assertEquals(2, pages(rowWith("論勇氣")));
        assertTrue(server.file(urls.get(1)).length > 0);
        // The viewer is built from the intent the row started, and it pages through both pictures
        // with zoomable views.
        TouchViewActivity full = Robolectric.buildActivity(TouchViewActivity.class, viewer).setup().get();
        settle();
        ViewPager pager = full.findViewById(com.dravedex.lib.R.id.dravedex_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.findViewById(com.dravedex.lib.R.id.ivTouch) instanceof TouchImageView);

        // English this month has its own question, and it is gone again one month back.
        pickSubject("英文作文");
        assertTrue(texts().contains("My Best Friend"));
        assertFalse(texts().contains("論勇氣"));
        pickMonth(YearMonth.now().minusMonths(1));
        assertFalse(texts().contains("My Best Friend"));
        pickSubject("國文作文");
        assertTrue(texts().contains("秋天的聲音"));
        assertFalse(texts().contains("我的家鄉"));
    }

    @Test
    public void uploadedPagesShowTheQuestionAsUploadedAndWaitForTheTeacher() throws Exception {
        openEssay("s1001", "看題目＆上傳");
        click(rowWith("論勇氣").findViewById(R.id.btUpload));
        assertTrue(top() instanceof UploadAnswer);
        // Two colours give two different files, so each stored page can be matched to its
        // position.
        byte[][] pages = {StandInServer.png("#CC0000"), StandInServer.png("#00CC00")};
        for (byte[] page : pages) {
            pick(page);
        }
        send();
        assertEquals("上傳成功", toast());
        assertTrue(top() instanceof EssayList);
        pullToRefresh();
        assertTrue(status("論勇氣").startsWith("已上傳，學員於"));
        // Once a question is uploaded, its upload button reads 原始試卷.
        assertEquals("原始試卷", ((TextView) rowWith("論勇氣").findViewById(R.id.btUpload)).getText().toString());

        String token = sessionOf("t3001");
        // The category is URL-encoded, and the month uses slashes, for example 2024-05 becomes
        // 2024/05.
        JsonObject list = post("essay/list", token, "category=" + URLEncoder.encode("國文作文", StandardCharsets.UTF_8.name())
                + "&year-month=" + THIS_MONTH.replace('-', '/'));
        JsonObject waiting = null;
        for (JsonElement question : list.getAsJsonArray("data")) {
            for (JsonElement answer : question.getAsJsonObject().getAsJsonArray("student")) {
                // Finds student 101's answer to 論勇氣. If none matches, waiting stays null and the
                // next assertion throws.
                if (question.getAsJsonObject().get("title").getAsString().equals("論勇氣")
                        && answer.getAsJsonObject().get("studentId").getAsString().equals("101")) {
                    waiting = answer.getAsJsonObject();
                }
            }
        }
        // Not corrected yet, and the pages are stored in the order they were picked.
        assertEquals("0", waiting.get("isCorrection").getAsString());
        for (int i = 0; i < pages.length; i++) {
            assertArrayEquals(pages[i], server.file(waiting.getAsJsonArray("studentFile").get(i).getAsString()));
        }
    }

    @Test
    public void uploadedPagesCanBeViewedAndAskedBackToUploadAgain() {
        openEssay("s1001", "看題目＆上傳");
        pickSubject("英文作文");
        assertTrue(status("My Best Friend").startsWith("已上傳，學員於"));
        click(rowWith("My Best Friend").findViewById(R.id.btUpload));
        // The upload button of an uploaded question opens a choice dialog.
        choose("原始試卷");
        assertTrue(top() instanceof ViewAnswerImage);
        RecyclerView grid = view(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        click(grid.getChildAt(1).findViewById(R.id.ivPicture));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // The viewer opens at the tapped page, with all the page URLs.
        assertEquals(1, viewer.getIntExtra("index", 0));
        assertEquals(2, viewer.getStringArrayListExtra("urls").size());
        activity.onBackPressed();
        settle();

        click(rowWith("My Best Friend").findViewById(R.id.btUpload));
        // Asking to upload again needs a confirmation. It sets the question back to not uploaded,
        // so the button opens the upload page.
        choose("重送答案");
        confirm();
        assertEquals("已退回，可重新上傳", toast());
        assertEquals("尚未上傳", status("My Best Friend"));
        click(rowWith("My Best Friend").findViewById(R.id.btUpload));
        assertTrue(top() instanceof UploadAnswer);
    }

    @Test
    public void correctedAndReturnedPapersShowTheTeachersScoreCommentOrReason() {
        openEssay("s1001", "批改回卷");
        // This tab lists only corrected or returned papers, so 論勇氣, which is not yet handed in, is
        // absent.
        assertTrue(top() instanceof EssayListAlready);
        assertFalse(texts().contains("論勇氣"));
        assertTrue(status("閱讀的意義").startsWith("已退件，學員於"));
        assertTrue(status("我的家鄉").startsWith("已批改，學員於"));
        click(rowWith("閱讀的意義").findViewById(R.id.btUpload));
        // A returned paper shows score 0 and the reason, with no good mark.
        assertResult("0", "照片模糊，請重新拍攝", false);
        activity.onBackPressed();
        settle();
        click(rowWith("我的家鄉").findViewById(R.id.btUpload));
        assertResult("88", "結構完整，舉例生動", true);
        activity.onBackPressed();
        settle();
        pickMonth(YearMonth.now().minusMonths(1));
        assertTrue(status("秋天的聲音").startsWith("已批改"));
        assertFalse(texts().contains("我的家鄉"));
    }

    @Test
    public void correctionResultShowsEveryCorrectionFileAndPlaysAndDownloadsTheVideo() throws Exception {
        openEssay("s1001", "看題目＆上傳");
        click(rowWith("我的家鄉").findViewById(R.id.btUpload));
        // For a corrected question the upload button opens the correction result, and btContent
        // opens every correction file.
        assertTrue(top() instanceof CorrectionResult);
        click(activity.findViewById(R.id.btContent));
        assertTrue(top() instanceof TotalAnswer);
        GridView images = activity.findViewById(R.id.gv1);
        GridView videos = activity.findViewById(R.id.gv2);
        // gv1 holds the two images and gv2 the one video.
        assertEquals(2, images.getCount());
        assertEquals(1, videos.getCount());
        assertEquals(2, ((GridView) activity.findViewById(R.id.gv3)).getCount());

        click(images.getChildAt(1).findViewById(R.id.ivPicture));
        // Tapping an image opens the viewer with that image alone.
        assertEquals(List.of(images.getItemAtPosition(1)), shadowOf(activity).getNextStartedActivity().getStringArrayListExtra("urls"));
        String video = (String) videos.getItemAtPosition(0);
        click(videos.getChildAt(0).findViewById(R.id.ivPicture));
        choose("播放");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.parse(video), play.getData());
        assertEquals("video/*", play.getType());

        click(videos.getChildAt(0).findViewById(R.id.ivPicture));
        choose("下載");
        // 下載 writes into the app's external Downloads directory, named after the URL's last
        // segment. The toast shows the saved path once it finishes, which is what the wait watches
        // for.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(video).getLastPathSegment());
        waitUntil("the download", () -> saved.getAbsolutePath().equals(toast()));
        assertArrayEquals(server.file(video), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void goodWorksListTheQuestionsAndTheirGoodAnswers() {
        openEssay("s1001", "特選佳作區");
        // Only questions with good answers are listed, with how many each has.
        assertTrue(texts().containsAll(List.of("我的家鄉", "佳作：2人")));
        assertFalse(texts().contains("論勇氣"));
        click(rowWith("我的家鄉").findViewById(R.id.btGoodList));
        assertTrue(top() instanceof EssayListGoodAnswer);
        assertTrue(texts().containsAll(List.of("科目國文作文", "分數：88", "分數：92")));
        // Each good answer's row pages through its own pictures, and 觀看 shows that answer's
        // result.
        assertEquals(2, pages(rowWith("分數：88")));
        assertEquals(1, pages(rowWith("分數：92")));
        click(rowWith("分數：92").findViewById(R.id.btWatch));
        assertResult("92", "立意深刻", true);
    }

    @Test
    public void aReturnedPaperIsSentAgainAndLeavesTheReturnedPapers() throws Exception {
        openEssay("s1001", "看題目＆上傳");
        // A returned paper's button reads 重送 and opens the upload page again.
        assertEquals("重送", ((TextView) rowWith("閱讀的意義").findViewById(R.id.btUpload)).getText().toString());
        click(rowWith("閱讀的意義").findViewById(R.id.btUpload));
        pick(StandInServer.png("#0000CC"));
        send();
        pullToRefresh();
        assertTrue(status("閱讀的意義").startsWith("已上傳，學員於"));
        activity.onBackPressed();
        settle();
        clickText("批改回卷");
        // Once re-sent, the paper leaves 批改回卷, while corrected ones stay.
        assertFalse(texts().contains("閱讀的意義"));
        assertTrue(texts().contains("我的家鄉"));
    }

    @Test
    public void pickedPagesArePreviewedOrRemovedAndNothingPickedIsNotSent() throws Exception {
        openEssay("s1001", "看題目＆上傳");
        click(rowWith("論勇氣").findViewById(R.id.btUpload));
        pick(StandInServer.png("#888888"));
        RecyclerView grid = view(R.id.recyclerView);
        click(grid.getChildAt(0).findViewById(R.id.ivPicture));
        // 預覽 opens the viewer with the local picked URI, so its type is "uri".
        choose("預覽");
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("uri", viewer.getStringExtra("type"));
        assertEquals(1, viewer.getStringArrayListExtra("urls").size());
        click(grid.getChildAt(0).findViewById(R.id.ivPicture));
        choose("移除");
        assertEquals(1, grid.getAdapter().getItemCount());
        // With every page removed, send is refused before any request, so the server's count does
        // not move.
        int calls = server.handled();
        send();
        assertEquals("請選擇要上傳的圖片", toast());
        assertEquals(calls, server.handled());
        assertTrue(top() instanceof UploadAnswer);

        // a send that the network fails closes its progress dialog, which would block the screen
        pick(StandInServer.png("#888888"));
        // With the server stopped the send fails. Its progress dialog must still be dismissed.
        server.stop();
        send();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** How many pictures a row's pager (with its dots) shows. */
    private static int pages(View row) {
        // Counts the pages in the row's pager adapter.
        return ((ViewPager) row.findViewById(com.dravedex.lib.R.id.viewPager)).getAdapter().getCount();
    }

    /** Taps the confirming dialog's action, which these screens put on the negative button. */
    private void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the action's work and any screen change run before the test reads the screen.
        settle();
    }

    /** 下一步, then 上傳. */
    private void send() {
        // Menu item 0 is 下一步, and its dialog's confirm is 上傳.
        clickMenu(0);
        confirm();
    }

    /** Picks a page from the gallery through the upload grid's last tile. */
    private void pick(byte[] png) throws IOException {
        RecyclerView grid = view(R.id.recyclerView);
        // The last attached tile is the one that takes a new picture.
        pickImage(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.ivPicture), png);
    }
}
