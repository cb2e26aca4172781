package app.preferences2;

import ap.CallableHelper;
import q6.c_2;

/**
 * Each name string decides which stored entry its key reads and writes. Renaming one leaves
 * earlier values under the old name.
 */
public abstract class AppPreferenceKeys {
    public static final c_2 newTtsDialog = CallableHelper.booleanKey("new_tts_dialog");
    public static final c_2 installReferrer = CallableHelper.booleanKey("install_referrer");
    public static final c_2 appVersion = CallableHelper.stringKey("app_version");
    public static final c_2 isFreshInstall = CallableHelper.booleanKey("is_fresh_install");
    public static final c_2 apiKey = CallableHelper.stringKey("api_key");
    public static final c_2 apiSecret = CallableHelper.stringKey("api_secret");
    public static final c_2 wsUrl = CallableHelper.stringKey("ws_url");
}
