/*
 * Pairs a request count with an immutable list of audience line-up request rows.
 */
package anchor.mute

import kotlinx.collections.immutable.ImmutableList

data class AnchorReceiveAudienceRequestLineUpDialogViewState(
    val requestCount: Int,
    val requests: ImmutableList<AudienceRequestLineUpViewState>
)
