/*
 * Holds a LazyColumn item body that shows the app logo centred across the full width, with 24 dp
 * of space above and below it.
 */
package app.ui.compose

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The Bible chapter list's fixed rows. */
object ListComposables {
    /** The app's logo under a chapter. */
    @JvmField
    val logoContent: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
            // The null content description keeps the logo silent for screen readers, and with no
            // modifier the image keeps its own size.
            Image(painterResource(R.drawable.pic_about_logo), null)
        }
    }
}
