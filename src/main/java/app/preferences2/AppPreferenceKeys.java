/*
 * Defines named preference keys for app-level settings such as the stored app version, install
 * state and connection values, together with uppercase aliases for three of them.
 */
package app.preferences2;

import ap.CallableHelper;
import androidx.datastore.preferences.core.Preferences;

public abstract class AppPreferenceKeys {
    /**
     * The quoted strings are the names that values are stored under; renaming one leaves values
     * saved under the old name unread.
     */
    public static final Preferences.Key newTtsDialog = CallableHelper.booleanKey("new_tts_dialog");
    public static final Preferences.Key installReferrer = CallableHelper.booleanKey("install_referrer");
    public static final Preferences.Key appVersion = CallableHelper.stringKey("app_version");
    public static final Preferences.Key isFreshInstall = CallableHelper.booleanKey("is_fresh_install");
    public static final Preferences.Key apiKey = CallableHelper.stringKey("api_key");
    public static final Preferences.Key apiSecret = CallableHelper.stringKey("api_secret");
    public static final Preferences.Key wsUrl = CallableHelper.stringKey("ws_url");
    // The names HomeScreenViewModel reads these keys by.
    public static final Preferences.Key NEW_TTS_DIALOG = newTtsDialog;
    public static final Preferences.Key FRESH_INSTALL = isFreshInstall;
    public static final Preferences.Key STORED_APP_VERSION = appVersion;
}
