/*
 * Runs the app's home screen. onCreate inflates the data-bound layout, sets up the toolbar, reads
 * the stored rate-us count and ad-platform preference, and puts HomeFragment in the container.
 * When the network is available, showAd waits 5.5 seconds and then showAdDailog shows a
 * non-cancelable progress dialog for 2 seconds, after which ShowPrelodedAd shows the chosen
 * platform's interstitial. The progress and rate-us dialogs share the builder and dialog fields,
 * so a listener dismisses whichever dialog was built last. onBackPressed uses the stored count to
 * choose between the rate-us dialog, an exit confirmation and finishing directly.
 */
package com.mirilio.global.booster.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.InterstitialAd;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityMainBinding;
import com.mirilio.global.booster.ui.fragment.HomeFragment;
import com.mirilio.global.booster.utils.PreferencesUtility;
import com.mirilio.global.booster.utils.Utils;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    LoadAds loadAds;
    /**
     * Both showAdDailog and showRateUsDailog overwrite these fields. Click listeners read the
     * field when clicked, not when the listener was created.
     */
    AlertDialog.Builder builder;
    AlertDialog dialog;
    /**
     * Ad-platform key compared case-insensitively with the AdMob, Facebook and AppNext constants.
     * When it matches none of them, no ad is scheduled or shown, and a null value would fail at
     * the first equalsIgnoreCase call.
     */
    String showPlateForm;


    PreferencesUtility preferencesUtility;

    /**
     * Mirrors the stored rate-us counter. A value of 0 or above 4 makes the next back press show
     * the rate-us dialog, and 1 to 4 leads to the exit dialog instead.
     */
    int rateusCount = 0;
    /**
     * Set once the rate-us dialog has appeared in this activity instance, so the next back press
     * finishes directly instead of asking again.
     */
    boolean isShowRateUs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);


        loadAds=LoadAds.getInstance(MainActivity.this);
        showPlateForm = PreferencesUtility.getShowPlateformAd(MainActivity.this);

        binding.toolbar.setTitle(getString(R.string.app_lable_name));
        setSupportActionBar(binding.toolbar);
        preferencesUtility = new PreferencesUtility(MainActivity.this);

        // Loaded once here. Later changes go through setRateUsCount and are kept in the field by
        // pre-incrementing it.
        rateusCount = preferencesUtility.getRateUsCount();

        // Ads are only scheduled when online, while initView runs either way.
        if (Utils.isNetworkAvailable(MainActivity.this)) {
            showAd();
        }
        initView();
    }

    public void initView() {

        binding.aboutUs.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, AboutUsActivity.class)));

        // Each initView call replaces the container content with a fresh HomeFragment.
        loadFragment(new HomeFragment());
    }


    /**
     * Each branch captures the current interstitial before the delay and checks it 5.5 seconds
     * later. A null or not-yet-loaded ad only calls LoadAds.getInstance again, while a loaded ad
     * or a set isAdLoadFaild flag leads to showAdDailog. The three branches differ only in the SDK
     * type and its loaded check.
     */
    public void showAd() {
        if (showPlateForm.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            InterstitialAd ad = loadAds.getIntersialAd();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ad == null) {
                        loadAds=LoadAds.getInstance(MainActivity.this);
                    } else if (loadAds.isAdLoadFaild) {
                        showAdDailog();
                    } else if (!ad.isLoaded()) {
                        loadAds=LoadAds.getInstance(MainActivity.this);
                    } else {
                        showAdDailog();
                    }
                }
            }, 5500);
        }else if (showPlateForm.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            com.facebook.ads.InterstitialAd ad =loadAds.getFacebookIntersialAd();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ad == null) {
                        loadAds=LoadAds.getInstance(MainActivity.this);
                    } else if (loadAds.isAdLoadFaild) {
                        showAdDailog();
                    } else if (!ad.isAdLoaded()) {
                        loadAds= LoadAds.getInstance(MainActivity.this);
                    } else {
                        showAdDailog();
                    }
                }
            }, 5500);
        }else if (showPlateForm.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
            Interstitial ad =loadAds.getAppNextIntersialAd();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ad == null) {
                        loadAds=LoadAds.getInstance(MainActivity.this);
                    } else if (loadAds.isAdLoadFaild) {
                        showAdDailog();
                    } else if (!ad.isAdLoaded()) {
                        loadAds=LoadAds.getInstance(MainActivity.this);
                    } else {
                        showAdDailog();
                    }
                }
            }, 5500);
        }

    }

    /**
     * Called 2 seconds after the progress dialog appears. It shows the platform's interstitial
     * only when it is non-null and loaded, and on a recorded failure it dismisses the shared
     * dialog while the activity is alive. In every case it ends by fetching the LoadAds instance
     * again.
     */
    public void ShowPrelodedAd() {
        if (showPlateForm.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            InterstitialAd intersialAd = loadAds.getIntersialAd();
            if (intersialAd != null && intersialAd.isLoaded()) {
                intersialAd.show();
            } else if (loadAds.isAdLoadFaild) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        }else if (showPlateForm.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            com.facebook.ads.InterstitialAd facebookIntersialAd = loadAds.getFacebookIntersialAd();
            if (facebookIntersialAd != null && facebookIntersialAd.isAdLoaded()) {
                facebookIntersialAd.show();
            } else if (loadAds.isAdLoadFaild) {
               if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        }else if (showPlateForm.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
            Interstitial appNextIntersialAd = loadAds.getAppNextIntersialAd();
            if (appNextIntersialAd != null && appNextIntersialAd.isAdLoaded()) {
                appNextIntersialAd.showAd();
            } else if (loadAds.isAdLoadFaild) {
               if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        }

        loadAds= LoadAds.getInstance(MainActivity.this);
    }


    /**
     * Builds a non-cancelable dialog from dialog_progress, schedules the 2-second task, then shows
     * the dialog. The order is harmless because the Handler runs the task no sooner than 2000 ms
     * later, after show has already been called.
     */
    public void showAdDailog() {

        try {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_progress, null);

            builder = new AlertDialog.Builder(MainActivity.this);
            builder.setView(dialogView);
            builder.setCancelable(false);
            dialog = builder.create();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // When the activity is finishing, both the dismiss and the ad are skipped, so
                    // no window is touched after exit.
                    if (!isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ShowPrelodedAd();
                    }
                }
            }, 2000);

            // Errors from show are caught on their own, so the already posted task remains
            // scheduled even if showing fails.
            try {
                if (dialog != null) {
                    if (!dialog.isShowing() && !isFinishing()) {
                        dialog.show();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Each replace is added to the back stack under an empty name. Exceptions from commit, such as
     * committing after state was saved, are only printed.
     */
    public void loadFragment(Fragment fragment) {
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .addToBackStack("")
                    .commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rate and Cancel both increment and persist rateusCount (for example 1 becomes 2), while the
     * close icon dismisses without changing it. All three dismiss through the shared dialog field.
     */
    public void showRateUsDailog() {

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate_us, null);

        TextView cancelButton = dialogView.findViewById(R.id.btnCancel);
        TextView rateUsButton = dialogView.findViewById(R.id.btnRateUs);
        ImageView close = dialogView.findViewById(R.id.closeDialog);


        close.setOnClickListener(v -> dialog.dismiss());

        rateUsButton.setOnClickListener(view -> {
            Utils.rateusApp(MainActivity.this);
            preferencesUtility.setRateUsCount(++rateusCount);
            dialog.dismiss();
        });

        cancelButton.setOnClickListener(view -> {
                    dialog.dismiss();
                    preferencesUtility.setRateUsCount(++rateusCount);
                }
        );


        builder = new AlertDialog.Builder(MainActivity.this);
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();

    }


    public void showExitDailog() {

        // A plain Dialog with a transparent window, so only the dialog_exit layout's own
        // background shows. Being non-cancelable, it closes only through Cancel, which stays in
        // the app, or Exit, which finishes the activity.
        final Dialog exitDialog = new Dialog(MainActivity.this);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.setCancelable(false);

        TextView cancelView = exitDialog.findViewById(R.id.actionCancel);
        TextView exitView = exitDialog.findViewById(R.id.actionExit);

        cancelView.setOnClickListener(v -> exitDialog.dismiss());

        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });

        exitDialog.show();
    }


    @Override
    public void onBackPressed() {

        /*Handling RateUsDailog*/
        if (rateusCount != 0 && rateusCount <= 4) {
            if (!isShowRateUs) {
                // The increment is persisted before the exit dialog opens, so each exit prompt
                // moves the counter toward the rate-us threshold whether or not the user exits.
                preferencesUtility.setRateUsCount(++rateusCount);
                showExitDailog();
            } else {
                finish();
            }
        } else {
            showRateUsDailog();
            isShowRateUs = true;
            rateusCount = 1;
        }
    }
}
