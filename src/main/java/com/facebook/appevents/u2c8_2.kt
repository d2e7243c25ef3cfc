package com.facebook.appevents

import amen.blessed.app.BlessedApplication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * ˈ (U+02C8): process-wide values of the app that R8 merged into this class: the application
 * instance, set first thing in BlessedApplication.onCreate, and the server clock offset.
 */
object u2c8_2 {
    lateinit var ʼ: BlessedApplication

    val application: BlessedApplication
        get() = ʼ

    /**
     * Server epoch milliseconds minus SystemClock.elapsedRealtime(), measured by
     * ServerTimeInterceptor from fast responses; 0 until the first such response.
     */
    @JvmField
    var ʻ: Long = 0L

    /** Continues a reCAPTCHA-protected request with [token] (the request itself is the caller's). */
    /** lerp: the value [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun ˉˉ(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    fun ⁱⁱ(token: String): Task<String> = Tasks.forResult(token)

    /** The app's primary button: [text] on an accent pill of [modifier]'s width, calling [onClick]. */
    @JvmStatic
    fun ˊ(modifier: Modifier, text: String, onClick: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(
                modifier.height(44.dp).clip(RoundedCornerShape(22.dp))
                    .background(Color(app.dialog2.AppTheme.colors.accent.value.toULong()))
                    .clickable { onClick.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                Text(text, color = Color(app.dialog2.AppTheme.colors.buttonText.value.toULong()), fontSize = 16.sp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A plan day's row: its title. */
    @JvmStatic
    fun ʽ(modifier: Modifier, day: amen.blessed.app.base.models.PlanSession, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(day.title ?: "", modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A reminder's row without a label: [time], its switch [enabled] and the three taps of `UiHelpers.ReminderRow`. */
    @JvmStatic
    fun ʾ(time: String, enabled: Boolean, onClick: Function0<*>, onClickTime: Function0<*>, onToggle: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            app.util.UiHelpers.ReminderRow(null, time, enabled, { onClick.invoke() }, { onClickTime.invoke() }, { onToggle.invoke() })
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** syncItems' forward: [data] takes [items] as the items it holds. */
    @Suppress("RedundantSuspendModifier")
    suspend fun ـ(items: List<String>?, data: app.coroutine.resume.ResumeData) {
        data.items = items
    }

    /** A panel's header: [state]'s title in bold. */
    @JvmStatic
    fun ˆ(state: panels.PanelHeaderState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(state.title, color = app.ui.Theme.colors.textPrimary, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
