// Stand-in for the Scatter pie chart library's ChartData (not served): one slice of a PieChart.
package com.intrusoft.scatter;

/**
 * Immutable pie slice holding a label, a percent share and text and background colors, which
 * PieChart reads to draw.
 */
public class ChartData {
    private final String mDisplayText;
    private final float mPartInPercent;
    private final int mTextColor;
    private final int mBackgroundColor;

    public ChartData(String displayText, float partInPercent, int textColor, int backgroundColor) {
        mDisplayText = displayText;
        mPartInPercent = partInPercent;
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public float getPartInPercent() {
        return mPartInPercent;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
