// Stand-in for MPAndroidChart's Highlight (not served): only the type that OnChartValueSelectedListener names.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
