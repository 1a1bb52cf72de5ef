package com.priralio.checklist.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.priralio.checklist.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The two IOSSwitch views (this app's and the base library's) and the stopwatch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ViewHelpersTest {

    @Test
    public void switchesToggleOnClickAndMeasureTwoToOne() {
        Context context = RuntimeEnvironment.getApplication();
        View[] switches = {new IOSSwitch(context), new com.priralio.siyobase.ui.view.IOSSwitch(context)};
        for (View view : switches) {
            String name = view.getClass().getName();
            assertTrue(name, call(view, "isOpen"));
            view.performClick();
            assertFalse(name, call(view, "isOpen"));
            view.performClick();
            assertTrue(name, call(view, "isOpen"));
            call(view, "close");
            call(view, "close");
            assertFalse(name, call(view, "isOpen"));
            call(view, "open");
            assertTrue(name, call(view, "isOpen"));

            // 50dp by 25dp (xhdpi: 100 by 50 px) plus padding; at most the room given; exact as given.
            view.setPadding(4, 2, 4, 2);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
            assertEquals(name, 108, view.getMeasuredWidth());
            assertEquals(name, 54, view.getMeasuredHeight());
            view.measure(MeasureSpec.makeMeasureSpec(60, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(30, MeasureSpec.EXACTLY));
            assertEquals(name, 60, view.getMeasuredWidth());
            assertEquals(name, 30, view.getMeasuredHeight());
        }
    }

    @Test
    public void stopwatchRunsPausesResumesAndStops() throws InterruptedException {
        // The stopwatch reads the wall clock, so real time passes here; each 100 ms of the main
        // looper gives it a tick that writes the label.
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        CircleTimeListener watch = new CircleTimeListener(label);
        watch.Start();
        Thread.sleep(500);
        TestSupport.idleFor(100);
        assertTrue(watch.isRun());
        long running = shown(label);
        assertTrue(label.getText().toString(), running >= 500 && running < 5000);

        watch.Pause();
        Thread.sleep(1000);
        TestSupport.idleFor(1000);
        assertFalse(watch.isRun());
        assertEquals(running, shown(label));

        // Going on counts from where it paused, without the paused second.
        watch.Start();
        TestSupport.idleFor(100);
        long resumed = shown(label);
        assertTrue(resumed + " after " + running, resumed >= running && resumed < running + 1000);

        // Stopping shows the fixed zero label; the next start counts from zero.
        watch.Stop();
        assertFalse(watch.isRun());
        assertEquals("00:00:00", label.getText().toString());
        watch.Start();
        TestSupport.idleFor(100);
        assertTrue(label.getText().toString(), shown(label) < 500);
        watch.recycle();

        // Minutes, seconds and hundredths; minutes don't wrap at an hour.
        assertEquals("01:15.43", CircleTimeListener.getFormatHMS(75_430));
        assertEquals("61:00.00", CircleTimeListener.getFormatHMS(61 * 60_000));
    }

    /** The label's "mm:ss.hh" in milliseconds. */
    private static long shown(TextView label) {
        String[] parts = label.getText().toString().split("[:.]");
        return Long.parseLong(parts[0]) * 60_000 + Long.parseLong(parts[1]) * 1000 + Long.parseLong(parts[2]) * 10;
    }

    /** Calls isOpen, open or close on either switch class; they share no type. */
    private static boolean call(View view, String method) {
        try {
            return Boolean.TRUE.equals(view.getClass().getMethod(method).invoke(view));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
