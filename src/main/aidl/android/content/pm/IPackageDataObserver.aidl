package android.content.pm;

// The system's hidden observer, told by PackageManager.freeStorageAndNotify when the cache of a
// package has been removed; declared here so that the app can pass one.
oneway interface IPackageDataObserver {
    void onRemoveCompleted(in String packageName, boolean succeeded);
}
