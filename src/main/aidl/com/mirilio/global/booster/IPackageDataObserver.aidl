package com.mirilio.global.booster;

// Told by PackageManager.freeStorageAndNotify when the cache of a package has been removed.
oneway interface IPackageDataObserver {
    void onRemoveCompleted(in String packageName, boolean succeeded);
}
