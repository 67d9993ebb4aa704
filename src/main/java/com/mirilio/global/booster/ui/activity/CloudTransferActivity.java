package com.mirilio.global.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.utils.PreferencesUtility;

/**
 * Signs the user in with Google for the cloud uploads and holds the delete-after-upload setting.
 * Reports RESULT_OK while an account is signed in, so the caller re-reads the account.
 */
public class CloudTransferActivity extends BaseActivity {

    GoogleSignInClient googleSignInClient;
    PreferencesUtility preferencesUtility;
    TextView accountEmail;
    Button signIn;
    Button signOut;
    Switch deleteAfterUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_transfer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.cloud_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        accountEmail = findViewById(R.id.accountEmail);
        signIn = findViewById(R.id.signIn);
        signOut = findViewById(R.id.signOut);
        deleteAfterUpload = findViewById(R.id.deleteAfterUpload);

        preferencesUtility = new PreferencesUtility(this);
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        deleteAfterUpload.setChecked(preferencesUtility.isDeleteAfterUpload());
        deleteAfterUpload.setOnCheckedChangeListener((buttonView, isChecked) ->
                preferencesUtility.setDeleteAfterUpload(isChecked));

        signIn.setOnClickListener(v ->
                startActivityForResult(googleSignInClient.getSignInIntent(), Constants.REQUEST_GOOGLE_SIGN));
        signOut.setOnClickListener(v -> {
            googleSignInClient.signOut();
            preferencesUtility.setLogin(null);
            showAccount(null);
        });

        // An account signed in on an earlier visit is shown as signed in right away.
        showAccount(GoogleSignIn.getLastSignedInAccount(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_GOOGLE_SIGN) {
            // The task is already complete: it fails when the chooser was left without an account.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (task.isSuccessful()) {
                GoogleSignInAccount account = task.getResult();
                preferencesUtility.setLogin(account.getEmail());
                showAccount(account);
            } else {
                showToast(getString(R.string.cloud_sign_in_failed));
            }
        }
    }

    /**
     * Shows the account's email with the sign-out button, or the signed-out state with the sign-in
     * button for null, and sets the result the caller will get to match.
     */
    private void showAccount(GoogleSignInAccount account) {
        if (account != null) {
            accountEmail.setText(getString(R.string.cloud_signed_in_as, account.getEmail()));
            signIn.setVisibility(View.GONE);
            signOut.setVisibility(View.VISIBLE);
            setResult(RESULT_OK);
        } else {
            accountEmail.setText(getString(R.string.cloud_not_signed_in));
            signIn.setVisibility(View.VISIBLE);
            signOut.setVisibility(View.GONE);
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
