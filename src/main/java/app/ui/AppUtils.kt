/*
 * Static helpers sit on the companion of an abstract base: one copies an iterable into an
 * immutable list, and the others emit Compose UI into a Composer that the caller passes in. The
 * toggle helper runs a private pill composable. The profile helpers nest: the outer one opens a
 * dialog while the state is visible, and the inner one draws a name field and a Save button. All
 * input goes straight back to the shared UserProfileSettingsDialogViewState, which holds the name
 * and performs the update.
 */
package app.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.launcher.invokeComposable
import app.permission.state.UserProfileSettingsDialogViewState
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Base of the quiz home's next-step states (answer questions, start a new image), with helpers
 * compiled code calls statically.
 */
abstract class AppUtils {
    companion object {
        /** The elements as an immutable list. */
        @JvmStatic
        fun <T> toTensorIterable(elements: Iterable<T>): ImmutableList<T> = elements.toImmutableList()

        /** A pill button labelled [labelRes] whose colour follows [selected]; a tap calls [onClick] with the new state. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animatedToggleButton(
            modifier: Modifier,
            labelRes: Int,
            selected: Boolean,
            onClick: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
        ) {
            // At runtime a @Composable () -> Unit lambda takes the composer and a changed mask as
            // two extra arguments, so the cast lets this plain function run it inside the caller's
            // composition; only the lowest bit of changed is passed on.
            val body: @Composable () -> Unit = { AnimatedToggleButton(modifier, labelRes, selected, onClick) }
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }

        /** The profile dialog ([UserProfileSettingsSecondary] in a dialog) while its state is visible. */
        @JvmStatic
        fun UserProfileSettingsPrimary(state: UserProfileSettingsDialogViewState, composer: Composer, changed: Int) =
            invokeComposable({
                if (state.visible) {
                    // The dismiss callback is empty, so back presses and outside taps leave the
                    // dialog up; it closes only when state.visible turns false.
                    Dialog(onDismissRequest = {}) {
                        UserProfileSettingsSecondary(state, currentComposer, 0)
                    }
                }
            }, composer, changed)

        /** The profile dialog's form: the new display name and Save, which updates the profile. */
        @JvmStatic
        fun UserProfileSettingsSecondary(state: UserProfileSettingsDialogViewState, composer: Composer, changed: Int) =
            invokeComposable({
                Column(
                    Modifier.clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surface).padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The field shows state.newDisplayName, so typed text appears only once
                    // onDisplayNameChanged has updated that value.
                    OutlinedTextField(
                        value = state.newDisplayName,
                        onValueChange = { state.onDisplayNameChanged(it) },
                        label = { Text(stringResource(R.string.name)) },
                        singleLine = true,
                    )
                    Button(onClick = { state.updateProfile() }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.save))
                    }
                }
            }, composer, changed)

        @Composable
        private fun AnimatedToggleButton(modifier: Modifier, labelRes: Int, selected: Boolean, onClick: Function1<Any?, Any?>) {
            val colors = MaterialTheme.colorScheme
            val background by animateColorAsState(if (selected) colors.primary else colors.surfaceVariant)
            // The tap passes !selected, and the pill changes only when the caller feeds that value
            // back in as selected; 999 dp corners round the ends fully at any height.
            Box(
                modifier
                    .clip(RoundedCornerShape(999.dp))
                    .background(background)
                    .clickable { onClick(!selected) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // The text color switches at once while the background color fades.
                Text(stringResource(labelRes), color = if (selected) colors.onPrimary else colors.onSurfaceVariant)
            }
        }
    }
}
