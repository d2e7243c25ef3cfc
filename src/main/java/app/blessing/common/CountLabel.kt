/*
 * Draws the top-up dialog's header row: a centred title, with a close icon at its end that calls
 * the given handler when tapped.
 */
package app.blessing.common

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The top-up dialog's header: its title and a close icon; [count] is 1 while the offers load. */
@Composable
fun CountLabel(count: Int, modifier: Modifier, onClick: () -> Any?) {
    // The box is 56 dp tall and spans the full width, and each child is placed by its own
    // alignment, so the title stays centred whatever the icon's size.
    Box(modifier.fillMaxWidth().height(56.dp)) {
        Text(text = stringResource(R.string.top_up), modifier = Modifier.align(Alignment.Center), fontSize = 18.sp)
        // The end padding of 16 dp keeps the 24 dp icon off the edge, and clickable comes after
        // size, so the tap area is the icon itself.
        Image(
            painter = painterResource(R.drawable.ic_bar_close),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp).size(24.dp).clickable { onClick() },
        )
    }
}
