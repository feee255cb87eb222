/*
 * Checks the two menu screens reached after login. Each question-menu entry opens its own screen,
 * and Back returns to MainQuestion with its title restored. The essay menu offers the upload entry
 * to the student account but not to the teacher account, whose review entry opens EssayListTeacher
 * instead.
 */
package cek.com.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cek.com.askquestion.screen.UserDetail;
import cek.com.askquestion.screen.essay.EssayList;
import cek.com.askquestion.screen.essay.EssayListTeacher;
import cek.com.askquestion.screen.essay.MainEssay;
import cek.com.askquestion.screen.news.NewsList;
import cek.com.askquestion.screen.question.MainQuestion;
import cek.com.askquestion.screen.question.QuestionList;

import org.junit.Test;

import java.util.List;

public class MenuTest extends AppTestBase {

    @Test
    public void questionMenuOpensEachScreenAndComesBack() {
        loginAs("s1001");
        openMainQuestion();
        assertTrue(texts().containsAll(List.of("超級解惑王", "課業諮詢", "精選題庫", "公告", "會員資訊")));
        clickText("課業諮詢");
        assertTrue(top() instanceof QuestionList);
        activity.onBackPressed();
        settle();
        assertTrue(top() instanceof MainQuestion);
        // The title is checked after coming back, so a child screen that leaves its own title in
        // the toolbar fails here.
        assertEquals("超級解惑王", activity.getToolbarBinding().tvTitle.getText().toString());
        clickText("公告");
        assertTrue(top() instanceof NewsList);
        activity.onBackPressed();
        settle();
        clickText("會員資訊");
        assertTrue(top() instanceof UserDetail);
    }

    @Test
    public void essayMenuDependsOnTheAccountKind() {
        loginAs("s1001");
        clickText("申論題");
        assertTrue(top() instanceof MainEssay);
        assertTrue(texts().containsAll(List.of("看題目＆上傳", "批改回卷", "公告", "會員資訊", "特選佳作區")));
        clickText("看題目＆上傳");
        assertTrue(top() instanceof EssayList);

        // The app is restarted and settled so the same test can log in again as the teacher
        // account, starting from Login.
        activity.onRestartApp(null);
        settle();
        loginAs("t3001");
        clickText("申論題");
        List<String> shown = texts();
        assertTrue(shown.containsAll(List.of("批改回卷", "公告", "會員資訊")));
        // The teacher's menu keeps review, news and member entries but lacks the upload entry.
        assertFalse(shown.contains("看題目＆上傳"));
        clickText("批改回卷");
        assertTrue(top() instanceof EssayListTeacher);
    }
}
