/*
 * Runs the question system end to end against StandInServer. A student filters, asks, withdraws,
 * buys, plays and rates; a teacher claims, classifies, answers, returns and lets the reply window
 * run out; and the featured bank lists chapter-filed answers. Each result is checked twice: in the
 * rows the RecyclerView has bound, and in the server's own JSON read through post. A recording
 * becomes playable only after its URL's duration is registered with ShadowMediaPlayer, and every
 * created player is kept in players for later checks. The tall-screen qualifier matters because
 * rows() reads only attached children.
 */
package cek.com.askquestion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cek.com.askquestion.databinding.RecyclerQuestionItemBinding;
import cek.com.askquestion.screen.PointsHistory;
import cek.com.askquestion.screen.RatesStar;
import cek.com.askquestion.screen.question.AskQuestion;
import cek.com.askquestion.screen.question.QuestionList;
import cek.com.askquestion.screen.question.QuestionListFeature;
import cek.com.askquestion.screen.question.ReplyAnswer;
import cek.com.askquestion.screen.question.ReplyAnswerChapter;
import cek.com.askquestion.screen.question.ReturnQuestion;
import cek.com.askquestion.screen.question.WatchAnswer;
import cek.com.askquestion.widget.searchdialog.SearchListItem;

import com.dravedex.database.EasyDB;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;


import standin.StandInServer;
import standin.User;

/**
 * The question system from login on, against the stand-in: the student's side, the teacher's, the
 * featured bank.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionTest extends AppTestBase {

    /**
     * These texts are matched exactly, against row text and against the server's "text" field, so
     * any change must match the data the server holds.
     */
    private static final String OWN_PENDING = "三角函數的和角公式要怎麼推導？";
    private static final String OWN_ANSWERED = "這句話的假設語氣為什麼用 had been？";
    private static final String OWN_RETURNED = "斜面上的木塊為什麼不會下滑？";
    private static final String LAST_MONTH = "上個月問的對數問題";
    /**
     * OTHERS_BOUGHT is the one s1001 has already bought, per the ivBought checks;
     * OTHERS_NOT_BOUGHT is bought during a test.
     */
    private static final String OTHERS_NOT_BOUGHT = "關係代名詞 which 和 that 怎麼分？";
    private static final String OTHERS_BOUGHT = "二次函數的頂點怎麼求？";
    private static final String OTHERS_PENDING = "因式分解的十字交乘法怎麼用？";
    /**
     * BANK_* are the answered, chapter-filed questions that the featured bank lists for 數學 and 英文.
     */
    private static final String BANK_SERIES = "等差數列的前 n 項和怎麼算？";
    private static final String BANK_REMAINDER = "餘式定理要怎麼用？";
    private static final String BANK_GEOMETRIC = "等比級數和指數函數有什麼關係？";
    private static final String BANK_ENGLISH = "省略 if 的倒裝句怎麼寫？";

    /**
     * Shadows of the MediaPlayers created in this test, in creation order; the last one belongs to
     * the play button tapped last.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void watchPlayers() {
        // Set in @Before so the static listener adds to this test instance's list, not a list from
        // an earlier test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Logs in as a student and opens 課業諮詢 from the question system's menu. */
    private void openQuestionList(String account) {
        loginAs(account);
        openMainQuestion();
        clickText("課業諮詢");
        assertTrue(top() instanceof QuestionList);
    }

    /** The question texts of the rows shown, in order. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        RecyclerView list = view(R.id.recyclerView);
        // Only attached children are read, so a row scrolled off screen would be missing; the tall
        // screen is relied on to keep these lists fully attached.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(RecyclerQuestionItemBinding.bind(list.getChildAt(i)).tvContent.getText().toString());
        }
        return out;
    }

    private RecyclerQuestionItemBinding row(String text) {
        RecyclerView list = view(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerQuestionItemBinding row = RecyclerQuestionItemBinding.bind(list.getChildAt(i));
            if (row.tvContent.getText().toString().equals(text)) {
                return row;
            }
        }
        // The failure message lists the current row texts, so a missing or renamed row is easy to
        // spot.
        throw new AssertionError("no row " + text + " in " + rows());
    }

    /** Opens a filter of the list and taps one of its entries. */
    private void filter(int filterId, String entry) {
        click(view(filterId));
        choose(entry);
    }

    /**
     * Index 0, 1 and 2 pick the already_response, non_response and
     * other_people_problem_already_response entries, and 3 picks the literal 已退回 label. Any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    private void status(int entry) {
        filter(R.id.llStatusSelect, entry == 3 ? "已退回" : activity.getString(new int[]{
                R.string.already_response, R.string.non_response, R.string.other_people_problem_already_response}[entry]));
    }

    /** Filled stars among the views from index first on. */
    private static int stars(ViewGroup row, int first) {
        int filled = 0;
        for (int i = first; i < row.getChildCount(); i++) {
            // A star counts as filled when its background was inflated from ic_star_full. With
            // first = 2 and five filled stars after two leading views, this returns 5.
            if (shadowOf(row.getChildAt(i).getBackground()).getCreatedFromResId() == R.mipmap.ic_star_full) {
                filled++;
            }
        }
        return filled;
    }

    /** The requester's questions of this month with this status and type, as the stand-in lists them. */
    private JsonArray listed(String token, String status, String type) throws Exception {
        // For month M it sends the 1st of M and the 1st of M+1, with an empty category. Call sites
        // pass status 0 for pending, 2 for answered and 3 for returned questions.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/01");
        return post("question/list", token, "start_date=" + YearMonth.now().format(day) + "&end_date="
                + YearMonth.now().plusMonths(1).format(day) + "&type=" + type + "&status=" + status + "&category=")
                .getAsJsonArray("data");
    }

    private static JsonObject find(JsonArray questions, String text) {
        for (JsonElement question : questions) {
            if (question.getAsJsonObject().get("text").getAsString().equals(text)) {
                return question.getAsJsonObject();
            }
        }
        // Null when no question has exactly this text.
        return null;
    }

    /** Tells the player how long the recording of this answered question lasts, by its URL. */
    private String knowRecording(String token, String text) throws Exception {
        // Looks the question up among this month's answered questions (status 2, type 0) seen by
        // the given session.
        return knowRecording(listed(token, "2", "0"), text);
    }

    private String knowRecording(JsonArray questions, String text) {
        // The answer's first file is its recording URL. Registering 2000 ms for it is why the
        // answer screens show 00:02. ShadowMediaPlayer needs this info before a player is given
        // the source, so it must run before the answer screen opens.
        String url = find(questions, text).getAsJsonObject("answer").getAsJsonArray("file")
                .get(0).getAsString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        return url;
    }

    @Test
    public void monthSubjectAndStatusFiltersChangeTheList() {
        openQuestionList("s1001");
        TextView month = view(R.id.tvFilterTime);
        // The month filter starts at the current month, where s1001 has only the pending question.
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy/MM")), month.getText().toString());
        assertEquals(List.of(OWN_PENDING), rows());
        RecyclerQuestionItemBinding pending = row(OWN_PENDING);
        assertEquals("科目：數學", pending.tvCategory.getText().toString());
        assertEquals("考試別：學測", pending.tvTestCategory.getText().toString());
        // On one's own pending question, the action button cancels it.
        assertEquals(activity.getString(R.string.cancel_question), pending.tvAnswerLabel.getText().toString());
        assertEquals("10", pending.tvPoint.getText().toString());
        assertEquals(1, pending.llPictures.getChildCount());

        YearMonth last = YearMonth.now().minusMonths(1);
        // The previous month holds only LAST_MONTH, showing the month picked drives the request
        // range.
        pickMonth(last);
        assertEquals(last.format(DateTimeFormatter.ofPattern("yyyy/MM")), month.getText().toString());
        assertEquals(List.of(LAST_MONTH), rows());

        // The answered filter then shows OWN_ANSWERED, a question of this month, so the picker
        // accepted here leaves the current month selected.
        click(view(R.id.llDateSelect));
        accept();
        status(0);
        assertEquals(List.of(OWN_ANSWERED), rows());
        assertEquals(activity.getString(R.string.watch_solution), row(OWN_ANSWERED).tvAnswerLabel.getText().toString());
        status(3);
        RecyclerQuestionItemBinding returned = row(OWN_RETURNED);
        assertEquals("退件原因：題目照片不清楚", returned.tvReturnLabel.getText().toString());
        // A returned question shows its reason and offers no action button.
        assertEquals(View.GONE, returned.btSelect.getVisibility());

        status(2);
        // Others' answered questions: the unbought one shows no bought mark, 0 spent and a
        // no-rating label. The bought one shows the mark, the eye, 10 spent and five filled stars.
        assertEquals(List.of(OTHERS_NOT_BOUGHT, OTHERS_BOUGHT), rows());
        RecyclerQuestionItemBinding notBought = row(OTHERS_NOT_BOUGHT);
        assertEquals(View.GONE, notBought.ivBought.getVisibility());
        assertEquals("0", notBought.tvSpend.getText().toString());
        assertEquals(View.VISIBLE, notBought.tvNoRateStar.getVisibility());
        RecyclerQuestionItemBinding bought = row(OTHERS_BOUGHT);
        assertEquals(View.VISIBLE, bought.ivBought.getVisibility());
        assertEquals(View.VISIBLE, bought.ivEye.getVisibility());
        assertEquals("10", bought.tvSpend.getText().toString());
        assertEquals(5, stars(bought.llSatisfaction, 2));

        filter(R.id.llSelectCategory, "數學");
        assertEquals(List.of(OTHERS_BOUGHT), rows());
        // its row may be the one that showed the unrated question; it shows its own five stars
        bought = row(OTHERS_BOUGHT);
        // Checks that the rebound row hid the no-rating label and showed the stars again, not just
        // that the count is right.
        assertEquals(View.GONE, bought.tvNoRateStar.getVisibility());
        assertEquals(View.VISIBLE, bought.llSatisfaction.getChildAt(2).getVisibility());
        assertEquals(5, stars(bought.llSatisfaction, 2));
        filter(R.id.llSelectCategory, "全部");
        // 全部 brings back both of the others' answered questions.
        assertEquals(2, rows().size());
    }

    @Test
    public void askWithTwoPhotosAfterEachEmptyFieldIsReported() throws Exception {
        openQuestionList("s1001");
        clickText(activity.getString(R.string.ask));
        assertTrue(top() instanceof AskQuestion);
        // The ask screen starts with a cost of 10 and 數學 as the subject.
        assertEquals("10", ((TextView) view(R.id.tvSpend)).getText().toString());
        assertEquals("數學", ((TextView) view(R.id.tvFilterCategory)).getText().toString());

        // clickMenu(0) is the send action. Empty fields are reported in the order teacher,
        // textbook, content, so each is filled only after its toast appears.
        clickMenu(0);
        assertEquals("請輸入授課老師", toast());
        ((TextView) view(R.id.editTextbookTeacher)).setText("李老師");
        clickMenu(0);
        assertEquals("請輸入教材名稱", toast());
        ((TextView) view(R.id.editTextbook)).setText("高中數學第四冊");
        clickMenu(0);
        assertEquals("請輸入發問內容", toast());
        ((TextView) view(R.id.etContent)).setText("向量的內積有什麼幾何意義？");

        byte[] red = StandInServer.png("#FF0000");
        byte[] blue = StandInServer.png("#0000FF");
        // Solid-colour PNG bytes from StandInServer.png are picked, so the uploaded pictures can
        // be compared byte for byte later.
        pickImage(view(R.id.ivCamera), red);
        pickImage(view(R.id.ivCamera), blue);
        // the two photos and the add tile
        assertEquals(3, ((ViewGroup) view(R.id.llPictures)).getChildCount());

        clickMenu(0);
        // The confirm dialog states the 10-point cost. Accepting with 0 points is refused with the
        // balance, and the ask screen stays.
        assertEquals("送出問題將扣除 10 點，確定要送出嗎？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        accept();
        assertEquals("點數不足，目前點數 0 點", toast());
        assertTrue(top() instanceof AskQuestion);

        // With 10 points the same send succeeds, leaving 0 points and a -10 history row, as
        // checked at the end.
        givePoints("s1001", 10);
        clickMenu(0);
        accept();
        assertTrue(top() instanceof QuestionList);
        // The new question is listed before the existing pending one.
        assertEquals(List.of("向量的內積有什麼幾何意義？", OWN_PENDING), rows());
        assertEquals(2, row("向量的內積有什麼幾何意義？").llPictures.getChildCount());

        // Read back under the student's session with status 0. The pictures keep the order they
        // were picked, red then blue.
        JsonObject asked = find(listed(EasyDB.getToken(), "0", "0"), "向量的內積有什麼幾何意義？");
        assertEquals("高中數學第四冊", asked.get("textbook").getAsString());
        assertEquals("李老師", asked.get("textbookTeacher").getAsString());
        JsonArray pictures = asked.getAsJsonArray("picture");
        assertArrayEquals(red, server.file(pictures.get(0).getAsString()));
        assertArrayEquals(blue, server.file(pictures.get(1).getAsString()));
        User student = server.accounts.byAccount("s1001");
        assertEquals(0, student.points);
        assertEquals("-10", student.history.get(student.history.size() - 1).NUMBER);
    }

    @Test
    public void withdrawnQuestionLeavesTheUnansweredList() {
        openQuestionList("s1001");
        // On one's own pending row, btSelect is the cancel action.
        click(row(OWN_PENDING).btSelect);
        assertEquals(activity.getString(R.string.cancel_question_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        accept();
        // After accepting, the list shown is empty. Picking the non_response entry explicitly
        // gives the same empty list, so the question is gone and not just hidden by a stale view.
        assertEquals(List.of(), rows());
        status(1);
        assertEquals(List.of(), rows());
    }

    /** A session of s2001, who asked most of the other students' questions here, from another device. */
    private String ownerToken() throws Exception {
        return sessionOf("s2001");
    }

    /**
     * s1001 buys this answer from the list on top: refused with no points; with 15 it costs 10, with a
     * history row, and the answer opens.
     */
    private void buy(String text, String answer) {
        // The list fragment is kept so the refused purchase can be shown not to navigate: the same
        // instance, not just the same type.
        Fragment list = top();
        click(row(text).btSelect);
        // Precondition: s1001 holds 0 points when this is called.
        assertEquals("點數不足，目前點數 0 點", toast());
        assertSame(list, top());

        // 15 minus the price of 10 leaves 5, checked below. The row is looked up again because the
        // list may have rebound.
        givePoints("s1001", 15);
        click(row(text).btSelect);
        assertTrue(top() instanceof WatchAnswer);
        assertTrue(texts().contains(answer));
        User student = server.accounts.byAccount("s1001");
        assertEquals(5, student.points);
        User.PointRow bought = student.history.get(student.history.size() - 1);
        assertEquals("-10", bought.NUMBER);
        assertTrue(bought.comment.startsWith("購買解答"));
    }

    @Test
    public void buyingAnotherStudentsAnswerSpendsPointsAndOpensIt() throws Exception {
        openQuestionList("s1001");
        // The recording must be known before the answer screen opens. The question belongs to
        // s2001, so it is looked up under that session.
        knowRecording(ownerToken(), OTHERS_NOT_BOUGHT);
        status(2);
        buy(OTHERS_NOT_BOUGHT, "非限定用法只能用 which，前面要有逗號。");
        // a buyer does not rate
        assertEquals(View.GONE, view(R.id.rlItemBottom).getVisibility());

        activity.onBackPressed();
        settle();
        // Back on the list, the row now carries the bought mark.
        assertEquals(View.VISIBLE, row(OTHERS_NOT_BOUGHT).ivBought.getVisibility());

        // the points history shows the top-up and the purchase
        clickMenu(0);
        clickText("剩餘點數：");
        assertTrue(top() instanceof PointsHistory);
        assertTrue(texts().containsAll(List.of("點數：15", "點數：-10")));
    }

    @Test
    public void answerShowsItsTextPhotosAndPlaysTheTeachersRecording() throws Exception {
        openQuestionList("s1001");
        String url = knowRecording(EasyDB.getToken(), OWN_ANSWERED);
        // Reads the stored file through the server, confirming the URL points at a file it holds
        // before playback is tested.
        assertEquals((byte) 0xFF, server.file(url)[0]);
        status(0);
        click(row(OWN_ANSWERED).btSelect);
        assertTrue(top() instanceof WatchAnswer);
        assertTrue(texts().containsAll(List.of("張老師", OWN_ANSWERED, "這是與過去事實相反的假設，所以用過去完成式。")));
        // One photo from the student's question and two from the teacher's answer.
        assertEquals(1, ((ViewGroup) view(R.id.llPicturesStudent)).getChildCount());
        assertEquals(2, ((ViewGroup) view(R.id.llPictures)).getChildCount());
        // a photo tapped shows enlarged
        click(((ViewGroup) view(R.id.llPictures)).getChildAt(0).findViewById(R.id.ivPicture));
        // The enlarged photo loads asynchronously; waiting for the progress bar to hide keeps the
        // drawable check from running too early.
        Dialog preview = ShadowDialog.getLatestDialog();
        waitUntil("the photo", () -> preview.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNotNull(((ImageView) preview.findViewById(R.id.ivPicture)).getDrawable());
        preview.dismiss();
        // 00:02 comes from the 2000 ms that knowRecording registered.
        assertEquals("00:02", ((TextView) view(R.id.tvDurationTime)).getText().toString());
        // The rating bar shows because s1001 asked this question and has not rated it; a buyer, or
        // the asker after rating, sees it hidden.
        assertEquals(View.VISIBLE, view(R.id.rlItemBottom).getVisibility());

        click(view(R.id.rlPlay));
        // The playback controls live in a popup window, reached through the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView playLabel = popup.getContentView().findViewById(R.id.tvPlay);
        click(popup.getContentView().findViewById(R.id.btnPlay));
        // The newest shadow is the player that btnPlay just created.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(activity, Uri.parse(url)), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(activity.getString(R.string.stop), playLabel.getText().toString());
        // Idling 3 s passes the 2 s recording, so on completion the label returns to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(activity.getString(R.string.play), playLabel.getText().toString());
        // played again once the recording cannot be reached: nothing plays, and none is shown playing
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity, Uri.parse(url)), new IOException("unreachable"));
        click(popup.getContentView().findViewById(R.id.btnPlay));
        assertEquals(activity.getString(R.string.play), playLabel.getText().toString());
    }

    @Test
    public void ratingReachesTheStandInAndTheListShowsIt() throws Exception {
        openQuestionList("s1001");
        knowRecording(EasyDB.getToken(), OWN_ANSWERED);
        status(0);
        // Unrated: no filled star after the two leading views.
        assertEquals(0, stars(row(OWN_ANSWERED).llSatisfaction, 2));
        click(row(OWN_ANSWERED).btSelect);
        click(view(R.id.rlItemBottom));
        assertTrue(top() instanceof RatesStar);
        // Tapping ivStar4 gives a rating of 4, which the server keeps as "4" in satisfaction.
        click(view(R.id.ivStar4));
        click(view(R.id.btnSend));
        assertEquals(activity.getString(R.string.juade_access), toast());
        assertTrue(top() instanceof WatchAnswer);
        assertEquals("4", find(listed(EasyDB.getToken(), "2", "0"), OWN_ANSWERED).get("satisfaction").getAsString());

        activity.onBackPressed();
        settle();
        // The list row shows the new rating without any further request from the test.
        assertEquals(4, stars(row(OWN_ANSWERED).llSatisfaction, 2));
        click(row(OWN_ANSWERED).btSelect);
        // Once rated, the rating bar is hidden, and the answer screen's own stars (after one
        // leading view) show 4.
        assertEquals(View.GONE, view(R.id.rlItemBottom).getVisibility());
        assertEquals(4, stars(view(R.id.llSatisfaction1), 1));
    }

    /**
     * Logs in as the teacher and claims a pending question from the list: its reply screen opens and
     * asks for the microphone. Answers the question's id.
     */
    private String claim(String text) throws Exception {
        openQuestionList("t3001");
        // The id is found by text in the pending listing (status 0) under the teacher's session,
        // before the row is tapped.
        String id = find(listed(EasyDB.getToken(), "0", "0"), text).get("id").getAsString();
        click(row(text).btSelect);
        assertTrue(top() instanceof ReplyAnswer);
        // Under Robolectric, a permission request shows up as a started activity with
        // ACTION_REQUEST_PERMISSIONS.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        return id;
    }

    /** The content of the popup shown last (the recorder, its confirm step, the banner). */
    private static View popup() {
        // Only the latest popup is returned, so callers must fetch it again after each step that
        // shows a new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The question as the stand-in keeps it now, asked by its id as a teacher. */
    private JsonObject stored(String id) throws Exception {
        // Filtering by id gives a one-element data array; get(0) takes that question.
        return post("question/list", EasyDB.getToken(), "id=" + id).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** Records a take in the recorder popup: the microphone's bytes land where the recorder writes them. */
    private byte[] record() throws Exception {
        // The microphone icon opens the recorder popup. The first btnRecord tap starts a take and
        // the second stops it.
        click(view(R.id.ivMacroPhone));
        click(popup().findViewById(R.id.btnRecord));
        byte[] take = {(byte) 0xFF, (byte) 0xF1, 0x6C, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
        // The bytes are written between the start and stop taps, so the stop step finds them in
        // place. The same array is returned for comparison with the uploaded file.
        File file = new File(activity.getExternalCacheDir(), "cek_com_askquestion_record.aac");
        Files.write(file.toPath(), take);
        // 3000 ms is registered so the confirm step can play the take and show its length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(file.getAbsolutePath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Idling 3.5 s lets the record timer count three whole seconds, shown as 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", ((TextView) popup().findViewById(R.id.tvRecordTime)).getText().toString());
        click(popup().findViewById(R.id.btnRecord));
        return take;
    }

    @Test
    public void teacherRowsOfferAnsweringReturningAndReviewing() throws Exception {
        openQuestionList("t3001");
        // The teacher sees both students' pending questions, each with a return label and a
        // take-answer action.
        assertEquals(List.of(OWN_PENDING, OTHERS_PENDING), rows());
        RecyclerQuestionItemBinding pending = row(OTHERS_PENDING);
        assertEquals(View.VISIBLE, pending.tvReturnLabel.getVisibility());
        assertEquals("退件", pending.tvReturnLabel.getText().toString());
        assertEquals(activity.getString(R.string.get_answer), pending.tvAnswerLabel.getText().toString());

        status(0);
        // The answered filter shows all three answered questions; their rows hide the return label
        // and offer review instead.
        assertEquals(List.of(OWN_ANSWERED, OTHERS_NOT_BOUGHT, OTHERS_BOUGHT), rows());
        RecyclerQuestionItemBinding answered = row(OTHERS_NOT_BOUGHT);
        assertEquals(View.GONE, answered.tvReturnLabel.getVisibility());
        assertEquals(View.VISIBLE, answered.ivReply.getVisibility());
        assertEquals(activity.getString(R.string.review_reply), answered.tvAnswerLabel.getText().toString());
        knowRecording(EasyDB.getToken(), OTHERS_NOT_BOUGHT);
        click(answered.btSelect);
        assertTrue(top() instanceof WatchAnswer);
        assertTrue(texts().contains("非限定用法只能用 which，前面要有逗號。"));
    }

    @Test
    public void teacherAnswersWithTextPhotosAndVoiceOnceClassifiedAndTheStudentSeesThem() throws Exception {
        String id = claim(OWN_PENDING);
        // The reply window starts at thirty minutes.
        assertEquals("30:00", ((TextView) view(R.id.tvTimer)).getText().toString());
        click(view(R.id.tvSend));
        // Sending before the question is classified is refused; accepting the dialog opens the
        // chapter screen.
        assertEquals("請完成分類問題", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        accept();
        assertTrue(top() instanceof ReplyAnswerChapter);
        // not referenced to chapters, as the question stands
        clickMenu(0);
        assertTrue(top() instanceof ReplyAnswer);
        // Saving with the default choice stores isReference as 0.
        assertEquals("0", stored(id).get("isReference").getAsString());

        click(view(R.id.btShowEditContent));
        ((TextView) view(R.id.etAnswerContent)).setText("用和角公式展開後比較係數。");
        byte[] red = StandInServer.png("#FF0000");
        byte[] blue = StandInServer.png("#0000FF");
        // the gallery button sits before the microphone (the question's photos carry its id too)
        View gallery = ((ViewGroup) view(R.id.ivMacroPhone).getParent()).getChildAt(0);
        pickImage(gallery, red);
        pickImage(gallery, blue);
        byte[] take = record();
        // the confirm step plays the take back
        click(popup().findViewById(R.id.btnPlay));
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Confirming keeps the take, and the reply shows its 3 s length as 00:03.
        click(popup().findViewById(R.id.btnConfirmRecord));
        assertEquals("00:03", ((TextView) view(R.id.tvPlayDurationTime)).getText().toString());

        click(view(R.id.tvSend));
        accept();
        assertEquals("解答已送出", toast());
        assertTrue(top() instanceof QuestionList);
        // The answered question leaves the teacher's pending list, and only OTHERS_PENDING
        // remains.
        assertEquals(List.of(OTHERS_PENDING), rows());
        // The answer's pictures and file are compared byte for byte with what was picked and
        // recorded.
        JsonObject answer = stored(id).getAsJsonObject("answer");
        assertArrayEquals(red, server.file(answer.getAsJsonArray("picture").get(0).getAsString()));
        assertArrayEquals(blue, server.file(answer.getAsJsonArray("picture").get(1).getAsString()));
        assertArrayEquals(take, server.file(answer.getAsJsonArray("file").get(0).getAsString()));

        activity.onRestartApp(null);
        settle();
        openQuestionList("s1001");
        // The student's player is given the URL, registered at 2000 ms, so 00:02 shows here rather
        // than the recorder's 00:03.
        knowRecording(EasyDB.getToken(), OWN_PENDING);
        status(0);
        click(row(OWN_PENDING).btSelect);
        assertTrue(top() instanceof WatchAnswer);
        assertTrue(texts().containsAll(List.of("張老師", "用和角公式展開後比較係數。")));
        assertEquals(2, ((ViewGroup) view(R.id.llPictures)).getChildCount());
        assertEquals("00:02", ((TextView) view(R.id.tvDurationTime)).getText().toString());
    }

    @Test
    public void theReplyWindowWarnsInItsLastThreeMinutesAndClosesAfterThirty() throws Exception {
        claim(OTHERS_PENDING);
        TextView timer = view(R.id.tvTimer);
        // After 26 minutes, 4 remain, so no warning popup has appeared yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(26));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // a second at a time, as the timer counts
        while (!timer.getText().toString().equals("03:00")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("剩餘回覆時間 03 分 00 秒", ((TextView) popup()).getText().toString());
        // Four more minutes pass the 30-minute limit: the reply screen closes with a toast and
        // returns to the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        settle();
        assertEquals(activity.getString(R.string.more_than_remain_time), toast());
        assertTrue(top() instanceof QuestionList);
    }

    @Test
    public void aRecordingNotConfirmedIsNotSent() throws Exception {
        String id = claim(OTHERS_PENDING);
        // Classifies with the default choice, so the later send is not refused for lack of a
        // classification.
        click(view(R.id.btCategory));
        clickMenu(0);
        record();
        // a take that cannot be read back is not played, nor shown playing
        File take = new File(activity.getExternalCacheDir(), "cek_com_askquestion_record.aac");
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity, Uri.parse(take.getAbsolutePath())), new IOException("unreadable"));
        click(popup().findViewById(R.id.btnPlay));
        assertEquals(activity.getString(R.string.play), ((TextView) popup().findViewById(R.id.tvPlay)).getText().toString());
        // taken again, and the recorder left without a take
        click(popup().findViewById(R.id.btnCancelRecord));
        click(popup());
        // ivPlay stays hidden, showing that no take was attached to the reply.
        assertEquals(View.GONE, view(R.id.ivPlay).getVisibility());
        click(view(R.id.tvSend));
        accept();
        // The stored answer's file array is empty, so an unconfirmed take is not uploaded.
        assertEquals(0, stored(id).getAsJsonObject("answer").getAsJsonArray("file").size());
    }

    @Test
    public void chaptersChosenAlsoAfterSearchingReachTheStandIn() throws Exception {
        String id = claim(OWN_PENDING);
        click(view(R.id.btCategory));
        // checkbox2 switches to chapter classification; saving with no chapter ticked is refused
        // with the toast.
        click(view(R.id.checkbox2));
        clickMenu(0);
        assertEquals("請選擇問題之章節(可複選)", toast());
        clickText("數與式");
        // to 非教材章節 and back keeps the ticks
        click(view(R.id.checkbox1));
        click(view(R.id.checkbox2));
        ((SearchView) view(R.id.searchView)).setQuery("函數", false);
        waitUntil("the chapters found", () -> !texts().contains("數與式"));
        assertTrue(texts().containsAll(List.of("多項式函數", "指數與對數函數", "三角函數")));
        clickText("三角函數");
        clickMenu(0);
        assertTrue(top() instanceof ReplyAnswer);
        JsonObject question = stored(id);
        assertEquals("1", question.get("isReference").getAsString());
        // 數與式 and 三角函數 are kept as chapter1 and chapter9, so the tick made before the search
        // survived it.
        assertEquals(List.of("chapter1", "chapter9"), chosen(question));

        // classified again: 數與式 unticked before a search stays unticked after it
        click(view(R.id.btCategory));
        clickText("數與式");
        ((SearchView) view(R.id.searchView)).setQuery("函數", false);
        waitUntil("the chapters found", () -> !texts().contains("數與式"));
        clickText("多項式函數");
        ((SearchView) view(R.id.searchView)).setQuery("", false);
        waitUntil("all chapters", () -> texts().contains("數與式"));
        clickMenu(0);
        // Unticking 數與式 and ticking 多項式函數 gives chapter2 and chapter9; the earlier 三角函數 tick
        // stays.
        assertEquals(List.of("chapter2", "chapter9"), chosen(stored(id)));
    }

    /** The chapters the stand-in keeps the question under. */
    private static List<String> chosen(JsonObject question) {
        List<String> chosen = new ArrayList<>();
        // A chapter counts only when its value is the string "1". The keys come in the JSON
        // object's order, which Gson keeps as inserted.
        question.getAsJsonObject("chapter").entrySet().forEach(e -> {
            if (e.getValue().getAsString().equals("1")) {
                chosen.add(e.getKey());
            }
        });
        return chosen;
    }

    @Test
    public void returnedQuestionsShowTheStudentsTheirReason() throws Exception {
        openQuestionList("t3001");
        // On a teacher's pending row, tvReturnLabel opens the return screen.
        click(row(OTHERS_PENDING).tvReturnLabel);
        assertTrue(top() instanceof ReturnQuestion);
        // Choosing 其他 requires a typed reason; the server keeps it as 其他: followed by the text.
        clickText("其他");
        click(view(R.id.tvReturn));
        assertEquals("請輸入原因", toast());
        ((TextView) view(R.id.editReason)).setText("請附上課本頁碼");
        click(view(R.id.tvReturn));
        assertTrue(top() instanceof QuestionList);
        click(row(OWN_PENDING).tvReturnLabel);
        clickText("題目照片模糊不清");
        click(view(R.id.tvReturn));
        // After both returns, the teacher's pending list is empty.
        assertEquals(List.of(), rows());

        // OTHERS_PENDING belongs to s2001, so its returned listing (status 3) is read under that
        // session.
        assertEquals("其他:請附上課本頁碼", find(listed(ownerToken(), "3", "0"), OTHERS_PENDING).get("returnReason").getAsString());
        activity.onRestartApp(null);
        settle();
        openQuestionList("s1001");
        status(3);
        assertEquals("退件原因：題目照片模糊不清", row(OWN_PENDING).tvReturnLabel.getText().toString());
    }

    /**
     * In the featured bank, types into the chapter dialog's search box and picks a chapter; the dialog
     * closes. Answers the chapters the typing left.
     */
    private List<String> pickChapter(String typed, String chapter) {
        click(view(R.id.llCategoryChapter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.searchBox)).setText(typed);
        // The titles are read from the dialog's adapter after typing, so they reflect the search
        // filter.
        ListView list = dialog.findViewById(R.id.list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((SearchListItem) list.getAdapter().getItem(i)).getTitle());
        }
        // The click uses the chapter's position among the filtered titles, not among all chapters.
        list.performItemClick(null, shown.indexOf(chapter), 0);
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(chapter, ((TextView) view(R.id.tvFilterChapter)).getText().toString());
        return shown;
    }

    @Test
    public void featuredBankListsAChaptersClassifiedQuestionsAndSellsTheirAnswers() throws Exception {
        loginAs("s1001");
        openMainQuestion();
        clickText("精選題庫");
        assertTrue(top() instanceof QuestionListFeature);
        assertEquals("數學", ((TextView) view(R.id.tvFilterCategory)).getText().toString());
        // The bank opens on 數學 with its three chapter-filed questions.
        assertEquals(List.of(BANK_SERIES, BANK_REMAINDER, BANK_GEOMETRIC), rows());
        pickSubject("英文");
        // 物理 has no classified answers
        assertArrayEquals(new CharSequence[]{"數學", "英文"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        assertEquals(List.of(BANK_ENGLISH), rows());
        pickSubject("數學");
        // the subject's answered questions filed under chapters (not the answered 二次函數 one)
        assertEquals(List.of(BANK_SERIES, BANK_REMAINDER, BANK_GEOMETRIC), rows());
        assertEquals(List.of("多項式函數", "指數與對數函數", "三角函數"), pickChapter("函數", "指數與對數函數"));
        assertEquals(List.of(BANK_GEOMETRIC), rows());

        // The bank's listing for the same category and chapter is read under s2001's session to
        // find the recording URL before buying.
        knowRecording(post("question/collection", ownerToken(), "category=數學&chapter=3").getAsJsonArray("data"), BANK_GEOMETRIC);
        buy(BANK_GEOMETRIC, "公比的 n 次方就是以公比為底的指數。");
        // Besides the checks in buy(), the bank shows its own success toast.
        assertEquals("購買成功", toast());
        activity.onBackPressed();
        settle();
        assertEquals(View.VISIBLE, row(BANK_GEOMETRIC).ivBought.getVisibility());
        // its answer now shows, with its stars, in the row that showed it unbought
        assertEquals(View.GONE, row(BANK_GEOMETRIC).tvNoRateStar.getVisibility());
        assertEquals(View.VISIBLE, row(BANK_GEOMETRIC).llSatisfaction.getChildAt(2).getVisibility());
    }

    @Test
    public void aQuestionTheTeacherFilesUnderAChapterJoinsTheBankThereOnceAnswered() throws Exception {
        // Claims OTHERS_PENDING, files it under 數與式, and sends an answer without adding text,
        // photos or a recording.
        claim(OTHERS_PENDING);
        click(view(R.id.btCategory));
        click(view(R.id.checkbox2));
        clickText("數與式");
        clickMenu(0);
        click(view(R.id.tvSend));
        accept();
        // Back from the list reaches the question menu, where 精選題庫 is.
        activity.onBackPressed();
        settle();
        clickText("精選題庫");
        pickChapter("式", "數與式");
        // Once answered, the question is listed under 數與式 in the bank and offers the teacher the
        // review action.
        assertEquals(List.of(OTHERS_PENDING), rows());
        assertEquals(activity.getString(R.string.review_reply), row(OTHERS_PENDING).tvAnswerLabel.getText().toString());
    }
}
