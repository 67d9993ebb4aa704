// Stand-in for SectorProgressView's ColorfulRingProgressView (not served): a ring that draws a percent.
package com.timqi.sectorprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A grey full ring with a colored arc of percent * 3.6 degrees from the start angle (0 = 3 o'clock,
 * clockwise). While indeterminate, a quarter arc spins once a second until stopAnimateIndeterminate().
 */
public class ColorfulRingProgressView extends View {
    private static final int BACKGROUND_COLOR = 0xFFE0E0E0;
    private static final int FOREGROUND_COLOR = 0xFF2196F3;
    private static final float INDETERMINATE_SWEEP = 90f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent = 0f;
    private float mStartAngle = 0f;
    private ValueAnimator mIndeterminate;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is fixed at 8 dp, and the attrs are passed only to View, so no ring
        // attribute is read from XML here. The library's ring instead takes its stroke width,
        // percent, start angle and colors from XML attributes, and it draws a gradient arc where
        // this stub draws one fixed color.
        mPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public float getPercent() {
        return mPercent;
    }

    /** The share drawn, 0 to 100. */
    public void setPercent(float percent) {
        mPercent = percent;
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        mStartAngle = startAngle;
        invalidate();
    }

    public void animateIndeterminate() {
        stopAnimateIndeterminate();
        mIndeterminate = ValueAnimator.ofFloat(0f, 360f);
        mIndeterminate.setDuration(1000L);
        mIndeterminate.setRepeatCount(ValueAnimator.INFINITE);
        mIndeterminate.setInterpolator(new LinearInterpolator());
        mIndeterminate.addUpdateListener(animation -> setStartAngle((Float) animation.getAnimatedValue()));
        mIndeterminate.start();
    }

    public void stopAnimateIndeterminate() {
        if (mIndeterminate != null) {
            mIndeterminate.cancel();
            mIndeterminate = null;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimateIndeterminate();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mPaint.getStrokeWidth() / 2f;
        mOval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float size = Math.min(mOval.width(), mOval.height());
        if (size <= 0) {
            return;
        }
        mOval.inset((mOval.width() - size) / 2f, (mOval.height() - size) / 2f);
        mPaint.setColor(BACKGROUND_COLOR);
        canvas.drawArc(mOval, 0f, 360f, false, mPaint);
        float sweep = mIndeterminate != null ? INDETERMINATE_SWEEP : Math.max(0f, Math.min(100f, mPercent)) * 3.6f;
        if (sweep > 0) {
            mPaint.setColor(FOREGROUND_COLOR);
            canvas.drawArc(mOval, mStartAngle, sweep, false, mPaint);
        }
    }
}
