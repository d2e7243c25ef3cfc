package lineupui

import androidx.compose.runtime.Composer
import anchor.mute.AudienceRequestLineUpViewState
import app.chat.RequestToJoinCard
import app.launcher.invokeComposable

/** A line-up request as the anchor sees it, called the compiled way. */
object LineUpRequests {
    /** The request's card, numbered [requestIndex] among the pending ones. */
    @JvmStatic
    fun RequestRow(request: AudienceRequestLineUpViewState, requestIndex: Int, composer: Composer, changed: Int) =
        invokeComposable({ RequestToJoinCard(request, requestIndex) }, composer, changed)
}
