// Stand-in for android-gif-drawable's GifImageView: an ImageView that shows GIF resources as GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyle, 0);
            int src = a.getResourceId(0, 0);
            a.recycle();
            if (src != 0) {
                setImageResource(src);
            }
        }
    }

    /** Shows a GIF resource as a GifDrawable; any other resource as ImageView does. */
    @Override
    public void setImageResource(int resId) {
        if (resId != 0) {
            try {
                setImageDrawable(new GifDrawable(getResources(), resId));
                return;
            } catch (IOException | Resources.NotFoundException notAGif) {
                // Not a GIF file: fall through.
            }
        }
        super.setImageResource(resId);
    }
}
