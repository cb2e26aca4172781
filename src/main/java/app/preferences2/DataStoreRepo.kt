package app.preferences2
import timber.log.a

import timber.log.Timber

/** * Repository for version tracking and related app settings. * Delegates core preference operations to DataStoreHelper. */
class DataStoreRepo(
    private val data: DataStoreHelper
) {
    /** The helper under the name view models reach it by. */
    val preferenceStore: DataStoreHelper get() = data

    companion object {
        /** * Compare if updatedVersion is an upgrade from previousVersion. * Returns true only if updatedVersion is a newer version than previousVersion. */
        private fun isUpgradeFromVersion(updatedVersion: String, previousVersion: String): Boolean {
            return try {
                // Parts that are not numbers count as 0, so "1.2.beta" parses as 1, 2, 0.
                val prevParts = previousVersion.split(".").map { it.toIntOrNull() ?: 0 }
                val updParts = updatedVersion.split(".").map { it.toIntOrNull() ?: 0 }

                // Pad to same length
                val maxLength = maxOf(prevParts.size, updParts.size)
                // Zero padding makes "1.2" equal to "1.2.0", so neither one counts as an upgrade.
                val prev = prevParts + List(maxLength - prevParts.size) { 0 }
                val upd = updParts + List(maxLength - updParts.size) { 0 }

                // Compare each part - return true only if updatedVersion is strictly newer
                for (i in 0 until maxLength) {
                    when {
                        upd[i] > prev[i] -> return true
                        upd[i] < prev[i] -> return false
                    }
                }

                // If all parts equal, updatedVersion is not an upgrade
                false
            } catch (e: Exception) {
                // Any error counts as not an upgrade.
                Timber.d(e, "DataStoreRepo.isUpgradeFromVersion: Error comparing versions")
                false
            }
        }
    }

    /**
     * Keys that are not set come back as empty strings.
     */
    suspend fun readVersionInfo() =
        DevSettings(data.getAppPreference("", AppPreferenceKeys.apiKey) as String, data.getAppPreference("", AppPreferenceKeys.apiSecret) as String, data.getAppPreference("", AppPreferenceKeys.wsUrl) as String)

    /** * Initialize version tracking on app startup. */
    suspend fun initializeVersionTracking(currentVersion: String) {
        try {
            val cachedVersion = data.getAppPreference("", AppPreferenceKeys.appVersion) as String
            // Defaults to true, so an unset flag reads as a fresh install.
            val isFreshInstall = data.getAppPreference(true, AppPreferenceKeys.isFreshInstall) as Boolean
            // A first launch needs both an empty stored version and the flag still true.
            val isFirstLaunch = cachedVersion.isEmpty() && isFreshInstall

            if (isFirstLaunch) {
                Timber.e("DataStoreRepo.initializeVersionTracking: First launch detected, marking as fresh install")
                data.saveAppPreference(true, AppPreferenceKeys.isFreshInstall)
                data.saveAppPreference(currentVersion, AppPreferenceKeys.appVersion)
            } else if (cachedVersion != currentVersion) {
                Timber.e("DataStoreRepo.initializeVersionTracking: Version change detected: $cachedVersion -> $currentVersion")
                data.saveAppPreference(currentVersion, AppPreferenceKeys.appVersion)
                data.saveAppPreference(false, AppPreferenceKeys.isFreshInstall)
            }
        } catch (e: Exception) {
            Timber.d(e, "DataStoreRepo.initializeVersionTracking: Error initializing version tracking")
        }
    }

    /** * Reset the new TTS dialog flag stored in app preferences. */
    suspend fun resetNewTtsDialogFlag() {
        data.saveAppPreference(false, AppPreferenceKeys.newTtsDialog)
    }

    /** * Check if the new TTS dialog should be shown. * Returns true only if the dialog was not shown yet, this is not a fresh install and the stored version is older than currentVersion. */
    suspend fun shouldShowNewTtsDialog(currentVersion: String): Boolean {
        return try {
            // An unset flag reads as false, so the remaining checks still run.
            val dialogShown = data.getAppPreference(false, AppPreferenceKeys.newTtsDialog) as Boolean
            if (dialogShown) {
                Timber.a("DataStoreRepo.shouldShowNewTtsDialog: Dialog already shown, returning false")
                return false
            }

            val isFreshInstall = data.getAppPreference(true, AppPreferenceKeys.isFreshInstall) as Boolean

            if (isFreshInstall) {
                Timber.a("DataStoreRepo.shouldShowNewTtsDialog: Fresh install detected, returning false")
                return false
            }

            val previousVersion = data.getAppPreference("", AppPreferenceKeys.appVersion) as String

            if (previousVersion.isEmpty()) {
                Timber.a("DataStoreRepo.shouldShowNewTtsDialog: No previous version found, treating as fresh install")
                return false
            }

            // currentVersion must come first; swapping the arguments would detect downgrades
            // instead.
            val isUpgrading = isUpgradeFromVersion(currentVersion, previousVersion)
            Timber.e("DataStoreRepo.shouldShowNewTtsDialog: User ${if (isUpgrading) "upgrading" else "not upgrading"} from target version $currentVersion (previous: $previousVersion)")

            isUpgrading
        } catch (e: Exception) {
            Timber.d(e, "DataStoreRepo.shouldShowNewTtsDialog: Error determining if dialog should be shown")
            false
        }
    }
}
