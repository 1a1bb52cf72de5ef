/*
 * Draws a two-state toggle as a rounded bar with a white knob: blue with the knob on the right
 * when on, gray with the knob on the left when off. Every constructor goes through init, which
 * fixes the drawing size from a 50dp width and makes the view its own click listener. Each click
 * therefore flips isOpen and schedules a redraw, while open and close set the state from code.
 */
package com.priralio.siyobase.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priralio.siyobase.utils.DisplayUtil;

public class IOSSwitch extends View implements View.OnClickListener {

    //画笔对象
    private Paint mPaint;
    //控件尺寸
    private float width, height;
    //是否被打开
    private boolean isOpen = true;
    //RectF用于绘制圆角
    private RectF oval;
    private Context mContext;

    public IOSSwitch(Context context) {
        super(context);
        init(context);
    }

    public IOSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IOSSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * this method for initializing IOSSwitch
     */
    private void init(Context context) {
        mContext = context;
        width = DisplayUtil.dip2px(context, 50);
        // Height is half the width; a width of 150px gives a height of 75px.
        height = width / 2;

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
        // The corner radii are height/2 and width/4, which are equal because height is width/2;
        // with a width of 150 both are 37.5, so each end is a half circle.
        canvas.drawRoundRect(oval, height / 2, width / 4, mPaint);
        //白点
        mPaint.setColor(Color.WHITE);
        if (isOpen) {
            // The knob centre sits at three quarters of the width, 112.5 for a width of 150, and
            // its radius is shrunk by 2dp so a rim of the bar shows around it.
            canvas.drawCircle(width/4 * 3, height / 2 , height / 2  - DisplayUtil.dip2px(mContext, 2), mPaint);
        } else {
            canvas.drawCircle(width/4, height / 2 , height / 2  - DisplayUtil.dip2px(mContext, 2), mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int widthMeasureSpec) {

        int width;//这是最后要设的宽度
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);//弹簧计上显示的读数
        int specModewidth = MeasureSpec.getMode(widthMeasureSpec);//计量的方式

        // An exact spec from the parent wins outright. Otherwise the desired size is 50dp plus
        // padding, capped by the spec size only in AT_MOST mode, so UNSPECIFIED keeps the full
        // width; for example, a desired 150 under AT_MOST 100 yields 100.
        if (specModewidth == MeasureSpec.EXACTLY) {//if match_parent , accurate

            width = specWidthSize;

        } else {

            width = DisplayUtil.dip2px(mContext, 50) + getPaddingLeft() + getPaddingRight();
            if (specModewidth == MeasureSpec.AT_MOST) {// wrap_content
                width = Math.min(width, specWidthSize);
            }

        }

        return width;
    }

    private int measureHeight(int heightMeasureSpec) {
        int height;//这是最后要设的高度
        int specheightSize = MeasureSpec.getSize(heightMeasureSpec);//弹簧计上的读数
        int specModeheight = MeasureSpec.getMode(heightMeasureSpec);//计量方式

        if (specModeheight == MeasureSpec.EXACTLY) {//if match_parent , accurate

            height = specheightSize;

        } else {

            // dip2px yields an integer here, so halving truncates (151 becomes 75) before the
            // vertical padding is added.
            height = DisplayUtil.dip2px(mContext, 50) / 2 + getPaddingTop() + getPaddingBottom();

            if (specModeheight == MeasureSpec.AT_MOST) {// wrap_content

                height = Math.min(height, specheightSize);
            }

        }
        return height;
    }

    @Override
    public void onClick(View v) {

        // No listener is told of the change, so callers read isOpen() to learn the state.
        isOpen = !isOpen;
        postInvalidate();
    }

    public void open() {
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
