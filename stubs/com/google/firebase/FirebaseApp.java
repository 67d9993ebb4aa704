// Stand-in for Firebase's FirebaseApp (firebase-common, not served): keeps the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp sInstance;

    private final Context mApplicationContext;

    private FirebaseApp(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /**
     * Reads no options here; Firebase's version reads them from resources and returns null without
     * any.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new FirebaseApp(app != null ? app : context);
        }
        return sInstance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized: call FirebaseApp.initializeApp(Context) first");
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }
}
