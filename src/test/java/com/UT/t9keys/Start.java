package com.UT.t9keys;

import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: starts the real MainActivity in Robolectric and prints what its screen shows.
 * Not a test; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        System.out.println(((TextView) activity.findViewById(R.id.title_seek)).getText());
        System.out.println("[" + ((Button) activity.findViewById(R.id.change_keyboard)).getText() + "]");
        System.out.println("seek bar: " + seekBar.getProgress() + " of " + seekBar.getMax());
    }
}
