package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dialog2.NetworkImage
import app.ui.components.ResImage

/*
 * The gift dialogs' image pieces (DonationDialogContent.3.kt): a gift's picture, an image button and
 * a click that takes a value-returning callback.
 */

/** The picture at [icon] (a URL) over [color]. */
@Composable
fun ModelWithActions(modifier: Modifier, icon: String, color: Color) {
    NetworkImage(modifier.background(color), icon)
}

/** The drawable [image] as a button; its click comes with [modifier]. */
@Composable
fun ImageButton(modifier: Modifier, image: Int) {
    ResImage(modifier, image)
}

/** A click that runs [onClick] and drops what it returns. */
fun Modifier.withClick(onClick: () -> Any?): Modifier = clickable { onClick() }
