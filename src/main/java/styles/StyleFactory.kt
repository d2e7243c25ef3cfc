package styles

import app.store.KeyValueStore
import app.store.PreferenceStore

/** Builds the preference store that Styles keeps lazily for [variant] (3 or 4). */
class StyleFactory(private val variant: Int) : () -> KeyValueStore {
    override fun invoke(): KeyValueStore = PreferenceStore("app_preferences_$variant")
}
