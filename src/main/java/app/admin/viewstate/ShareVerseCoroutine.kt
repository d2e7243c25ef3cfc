/*
 * Runs one of three suspendable bodies chosen by kind, keeping each body's arguments and its
 * resume point in shared fields so that the body can pause at one suspending call and continue
 * later. Callers use the two-argument invoke, which builds a fresh copy through create and runs
 * invokeSuspend on that copy. Kind 0 replaces the share dialog state, runs a ShareTask on
 * Dispatchers.IO, then resets the UI state and reports completion. Kind 1 collects a flow with a
 * collector built from the stored fields. Kind 2 inflates and fills a verse share layout and
 * measures it at screen width before passing the view on.
 */
package app.admin.viewstate

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.bible.BibleService as BibleVersionProvider
import app.bible.BibleServiceImpl as BibleVersionManager
import app.launch.LocaleManager
import service.ServiceLocator
import app.share.ShareViewModel
import java.io.File
import app.blessed.lambdas.BookingListLambda as DialogCallbacks
import app.api.BaseViewModel
import dialog.DialogState
import tasks.ShareTask
import app.donation2.collect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that carries several coroutine bodies; [kind] selects the one that runs.
 */
@Suppress("UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")
class ShareVerseCoroutine : y8.u2ca_2, (Any?, Any?) -> Any? {

    /**
     * Resume point of the running body. It is 0 on first entry and 1 after the single suspending
     * call; any other value makes the body throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body in both create and invokeSuspend; only 0, 1 and 2 are handled, and anything
     * else throws IllegalArgumentException.
     */
    @JvmField
    val kind: Int

    /**
     * General slot whose meaning depends on kind: the ShareRequest for kind 0 and the Context for
     * kind 2.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var fourth: Any? = null

    /**
     * Holds the text for kind 0 and the value passed to create for kind 2.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Holds the view model for kind 0, the create value read as a CoroutineScope for kind 1, and
     * the inflated view for kind 2 while it waits for the cover image.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Sets up kind 0; runCase0 reads the slots back with these same assignments, so the two must
     * change together.
     */
    constructor(
        viewModel: VerseShareViewModel,
        channel: ShareChannel,
        text: String,
        request: ShareRequest,
        action: ShareAction,
        secondAction: ShareAction,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 0
        sixth = viewModel
        fourth = channel
        fifth = text
        first = request
        second = action
        third = secondAction
    }

    /**
     * Sets up kind 2; fourth, fifth and sixth stay null until create or runCase2 fills them.
     */
    constructor(
        context: Context,
        viewModel: ShareViewModel,
        detail: VerseDetail,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 2
        first = context
        second = viewModel
        third = detail
    }

    /**
     * create uses this for kind 1, copying the stored slots unchanged into the new instance.
     */
    constructor(
        fourth: Any?,
        fifth: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Sets every slot except fourth and sixth, which stay null.
     */
    constructor(
        fifth: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Returns a new instance with label 0, so every run starts from the beginning. The value
     * argument is kept only by kinds 1 and 2, in sixth and fifth respectively.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                return ShareVerseCoroutine(
                    sixth as VerseShareViewModel,
                    fourth as ShareChannel,
                    fifth as String,
                    first as ShareRequest,
                    second as ShareAction,
                    third as ShareAction,
                    continuation,
                ) as kotlin.coroutines.Continuation<Unit>
            }
            1 -> {
                val coroutine = ShareVerseCoroutine(fourth, fifth, first, second, third, continuation, 1)
                coroutine.sixth = value
                return coroutine as kotlin.coroutines.Continuation<Unit>
            }
            2 -> {
                val coroutine = ShareVerseCoroutine(
                    first as Context,
                    second as ShareViewModel,
                    third as VerseDetail,
                    continuation,
                )
                coroutine.fifth = value
                return coroutine as kotlin.coroutines.Continuation<Unit>
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The copy from create does the work, so this instance's label and slots are not changed
        // by the run.
        return (create(value, completion as Continuation<Any?>) as ShareVerseCoroutine).invokeSuspend(Unit)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            2 -> runCase2(result)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private fun runCase0(result: Any?): Any? {
        val unit = Unit
        val viewModel = sixth as VerseShareViewModel
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                // The dialog state is replaced before the long task starts. The copy is built from
                // false, a DialogCallbacks(27) instance and the mask 94.
                BaseViewModel.resetLoadingFlags(viewModel)
                val shareDialogState = viewModel.shareDialogState
                val hiddenDialog = DialogState.copyWith(
                    (shareDialogState as u5d9u2cb.u2bcu5d9_2).value as DialogState,
                    false,
                    null,
                    DialogCallbacks(27),
                    null,
                    94,
                )
                shareDialogState.value = hiddenDialog
                // Label is set before the suspending call, so a later resume enters branch 1
                // instead of repeating the setup.
                label = 1
                val outcome = z9.u2bfu2bf_2.ᵔᵔ(
                    Dispatchers.IO,
                    ShareTask(first, second, viewModel, third, fourth, fifth, null, 1),
                    this,
                )
                // If the task finishes without suspending, control falls through to the final
                // steps at once.
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> n1.u2bb_2.ʻˊ(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached on both paths, either immediate completion or resume after the IO task, so the
        // UI reset and onShareCompleted happen once per run.
        viewModel.setUiState(VerseShareUiState.copyWith(viewModel.getUiState(), false, 0, null, null, null, false, 254))
        viewModel.onShareCompleted()
        return unit
    }

    private fun runCase1(result: Any?): Any? {
        val unit = Unit
        val scope = sixth as kotlinx.coroutines.CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                val flow = androidx.compose.runtime.u2be_2.י(u2c9.u1d4e_2(fourth, 18))
                val collector = u2cbu2be.u5d9_2(scope, fifth, first, second, third)
                sixth = null
                label = 1
                // The collector receives the scope and the four stored slots. When collection
                // completes without suspending, Unit is returned directly.
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> n1.u2bb_2.ʻˊ(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    private fun runCase2(result: Any?): Any? {
        val context = first as Context
        val detail = third as VerseDetail
        val suspended = COROUTINE_SUSPENDED
        val view: View
        val ivCover: ImageView
        val coverResult: Any?
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                view = LayoutInflater.from(context).inflate(R.layout.layout_verse_detail_share, null)
                val viewModel = second as ShareViewModel
                ivCover = view.requireViewById(R.id.ivCover)
                // The view and cover ImageView are kept in fields because locals do not survive
                // suspension; branch 1 restores them from sixth and fourth.
                sixth = view
                fourth = ivCover
                label = 1
                coverResult = ShareViewModel.renderShareImage(viewModel, detail, this)
                if (coverResult === suspended) {
                    return suspended
                }
            }

            1 -> {
                ivCover = fourth as ImageView
                view = sixth as View
                n1.u2bb_2.ʻˊ(result)
                coverResult = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null result means no cover file, and the ImageView is left as the layout defines it.
        // Otherwise the whole file is read and decoded into a bitmap.
        val coverBitmap = coverResult as File?
        if (coverBitmap != null) {
            val coverBitmapBytes = coverBitmap.readBytes()
            ivCover.setImageBitmap(BitmapFactory.decodeByteArray(coverBitmapBytes, 0, coverBitmapBytes.size))
        }

        view.requireViewById<TextView>(R.id.tvVerseContent).also {
            it.text = detail.verseContent
        }

        view.requireViewById<TextView>(R.id.tvVerseCode).also {
            // The current Bible version name is appended after a space. For example, a reference
            // "John 3:16" with version name "KJV" shows "John 3:16 KJV".
            val bibleVersion =
                (ServiceLocator(BibleVersionProvider::class.java).get() as BibleVersionManager).currentBible()
            it.text = detail.verseReference + " " + bibleVersion.name
        }

        view.requireViewById<TextView>(R.id.tvIntroductionContent).also {
            it.text = detail.inspiration
        }

        val llSimpleInspiration = view.requireViewById<ViewGroup>(R.id.llSimpleInspiration)
        // A null or blank short inspiration hides the whole container with GONE, so it takes no
        // space in the measured height.
        if (detail.shortInspiration.isNullOrBlank().not()) {
            llSimpleInspiration.visibility = View.VISIBLE
            view.requireViewById<TextView>(R.id.tvSimpleInspiration).also {
                it.text = detail.shortInspiration
            }
        } else {
            llSimpleInspiration.visibility = View.GONE
        }

        val tvPrayerContent = view.requireViewById<TextView>(R.id.tvPrayerContent)
        tvPrayerContent.text = detail.prayer

        val ivAmen = view.requireViewById<ImageView>(R.id.ivAmen)
        ivAmen.setImageResource(
            when (LocaleManager.currentLanguage.ordinal) {
                0 -> R.drawable.pic_end_amen_light
                1 -> R.drawable.pic_end_amen_light_pt
                else -> throw NoWhenBranchMatchedException()
            },
        )

        // The width is fixed to the screen width, for example 1080 px, and the height is left
        // unspecified. The layout therefore grows to its content's full height instead of being
        // clipped.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            context.resources.displayMetrics.widthPixels,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        // The view is never attached to a window, so it must be measured and laid out here before
        // it has a size that can be drawn.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        return h4.u2bbufe73_2.ʿʿ(view)
    }
}
