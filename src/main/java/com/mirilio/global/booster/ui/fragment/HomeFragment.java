/*
 * Shows the used and total size of shared storage and opens one feature screen per row tap. Plain
 * screens are started from the fragment. The RAM cleaner, app cache cleaner and cloud transfer
 * screens are started through the host activity with fixed request codes, so their results reach
 * the activity. The storage line is filled in onResume, after onCreateView has set storageInfo.
 */
package com.mirilio.global.booster.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ui.activity.AppCacheCleanActivity;
import com.mirilio.global.booster.ui.activity.AppsOverviewActivity;
import com.mirilio.global.booster.ui.activity.CloudTransferActivity;
import com.mirilio.global.booster.ui.activity.MediaOverviewActivity;
import com.mirilio.global.booster.ui.activity.QuickCleanActivity;
import com.mirilio.global.booster.ui.activity.RamCleanerActivity;
import com.mirilio.global.booster.ui.activity.StorageActivity;
import com.mirilio.global.booster.utils.Utils;

/**
 * The hub of MainActivity: one row per feature screen, under the device's storage use.
 */
public class HomeFragment extends Fragment {

    TextView storageInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        storageInfo = view.findViewById(R.id.storageInfo);

        // Each row opens its screen with an intent that carries no extras.
        view.findViewById(R.id.actionStorage).setOnClickListener(v -> open(StorageActivity.class));
        view.findViewById(R.id.actionQuickClean).setOnClickListener(v -> open(QuickCleanActivity.class));
        view.findViewById(R.id.actionMediaOverview).setOnClickListener(v -> open(MediaOverviewActivity.class));
        // These three rows pass request codes, so each result lands in the activity's
        // onActivityResult, not in this fragment.
        view.findViewById(R.id.actionRamCleaner).setOnClickListener(v -> openForResult(RamCleanerActivity.class, Constants.REQUEST_RAM_CLEAN));
        view.findViewById(R.id.actionAppCacheClean).setOnClickListener(v -> openForResult(AppCacheCleanActivity.class, Constants.REQUEST_APP_CACHE_CLEAN));
        view.findViewById(R.id.actionAppsOverview).setOnClickListener(v -> open(AppsOverviewActivity.class));
        view.findViewById(R.id.actionCloudTransfer).setOnClickListener(v -> openForResult(CloudTransferActivity.class, Constants.REQUEST_CLOUD_TRANSFER));
        return view;
    }

    /** Read again on every return, since the screens opened from here free storage. */
    @Override
    public void onResume() {
        super.onResume();
        showStorageInfo();
    }

    private void open(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
    }

    /**
     * Started from the activity, so the system gets this request code rather than one that the
     * fragment's result registry makes up.
     */
    private void openForResult(Class<?> activityClass, int requestCode) {
        requireActivity().startActivityForResult(new Intent(getActivity(), activityClass), requestCode);
    }

    /** Shared storage, the same volume the cleaners scan; used is what is not available. */
    private void showStorageInfo() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Example: 1,073,741,824 total and 268,435,456 available give 805,306,368 used, shown as
        // "768 MB" of "1 GB".
        long total = statFs.getTotalBytes();
        long used = total - statFs.getAvailableBytes();
        storageInfo.setText(getString(R.string.home_storage_used, Utils.formateSize(used), Utils.formateSize(total)));
    }
}
