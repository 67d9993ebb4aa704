// Stand-in for android-gif-drawable's AnimationListener (its native code never loads on a JVM).
package pl.droidsonroids.gif;

public interface AnimationListener {
    /** Called after each loop of the animation; loops are counted from 0. */
    void onAnimationCompleted(int loopNumber);
}
