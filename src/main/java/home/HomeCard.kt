/*
 * Draws one home task card as a column clipped to 16dp rounded corners and filled with the
 * caller's colour. It stacks a cropped picture, title, subtitle, text and status line, then the
 * caller's action slot. The completed flag only picks the status colour: green when true, grey
 * otherwise.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A home page task card on [color]: its picture, title, subtitle, text and status line, then its [actions]. */
@Composable
fun HomeCard(
    title: String,
    subtitle: String,
    text: String,
    status: String,
    completed: Boolean,
    imageRes: Int,
    color: Color,
    actions: @Composable () -> Unit,
) {
    // Clip comes before background so the fill takes the rounded shape, and the padding after it
    // keeps the colour under the inset.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(color).padding(16.dp)) {
        // Crop fills the full-width 120dp band and cuts off any overflow.
        Image(painterResource(imageRes), null, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
        Text(title, Modifier.padding(top = 8.dp), fontSize = 18.sp)
        Text(subtitle, fontSize = 13.sp)
        Text(text, Modifier.padding(vertical = 8.dp), fontSize = 15.sp)
        Text(status, fontSize = 12.sp, color = if (completed) Color(0xFF2E9E5B) else Color.Gray)
        // The actions come last, below the status line.
        actions()
    }
}
