package app.challenge

// R8 merged these launch tasks of other features into LaunchTasks; nothing in this program constructs them (only 0, 2, 3, 5, 12, 13, 15, 16 and the default phase are built); they name classes and members that exist nowhere (app.api.IntentExtraReader, VersionSource/VersionSourceImpl, UserSyncStep, AppPreferences' supported-version and tools-event delegates), so they stay out of the build

import app.api.IntentExtraReader
import app.data.VersionSourceImpl
import app.model.AiChatRandomGuidingConfig
import app.model.SupportedBibleVersion
import app.model.User
import app.requests.ApiRequests
import app.user.UserSyncStep
import app.versions.VersionSource

            6 -> loadIntentExtras()
            8 -> loadSupportedBibleVersions()
            10 -> loadAiChatGuiding()
            14 -> runStep14()
            17 -> runStep17()
            18 -> runStep18()
            22 -> loadUser()

    suspend fun loadIntentExtras() {
        IntentExtraReader.read()
    }

    suspend fun loadSupportedBibleVersions() {
        // A cached list skips the request entirely.
        if ((StringAppendHelper.inject(VersionSource::class.java).value as VersionSourceImpl).getCached() != null) {
            return
        }
        // A request failure is treated like an empty response.
        val versions = try {
            ProfileLauncher.launcher.execute(ApiRequests(2, 29, null)) as? List<String?>
        } catch (e: Throwable) {
            null
        }
        // Null and blank entries are dropped, so ["a", "", null, " "] becomes ["a"].
        val nonBlank = versions?.mapNotNull { item ->
            item?.takeUnless { it.isBlank() }
        }
        // The stored list is replaced only when at least one entry remains; otherwise the previous
        // value is kept.
        if (!nonBlank.isNullOrEmpty()) {
            AppPreferences.supportedBibleVersionDelegate.setValue(
                AppPreferences,
                AppPreferences.properties[38],
                SupportedBibleVersion(nonBlank)
            )
        }
    }

    suspend fun loadAiChatGuiding() {
        try {
            // Any result that is not a list leaves the stored config unchanged.
            val events = ProfileLauncher.launcher.execute(LaunchRequests(2, 1, null)) as? List<String>
            if (events != null) {
                AppPreferences.toolsNewEventsIdDelegate.setValue(
                    AppPreferences,
                    AppPreferences.properties[51],
                    AiChatRandomGuidingConfig(events)
                )
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    suspend fun runStep14() {
        withContext(u1d54u1d54_2.ʻ) {
            loadUser()
        }
    }

    suspend fun runStep17() {
        withContext(u1d54u1d54_2.ʻ) {
            loadSupportedBibleVersions()
        }
    }

    suspend fun runStep18() {
        withContext(u1d54u1d54_2.ʻ) {
            loadAiChatGuiding()
        }
    }

    suspend fun loadUser() {
        try {
            // A result that is not a User makes this cast throw, which is caught below, so the
            // sync step only runs with a User or null.
            val user = ProfileLauncher.launcher.execute(LaunchRequests(2, 2, null)) as User?
            withContext(u1d54u1d54_2.ʻ, UserSyncStep(user, null, 2) as suspend CoroutineScope.() -> Any?)
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

