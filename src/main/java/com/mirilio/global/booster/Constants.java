/*
 * Gathers shared string keys and integer codes in one holder: ad provider names, preference names,
 * remote setting keys, sort modes, scan message codes and request codes. Nothing is computed here,
 * and storageTotalSize is the one mutable numeric field, shared by every class that reads it.
 */
package com.mirilio.global.booster;

public class Constants {

    /**
     * These and the other non-final String fields can be reassigned at runtime, so each read sees
     * the current value rather than one fixed at compile time.
     */
    public static String ADMOB_AD_KEY = "admob";
    public static String FACEBOOK_AD_KEY = "facebook";
    public static String APP_NEXT_AD_KEY = "appnext";

    /**
     * Each PREF_ name differs in text from its matching *_KEY name further down, such as
     * banner_ad_id against banner_id, so the two sets are not interchangeable.
     */
    public static String PREF_ADMOB_UNIT_ID = "admob_unit_id";
    public static String PREF_PLAY_URL="play_url";
    public static String SHOW_PLAY_URL_KEY="show_playurl";
    public static String PREF_SHOW_PLAY_URL="show_play_url";

    public static String PREF_BANNER_AD_ID = "banner_ad_id";
    public static String PREF_INTERSIAL_AD_ID = "intersial_ad_id";
    public static String PREF_NATIVE_AD_ID = "native_ad_id";
    public static String PREF_SHOW_PLATEFORM_ID = "show_plateform_id";
    public static String PREF_LAST_INTERSISIAL_INTERVAL = "last_interstitial_interval";

    public static String BANNER_AD_KEY = "banner_id";
    public static String INTERSIAL_AD_KEY = "interstitial_id";
    public static String UNIT_AD_KEY = "app_id";
    public static String NATIVE_AD_KEY = "native_id";
    public static String SHOW_PLATEFORM_AD_KEY = "showplateform";
    /**
     * Differs from PREF_PLAY_URL only by its capital P; String equality is case-sensitive, so the
     * two never match.
     */
    public static String PLAY_URL_KEY="Play_url";
    public static String INTERSISIAL_INTERVAL = "interstitial_interval";

    /**
     * Sort codes pair up per field: ascending is odd and descending is the next even number, so
     * size is 3 ascending and 4 descending.
     */
    public static final int SORT_BY_NAME_ASC = 1;
    public static final int SORT_BY_NAME_DES = 2;
    public static final int SORT_BY_SIZE_ASC = 3;
    public static final int SORT_BY_SIZE_DES = 4;
    public static final int SORT_BY_TYPE_ASC = 5;
    public static final int SORT_BY_TYPE_DES = 6;
    public static final int SORT_BY_DATE_ASC = 7;
    public static final int SORT_BY_DATE_DES = 8;
    /**
     * Starts at zero; any class can overwrite it, and readers get whatever value was last stored.
     */
    public static long storageTotalSize=0;

    public static final String IS_COMPLETE = "isComplete";
    public static final String UPLOAD_COMPLETE = "uploadComplete";


    public static final String FILE_TITLE = "file_title";
    public static final String FILE_TYPE = "file_type";
    public static final String EXTRA_MEDIA_LIST_SIZE = "media_list_size";

    /**
     * Scan message codes run from 1 to 4 and overlap the request codes 1 to 4 below, so only
     * context tells them apart.
     */
    public static final int SCAN_HINT_UPDATE = 1;
    public static final int SCAN_PROGRESS_UPDATE = 2;
    public static final int SCAN_DUPLICATE_SECTION_FIND = 3;
    public static final int SCAN_DUPLICATE_FIND_FINISHED = 4;

    /**
     * Holds 1020, the same value as REQUEST_ARCHIVE; Java rejects both as case labels in one
     * switch, so matching by value cannot separate them.
     */
    public static final int REQUEST_GOOGLE_SIGN = 1020;
    public static final int REQUEST_GOOGLE_SIGN_IN = 1;
    public static final int REQUEST_RAM_CLEAN = 2;
    public static final int REQUEST_CLOUD_TRANSFER = 3;
    public static final int REQUEST_APP_CACHE_CLEAN = 4;

    public static final int REQUEST_APPS = 1009;
    public static final int REQUEST_IMAGE = 1010;
    public static final int REQUEST_VIDEO = 1011;
    public static final int REQUEST_AUDIO = 1012;
    public static final int REQUEST_FILE = 1013;
    public static final int REQUEST_DUPLICATE_PHOTOS = 1014;
    public static final int REQUEST_SCREENSHOTS = 1015;
    public static final int REQUEST_DOWNLOAD_OF_SYSTEM = 1016;
    public static final int REQUEST_DOWNLOAD_OF_APPS = 1017;
    public static final int REQUEST_BLUETHOOTH = 1018;
    public static final int REQUEST_VIDEO_OF_CAMERA = 1019;
    public static final int REQUEST_ARCHIVE = 1020;

    public static final int REQUEST_LOG_FILE = 1002;
    public static final int REQUEST_TEMPORARY_FILE = 1001;
    public static final int REQUEST_EMPTY_FOLDER = 1003;
    public static final int REQUEST_THUMBNAIL = 1004;
    public static final int REQUEST_LARGE_FILES = 1005;
    public static final int REQUEST_CLIPBOARD = 1006;
    public static final int REQUEST_OBSOLETE_APK = 1007;
    public static final int REQUEST_NOT_INSTALL_APP = 1008;


    public static final String PREF_IS_LOGIN = "pref_is_login";
    public static final String PREF_LOGIN_EMAIL = "pref_login_email";
    public static final String PREF_IS_DELETE_AFTER_UPLOAD = "pref_is_delete_after_upload";

    public static final String PREF_RATE_US_COUNT = "pref_rate_us_count";


}
