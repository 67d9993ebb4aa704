// Stand-in for Google Sign-In's GoogleSignInAccount (not served): a Google account of the device.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final Account mAccount;

    GoogleSignInAccount(Account account) {
        mAccount = account;
    }

    /** The account name, which for a Google account is its email address. */
    public String getEmail() {
        return mAccount.name;
    }

    /** The device holds no profile name, so this is the part of the email before '@'. */
    public String getDisplayName() {
        int at = mAccount.name.indexOf('@');
        return at > 0 ? mAccount.name.substring(0, at) : mAccount.name;
    }

    public Account getAccount() {
        return mAccount;
    }
}
