/*
 * Collects the string keys and a few constants that the app shares for intent extras, saved flags,
 * ad settings, broadcast actions and language order. Any value change alters the key that every
 * reader and writer of that constant uses, so data stored under the old string is no longer found.
 * Most fields are final, but several are plain public static Strings. Any code can reassign those
 * at runtime, and the change then affects all later users.
 */
package com.garrovex.supermirror;

public class Const {
    // KEY INTENT
    public static final String KEY_CLICK_ITEM = "KEY_CLICK_ITEM";
    /**
     * This field is not final, so assigning to it changes the key for every later user.
     */
    public static String KEY_CHECK = "KEY_CHECK";
    public static String KEY_CHECK_SCREEN = "KEY_CHECK_SCREEN";
    public static final String KEY_COUNT = "KEY_COUNT";
    public static final String KEY_YES = "KEY_YES";
    public static final String KEY_CANCEL = "KEY_CANCEL";
    public static String KEY_DONE_LFO = "KEY_DONE_LFO";
    public static final String DATA_URL = "url";

    public static final String KEY_DONE_ONBOARD = "KEY_DONE_ONBOARD";
    public static final String KEY_TIME_COUNT_NOTIFICATION = "KEY_TIME_COUNT_NOTIFICATION";
    public static final String KEY_FIRST_SHOW_NATIVE_LANGUAGE = "KEY_FIRST_SHOW_NATIVE_LANGUAGE";
    public static final String KEY_LOAD_NATIVE_LANGUAGE = "KEY_LOAD_NATIVE_LANGUAGE";
    public static final String IS_FIRST_TIME = "IS_FIRST_TIME";
    public static final String KEY_DATA = "KEY_DATA";

    public static final String ON_DEVICE_READY = "ON_DEVICE_READY";
    public static final String IS_POLICY_ACCEPT = "IS_POLICY_ACCEPT";

    /**
     * This is the only int constant in the class.
     */
    public static final int REQUEST_NOTIFICATION_PERMISSION = 14062000;

    public static final String SHARE_PREF_LANGUAGE = "share_pref_language";
    public static final String SHARE_PREF_NAME = "SHARE_PREF_NAME";
    public static final String KEY_LANGUAGE = "key_language";
    public static final String MODE = "mode";


    /**
     * Keys ads
     */
    public static final String KEY_COUNT_MIRRORING_OPTION_SHOW_INTER = "KEY_COUNT_MIRRORING_OPTION_SHOW_INTER";
    /**
     * The value is upper case, while the next key is lower case. Keys are compared
     * case-sensitively, so the exact strings matter.
     */
    public static final String KEY_COUNT_CAST_SHOW_INTER = "KEY_COUNT_CAST_SHOW_INTER";
    public static final String KEY_COUNT_SHOW_INTER = "key_count_show_inter";


    /**
     * The value ends in "photos", a plural that the constant name does not have. The same holds
     * for the audio, video and web cast keys below, so search by value and not by name.
     */
    public static final String KEY_SHOW_INTER_MAIN_PHOTO = "key_show_inter_main_photos";
    public static final String KEY_SHOW_INTER_MAIN_AUDIO = "key_show_inter_main_audios";
    public static final String KEY_SHOW_INTER_AUDIO_BACK = "key_show_inter_audio_back";
    public static final String KEY_SHOW_INTER_PHOTO_BACK = "key_show_inter_photo_back";
    public static final String KEY_SHOW_INTER_MAIN_VIDEO = "key_show_inter_main_videos";
    public static final String KEY_SHOW_INTER_MAIN_MIRRORING = "key_show_inter_main_mirroring";
    public static final String KEY_SHOW_INTER_WEB_BACK = "key_show_inter_web_back";
    public static final String KEY_SHOW_INTER_MAIN_WEB_CAST = "key_show_inter_main_webcast";
    public static final String KEY_SHOW_INTER_WEB_MIRRORING_BACK = "key_show_inter_web_mirroring_back";
    public static final String KEY_SHOW_INTER_VIDEO_BACK = "key_show_inter_video_back";


    /**
     * The stored string carries a "_2W" suffix that is not in the constant name.
     */
    public static final String CONFIG_BT_BACK = "CONFIG_BT_BACK_2W";
    public static final String KEY_LAST_AD_SHOWN_TIME = "KEY_LAST_AD_SHOWN_TIME";

    /**
     * The value "click_item" is different from KEY_CLICK_ITEM's "KEY_CLICK_ITEM", so the two
     * cannot be swapped for each other.
     */
    public static final String K_CLICK_ITEM = "click_item";
    public static final String CLICK_WEB = "CLICK_WEB";
    public static final String CLICK_SCREEN_WEB = "CLICK_SCREEN_WEB";
    public static final String CLICK_SCREEN = "CLICK_SCREEN";

    public static final String ACTION_MEDIA_DATA = "ACTION_MEDIA_DATA";
    /**
     * Not final, unlike the other ACTION_ keys, so it can be reassigned at runtime.
     */
    public static String ACTION_FINISH_CONNECT = "ACTION_FINISH_CONNECT";
    public static final String ACTION_FINISH_PHOTO = "ACTION_FINISH_PHOTO";
    public static final String ACTION_FINISH_VIDEO = "ACTION_FINISH_VIDEO";


    public static final String DATA_CAST = "DATA_CAST";
    public static final String DATA_MEDIA = "DATA_MEDIA";
    public static final String DATA_LIST_MEDIA = "DATA_LIST_MEDIA";
    public static final String DATA_VIDEO_WEB = "DATA_VIDEO_WEB";
    /**
     * None of these FIRST_CLICK_ keys are final. Each one equals its own name.
     */
    public static String FIRST_CLICK_PHOTO_CAST = "FIRST_CLICK_PHOTO_CAST";
    public static String FIRST_CLICK_VIDEO_CAST = "FIRST_CLICK_VIDEO_CAST";
    public static String FIRST_CLICK_AUDIO_CAST = "FIRST_CLICK_AUDIO_CAST";
    public static String FIRST_CLICK_SCREEN_MIRRORING = "FIRST_CLICK_SCREEN_MIRRORING";
    public static String FIRST_CLICK_WEB_MIRRORING = "FIRST_CLICK_WEB_MIRRORING";
    public static String FIRST_CLICK_GOOGLE_CAST = "FIRST_CLICK_GOOGLE_CAST";
    public static String FIRST_CLICK_YOUTUBE_CAST = "FIRST_CLICK_YOUTUBE_CAST";
    public static String FIRST_CLICK_VIMEO_CAST = "FIRST_CLICK_VIMEO_CAST";
    public static String FIRST_CLICK_PHOTO_ONLINE_CAST = "FIRST_CLICK_PHOTO_ONLINE_CAST";
    public static String FIRST_CLICK_VIMEO_ONLINE_CAST = "FIRST_CLICK_VIMEO_ONLINE_CAST";
    public static String FIRST_CLICK_CONNECT = "FIRST_CLICK_CONNECT";

    public static final String CAN_GO_BACK = "canGoBack";
    public static final String CAN_GO_FORWARD = "canGoForward";
    public static final String EXIT_COUNT = "EXIT_COUNT";
    public static final String IS_SECOND = "IS_SECOND";
    /**
     * Splitting on "," gives 11 codes in this order. The last one, "esmx", is longer than the
     * two-letter ones, so parsing code must not assume a fixed length.
     */
    public static final String LIST_LANGUAGE_ORDER = "fr,hi,pt,de,en,ko,cs,es,vi,it,esmx";
    public static final String IS_FIRST = "IS_FIRST";
    public static final String IS_RATE = "IS_RATE";
    public static final String COUNT_RATE = "COUNT_RATE";
    /**
     * These lower-case names are not final, and their values match their names.
     */
    public static String native_language = "native_language";
    public static String banner_splash = "banner_splash";
    public static final String KEY_DATA_WEB = "KEY_DATA_WEB";
    public static String inter_splash = "inter_splash";

    public static final String KEY_FIRST_INTRODUCE = "KEY_FIRST_INTRODUCE";
}
