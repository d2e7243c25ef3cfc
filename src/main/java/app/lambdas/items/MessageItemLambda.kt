/*
 * Draws one chat message as a lazy-list row when this list lambda runs with kind 3. invoke checks
 * the kind, casts the stored message to ChatMessage, and hands a composable body to
 * invokeComposable with the caller's composer and changed flags. The body lays out a full-width
 * row aligned by isSelf, holding a rounded bubble whose tap passes the message to onAction.
 */
package app.lambdas.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blessed.lambdas.ContentLambda
import app.launcher.invokeComposable
import chat.ChatMessage

/**
 * A message list's row, by [kind]: 3 is one chat [message] (the user's own on the right, the other's
 * on the left); a tap hands the message to [onAction]. [state] is the list it belongs to.
 */
class MessageItemLambda(val message: Any?, val onAction: ContentLambda, val state: Any?, val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Any other kind fails with an IllegalStateException naming it, before the cast runs.
        check(kind == 3) { "MessageItemLambda kind $kind" }
        // Shadows the Any? property; an item that is not a ChatMessage throws ClassCastException.
        val message = message as ChatMessage
        invokeComposable({
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = if (message.isSelf) Arrangement.End else Arrangement.Start,
            ) {
                // Modifier order matters: background sits behind the clickable area, and because
                // padding comes after clickable, the whole bubble, padding included, takes the
                // tap.
                Text(
                    message.text,
                    Modifier
                        .background(
                            if (message.isSelf) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                            RoundedCornerShape(12.dp),
                        )
                        .clickable { onAction.invoke(message) }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                )
            }
        }, composer, changed)
    }
}
