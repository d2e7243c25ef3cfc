/*
 * Shared building blocks of the bible pages: a frame with a top bar and back arrow, a centred line
 * for empty lists, and a collector that shows a flow of messages as toasts. Every colour comes
 * from AppTheme.colors, so these parts follow the app's theme.
 */
package amen.blessed.app.bible.internal

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import app.dialog2.AppTheme

/** The bible pages' frame: the theme background, a top bar with a back arrow and [title], then [content]. */
@Composable
fun BiblePageFrame(
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // This is null when the context is not an Activity itself, for example a wrapped context. The
    // back arrow then does nothing.
    val activity = LocalContext.current as? Activity
    // statusBarsPadding keeps the top bar below the status bar when the window draws behind it.
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { activity?.finish() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.text.color)
            }
            // weight(1f) gives the title all the width left between the arrow and the actions, so
            // the actions sit at the right end.
            Text(
                title,
                Modifier.weight(1f),
                color = AppTheme.colors.text.color,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The actions run in the Row's scope, so they can use weight or vertical alignment
            // within the 48 dp bar.
            actions()
        }
        // The content runs in the Column's scope and is laid out below the bar.
        content()
    }
}

/** The centred line a list page shows when it has nothing to list. */
@Composable
fun BibleEmptyText(text: String, modifier: Modifier = Modifier) {
    // The 32 dp padding surrounds the box, and the text is centred both ways within it.
    Box(modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text, color = AppTheme.colors.textSecondary.color, textAlign = TextAlign.Center)
    }
}

/** Shows each message of [messages] (a string, or a string resource id) as a toast. */
@Composable
fun BibleToasts(messages: Flow<Any>) {
    val context = LocalContext.current
    // The effect is keyed on the flow. Recomposing with the same flow keeps one collection
    // running, while a new flow instance cancels the old collection and starts a new one.
    LaunchedEffect(messages) {
        // An Int is read as a string resource id and anything else through toString. For example,
        // a message of 5 and one of "5" take different paths.
        messages.collect { message ->
            val text = if (message is Int) context.getString(message) else message.toString()
            // An empty text shows no toast, so an empty message produces nothing visible.
            if (text.isNotEmpty()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
