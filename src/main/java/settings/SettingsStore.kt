package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A settings cache kept in a preferences DataStore; the merged write task edits it. */
class SettingsStore(val dataStore: DataStore<Preferences>)
