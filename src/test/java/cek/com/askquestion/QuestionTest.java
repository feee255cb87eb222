package cek.com.askquestion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cek.com.askquestion.databinding.RecyclerQuestionItemBinding;
import cek.com.askquestion.screen.RatesStar;
import cek.com.askquestion.screen.question.AskQuestion;
import cek.com.askquestion.screen.question.QuestionList;
import cek.com.askquestion.screen.question.WatchAnswer;

import com.dravedex.database.EasyDB;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import standin.StandInServer;
import standin.User;

/** The student's side of the question system (J5-J10), from login on, against the stand-in. */
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionTest extends AppTestBase {

    private static final String OWN_PENDING = "三角函數的和角公式要怎麼推導？";
    private static final String OWN_ANSWERED = "這句話的假設語氣為什麼用 had been？";
    private static final String OWN_RETURNED = "斜面上的木塊為什麼不會下滑？";
    private static final String LAST_MONTH = "上個月問的對數問題";
    private static final String OTHERS_NOT_BOUGHT = "關係代名詞 which 和 that 怎麼分？";
    private static final String OTHERS_BOUGHT = "二次函數的頂點怎麼求？";

    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void watchPlayers() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Logs in as a student and opens 課業諮詢 from the question system's menu. */
    private void openQuestionList(String account) {
        loginAs(account);
        openMainQuestion();
        clickText("課業諮詢");
        assertTrue(top() instanceof QuestionList);
    }

    /** The view of the page on top with this id (covered pages keep theirs). */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        return (V) top().getView().findViewById(id);
    }

    /** The question texts of the rows shown, in order. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        RecyclerView list = view(R.id.recyclerView);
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
        throw new AssertionError("no row " + text + " in " + rows());
    }

    /** Opens a filter of the list and taps one of its entries. */
    private void filter(int filterId, String entry) {
        click(view(filterId));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(entry));
        settle();
    }

    private void status(int entry) {
        filter(R.id.llStatusSelect, entry == 3 ? "已退回" : activity.getString(new int[]{
                R.string.already_response, R.string.non_response, R.string.other_people_problem_already_response}[entry]));
    }

    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Filled stars among the views from index first on. */
    private static int stars(ViewGroup row, int first) {
        int filled = 0;
        for (int i = first; i < row.getChildCount(); i++) {
            if (shadowOf(row.getChildAt(i).getBackground()).getCreatedFromResId() == R.mipmap.ic_star_full) {
                filled++;
            }
        }
        return filled;
    }

    /** The requester's questions of this month with this status and type, as the stand-in lists them. */
    private JsonArray listed(String token, String status, String type) throws Exception {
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
        return null;
    }

    /** Tells the player how long the recording of this answered question lasts, by its URL. */
    private String knowRecording(String token, String text) throws Exception {
        String url = find(listed(token, "2", "0"), text).getAsJsonObject("answer").getAsJsonArray("file")
                .get(0).getAsString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        return url;
    }

    @Test
    public void monthSubjectAndStatusFiltersChangeTheList() {
        openQuestionList("s1001");
        TextView month = view(R.id.tvFilterTime);
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy/MM")), month.getText().toString());
        assertEquals(List.of(OWN_PENDING), rows());
        RecyclerQuestionItemBinding pending = row(OWN_PENDING);
        assertEquals("科目：數學", pending.tvCategory.getText().toString());
        assertEquals("考試別：學測", pending.tvTestCategory.getText().toString());
        assertEquals(activity.getString(R.string.cancel_question), pending.tvAnswerLabel.getText().toString());
        assertEquals("10", pending.tvPoint.getText().toString());
        assertEquals(1, pending.llPictures.getChildCount());

        click(view(R.id.llDateSelect));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        YearMonth last = YearMonth.now().minusMonths(1);
        ((NumberPicker) picker.findViewById(R.id.yearNumberPicker)).setValue(last.getYear());
        ((NumberPicker) picker.findViewById(R.id.monthNumberPicker)).setValue(last.getMonthValue() - 1);
        confirm();
        assertEquals(last.format(DateTimeFormatter.ofPattern("yyyy/MM")), month.getText().toString());
        assertEquals(List.of(LAST_MONTH), rows());

        click(view(R.id.llDateSelect));
        confirm();
        status(0);
        assertEquals(List.of(OWN_ANSWERED), rows());
        assertEquals(activity.getString(R.string.watch_solution), row(OWN_ANSWERED).tvAnswerLabel.getText().toString());
        status(3);
        RecyclerQuestionItemBinding returned = row(OWN_RETURNED);
        assertEquals("退件原因：題目照片不清楚", returned.tvReturnLabel.getText().toString());
        assertEquals(View.GONE, returned.btSelect.getVisibility());

        status(2);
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
        filter(R.id.llSelectCategory, "全部");
        assertEquals(2, rows().size());
    }

    @Test
    public void askWithTwoPhotosAfterEachEmptyFieldIsReported() throws Exception {
        openQuestionList("s1001");
        clickText(activity.getString(R.string.ask));
        assertTrue(top() instanceof AskQuestion);
        assertEquals("10", ((TextView) view(R.id.tvSpend)).getText().toString());
        assertEquals("數學", ((TextView) view(R.id.tvFilterCategory)).getText().toString());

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
        pickImage(view(R.id.ivCamera), red);
        pickImage(view(R.id.ivCamera), blue);
        // the two photos and the add tile
        assertEquals(3, ((ViewGroup) view(R.id.llPictures)).getChildCount());

        clickMenu(0);
        confirm();
        assertEquals("點數不足，目前點數 0 點", toast());
        assertTrue(top() instanceof AskQuestion);

        givePoints("s1001", 10);
        clickMenu(0);
        confirm();
        assertTrue(top() instanceof QuestionList);
        assertEquals(List.of("向量的內積有什麼幾何意義？", OWN_PENDING), rows());
        assertEquals(2, row("向量的內積有什麼幾何意義？").llPictures.getChildCount());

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
        click(row(OWN_PENDING).btSelect);
        assertEquals(activity.getString(R.string.cancel_question_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals(List.of(), rows());
        status(1);
        assertEquals(List.of(), rows());
    }

    @Test
    public void buyingAnotherStudentsAnswerSpendsPointsAndOpensIt() throws Exception {
        openQuestionList("s1001");
        String ownerToken = post("login/v2", null, "account=s2001&password=pass2001&type=2")
                .getAsJsonObject("data").get("session").getAsString();
        knowRecording(ownerToken, OTHERS_NOT_BOUGHT);
        status(2);
        click(row(OTHERS_NOT_BOUGHT).btSelect);
        assertEquals("點數不足，目前點數 0 點", toast());
        assertTrue(top() instanceof QuestionList);

        givePoints("s1001", 15);
        click(row(OTHERS_NOT_BOUGHT).btSelect);
        assertTrue(top() instanceof WatchAnswer);
        assertTrue(texts().contains("非限定用法只能用 which，前面要有逗號。"));
        // a buyer does not rate
        assertEquals(View.GONE, view(R.id.rlItemBottom).getVisibility());
        User student = server.accounts.byAccount("s1001");
        assertEquals(5, student.points);
        User.PointRow bought = student.history.get(student.history.size() - 1);
        assertEquals("-10", bought.NUMBER);
        assertTrue(bought.comment.startsWith("購買解答"));

        activity.onBackPressed();
        settle();
        assertEquals(View.VISIBLE, row(OTHERS_NOT_BOUGHT).ivBought.getVisibility());
    }

    @Test
    public void answerShowsItsTextPhotosAndPlaysTheTeachersRecording() throws Exception {
        openQuestionList("s1001");
        String url = knowRecording(EasyDB.getToken(), OWN_ANSWERED);
        assertEquals((byte) 0xFF, server.file(url)[0]);
        status(0);
        click(row(OWN_ANSWERED).btSelect);
        assertTrue(top() instanceof WatchAnswer);
        assertTrue(texts().containsAll(List.of("張老師", OWN_ANSWERED, "這是與過去事實相反的假設，所以用過去完成式。")));
        assertEquals(1, ((ViewGroup) view(R.id.llPicturesStudent)).getChildCount());
        assertEquals(2, ((ViewGroup) view(R.id.llPictures)).getChildCount());
        assertEquals("00:02", ((TextView) view(R.id.tvDurationTime)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.rlItemBottom).getVisibility());

        click(view(R.id.rlPlay));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView playLabel = popup.getContentView().findViewById(R.id.tvPlay);
        click(popup.getContentView().findViewById(R.id.btnPlay));
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(activity, Uri.parse(url)), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(activity.getString(R.string.stop), playLabel.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(activity.getString(R.string.play), playLabel.getText().toString());
    }

    @Test
    public void ratingReachesTheStandInAndTheListShowsIt() throws Exception {
        openQuestionList("s1001");
        knowRecording(EasyDB.getToken(), OWN_ANSWERED);
        status(0);
        assertEquals(0, stars(row(OWN_ANSWERED).llSatisfaction, 2));
        click(row(OWN_ANSWERED).btSelect);
        click(view(R.id.rlItemBottom));
        assertTrue(top() instanceof RatesStar);
        click(view(R.id.ivStar4));
        click(view(R.id.btnSend));
        assertEquals(activity.getString(R.string.juade_access), toast());
        assertTrue(top() instanceof WatchAnswer);
        assertEquals("4", find(listed(EasyDB.getToken(), "2", "0"), OWN_ANSWERED).get("satisfaction").getAsString());

        activity.onBackPressed();
        settle();
        assertEquals(4, stars(row(OWN_ANSWERED).llSatisfaction, 2));
        click(row(OWN_ANSWERED).btSelect);
        assertEquals(View.GONE, view(R.id.rlItemBottom).getVisibility());
        assertEquals(4, stars(view(R.id.llSatisfaction1), 1));
    }
}
