/*
 * Lays forty lines of text at size 20 out in a 400 by 200 view inside a Robolectric activity. It
 * then checks the inner TextViewPager's page count and the page-created calls, forward and back
 * navigation, and empty text.
 */
package lenovo;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.drabenor.glasswidget.textviewpager.TextViewPager;
import cn.drabenor.glasswidget.textviewpager.ViewPager;
import cn.drabenor.widgets.R;

import static org.junit.Assert.assertEquals;

/** The glass widgets' paged text: pages cut to the control's size, turned forward and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextViewPagerTest {
    @Test public void longTextIsCutIntoPagesThatTurnAndEnd() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(a);
        List<Integer> created = new ArrayList<>();
        pager.setOnPageCreatedListener(created::add);
        StringBuilder text = new StringBuilder();
        // Forty numbered lines, each ending in a newline, so the text itself ends with a line
        // break.
        for (int i = 1; i <= 40; i++) text.append("第").append(i).append("行：请检查配电柜的接线\n");
        pager.setTextSize(20);
        pager.setText(text);
        a.setContentView(pager, new ViewGroup.LayoutParams(400, 200));
        // Runs the main looper's queued work, so layout and anything the pager posts are done
        // before the adapter is read.
        ShadowLooper.idleMainLooper();
        TextViewPager inner = pager.findViewById(R.id.viewpager);
        PagerAdapter pages = inner.getAdapter();
        assertEquals(5, pages.getCount()); // 8 lines a page, and no blank page for the last line break
        assertEquals("[1, 1, 5]", created.toString()); // told each time the text is cut

        List<String> seen = new ArrayList<>();
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int viewIndex) { seen.add("" + viewIndex); }
            @Override public void onPageFinished() { seen.add("end"); }
            @Override public void onPageSelected(int viewIndex) { seen.add("selected " + viewIndex); }
        });
        pager.navigateToNextView();
        pager.navigateToNextView();
        pager.navigateToPreviousView();
        // Three moves give four onPageScrolled entries and no onPageSelected entry, and the pager
        // ends one page in.
        assertEquals("[0, 1, 2, 1]", seen.toString());
        assertEquals(1, inner.getCurrentItem());

        seen.clear();
        // From item 1, three calls reach the last page, item 4; the fourth finds no next page and
        // reports onPageFinished instead of moving.
        for (int i = 0; i < 4; i++) pager.navigateToNextView();
        assertEquals("[2, 3, 4, end]", seen.toString());
        assertEquals(4, inner.getCurrentItem());

        pager.setText("");
        // This is the adapter fetched before the text changed, so the same adapter must be reused
        // and report one page for empty text.
        assertEquals(1, pages.getCount());
    }
}
