// Stand-in for android-gif-drawable's GifDrawable: draws a GIF's first frame and reports its loops.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the first frame is drawn. The animation is a timer on the main looper: after each loop of
 * LOOP_DURATION_MS the listeners get onAnimationCompleted(loopNumber), counted from 0. It starts
 * at construction and loops until stop().
 */
public class GifDrawable extends Drawable {
    private static final int LOOP_DURATION_MS = 1000;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> mListeners = new ArrayList<>();
    private final Bitmap mFirstFrame;
    private final int mWidth;
    private final int mHeight;
    private int mLoopNumber = 0;
    private boolean mRunning = true;

    private final Runnable mLoopEnd = new Runnable() {
        @Override
        public void run() {
            for (AnimationListener listener : new ArrayList<>(mListeners)) {
                listener.onAnimationCompleted(mLoopNumber);
            }
            mLoopNumber++;
            if (mRunning) {
                mHandler.postDelayed(this, LOOP_DURATION_MS);
            }
        }
    };

    /** Reads a GIF resource; throws IOException when the resource is not a GIF file. */
    public GifDrawable(Resources res, int id) throws IOException {
        TypedValue value = new TypedValue();
        byte[] data;
        try (InputStream in = res.openRawResource(id, value)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        }
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("Not a GIF file: resource " + id);
        }
        float scale = 1f;
        if (value.density > 0 && value.density != TypedValue.DENSITY_NONE) {
            scale = (float) res.getDisplayMetrics().densityDpi / value.density;
        }
        mWidth = Math.round(u16(data, 6) * scale);
        mHeight = Math.round(u16(data, 8) * scale);
        mFirstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        mHandler.postDelayed(mLoopEnd, LOOP_DURATION_MS);
    }

    public void addAnimationListener(AnimationListener listener) {
        mListeners.add(listener);
    }

    /** Halts the animation: no further loops end and no listener is called again. */
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mLoopEnd);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mFirstFrame != null) {
            canvas.drawBitmap(mFirstFrame, null, getBounds(), mPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static int u16(byte[] data, int pos) {
        return (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8;
    }
}
