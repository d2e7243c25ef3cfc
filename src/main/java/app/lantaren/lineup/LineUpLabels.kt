@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.lantaren.lineup

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.launcher.invokeComposable

/** The line-up row's name [label], one line, in the row's share [element] (a weight). */
internal fun getLineName(element: LayoutWeightElement, label: String, composer: Composer, changed: Int) =
    invokeComposable({ Text(label, Modifier.then(element), maxLines = 1, overflow = TextOverflow.Ellipsis) }, composer, changed)
