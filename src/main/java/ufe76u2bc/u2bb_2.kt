package ufe76u2bc

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import backpress.BackPressHandler

/** R8-renamed GlanceAppWidget base: [ʻʼ] is the widget's provideGlance body. */
abstract class u2bb_2 : GlanceAppWidget() {
    abstract suspend fun ʻʼ(context: Context)

    override suspend fun provideGlance(context: Context, id: GlanceId) = ʻʼ(context)

    companion object {
        /** R8 merged activity-compose's BackHandler here: while [enabled], a back press runs [onBack] (backpress.BackPressHandler). */
        @JvmStatic
        fun ʻ(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
            BackPressHandler.register(enabled, onBack, composer, changed)
    }
}
