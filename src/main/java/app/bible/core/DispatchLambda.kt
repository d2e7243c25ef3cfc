/*
 * Implements a one-argument function whose outer and params hold the captured values each branch
 * casts. Most kinds read p1 as a position in the params list and pass that element to the handler
 * in outer, returning either the handler's result or a fixed label. Other kinds fill a
 * RequestBuilder with a SuspendTask body and a CallbackWrapper failure around a continuation,
 * resume a continuation with a CodedException failure, write a record, or link constraint-layout
 * edges.
 */
package app.bible.core

import alignment.AlignmentSpec
import app.balancehistory.TrueProvider as SpecDefaults
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingLambdaDispatcher
import app.bible.BibleVersionViewModel
import app.bible.FalseSupplier
import app.bible.query.StringUtils
import chat.ConversationType
import conversation.ChatViewModel
import app.comment.ui.CommentLambda
import app.conversation.ui.ConversationRow
import app.coroutine2.CodedException
import app.coroutine2.RequestBuilder
import app.profile.update.SuspendTask
import app.startup.ComposeActionLambda
import bibleitems.ItemHandler
import biblelists.InitialStateProvider
import callbacks.CallbackWrapper
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import constraints.RoomSessionController
import app.dispatch.MessageRepository
import drawing.RecordBuilder
import errortasks.ErrorTask
import follow.FollowersViewModel as FollowTarget
import following.FollowingCallbacks
import follow.FollowingViewModel
import itemstate.ItemState
import keys.ComposeKeys
import kotlinx.coroutines.CancellableContinuation
import recording.RecordWriter

// Several small lambda bodies share this class; [kind] selects which one [invoke] runs.
class DispatchLambda(
    val kind: Int,
    val outer: Any?,
    val params: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 27 stores the continuation as outer and the ConversationType as params, which matches
     * what branch 27 casts.
     */
    constructor(requestCreator: MessageRepository, continuation: CancellableContinuation<*>, requestBuilder: ConversationType) :
        this(27, continuation, requestBuilder)
    /**
     * Builds kind 28 with the repository as outer and the continuation as params, the layout
     * branch 28 casts; onSuccess and parameters are not stored.
     */
    constructor(onSuccess: Long, parameters: String, id: CancellableContinuation<*>, binder: MessageRepository) :
        this(28, binder, id)
    /**
     * Each branch casts p1, outer and params to the types it expects, so an instance whose kind
     * does not match its captured values fails with ClassCastException on the call.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val recordBuilder = p1 as RecordBuilder
                // Kind 0 writes the builder into outer's BookList at the offset from params'
                // BlessingApiClient, passing 0 and the builder's payload size as the last
                // arguments.
                RecordWriter.write(recordBuilder, outer as BookList, (params as BlessingApiClient).offset, 0L, recordBuilder.payloadSize())
                return Unit
            }
            1 -> {
                // The list kinds take p1 as a position: a Double is truncated by toInt, so 2.9
                // selects element 2, and a position outside the params list throws
                // IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                return (outer as BlessingLambdaDispatcher).invoke((params as List<*>)[index])
            }
            2 -> {
                val index = (p1 as Number).toInt()
                ((outer as ItemHandler).invoke((params as List<*>)[index]))
                // Kind 2 runs the handler only for its effect and returns this label, so the
                // caller never sees the handler's result.
                return "BibleVerseItem"
            }
            3 -> {
                val index = (p1 as Number).toInt()
                // Kinds 3 to 6 and 11 share this body: the action lambda receives both the
                // position and the element, and its result is returned.
                return (outer as ComposeActionLambda).invoke(index, (params as List<*>)[index])
            }
            4 -> {
                val index = (p1 as Number).toInt()
                return (outer as ComposeActionLambda).invoke(index, (params as List<*>)[index])
            }
            5 -> {
                val index = (p1 as Number).toInt()
                return (outer as ComposeActionLambda).invoke(index, (params as List<*>)[index])
            }
            6 -> {
                val index = (p1 as Number).toInt()
                return (outer as ComposeActionLambda).invoke(index, (params as List<*>)[index])
            }
            7 -> {
                val index = (p1 as Number).toInt()
                // Kinds 7 and 9 return the handler's result, while kinds 8 and 10 discard it and
                // return "BibleRecordItem".
                return (outer as ItemHandler).invoke((params as List<*>)[index])
            }
            8 -> {
                val index = (p1 as Number).toInt()
                ((outer as ItemHandler).invoke((params as List<*>)[index]))
                return "BibleRecordItem"
            }
            9 -> {
                val index = (p1 as Number).toInt()
                return (outer as ItemHandler).invoke((params as List<*>)[index])
            }
            10 -> {
                val index = (p1 as Number).toInt()
                ((outer as ItemHandler).invoke((params as List<*>)[index]))
                return "BibleRecordItem"
            }
            11 -> {
                val index = (p1 as Number).toInt()
                return (outer as ComposeActionLambda).invoke(index, (params as List<*>)[index])
            }
            12 -> {
                val recordBuilder = p1 as RequestBuilder
                val continuation = outer as CancellableContinuation<*>
                // Kind 12 wraps the continuation and the BibleVersionViewModel under tag 3 as the
                // body, the same continuation under tag 5 as the failure, and uses
                // FalseSupplier.INSTANCE as context.
                recordBuilder.body = SuspendTask(continuation, params as BibleVersionViewModel, null, 3)
                recordBuilder.failure = CallbackWrapper(continuation, 5)
                recordBuilder.context = FalseSupplier.INSTANCE
                return Unit
            }
            13 -> {
                val index = (p1 as Number).toInt()
                // Kinds 13 to 20 pair up: odd kinds return the provider's result, even kinds
                // return a fixed label, so kind 16 yields "BibleSearchHistory".
                return (outer as InitialStateProvider).invoke((params as List<*>)[index])
            }
            14 -> {
                val index = (p1 as Number).toInt()
                ((outer as InitialStateProvider).invoke((params as List<*>)[index]))
                return "SelectableItem"
            }
            15 -> {
                val index = (p1 as Number).toInt()
                return (outer as InitialStateProvider).invoke((params as List<*>)[index])
            }
            16 -> {
                val index = (p1 as Number).toInt()
                ((outer as InitialStateProvider).invoke((params as List<*>)[index]))
                return "BibleSearchHistory"
            }
            17 -> {
                val index = (p1 as Number).toInt()
                return (outer as InitialStateProvider).invoke((params as List<*>)[index])
            }
            18 -> {
                val index = (p1 as Number).toInt()
                ((outer as InitialStateProvider).invoke((params as List<*>)[index]))
                return "VerseDetail"
            }
            19 -> {
                val index = (p1 as Number).toInt()
                return (outer as InitialStateProvider).invoke((params as List<*>)[index])
            }
            20 -> {
                val index = (p1 as Number).toInt()
                ((outer as InitialStateProvider).invoke((params as List<*>)[index]))
                return "bookNo"
            }
            21 -> {
                val layoutScope = p1 as ConstrainScope
                val comment = outer as ConstrainedLayoutReference
                // Kind 21 spans from the referenced item's start to the parent's end with a margin
                // of 4 on each side, and aligns vertically to that item's top and bottom.
                layoutScope.linkHorizontally(comment.start, layoutScope.parent.end, 4f, 4f)
                layoutScope.linkVertically(comment.top, comment.bottom)
                ComposeKeys.applyKey(null, "preferWrap", layoutScope)
                // Wrapping is preferred only when StringUtils finds the ItemState text not blank;
                // otherwise NO_WRAP is set.
                layoutScope.setWrap(if (StringUtils.isNotBlank((params as ItemState).text)) RoomSessionController.PREFER_WRAP else RoomSessionController.NO_WRAP)
                return Unit
            }
            22 -> {
                val index = (p1 as Number).toInt()
                // Kinds 22 and 23 do the same with CommentLambda, kind 23 returning "SubComment".
                return (outer as CommentLambda).invoke((params as List<*>)[index])
            }
            23 -> {
                val index = (p1 as Number).toInt()
                ((outer as CommentLambda).invoke((params as List<*>)[index]))
                return "SubComment"
            }
            24 -> {
                val recordBuilder = p1 as RequestBuilder
                val continuation = outer as CancellableContinuation<*>
                // Kind 24 uses tags 7 and 10 and, unlike kinds 12, 25, 26 and the fallback, sets
                // no context.
                recordBuilder.body = SuspendTask(continuation, params as ChatViewModel, null, 7)
                recordBuilder.failure = CallbackWrapper(continuation, 10)
                return Unit
            }
            25 -> {
                val recordBuilder = p1 as RequestBuilder
                val continuation = outer as CancellableContinuation<*>
                recordBuilder.body = SuspendTask(continuation, params as FollowTarget, null, 9)
                recordBuilder.failure = CallbackWrapper(continuation, 11)
                // Kinds 25 and 26 differ only in view model, tags and context, FOLLOW here and
                // UNFOLLOW below.
                recordBuilder.context = FollowingCallbacks.FOLLOW
                return Unit
            }
            26 -> {
                val recordBuilder = p1 as RequestBuilder
                val continuation = outer as CancellableContinuation<*>
                recordBuilder.body = SuspendTask(continuation, params as FollowingViewModel, null, 10)
                recordBuilder.failure = CallbackWrapper(continuation, 12)
                recordBuilder.context = FollowingCallbacks.UNFOLLOW
                return Unit
            }
            27 -> {
                val codedException = p1 as CodedException
                // The failure is reported with the ConversationType before the continuation is
                // resumed with a failed Result carrying the same exception.
                MessageRepository.report(ErrorTask(13, params as ConversationType, codedException))
                val continuation = outer as CancellableContinuation<Any?>
                ConversationRow.resumeIfActive(continuation, Result.failure<Any?>(codedException))
                return Unit
            }
            28 -> {
                val codedException = p1 as CodedException
                (outer as MessageRepository).javaClass
                MessageRepository.javaClass
                // Kind 28 resumes the continuation from params with a failed Result and, unlike
                // kind 27, reports nothing.
                val continuation = params as CancellableContinuation<Any?>
                ConversationRow.resumeIfActive(continuation, Result.failure<Any?>(codedException))
                return Unit
            }
            else -> {
                // Any kind not listed, negative ones included, lands here with outer as the
                // AlignmentSpec and params as the continuation, the reverse of kinds 12 and 24 to
                // 26.
                val recordBuilder = p1 as RequestBuilder
                val params2 = outer as AlignmentSpec
                val continuation2 = params as CancellableContinuation<*>
                recordBuilder.body = SuspendTask(params2, continuation2, null, 13)
                recordBuilder.failure = CallbackWrapper(params2, continuation2, 22)
                recordBuilder.context = SpecDefaults.INSTANCE
                return Unit
            }
        }
    }
}
