/*
 * Toggle switch drawn directly on a canvas: a rounded track that is blue when on and gray when
 * off, with a white knob in the right or left quarter. The drawing is fixed at 50dp by 25dp.
 * onMeasure requests that size plus padding unless the parent gives an exact size. Clicks, open
 * and close change isOpen and schedule a redraw. The switch starts in the on state.
 */
package com.priralio.checklist.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priralio.siyobase.utils.DisplayUtil;

public class IOSSwitch extends View implements View.OnClickListener {

    private Context mContext;
    private float width;
    private float height;
    private Paint mPaint;
    private RectF oval;
    private boolean isOpen = true;

    public IOSSwitch(Context context) {
        super(context);
        init(context);
    }

    public IOSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IOSSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        this.mContext = context;
        this.width = DisplayUtil.dip2px(context, 50);
        // The height is half the width. oval covers that area from the origin; it is not offset by
        // padding and is not recomputed after measuring.
        height = width / 2f;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setOnClickListener(this);
        oval = new RectF(0, 0, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isOpen) {
            mPaint.setColor(Color.BLUE);
        } else {
            mPaint.setColor(Color.GRAY);
        }
        mPaint.setStyle(Paint.Style.FILL);
        // The x radius is height/2 and the y radius is width/4. Because width = 2 × height, both
        // equal height/2, which gives semicircular ends.
        canvas.drawRoundRect(oval, height / 2f, width / 4f, mPaint);


        mPaint.setColor(Color.WHITE);
        if (isOpen) {
            // The knob is centered at three quarters of the width when on and one quarter when
            // off, with a radius of half the height minus 2dp. Example: width 100 px gives center
            // x 75, center y 25 and radius 25 px minus 2dp.
            canvas.drawCircle(width / 4f * 3f, height / 2f, height / 2f - DisplayUtil.dip2px(mContext, 2), mPaint);
        } else {
            canvas.drawCircle(width / 4f, height / 2f, height / 2f - DisplayUtil.dip2px(mContext, 2), mPaint);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int width = MeasureSpec.getSize(measureSpec);
        // The desired width is 50dp plus horizontal padding. AT_MOST caps it at the parent's
        // limit, UNSPECIFIED uses it as is, and EXACTLY keeps the given size.
        if (mode != MeasureSpec.EXACTLY) {//非精确值时按默认大小计算，AT_MOST 时不超过给定大小
            int desired = DisplayUtil.dip2px(mContext, 50) + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                width = Math.min(desired, width);
            } else {
                width = desired;
            }
        }
        return width;
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int height = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {//非精确值时按默认大小计算，AT_MOST 时不超过给定大小
            // The height follows the same rule, using half of the integer 50dp pixel value plus
            // vertical padding.
            int desired = DisplayUtil.dip2px(mContext, 50) / 2 + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(desired, height);
            } else {
                height = desired;
            }
        }
        return height;
    }

    @Override
    public void onClick(View v) {
        // Any click flips the state; no listener is notified of the change.
        isOpen = !isOpen;
        postInvalidate();
    }

    public void open() {
        // open and close only redraw when the state actually changes.
        if (!isOpen) {
            isOpen = true;
            postInvalidate();
        }
    }

    public void close() {
        if (isOpen) {
            isOpen = false;
            postInvalidate();
        }
    }

    public boolean isOpen() {
        return isOpen;
    }
}
