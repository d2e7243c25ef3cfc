package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.explore.EventListState
import app.launcher.invokeComposable
import app.model.Events

/** AboutScreenKt.kt's composables as compiled code calls them (with the caller's Composer). */
object AboutScreenKt {
    /** The events list ([ActionRow]); [emptyContent] shows while it has no events. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionRow(section: EventListState?, isEnded: Function1<Any?, Unit>?, onItemClick: Function1<Any?, Unit>?, emptyContent: u5d9u1d4e.u2bd_2?, composer: Composer?, changed: Int) =
        invokeComposable({
            ActionRow(section!!, isEnded as (Events) -> Boolean, onItemClick as (Events) -> Unit) { emptyContent?.invoke(currentComposer, 0) }
        }, composer!!, changed)
}
