/*
 * Exercises the login screen through the AppTestBase helpers. It checks the tabs and hints shown
 * at launch, logs in once per account kind with a restart in between, and checks the toasts for a
 * wrong tab, a wrong password or an empty field.
 */
package cek.com.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cek.com.askquestion.screen.Login;
import cek.com.askquestion.screen.Switch;

import org.junit.Test;

import java.util.List;

public class LoginTest extends AppTestBase {

    @Test
    public void launcherShowsLogin() {
        assertTrue(top() instanceof Login);
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("北辰學苑登入", "遠帆學苑登入", "青松學苑登入", "老師登入",
                "請輸入帳號", "請輸入密碼", "8.3.5")));
    }

    @Test
    public void eachAccountKindLogsInThroughItsTab() {
        for (String account : new String[]{"s1001", "s2001", "s4001", "t3001"}) {
            loginAs(account);
            assertTrue(account, top() instanceof Switch);
            // Restarting and settling brings the app back to Login, so the next account starts
            // from the same screen.
            activity.onRestartApp(null);
            settle();
            assertTrue(top() instanceof Login);
        }
    }

    @Test
    public void wrongTabOrPasswordStaysOnLogin() {
        // The third argument picks the tab, so correct credentials on tab 1 still fail.
        login("s1001", "pass1001", 1);
        assertEquals("帳號或密碼錯誤", toast());
        login("s1001", "wrong", 0);
        assertEquals("帳號或密碼錯誤", toast());
        assertTrue(top() instanceof Login);
    }

    @Test
    public void emptyFieldsAreReportedInOrder() {
        login("", "", 0);
        assertEquals(activity.getString(R.string.account_empty), toast());
        login("s1001", "", 0);
        assertEquals(activity.getString(R.string.password_empty), toast());
        // Zero handled requests shows that both empty-field checks stop the login before anything
        // reaches the server.
        assertEquals(0, server.handled());
    }
}
