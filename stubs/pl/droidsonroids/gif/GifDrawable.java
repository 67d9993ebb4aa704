// Stand-in for android-gif-drawable's GifDrawable: draws a GIF's first frame and times its loops.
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the first frame is drawn. The animation is a timer on the main looper: after each loop
 * (the sum of the frame delays, or DEFAULT_DURATION_MS when the file gives none) the listeners get
 * onAnimationCompleted(loopNumber), counted from 0. It starts at construction and runs the GIF's
 * own loop count (once without a NETSCAPE2.0 block, forever for a count of 0) or until stop().
 */
public class GifDrawable extends Drawable {
    private static final int DEFAULT_DURATION_MS = 1000;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> mListeners = new ArrayList<>();
    private final Bitmap mFirstFrame;
    private final int mWidth;
    private final int mHeight;
    private final int mDurationMs;
    private final int mLoopCount;
    private int mLoopNumber = 0;
    private boolean mRunning = true;

    private final Runnable mLoopEnd = new Runnable() {
        @Override
        public void run() {
            int loop = mLoopNumber++;
            boolean last = mLoopCount > 0 && mLoopNumber >= mLoopCount;
            for (AnimationListener listener : new ArrayList<>(mListeners)) {
                listener.onAnimationCompleted(loop);
            }
            if (last) {
                mRunning = false;
            } else if (mRunning) {
                mHandler.postDelayed(this, mDurationMs);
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
        int[] timing = readTiming(data);
        mDurationMs = timing[0] > 0 ? timing[0] : DEFAULT_DURATION_MS;
        mLoopCount = timing[1];
        mHandler.postDelayed(mLoopEnd, mDurationMs);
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

    /**
     * Walks the GIF blocks and returns {sum of the frame delays in ms, loop count}. The loop count
     * is 1 without a NETSCAPE2.0 block, else the block's count (0 meaning forever).
     */
    private static int[] readTiming(byte[] data) {
        int durationMs = 0;
        int loopCount = 1;
        int pos = 13;
        if ((data[10] & 0x80) != 0) {
            pos += 3 << ((data[10] & 7) + 1);
        }
        while (pos < data.length) {
            int block = data[pos++] & 0xff;
            if (block == 0x21 && pos < data.length) {
                int label = data[pos++] & 0xff;
                if (label == 0xf9 && pos + 4 < data.length) {
                    durationMs += u16(data, pos + 2) * 10;
                } else if (label == 0xff && pos + 15 < data.length
                        && new String(data, pos + 1, 11, StandardCharsets.US_ASCII).equals("NETSCAPE2.0")) {
                    loopCount = u16(data, pos + 14);
                }
                pos = skipSubBlocks(data, pos);
            } else if (block == 0x2c && pos + 9 <= data.length) {
                int packed = data[pos + 8] & 0xff;
                pos += 9;
                if ((packed & 0x80) != 0) {
                    pos += 3 << ((packed & 7) + 1);
                }
                pos = skipSubBlocks(data, pos + 1);
            } else {
                break;
            }
        }
        return new int[]{durationMs, loopCount};
    }

    private static int skipSubBlocks(byte[] data, int pos) {
        while (pos < data.length) {
            int size = data[pos++] & 0xff;
            if (size == 0) {
                break;
            }
            pos += size;
        }
        return pos;
    }
}
