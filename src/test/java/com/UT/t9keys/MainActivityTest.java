/*
 * Robolectric tests for MainActivity, which stores a wait time under timer in the SP preferences,
 * mirrors it on a seek bar with max 3000 and titles it as that value plus 2000 ms; start builds a
 * fresh activity, so values put into sp beforehand are what it reads.
 */
package com.UT.t9keys;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE);

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.title_seek)).getText().toString();
    }

    @Test
    public void showsStoredWaitTime() {
        MainActivity activity = start();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        // With nothing stored, the activity uses 900, and 900 + 2000 gives the 2900 in the title.
        assertEquals("Wait time, ms: 2900", title(activity));
        assertEquals(900, seekBar.getProgress());
        assertEquals(3000, seekBar.getMax());

        // apply updates the in-memory preferences at once, so the activity built next reads 1500
        // and shows 3500.
        sp.edit().putInt("timer", 1500).apply();
        assertEquals("Wait time, ms: 3500", title(start()));
    }

    @Test
    public void buttonOpensInputMethodSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.change_keyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void movingStepsOnceAndStores() {
        MainActivity activity = start();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);

        // A jump to 2500 moves just one step of 300 from 900, to 1200, and stores it; the jump to
        // 0 likewise gives 900.
        seekBar.setProgress(2500);
        assertEquals(1200, seekBar.getProgress());
        assertEquals(1200, sp.getInt("timer", -1));
        assertEquals("Wait time, ms: 3200", title(activity));

        seekBar.setProgress(0);
        assertEquals(900, seekBar.getProgress());
        assertEquals(900, sp.getInt("timer", -1));
        assertEquals("Wait time, ms: 2900", title(activity));
    }

    @Test
    public void stepLeavingRangeIsDropped() {
        // From 2900 a step up would reach 3200, past the max of 3000, so it is dropped and 2900
        // stays; the later move to 0 then steps down to 2600.
        sp.edit().putInt("timer", 2900).apply();
        MainActivity activity = start();
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(3000);
        assertEquals(2900, sp.getInt("timer", -1));
        assertEquals("Wait time, ms: 4900", title(activity));
        // the next move steps again, though no echo came for the dropped step
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(0);
        assertEquals(2600, sp.getInt("timer", -1));

        // From 100 a step down would reach -200, below 0, so it is dropped as well.
        sp.edit().putInt("timer", 100).apply();
        activity = start();
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(0);
        assertEquals(100, sp.getInt("timer", -1));
        assertEquals("Wait time, ms: 2100", title(activity));
    }
}
