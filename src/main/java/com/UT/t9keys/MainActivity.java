/*
 * Shows a keyboard setup screen with a button that opens the system input method settings and a
 * seek bar that sets a wait value stored under "timer" in the "SP" preferences. The bar holds the
 * value minus offset, so its range of 0 to 3000 stands for 2000 to 5000 on the label. Each user
 * change moves the stored value by one 300 step in the direction of the change, however far the
 * thumb moved. It then writes the new value to the bar, the label and the preference, and
 * seekState keeps the listener from stepping again on its own setProgress call.
 */
package com.UT.t9keys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public class MainActivity extends Activity {

    /**
     * Added to the stored value only for display, so the stored and bar values start at zero.
     */
    public int offset = 2000;
    /**
     * Upper bound of the bar, 3000, so the label tops out at 5000.
     */
    public int maxProgress = 5000 - offset;
    public int progress = 900 - offset;
    public int stepSize = 300;

    /**
     * DEFAULT while waiting for a user change; PLUS or MINUS only while the listener applies a
     * step.
     */
    public SeekState seekState = SeekState.DEFAULT;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        SharedPreferences sp = getSharedPreferences("SP", MODE_PRIVATE);

        // Falls back to 900, shown as 2900, when nothing has been saved yet.
        progress = sp.getInt("timer", 900);
        TextView seekBarTextView = findViewById(R.id.title_seek);
        seekBarTextView.setText(getText(R.string.time_wait) + " " + (progress + offset));

        findViewById(R.id.change_keyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            }
        });

        SeekBar seekBar = findViewById(R.id.seekbar);
        seekBar.setMax(maxProgress);
        seekBar.setIndeterminate(false);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar stepSeekBar, int progressNew, boolean fromUser) {
                Log.d("TAG", String.valueOf(progress));
                // In DEFAULT the change came from the user; if the new value equals the stored
                // one, the state stays DEFAULT and nothing changes.
                if (seekState != SeekState.PLUS && seekState != SeekState.MINUS) {
                    if (progressNew > progress) {
                        seekState = SeekState.PLUS;
                    } else if (progressNew < progress) {
                        seekState = SeekState.MINUS;
                    }
                    if (seekState == SeekState.PLUS) {
                        // Example: with 900 stored and the thumb dragged to 950, p is 1200, the
                        // bar snaps to 1200 and the label reads 3200.
                        int p = progress + stepSize;
                        Log.d("TAG", " StateSeek.PLUS " + p);
                        // A step below 0 or above 3000 is dropped. The thumb then stays where the
                        // user left it, while the label and the saved value keep the old step.
                        if (p <= maxProgress && p >= 0) {
                            progress = p;
                            // This call re-enters onProgressChanged while seekState is still PLUS,
                            // so the re-entry goes to the reset branch instead of stepping again.
                            stepSeekBar.setProgress(progress);
                            seekBarTextView.setText(MainActivity.this.getText(R.string.time_wait) + " " + (progress + offset));
                            SharedPreferences sp = getSharedPreferences("SP", MODE_PRIVATE);
                            sp.edit().putInt("timer", progress).apply();
                            Log.d("TAG", "setProgress_> " + p);
                        }
                    } else if (seekState == SeekState.MINUS) {
                        int p = progress - stepSize;
                        Log.d("TAG", " StateSeek.MINUS " + p);
                        if (p <= maxProgress && p >= 0) {
                            progress = p;
                            stepSeekBar.setProgress(progress);
                            seekBarTextView.setText(MainActivity.this.getText(R.string.time_wait) + " " + (progress + offset));
                            SharedPreferences sp = getSharedPreferences("SP", MODE_PRIVATE);
                            sp.edit().putInt("timer", progress).apply();
                            Log.d("TAG", "setProgress_> " + p);
                        }
                    }
                    // the echo comes within setProgress; a dropped or unchanged step sends none
                    seekState = SeekState.DEFAULT;
                } else {
                    // a change while a step is pending only resets the state
                    seekState = SeekState.DEFAULT;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public enum SeekState {
        MINUS,
        PLUS,
        DEFAULT;
    }
}
