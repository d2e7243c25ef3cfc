package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** A DataStore edit that stores [value] under [key], or removes the key when [value] is null. */
class PreferenceWriteTasks<T>(
    private val key: Preferences.Key<T>,
    private val value: T?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value != null) preferences[key] = value else preferences.remove(key)
    }
}
