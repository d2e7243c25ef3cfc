/*
 * Exposes a Glance responsive size mode over three fixed sizes. In ʻʼ, it loads StreakCalendarData
 * from its StreakCalendar repository on Dispatchers.IO, then passes a composable lambda built from
 * this instance, the context and that data to uff9eu674.u2c8_2.ʻˆ. suspendBody only forwards to
 * ʻʼ. The four composable methods share one pattern: fold argument checks into a dirty mask, emit
 * content only when ˏˏ returns true, and register a restart lambda that calls the same method
 * again with bit 1 of changed set. ContentBlock and TitledText build the same size-derived box and
 * differ only in the lambda placed inside it.
 */
package app.ui.compose2

import android.content.Context
import app.ui.compose2.CheckboxLambda
import app.chat.ComposeContentLambda
import app.lambdas.ComposableLambdas
import app.streak.StreakTracker as StreakCalendar
import app.streak.StreakTrackerViewState as StreakCalendarData
import app.streak.StreakCalendarLoad
import androidx.glance.appwidget.SizeMode.Responsive
import u5d9u2cb.u1d35_2
import ufe73u2c6.u2071_2
import z9.u2bfu2bf_2
import u5d9u2cb.*
import app.ui.compose2.CheckboxLambda as ContentBlockBody
import kotlinx.coroutines.Dispatchers

class BookingListLambda : ufe76u2bc.u2bb_2(), ContentLayout {

    /**
     * Built once per instance from the companion sizes 100×100, 220×140 and 320×140, so sizeMode
     * returns the same Responsive object on every read.
     */
    @JvmField
    val sizeClasses = Responsive(
        setOf(
            u674ufe73.u2c9_2(compactSize),
            u674ufe73.u2c9_2(mediumSize),
            u674ufe73.u2c9_2(wideSize)
        )
    )

    @JvmField
    val repository = StreakCalendar()

    @JvmField
    val lazyCache = v.u2bc(11)

    override val sizeMode get() = sizeClasses

    /**
     * A null context throws NullPointerException here, before ʻʼ starts the load.
     */
    override suspend fun suspendBody(context: Context?) = ʻʼ(context!!)

    override suspend fun ʻʼ(context: Context) {
        v.u2bc.ᵢ()
        // Load the data off the main thread before providing the content.
        val data = u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, StreakCalendarLoad(repository, null)) as StreakCalendarData
        // The lambda captures this instance, the context and the freshly loaded data, so each call
        // of ʻʼ loads again rather than reusing earlier data.
        uff9eu674.u2c8_2.ʻˆ(
            u5d9u1d4e.u2bd_2(-1262637502, ComposableLambdas(this, context, data, 17), true)
        )
    }

    override fun ContentBlock(
        size: Float,
        first: Boolean,
        second: Boolean,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as u1d35_2
        composerImpl.ʻʽ(-310511243)
        // first adds 256 or 128, second 2048 or 1024, and this 16384 or 8192; size is never
        // checked. With changed = 18 and all checks false, dirty = 9362 and the second argument of
        // ˏˏ is false. If ˈ(first) is true instead, the mask gives 9234 and the argument is true.
        val dirty = (if (composerImpl.ˈ(first)) 256 else 128) or changed or
                (if (composerImpl.ˈ(second)) 2048 else 1024) or
                (if (composerImpl.ˉ(this)) 16384 else 8192)
        if (composerImpl.ˏˏ(dirty and 1, (dirty and 0x2493) != 9362)) {
            val boxModifier = r0.u2bc.ʻʿ(size).ʾ(u1d4eu1d54.u2cf_2(u1d4euff9e.u2bc(size)))
            // ContentBlockBody is CheckboxLambda under an alias, so ContentBlock and TitledText
            // wrap the same lambda class with different constructor arguments.
            val content = u5d9u1d4e.u2c9_2.ʾ(-1905598889, ContentBlockBody(this, first, second), composerImpl)
            j9.u2bb_2.ˆ(boxModifier, u1d4eu1d54.u2bd_2.ʾ, content, composerImpl, 384, 0)
        } else {
            composerImpl.ᵔᵔ()
        }
        val scope = composerImpl.ᴵ()
        if (scope != null) {
            scope.ʾ = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
                ContentBlock(size, first, second, restartComposer, changed or 1)
            }
        }
    }

    override fun SpacingBox(
        size: Float,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as u1d35_2
        composerImpl.ʻʽ(2029632651)
        // No argument is checked, so only changed decides: changed = 2 makes the second argument
        // false, and changed = 0 makes it true.
        if (composerImpl.ˏˏ(changed and 1, (changed and 3) != 2)) {
            s0.u2ca_2.ᴵᴵ(r0.u2bc.ʻʿ(size), composerImpl, 0)
        } else {
            composerImpl.ᵔᵔ()
        }
        val scope = composerImpl.ᴵ()
        if (scope != null) {
            scope.ʾ = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
                SpacingBox(size, restartComposer, changed or 1)
            }
        }
    }

    fun ListSection(
        list: ArrayList<String>?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as u1d35_2
        composerImpl.ʻʽ(107463998)
        // list adds 4 or 2 and this adds 32 or 16. With changed = 0 and both checks false, dirty =
        // 18, the mask 0x13 still yields 18, and the body is skipped if ˏˏ honours that.
        val dirty = (if (composerImpl.ˉ(list)) 4 else 2) or changed or
                (if (composerImpl.ˉ(this)) 32 else 16)
        if (composerImpl.ˏˏ(dirty and 1, (dirty and 0x13) != 18)) {
            n1.u2bb_2.ʽ(
                0,
                1,
                u5d9u1d4e.u2c9_2.ʾ(-1523834700, ComposeContentLambda(13, list, this), composerImpl),
                composerImpl,
                3078
            )
        } else {
            composerImpl.ᵔᵔ()
        }
        val scope = composerImpl.ᴵ()
        if (scope != null) {
            scope.ʾ = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
                ListSection(list, restartComposer, changed or 1)
            }
        }
    }

    override fun TitledText(
        size: Float,
        text: String?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as u1d35_2
        composerImpl.ʻʽ(1017660643)
        val dirty = (if (composerImpl.ˆ(text)) 256 else 128) or changed or
                (if (composerImpl.ˉ(this)) 2048 else 1024)
        // Here text uses ˆ rather than ˈ or ˉ. The mask 0x493 keeps bits 1, 2, 16, 128 and 1024,
        // so with changed = 18 and both checks false, dirty = 1170 and the second argument is
        // false.
        if (composerImpl.ˏˏ(dirty and 1, (dirty and 0x493) != 1170)) {
            val boxModifier = r0.u2bc.ʻʿ(size).ʾ(u1d4eu1d54.u2cf_2(u1d4euff9e.u2bc(size)))
            val content = u5d9u1d4e.u2c9_2.ʾ(-855885247, CheckboxLambda(this, text), composerImpl)
            j9.u2bb_2.ˆ(boxModifier, u1d4eu1d54.u2bd_2.ʾ, content, composerImpl, 384, 0)
        } else {
            composerImpl.ᵔᵔ()
        }
        val scope = composerImpl.ᴵ()
        if (scope != null) {
            scope.ʾ = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
                TitledText(size, text, restartComposer, changed or 1)
            }
        }
    }

    companion object {
        @JvmField
        val compactSize: Long = u2071_2.ˊ(100f, 100f)

        @JvmField
        val mediumSize: Long = u2071_2.ˊ(220f, 140f)

        @JvmField
        val wideSize: Long = u2071_2.ˊ(320f, 140f)
    }
}
