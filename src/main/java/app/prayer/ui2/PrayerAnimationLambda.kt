/*
 * Packs many one-argument lambdas into one class: the implicitParams number fixed at construction
 * picks which body invoke runs. Each body casts its argument to the type it expects, so an
 * argument of the wrong type throws. The bodies return item keys and type strings, grid spans,
 * animation transforms, numeric and date text, or Unit for callbacks that do nothing. Case 15
 * builds a second instance with selector 16 and passes it to its exit transition, so one instance
 * can feed another.
 */
package app.prayer.ui2

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.unit.IntOffset
import app.prayer.ui3.PrayerItem as PrayerListItem
import app.prayer.ui3.EveryMonthPrayerSummaryData as PrayerSummaryEntry
import app.quizhistory.QuizChallengeHistory as QuizImageItem
import events.AppEvent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import grid.GridItemSpan
import gridspan.GridSpans
import kotlin.Any
import motion.Easings
import motion.MotionSpecs
import outlined.OutlinedHelpers
import textutil.StringPadding
import transition.AnimatedScope
import transition.ContentTransform
import app.range.SwitchFunction as OffsetLambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Shared lambda class; the selector picks which lambda body runs
class PrayerAnimationLambda(
    val implicitParams: Int,
) : (Any?) -> Any? {
    /**
     * Any number outside 0 to 28 falls to the else branch, which also expects an Int.
     */
    override fun invoke(p0Param: Any?): Any? {
        val p0 = p0Param
        val unit = Unit
        when (this.implicitParams) {
            0 -> {
                // Cases 0, 6, 19, 20 and 24 to 26 only check the argument's type and return Unit;
                // case 7 also accepts null.
                p0 as Boolean
                return unit
            }

            1 -> {
                val item = p0 as PrayerListItem
                return item.id
            }

            2 -> {
                p0 as PrayerListItem
                return "PrayerItem"
            }

            3 -> {
                val entry = p0 as PrayerSummaryEntry
                // The result depends only on whether prayerSummaryData is null, so entries with
                // and without data get different strings.
                return if (entry.prayerSummaryData == null) "BebeNoPrayersMessage" else "PrayerSummaryItemWithTimeline"
            }

            4 -> {
                p0 as AnimatedScope
                val exit = androidx.compose.animation.u2bd_2.ˆ(MotionSpecs.tween(400, 0, null, 6), 2)
                val enter = androidx.compose.animation.u2bd_2.ʿ(MotionSpecs.tween(400, 0, null, 6), 2)
                return ContentTransform(enter, exit, 12)
            }

            5 -> {
                p0 as AnimatedScope
                // Unlike cases 4 and 8, both sides here pass null where those cases pass a tween
                // spec, and each side joins two transitions with plus.
                return androidx.compose.animation.u2bb_2.ʾ(
                    androidx.compose.animation.u2bd_2.ʿ(null, 3)
                        .plus(androidx.compose.animation.u2bd_2.ˈ(null, 0.0f, 0L, 7)),
                    androidx.compose.animation.u2bd_2.ˆ(null, 3)
                        .plus(androidx.compose.animation.u2bd_2.ˉ(null, 0L, 7)),
                )
            }

            6 -> {
                p0 as AppCompatActivity
                return unit
            }

            7 -> {
                p0 as AppCompatActivity?
                return unit
            }

            8 -> {
                p0 as AnimatedScope
                val easing = Easings.standard
                return androidx.compose.animation.u2bb_2.ʾ(
                    androidx.compose.animation.u2bd_2.ʿ(MotionSpecs.tween(300, 0, easing, 2), 2),
                    androidx.compose.animation.u2bd_2.ˆ(MotionSpecs.tween(300, 0, easing, 2), 2),
                )
            }

            // Cases 9, 10, 13 and 14 are identical: the item takes the whole line.
            9 -> {
                p0 as LazyGridItemSpanScope
                // maxLineSpan is the number of cells in the scope's line, for example 4 in a
                // four-column grid.
                val span = GridSpans.spanOf(p0.maxLineSpan)
                return GridItemSpan(span)
            }

            10 -> {
                p0 as LazyGridItemSpanScope
                val span = GridSpans.spanOf(p0.maxLineSpan)
                return GridItemSpan(span)
            }

            11 -> {
                val image = p0 as QuizImageItem
                // Quiz items are keyed by imageKey, while case 12 gives every one of them the same
                // type string.
                return image.imageKey
            }

            12 -> {
                p0 as QuizImageItem
                return "QuizImage"
            }

            13 -> {
                p0 as LazyGridItemSpanScope
                val span = GridSpans.spanOf(p0.maxLineSpan)
                return GridItemSpan(span)
            }

            14 -> {
                p0 as LazyGridItemSpanScope
                val span = GridSpans.spanOf(p0.maxLineSpan)
                return GridItemSpan(span)
            }

            15 -> {
                p0 as AnimatedScope
                val enterSpec = MotionSpecs.tween<IntOffset>(800, 0, null, 6)
                // The enter side gets an app.range.SwitchFunction built with 20. The exit side
                // gets PrayerAnimationLambda(16), whose case negates its Int argument, so an input
                // of 30 becomes -30.
                val enter = androidx.compose.animation.u2bd_2.ˎ(OffsetLambda(20), enterSpec)
                val exitSpec = MotionSpecs.tween<IntOffset>(800, 0, null, 6)
                val exit = androidx.compose.animation.u2bd_2.ـ(PrayerAnimationLambda(16), exitSpec)
                return ContentTransform(enter, exit, 12)
            }

            16 -> {
                p0 as Int
                return -p0
            }

            17 -> return OutlinedHelpers.fraction(2, p0 as Int)

            18 -> return OutlinedHelpers.fraction(2, p0 as Int)

            19 -> {
                p0 as AppCompatActivity
                return unit
            }

            20 -> {
                p0 as AppCompatActivity
                return unit
            }

            21 -> {
                p0 as Float
                // Halves the value: 10.0f gives 5.0f.
                return p0 / 2.0f
            }

            22 -> return OutlinedHelpers.fraction(2, p0 as Int)

            23 -> return OutlinedHelpers.fraction(2, p0 as Int)

            24 -> {
                p0 as AppEvent
                return unit
            }

            25 -> {
                p0 as Any
                return unit
            }

            26 -> {
                p0 as Any
                return unit
            }

            27 -> {
                val timestamp = p0 as Long
                // Any throwable raised while formatting produces an empty string instead of
                // propagating.
                return try {
                    // A new formatter is made on each call, with a fixed US locale. It still uses
                    // the default time zone, so 0L formats as 01/01/1970 in UTC but as 12/31/1969
                    // in zones west of UTC.
                    val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    val formattedDate: String = format.format(Date(timestamp))
                    formattedDate
                } catch (e: Throwable) {
                    ""
                }
            }

            28 -> {
                p0 as Int
                return p0.toString()
            }

            else -> {
                p0 as Int
                // Passes 2 and the Int's decimal text, for example "7" for 7, to
                // StringPadding.pad.
                return StringPadding.pad(2, p0.toString())
            }
        }
    }
}
