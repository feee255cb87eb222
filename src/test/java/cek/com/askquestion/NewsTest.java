/*
 * Checks that each menu's announcement list shows its own items plus shared ones, and that a row
 * opens its detail. The detail shows the title, the body and yesterday as the date, plus a
 * two-page picture pager with matching tabs whose first image loads.
 */
package cek.com.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cek.com.askquestion.screen.news.NewsDetail;
import cek.com.askquestion.screen.news.NewsList;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

public class NewsTest extends AppTestBase {

    @Test
    public void eachMenuShowsItsOwnNewsAndARowOpensItsDetail() {
        loginAs("s1001");
        openMainQuestion();
        clickText("公告");
        assertTrue(top() instanceof NewsList);
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("期中考衝刺解惑加開", "系統維護公告")));
        assertFalse(shown.contains("作文批改說明"));

        clickText("期中考衝刺解惑加開");
        assertTrue(top() instanceof NewsDetail);
        assertTrue(texts().containsAll(List.of("公告詳細", "期中考衝刺解惑加開",
                "期中考前兩週，老師回覆時段延長至晚上十點。", LocalDate.now().minusDays(1).toString())));
        ViewPager pager = view(com.dravedex.lib.R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((TabLayout) view(R.id.tabLayout)).getTabCount());
        // The picture loads asynchronously, so the test polls until the first page's image has a
        // drawable.
        waitUntil("the first picture", () -> ((ImageView) pager.getChildAt(0).findViewById(R.id.ivPicture)).getDrawable() != null);

        // Three Backs leave the detail, the news list and the question menu, landing on the screen
        // that holds flEssay.
        for (int i = 0; i < 3; i++) {
            activity.onBackPressed();
            settle();
        }
        click(activity.findViewById(R.id.flEssay));
        clickText("公告");
        shown = texts();
        assertTrue(shown.containsAll(List.of("作文批改說明", "系統維護公告")));
        assertFalse(shown.contains("期中考衝刺解惑加開"));
    }
}
