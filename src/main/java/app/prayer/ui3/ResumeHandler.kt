/*
 * Turns one callback value into the outcome of a suspended coroutine, with caseId choosing the
 * behaviour. Builder cases receive a RequestBuilder and install a block and an onError handler,
 * and some also install a fallback. That onError handler is another ResumeHandler on the same
 * continuation, so the builder's success path and its paired error case both complete one
 * suspended caller. Error cases cast the value to CodedException and resume with a mapped or
 * converted error, mostly only while the continuation is still active. Each invocation resumes at
 * most once.
 */
package app.prayer.ui3

import analytics.FloatingBallConstantSupplier
import app.bible.download.DetailLoadLambda
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import app.donation.LantaRenSortMode
import app.room.editor.ConstantBooleanFunction
import errors.toRoomError
import result.ResultBox
import api.ApiError4304
import api.ApiError4305
import api.ApiError4306
import api.ApiErrorOther
import action.ActionLambda
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback bound to a suspended [continuation]; [caseId] selects whether it configures
 * a request builder or resumes the continuation with the outcome of a request.
 */
class ResumeHandler(private val continuation: CancellableContinuation<Any?>, val caseId: Int):(Any?) -> Unit{
    /**
     * The value must match the case: builder cases cast it to RequestBuilder and error cases to
     * CodedException, so a mismatched or null value throws ClassCastException. Cases 0, 2, 13, 14,
     * 19, 21, 23, 25, 26 and 28 ignore the value.
     */
    override fun invoke(result: Any?){
        when(caseId){
            0->{
                // Case 1 installs this case as its onError handler, so a failed request resumes
                // the caller with null whatever the error was.
                continuation.resume(null)
            }
            1->{
                val sourceResult=result as RequestBuilder

                // The same continuation goes into the block, so both the success path and the
                // error path finish the one suspended caller.
                sourceResult.block= DetailLoadLambda(continuation, null, 9)

                sourceResult.onError= ResumeHandler(continuation, 0)
            }
            2->{
                // The isActive check skips the resume when the continuation has already been
                // cancelled or completed.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
            3->{
                val codedException = result as CodedException

                if (continuation.isActive) {
                    // Codes 4304 to 4306 each get their own error type and any other code gets
                    // ApiErrorOther. For example, 4305 resumes with ApiError4305 and 500 with
                    // ApiErrorOther, and the caller receives the error object rather than a thrown
                    // exception.
                    val apiError = when (codedException.code) {
                        4304 -> ApiError4304(codedException)
                        4305 -> ApiError4305(codedException)
                        4306 -> ApiError4306(codedException)
                        else -> ApiErrorOther(codedException)
                    }

                    continuation.resume(apiError)
                }
            }

            4->{
                // Same mapping as case 3, under a separate case id.
                val codedException = result as CodedException

                if (continuation.isActive) {
                    val apiError = when (codedException.code) {
                        4304 -> ApiError4304(codedException)
                        4305 -> ApiError4305(codedException)
                        4306 -> ApiError4306(codedException)
                        else -> ApiErrorOther(codedException)
                    }

                    continuation.resume(apiError)
                }
            }

            5->{
                val codedException = result as CodedException
                // Wraps the converted error in a ResultBox, unlike cases 15 to 17, which resume
                // with the bare converted error.
                if (continuation.isActive) continuation.resume(ResultBox(codedException.toRoomError()))
            }

            6->{
                val sourceResult = result as RequestBuilder
                sourceResult.block = DetailLoadLambda(continuation, null, 10)
                // Case 5 is the paired handler, so a failure of this builder resumes with a
                // ResultBox holding the converted error.
                sourceResult.onError = ResumeHandler(continuation,5)
                // Unlike case 1, this builder also receives a fallback value.
                sourceResult.fallback = FloatingBallConstantSupplier.instance3
            }

            7->{
                val codedException = result as CodedException
                if (continuation.isActive) continuation.resume(ResultBox(codedException.toRoomError()))
            }

            // Cases 8, 10 and 12 repeat the case 6 pattern, using DetailLoadLambda variants 11, 12
            // and 13, error handlers 7, 9 and 11, and fallbacks TRUE_0, TRUE_1 and TRUE_2.
            8->{
                val sourceResult=result as RequestBuilder


                sourceResult.block= DetailLoadLambda(continuation, null, 11)

                sourceResult.onError= ResumeHandler(continuation,7)

                sourceResult.fallback= ConstantBooleanFunction.TRUE_0

            }
            9->{
                val codedException = result as CodedException
                if (continuation.isActive) continuation.resume(ResultBox(codedException.toRoomError()))
            }

            10->{
                val sourceResult=result as RequestBuilder


                sourceResult.block= DetailLoadLambda(continuation, null, 12)

                sourceResult.onError= ResumeHandler(continuation,9)

                sourceResult.fallback= ConstantBooleanFunction.TRUE_1


            }

            11->{
                val codedException = result as CodedException
                if (continuation.isActive) continuation.resume(ResultBox(codedException.toRoomError()))
            }

            12->{
                val sourceResult=result as RequestBuilder


                sourceResult.block= DetailLoadLambda(continuation, null, 13)

                sourceResult.onError= ResumeHandler(continuation,11)

                sourceResult.fallback= ConstantBooleanFunction.TRUE_2

            }

            13->{
                // Cases 13 and 14 ignore the value and resume with null or false only while the
                // continuation is active.
                if (continuation.isActive) continuation.resume(null)
            }
            14->{
                if (continuation.isActive) continuation.resume(false)
            }
            15->{
                val codedException = result as CodedException
                // Resumes with the converted error itself, not wrapped in a ResultBox as in cases
                // 5, 7, 9, 11 and 18.
                if (continuation.isActive) continuation.resume( codedException.toRoomError())
            }
            16->{
                val codedException = result as CodedException
                if (continuation.isActive) continuation.resume( codedException.toRoomError())
            }
            17->{
                val codedException = result as CodedException
                if (continuation.isActive) continuation.resume( codedException.toRoomError())
            }

            18->{
                val codedException = result as CodedException
                if (continuation.isActive) continuation.resume(ResultBox(codedException.toRoomError()))
            }
            19->{
                continuation.resume(false)
            }
            20->{
                // Cases 20, 22 and 24 install ActionLambda variants 1, 2 and 3 and pair each with
                // the case just below it (19, 21, 23). Those error cases resume with false, and
                // none of these builders sets a fallback.
                val sourceResult=result as RequestBuilder

                sourceResult.block= ActionLambda(continuation, null, 1)

                sourceResult.onError= ResumeHandler(continuation, 19)

            }
            21->{
                continuation.resume(false)
            }
            22->{
                val sourceResult=result as RequestBuilder

                sourceResult.block= ActionLambda(continuation, null, 2)

                sourceResult.onError= ResumeHandler(continuation, 21)

            }
            23->{
                continuation.resume(false)
            }
            24->{
                val sourceResult=result as RequestBuilder

                sourceResult.block= ActionLambda(continuation, null, 3)

                sourceResult.onError= ResumeHandler(continuation, 23)

            }
            25->{
                continuation.resume(false)
            }
            26->{
                continuation.resume(null)
            }

            27->{
                // Pairs with case 26, so an error resumes with null rather than false, and this
                // builder also receives LantaRenSortMode.THREE as its fallback.
                val sourceResult=result as RequestBuilder

                sourceResult.block= DetailLoadLambda(continuation, null, 16)

                sourceResult.onError= ResumeHandler(continuation, 26)
                sourceResult.fallback= LantaRenSortMode.THREE

            }

            28->{
                continuation.resume(false)
            }

            else->{
                // Any caseId outside 0 to 28, such as 29 or -1, lands here and installs
                // ActionLambda variant 5, with case 28 as its error handler resuming with false.
                val sourceResult=result as RequestBuilder

                sourceResult.block= ActionLambda(continuation, null, 5)

                sourceResult.onError= ResumeHandler(continuation, 28)
            }


        }
    }
}
