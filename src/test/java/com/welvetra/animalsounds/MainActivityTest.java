/*
 * Starts MainActivity under Robolectric and checks the category list, the first Farm page and its
 * picture size, switching to Wild, and sound playback. It also checks the banner and interstitial
 * ads through the ad stubs. Fragment commits and the stub ad load are asynchronous, so tests idle
 * the main looper or run pending transactions before reading the result.
 */
package com.welvetra.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Every media source reports a 1000 ms duration and no preparation delay, so the shadow
        // players can prepare and play the raw sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Indexes the pager's child views, so it reaches only pages the pager has already created.
     */
    private View page(int position) {
        return ((ViewPager) activity.findViewById(R.id.viewpager)).getChildAt(position);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Position 1 is the second row, "Wild", and is what the list listener passes on as the
     * category.
     */
    private void chooseWild() {
        ((ListView) activity.findViewById(R.id.category_list)).performItemClick(null, 1, 1);
    }

    @Test
    public void startListsCategoriesAndShowsFarmsFirstPage() {
        ListView list = activity.findViewById(R.id.category_list);
        assertEquals("Farm", list.getItemAtPosition(0));
        assertEquals("Wild", list.getItemAtPosition(1));
        assertEquals("Cow", text(page(0), R.id.animal_name));
        assertEquals("1/2", text(page(0), R.id.count));
        ViewGroup.LayoutParams picture = page(0).findViewById(R.id.animal).getLayoutParams();
        // The picture must be a square of half the screen width, for example 160 by 160 on a
        // 320-pixel-wide display.
        int half = activity.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(half, picture.width);
        assertEquals(half, picture.height);
        assertEquals(R.drawable.farm_background,
                shadowOf(activity.findViewById(R.id.viewpager).getBackground()).getCreatedFromResId());
    }

    @Test
    public void choosingWildShowsItsPages() {
        chooseWild();
        // The replace committed by the click is still queued until the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("Lion", text(page(0), R.id.animal_name));
    }

    @Test
    public void tapOnPicturePlaysItsSoundAndStopsThePlayingOne() {
        page(0).findViewById(R.id.animal).performClick();
        // Global.mp holds the player started by the latest tap, so it is read right after each
        // tap.
        MediaPlayer cow = Global.mp;
        assertTrue(cow.isPlaying());
        assertEquals(R.raw.cow, shadowOf(cow).getSourceResId());
        page(1).findViewById(R.id.animal).performClick();
        // Tapping another picture must release the playing player, which the shadow records as
        // END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(cow).getState());
        MediaPlayer dog = Global.mp;
        assertTrue(dog.isPlaying());
        assertEquals(R.raw.dog, shadowOf(dog).getSourceResId());
        // Runs all queued UI tasks, delayed ones included, before the dog picture is tapped again;
        // that tap must still end the dog player.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        page(1).findViewById(R.id.animal).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(dog).getState());
    }

    @Test
    public void bannerLoadsAndInterstitialShowsOnlyOnceLoaded() {
        // The banner stub sets "Ad" only when loadAd is called, so this proves the banner was
        // loaded at startup.
        assertEquals("Ad", text(activity.getWindow().getDecorView(), R.id.adView));
        int shown = ShadowToast.shownToastCount();
        chooseWild();
        // Runs the queued replace at once so the Wild fragment can be found in content_frame.
        activity.getFragmentManager().executePendingTransactions();
        AnimalFragment wild = (AnimalFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
        wild.displayInterstitial();
        // No toast yet, because the stub interstitial only becomes loaded in a task posted to the
        // main looper.
        assertEquals(shown, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper();
        // Idling runs that load task, and exactly one more toast shows the ad appeared only after
        // loading.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
    }
}
