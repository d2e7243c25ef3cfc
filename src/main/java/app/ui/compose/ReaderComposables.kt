package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.model.BibleVersion

/**
 * The Bible reader's copyright line under a chapter, called the compiled way (explicit composer and change
 * flags): the version's short name after a copyright sign, small and centred.
 */
fun CopyrightText(modifier: Modifier, version: BibleVersion, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Text("© ${version.code}", modifier, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
