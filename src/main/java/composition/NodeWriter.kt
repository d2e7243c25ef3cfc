package composition

import androidx.compose.runtime.Composer

/** Updater.set under the name the compiled composables use (NodeUpdater.set's arguments in order). */
object NodeWriter {
    @JvmStatic
    fun write(setter: Function2<Any?, Any?, Unit>, value: Any?, composer: Composer) = NodeUpdater.set(setter, value, composer)
}
