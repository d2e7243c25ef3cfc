package app.achievement.pack

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.launcher.invokeComposable
import androidx.compose.runtime.internal.ComposableLambda

/** [streamObject] as a line of text above the content block [stateProvider], called the compiled way. */
fun validateArgs(stateProvider: ComposableLambda, streamObject: String, composer: Composer, changed: Int) =
    invokeComposable({
        Column {
            Text(streamObject)
            stateProvider.invoke(currentComposer, 0)
        }
    }, composer, changed)
