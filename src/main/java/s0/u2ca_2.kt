package s0

import amen.blessed.app.R
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer

/** R8-renamed Glance functions, called the compiled way (explicit composer and changed flags). */
class u2ca_2 private constructor() {
    companion object {
        /** The confirmation dialog of the active state: [title], confirm and cancel. */
        @JvmStatic
        fun ˋ(title: String, confirm: () -> Unit, dismiss: () -> Unit, composer: Composer, changed: Int) =
            confirmDialog(title, confirm, dismiss, composer, changed)

        /** The confirmation dialog of the inactive state: [title], confirm and cancel. */
        @JvmStatic
        fun ˎ(title: String, confirm: () -> Unit, dismiss: () -> Unit, composer: Composer, changed: Int) =
            confirmDialog(title, confirm, dismiss, composer, changed)

        /**
         * The edit-profile name field ([app.prayer.ui.NameSection]): [name] as its label, [value]
         * in the field, [onChange] with each edit.
         */
        @JvmStatic
        fun ˋ(name: String, value: String, onChange: (String) -> Unit, composer: Composer, changed: Int) =
            invokeComposable({ app.prayer.ui.NameSection(name, value, "", onChange) }, composer, changed)

        /** The daily blessing page's event collector while [viewModel]'s page is shown (as the activity's ContentWithState runs it). */
        @JvmStatic
        fun ᐧ(viewModel: amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController, composer: Composer, changed: Int) =
            invokeComposable({
                val owner = androidx.lifecycle.compose.LocalLifecycleOwner.current
                val context = androidx.compose.ui.platform.LocalContext.current
                val collector = androidx.compose.runtime.remember(owner, viewModel, context) {
                    blessing.main.effects.DailyBlessingPageCollector(owner, viewModel, context, null)
                }
                androidx.compose.runtime.LaunchedEffect(Unit, collector)
            }, composer, changed)

        private fun confirmDialog(title: String, confirm: () -> Unit, dismiss: () -> Unit, composer: Composer, changed: Int) =
            invokeComposable({
                androidx.compose.material3.AlertDialog(
                    onDismissRequest = dismiss,
                    confirmButton = {
                        androidx.compose.material3.TextButton(confirm) {
                            androidx.compose.material3.Text(stringResource(R.string.confirm))
                        }
                    },
                    dismissButton = {
                        androidx.compose.material3.TextButton(dismiss) {
                            androidx.compose.material3.Text(stringResource(R.string.cancel))
                        }
                    },
                    title = { androidx.compose.material3.Text(title) },
                )
            }, composer, changed)

        /** Glance Spacer(modifier) */
        @JvmStatic
        fun ᴵᴵ(modifier: GlanceModifier?, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { Spacer(modifier ?: GlanceModifier) }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }

        /**
         * Glance Image(provider, no description, modifier, contentScale); contentScale 0 Crop,
         * 1 Fit, 2 FillBounds; default bit 3 gives Fit.
         */
        @JvmStatic
        fun ᴵ(provider: u1d4eu2cf.u2bb_2, modifier: GlanceModifier?, contentScale: Int, composer: Composer,
              changed: Int, default: Int) {
            val scale = when {
                default and 8 != 0 -> ContentScale.Fit
                contentScale == 0 -> ContentScale.Crop
                contentScale == 2 -> ContentScale.FillBounds
                else -> ContentScale.Fit
            }
            val body: @Composable () -> Unit = {
                Image(provider.provider, null, modifier ?: GlanceModifier, scale)
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }
    }
}
