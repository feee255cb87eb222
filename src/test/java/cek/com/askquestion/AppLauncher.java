package cek.com.askquestion;

import org.junit.Test;

/**
 * The start command (see README): starts the stand-in server and the app's launcher under
 * Robolectric, and prints what the first screen shows. With -Daccount=... -Dpassword=... and
 * -Dtab=0..3 (北辰, 遠帆, 青松, 老師) it logs in and prints the next screen too. Surefire's default
 * pattern doesn't pick this class up, so `mvn test` doesn't run it.
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() {
        System.out.println("stand-in server: " + server.baseUrl());
        print();
        String account = System.getProperty("account");
        if (account != null) {
            login(account, System.getProperty("password", ""), Integer.parseInt(System.getProperty("tab", "0")));
            if (toast() != null) {
                System.out.println("toast: " + toast());
            }
            print();
        }
    }

    private void print() {
        System.out.println("== " + top().getClass().getSimpleName() + " ==");
        for (String text : texts()) {
            System.out.println("  " + text);
        }
    }
}
