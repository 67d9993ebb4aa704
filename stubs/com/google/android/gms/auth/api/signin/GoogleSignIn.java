// Stand-in for Google Sign-In's GoogleSignIn (not served; no sign-in service): signs in with a device account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The signed-in account is the one picked in the account chooser, kept in the SharedPreferences
 * "google_sign_in" until signOut(). There is no canned account.
 */
public final class GoogleSignIn {
    private static final String PREFS = "google_sign_in";
    private static final String KEY_NAME = "account_name";
    private static final String KEY_TYPE = "account_type";

    private static Context sContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        return new GoogleSignInClient(sContext);
    }

    /** The signed-in account, or null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String name = prefs.getString(KEY_NAME, null);
        String type = prefs.getString(KEY_TYPE, null);
        if (name == null || type == null) {
            return null;
        }
        return new GoogleSignInAccount(new Account(name, type));
    }

    /** Signs in with the account picked in the chooser; a failed task when none was picked. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Bundle extras = data != null ? data.getExtras() : null;
        String name = extras != null ? extras.getString(AccountManager.KEY_ACCOUNT_NAME) : null;
        String type = extras != null ? extras.getString(AccountManager.KEY_ACCOUNT_TYPE) : null;
        if (name == null || type == null) {
            return Tasks.forException(new Exception("Sign-in cancelled: no account was picked"));
        }
        if (sContext == null) {
            return Tasks.forException(new IllegalStateException("GoogleSignIn.getClient was not called"));
        }
        prefs(sContext).edit().putString(KEY_NAME, name).putString(KEY_TYPE, type).apply();
        return Tasks.forResult(new GoogleSignInAccount(new Account(name, type)));
    }

    static void clearAccount(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
