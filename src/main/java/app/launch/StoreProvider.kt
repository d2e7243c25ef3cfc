package app.launch

import app.store.KeyValueStore
import app.store.PreferenceStore

/** The store over MMKV's default file, which UserPrefs reads. */
object StoreProvider {
    val defaultStore: KeyValueStore by lazy { PreferenceStore(null) }
}
