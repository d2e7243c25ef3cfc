package ufe76u2bc

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget

/** R8-renamed GlanceAppWidget base: [ʻʼ] is the widget's provideGlance body. */
abstract class u2bb_2 : GlanceAppWidget() {
    abstract suspend fun ʻʼ(context: Context)

    override suspend fun provideGlance(context: Context, id: GlanceId) = ʻʼ(context)
}
