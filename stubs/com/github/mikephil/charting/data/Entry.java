// Stand-in for MPAndroidChart's Entry (not served): only the type that OnChartValueSelectedListener names.
package com.github.mikephil.charting.data;

public class Entry {
}
