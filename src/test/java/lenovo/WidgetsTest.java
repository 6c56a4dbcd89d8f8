/*
 * Checks lenovo widgets and helpers through their public calls in a Robolectric activity. The base
 * RecyclerView adapter must build a row from a Cell's own view holder, and RealWearView must add
 * and remove command words as child views. CircleView's ring animation must give the same largest
 * radius when run twice. SoundPoolUtils must leave both its MediaPlayers ended, whether a sound is
 * cut off or plays out.
 */
package lenovo;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lenovo.adapter.BaseAdapterRecyclerView;
import lenovo.adapter.BaseRecyclerViewHolder;
import lenovo.interfaces.Cell;
import lenovo.utils.SoundPoolUtils;
import lenovo.widgets.CircleView;
import lenovo.widgets.RealWearView;
import nbd.data.AppData;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Widgets and utilities as their callers use them: list cells, command words, rings, sounds. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * A field initializer, so JUnit's fresh instance for each test method gives every test its own
     * activity.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    @Test public void cellOfItsOwnTypeMakesItsRow() {
        Cell cell = new Cell() {
            @Override public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) { }
            @Override public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder wraps a plain TextView, so that view is the one row the list should
                // show.
                return new BaseRecyclerViewHolder(new TextView(parent.getContext()));
            }
            @Override public void releaseResource() { }
            @Override public int getItemType() { return 1; }
        };
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(new BaseAdapterRecyclerView<>(Collections.singletonList(cell)));
        a.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out, which is when the adapter creates
        // and binds its rows.
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getChildCount());
    }

    @Test public void removedCommandsLeaveTheViewAndComeBackAfterClearAll() {
        RealWearView commands = new RealWearView(a);
        List<String> words = Arrays.asList("登录", "退出");
        // Both words are added; removing one by its text leaves one child, and after clearAll the
        // same two words can be added again in full.
        commands.addCommand(words, a);
        commands.removeCommand("退出");
        assertEquals(1, commands.getChildCount());
        commands.clearAll();
        commands.addCommand(words, a);
        assertEquals(2, commands.getChildCount());
    }

    @Test public void ringsGrowTheSameAfterARestart() {
        CircleView circle = new CircleView(a);
        // The same view is started, run and stopped twice, and both runs must reach a largest
        // radius of 50, so state left by the first run must not change the second.
        assertEquals(50f, widestInnerCircle(circle), 0f);
        assertEquals(50f, widestInnerCircle(circle), 0f);
    }

    private static float widestInnerCircle(CircleView circle) {
        // One-element arrays serve as values the anonymous Canvas can change, since captured
        // locals must be effectively final.
        float[] widest = {0};
        int[] drawn = {0};
        Canvas canvas = new Canvas() {
            @Override public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Only the first circle drawn in each frame counts: the post-increment tests the
                // old count, so later circles in that frame skip it, and the maximum over all
                // frames is kept.
                if (drawn[0]++ == 0) widest[0] = Math.max(widest[0], radius);
            }
        };
        circle.startCircleAnimation(100, 100, 20, 4);
        // Thirty frames, each followed by 50 ms of main-looper time, cover 1.5 s of animation.
        for (int i = 0; i < 30; i++) {
            drawn[0] = 0;
            circle.draw(canvas);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        circle.stopCircleAnimation();
        return widest[0];
    }

    @Test public void cutAndFinishedSoundsReleaseTheirPlayers() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every media source reports a 100 ms length, and each new MediaPlayer is recorded in
        // creation order, the click first.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AppData.deviceFlag = "1"; // a device that plays its sounds
        SoundPoolUtils.play(SoundPoolUtils.VOICE_CLICK, a);
        SoundPoolUtils.play(SoundPoolUtils.VOICE_SCROLL, a); // cuts the click off
        // 200 ms is past the 100 ms length, so the scroll sound has played to its end by the
        // assertions.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(2, players.size());
        // END is the state a MediaPlayer reaches after release, checked for both the cut-off click
        // and the finished scroll sound.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }
}
