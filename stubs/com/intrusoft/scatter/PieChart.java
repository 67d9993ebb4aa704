// Stand-in for the Scatter pie chart library's PieChart (not served): a view that draws its slices.
package com.intrusoft.scatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each slice clockwise from 12 o'clock as a wedge of its percent share (percent * 3.6
 * degrees) in its background color, with its label in its text color at the wedge's middle.
 * With partitionWithPercent(true) the label also shows the share, e.g. "12" and "25%".
 */
public class PieChart extends View {
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private List<ChartData> mChartData = new ArrayList<>();
    private boolean mWithPercent = false;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setChartData(List<ChartData> chartData) {
        mChartData = chartData == null ? new ArrayList<>() : new ArrayList<>(chartData);
        invalidate();
    }

    /** The label text size, in pixels. */
    public void setAboutTextSize(float size) {
        mTextPaint.setTextSize(size);
        invalidate();
    }

    public void partitionWithPercent(boolean withPercent) {
        mWithPercent = withPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Slices first, then labels, so no slice is drawn over an earlier slice's label.
        for (int pass = 0; pass < 2; pass++) {
            float start = -90f;
            for (ChartData slice : mChartData) {
                float percent = slice.getPartInPercent();
                if (!(percent > 0)) {
                    continue;
                }
                float sweep = percent * 3.6f;
                if (pass == 0) {
                    mSlicePaint.setColor(slice.getBackgroundColor());
                    canvas.drawArc(mOval, start, sweep, true, mSlicePaint);
                } else {
                    drawLabel(canvas, slice, cx, cy, radius, Math.toRadians(start + sweep / 2f));
                }
                start += sweep;
            }
        }
    }

    private void drawLabel(Canvas canvas, ChartData slice, float cx, float cy, float radius, double middle) {
        float x = cx + (float) Math.cos(middle) * radius * 0.65f;
        float y = cy + (float) Math.sin(middle) * radius * 0.65f;
        mTextPaint.setColor(slice.getTextColor());
        String text = slice.getDisplayText() == null ? "" : slice.getDisplayText();
        if (mWithPercent) {
            // Two lines centred on the point: baselines a quarter size above it and three quarters below.
            float size = mTextPaint.getTextSize();
            canvas.drawText(text, x, y - size / 4f, mTextPaint);
            canvas.drawText(Math.round(slice.getPartInPercent()) + "%", x, y + size * 3f / 4f, mTextPaint);
        } else {
            canvas.drawText(text, x, y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }
}
