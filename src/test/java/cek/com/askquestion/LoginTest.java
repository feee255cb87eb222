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
}
