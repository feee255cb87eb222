/*
 * Drives the account page end to end against the test server through AppTestBase's helpers. Each
 * test logs in, reaches the account page, and checks what it shows or where its entries lead.
 * Points are put on the server's account records before login, so the page's first load reflects
 * them. The history test also compares the rows with the server's own record and checks that a
 * login elsewhere sends the user back to Login. The password test counts server calls to show that
 * bad entries are rejected without a request.
 */
package cek.com.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cek.com.askquestion.screen.Description;
import cek.com.askquestion.screen.EssayDescription;
import cek.com.askquestion.screen.Login;
import cek.com.askquestion.screen.PointsHistory;
import cek.com.askquestion.screen.Switch;
import cek.com.askquestion.screen.UserDetail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.StandInServer;
import standin.User;

public class AccountTest extends AppTestBase {

    /**
     * Reaches the account page through flEssay and the account entry; the final check fails at
     * once if that path no longer ends on UserDetail.
     */
    private void openAccountPage(String account) {
        loginAs(account);
        click(activity.findViewById(R.id.flEssay));
        clickText("會員資訊");
        assertTrue(top() instanceof UserDetail);
    }

    @Test
    public void accountPageShowsTheStudentsPointsAndLogsOut() {
        // Points are added before login so that the balance is already there when the page first
        // loads.
        givePoints("s1001", 30);
        openAccountPage("s1001");
        assertTrue(texts().containsAll(List.of("會員資訊", "101", "：王小明", "剩餘點數：", "30")));
        // Taps the first right-menu item and accepts its dialog; the test expects that to log out
        // and show Login.
        clickMenu(0);
        accept();
        assertTrue(top() instanceof Login);
    }

    @Test
    public void aTeacherSeesNoPointsRow() {
        openAccountPage("t3001");
        List<String> shown = texts();
        assertTrue(shown.containsAll(List.of("301", "：張老師")));
        // Only the points label is checked as absent, since the teacher's number and name still
        // show.
        assertFalse(shown.contains("剩餘點數："));
    }

    @Test
    public void pointsHistoryShowsEveryChangeOfTheBalance() throws Exception {
        // Two top-ups of 100 and 50 give two history rows and a balance of 150.
        givePoints("s1001", 100);
        givePoints("s1001", 50);
        loginAs("s1001");
        // This path opens the account entry from MainQuestion rather than through flEssay.
        openMainQuestion();
        clickText("會員資訊");
        assertTrue(texts().contains("150"));
        clickText("剩餘點數：");
        assertTrue(top() instanceof PointsHistory);
        assertTrue(texts().containsAll(List.of("點數紀錄", "身分證編號：A123456789", "點數：100", "備註：儲值")));
        // the rows as the user scrolls through them: one per change of the balance
        RecyclerView list = view(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        // Rows are scrolled into view one at a time because RecyclerView only creates holders for
        // positions near the screen; settle() lets the layout run before the holder is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvNUMBER)).getText().toString());
        }
        List<User.PointRow> history = server.accounts.byAccount("s1001").history;
        // The rows must match the server's history in order, and the fixed list and the sum pin
        // the expected 100 and 50, totalling 150.
        assertEquals(history.stream().map(row -> "點數：" + row.NUMBER).collect(Collectors.toList()), shown);
        assertEquals(List.of("點數：100", "點數：50"), shown);
        assertEquals(150, history.stream().mapToInt(row -> Integer.parseInt(row.NUMBER)).sum());

        // refused once the account logs in elsewhere: back to Login
        activity.onBackPressed();
        settle();
        // A login from another device replaces the session, so the app's next request is refused
        // with the server's logged-in-elsewhere message.
        sessionOf("s1001");
        clickText("剩餘點數：");
        assertEquals(StandInServer.LOGGED_IN_ELSEWHERE, toast());
        assertTrue(top() instanceof Login);
    }

    @Test
    public void passwordChangeChecksItsEntriesThenLoginTakesOnlyTheNewPassword() {
        openAccountPage("s2001");
        clickText("修改密碼");
        EditText password = activity.findViewById(R.id.etPassword);
        EditText check = activity.findViewById(R.id.etPasswordCheck);
        // The call count is read before the three bad attempts; the equality after them shows none
        // of them reached the server.
        int calls = server.handled();
        click(activity.findViewById(R.id.btSend));
        // Both fields empty, and then only the first filled, each give the empty-password toast;
        // two different entries give the mismatch toast.
        assertEquals(activity.getString(R.string.password_empty), toast());
        password.setText("new2001");
        click(activity.findViewById(R.id.btSend));
        assertEquals(activity.getString(R.string.password_empty), toast());
        check.setText("new2002");
        click(activity.findViewById(R.id.btSend));
        assertEquals(activity.getString(R.string.password_not_match), toast());
        assertEquals(calls, server.handled());

        check.setText("new2001");
        click(activity.findViewById(R.id.btSend));
        assertEquals("密碼已變更", toast());
        assertTrue(top() instanceof UserDetail);
        // Restarting returns to Login, where the old password must now be refused and the new one
        // accepted on tab 1.
        activity.onRestartApp(null);
        settle();
        login("s2001", "pass2001", 1);
        assertEquals("帳號或密碼錯誤", toast());
        login("s2001", "new2001", 1);
        assertTrue(top() instanceof Switch);
    }

    @Test
    public void bothUsageRulesOpenFromTheAccountPage() {
        openAccountPage("s1001");
        clickText("使用規則");
        assertTrue(top() instanceof Description);
        // shownPicture reports which drawable resource the ImageView's picture came from, so each
        // rules page is told apart by its picture.
        assertEquals(R.drawable.description, shownPicture());
        activity.onBackPressed();
        settle();
        clickText("申論題使用規則");
        assertTrue(top() instanceof EssayDescription);
        // The essay rules page shows the same toolbar title as the general rules page.
        assertEquals("使用規則", activity.getToolbarBinding().tvTitle.getText().toString());
        assertEquals(R.drawable.essay_description, shownPicture());
    }

    private int shownPicture() {
        ImageView picture = view(R.id.ivPicture);
        // Robolectric's drawable shadow records the resource id that the drawable was created
        // from.
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }
}
