/*
 * Names a Guava future that completes with a media3 session command's result.
 */
package future

import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.ListenableFuture

typealias CommandResultFuture = ListenableFuture<SessionResult>
