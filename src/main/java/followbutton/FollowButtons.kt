package followbutton

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable

/** The two forms of the follow button, called the compiled way. */
object FollowButtons {
    /** Not following yet: a filled button ("+ Follow"). */
    @JvmStatic
    fun FollowButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ Button(onClick) { Text(text) } }, composer, changed)

    /** Following (or friends): an outlined button with the relation. */
    @JvmStatic
    fun FollowingButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ OutlinedButton(onClick) { Text(text) } }, composer, changed)
}
