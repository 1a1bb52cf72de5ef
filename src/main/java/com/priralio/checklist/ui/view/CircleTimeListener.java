/*
 * Stopwatch that writes elapsed time into a TextView every 100 ms while running. Start and Restart
 * set the start time back by any time saved in mCache and begin a self-reposting Handler loop.
 * Pause saves the elapsed time into mCache and stops the loop. Stop clears mCache and shows the
 * zero label. recycle removes pending callbacks so the loop no longer runs.
 */
package com.priralio.checklist.ui.view;

import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

public class CircleTimeListener {
    TextView mView;
    public static final int STATE_INIT = 0x01;
    public static final int STATE_RUN = 0x02;

    long mStartTime = System.currentTimeMillis();
    long mEndTime = System.currentTimeMillis();
    long mCache = 0;

    int mState = STATE_INIT;

    Handler mHandler = new Handler();

    public CircleTimeListener(TextView view) {
        mView = view;
    }


    void invalidate() {
        String label = getFormatHMS(System.currentTimeMillis() - mStartTime);
        Log.d("timessssssss", "" + label);
        Log.d("timessssssss state", "" + mState);
        // Outside the running state a fixed zero string replaces the computed elapsed label.
        if (mState == STATE_INIT) label = "00:00:00";
        if (mView != null) {
            mView.setText(label);
        }
    }

    public void reStart() {
        mStartTime = mEndTime = System.currentTimeMillis();
    }

    // 毫秒数格式化为 分:秒.百分秒
    public static String getFormatHMS(long time) {
        // Example: 125,340 ms gives centiseconds 12534 % 100 = 34 and seconds 125, so 2 minutes 5
        // seconds, formatted "02:05.34". Minutes are not wrapped at 60.
        int ms1 = (int) (time / 10 % 100);
        long seconds = time / 1000;
        int s = (int) (seconds % 60);
        int m = (int) (seconds / 60);
        Log.d("", m + ":" + s + ":" + ms1);
        return String.format("%02d:%02d.%02d", m, s, ms1);
    }

    public void Start() {
        mState = STATE_RUN;

        mHandler.removeCallbacksAndMessages(null);
        // Subtracting mCache resumes from the paused total. After a pause at 3,000 ms, the start
        // time is placed 3 s in the past, so the display continues from 00:03.00.
        mStartTime = System.currentTimeMillis() - mCache;

        loop();
    }


    private void loop() {
        // Each run reposts itself, so the loop continues until removeCallbacksAndMessages clears
        // the queue.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                invalidate();
                loop();

            }
        }, 100);
    }

    public void Pause() {
        // Elapsed time is measured against the start time that already includes earlier pauses, so
        // mCache holds the whole running total.
        mCache = System.currentTimeMillis() - mStartTime;
        mState = STATE_INIT;


        mHandler.removeCallbacksAndMessages(null);
    }

    public void Stop() {
        mCache = 0;
        mState = STATE_INIT;


        mHandler.removeCallbacksAndMessages(null);

        invalidate();
    }

    public void Restart() {
        mState = STATE_RUN;

        mHandler.removeCallbacksAndMessages(null);
        mStartTime = System.currentTimeMillis() - mCache;

        loop();
    }

    public boolean isRun() {

        return mState == STATE_RUN;
    }

    public String Cup() {
        // This reads elapsed time from mStartTime whatever the state, so after a pause it keeps
        // growing.
        return getFormatHMS(System.currentTimeMillis() - mStartTime);
    }

    public void recycle() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
