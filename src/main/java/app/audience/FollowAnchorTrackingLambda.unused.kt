package app.audience

// R8 merged these branches into FollowAnchorTrackingLambda (a Compose slider's progress semantics, and a request builder's token and result handlers); nothing in this program constructs them (only the room's tracking, branch 0, is built), so they stay out of the build

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import app.api.TokenInvalidHandler
import app.core.CodeProvider
import app.coroutine2.RequestBuilder
import app.dispatch6.Job
import app.dispatch6.JobWatcher
import kotlin.math.roundToInt

            1 -> {
                val job = captured as Job
                val receiver = value as SemanticsPropertyReceiver

                // When flag is false, the node is marked disabled.
                if (!flag) {
                    receiver.disabled()
                }

                // Rounds progress to two decimals, e.g. 0.456 becomes 46, then "0.46".
                receiver.stateDescription = ((job.progress() * 100).roundToInt() / 100.0f).toString()
                receiver.setProgress(null, JobWatcher(job, 0))
                return Unit
            }

            else -> {
                val text = captured as String
                val requestBuilder = value as RequestBuilder
                val tokenHandler = TokenInvalidHandler(text, flag, null)
                requestBuilder.tokenHandler = tokenHandler
                requestBuilder.errorHandler = CodeProvider(22)
                requestBuilder.successHandler = CodeProvider(23)
                return Unit
            }
