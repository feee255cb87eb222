package cek.com.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cek.com.askquestion.screen.Login;
import cek.com.askquestion.screen.Switch;
import cek.com.askquestion.screen.essay.MainEssay;

import com.dravedex.database.EasyDB;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

public class SwitchTest extends AppTestBase {

    /**
     * Reads the text of the most recently shown alert dialog; String.valueOf turns its
     * CharSequence into a String for the equality and prefix checks.
     */
    private static String dialogMessage() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void essayTileOpensTheEssaySystemWhenTheAccountHasSubjects() {
        loginAs("s1001");
        click(activity.findViewById(R.id.flEssay));
        assertTrue(top() instanceof MainEssay);
    }

    @Test
    public void tilesWithoutUsableSubjectsShowTheReminder() {
        loginAs("s4001");
        click(activity.findViewById(R.id.flEssay));
        assertTrue(top() instanceof Switch);
        assertTrue(dialogMessage().startsWith("很抱歉，您的帳號沒有可使用的科目"));
        // Forgets the dialog raised by the essay tile, so the next check can only pass on a dialog
        // raised by the question tile.
        ShadowAlertDialog.reset();
        // the stand-in keeps the expiry check in force
        click(activity.findViewById(R.id.flQuestion));
        assertTrue(top() instanceof Switch);
        assertTrue(dialogMessage().startsWith("很抱歉，您的帳號沒有可使用的科目"));
    }

    @Test
    public void logoutReturnsToLoginAndTheOldSessionEnds() throws Exception {
        loginAs("t3001");
        // Kept to replay after the next login; AccountApi.login gives the account a new random
        // token each time, and userOfToken matches only the latest one.
        String oldToken = EasyDB.getToken();
        clickMenu(0);
        assertEquals(activity.getString(R.string.logout_check_message), dialogMessage());
        accept();
        assertTrue(top() instanceof Login);
        // An empty token is what EasyDB holds once the session has ended.
        assertEquals("", EasyDB.getToken());
        loginAs("t3001");
        assertTrue(top() instanceof Switch);
        assertEquals(StandInServer.LOGGED_IN_ELSEWHERE, post("user/detail", oldToken, "").get("message").getAsString());
    }

    @Test
    public void loginElsewhereSendsThisAppBackToLoginOnItsNextCall() throws Exception {
        loginAs("s1001");
        // After this second session for the same account, the token the app holds is stale, so the
        // tile's next server call is refused.
        sessionOf("s1001");
        click(activity.findViewById(R.id.flEssay));
        assertEquals(StandInServer.LOGGED_IN_ELSEWHERE, toast());
        assertTrue(top() instanceof Login);
        assertEquals("", EasyDB.getToken());
    }

    @Test
    public void forcedLogoutUnderACoveredQuestionListShowsLogin() throws Exception {
        loginAs("s1001");
        openMainQuestion();
        // Goes one screen past the question list before the session is replaced, so the return to
        // Login has to work from a screen stacked over Switch.
        clickText("課業諮詢");
        sessionOf("s1001");
        clickMenu(0);
        assertTrue(top() instanceof Login);
        assertEquals("", EasyDB.getToken());
    }
}
