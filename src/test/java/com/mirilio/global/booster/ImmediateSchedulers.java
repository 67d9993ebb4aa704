package com.mirilio.global.booster;

/**
 * Makes the app's background work (RxJava 1 and 2 io schedulers) run at once on the calling
 * thread, so a test sees its results after idling the main looper.
 */
public final class ImmediateSchedulers {

    private ImmediateSchedulers() {
    }

    public static void install() {
        rx.plugins.RxJavaHooks.setOnIOScheduler(scheduler -> rx.schedulers.Schedulers.immediate());
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
    }
}
