package app.chat.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.conversation.ConversationViewState
import app.chat.conversation.OtherSideUserInfoViewState
import conversationstate.ConversationScreenState

/** The chat page's composables, called as compiled code calls them (with its Composer and change flags). */
object ChatComposables {

    /**
     * The chat page: [topBar] above, [messages] filling the middle, [input] below it and
     * [overlay] (dialogs) on top.
     */
    @JvmStatic
    fun ImageCard(
        modifier: Modifier?,
        state: ConversationViewState,
        topBar: Function2<Composer, Int, Any?>,
        messages: Function2<Composer, Int, Any?>,
        input: Function2<Composer, Int, Any?>,
        overlay: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) = invoke({
        Column(modifier ?: Modifier) {
            topBar.invoke(currentComposer, 0)
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) { messages.invoke(currentComposer, 0) }
            input.invoke(currentComposer, 0)
        }
        overlay.invoke(currentComposer, 0)
    }, composer, changed)

    /** The banner telling how many new messages arrived below; tapping it scrolls to them. */
    @JvmStatic
    fun NewMessagesBanner(count: Int, onClick: Function0<Any?>, composer: Composer, changed: Int) = invoke({
        if (count > 0) {
            TextButton(onClick = { onClick() }) {
                Text(stringResource(if (count == 1) R.string.d_new_message else R.string.d_new_messages, count))
            }
        }
    }, composer, changed)

    /**
     * The chat's top bar: back (the page's close, ActivityAction 28), the other user's name
     * (tapping it opens their profile), and settings unless the other account is deactivated.
     */
    @JvmStatic
    fun ConversationTopBar(
        info: OtherSideUserInfoViewState?,
        isDeactivated: Boolean,
        onBackClick: Function0<Unit>,
        onAvatarClick: Function0<Unit>,
        onSettingsClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = invoke({
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            TextButton(onClick = onAvatarClick, modifier = Modifier.weight(1f)) {
                Text(info?.nickName?.ifEmpty { info.userID } ?: "", style = MaterialTheme.typography.titleMedium)
                if (info?.extra == true) Text(" · " + stringResource(R.string.official_account), style = MaterialTheme.typography.labelSmall)
            }
            if (!isDeactivated) {
                IconButton(onClick = onSettingsClick) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                }
            }
        }
    }, composer, changed)

    /** The new-messages banner as the page's compiled lambda calls it: [count] new, [onClick] scrolls to them. */
    @JvmStatic
    fun ImageCard(count: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        NewMessagesBanner(count, onClick, composer, changed)

    /** The conversation's header: the other user's name and whether they are online; tapping it runs [onClick]. */
    @JvmStatic
    fun ChatHeader(state: ConversationScreenState, onClick: () -> Unit, composer: Composer, changed: Int) = invoke({
        TextButton(onClick = onClick) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            if (state.online) Text(" •")
        }
    }, composer, changed)

    /** The conversation's messages, newest last. */
    @JvmStatic
    fun ChatContent(modifier: Modifier, state: ConversationViewState, composer: Composer, changed: Int) = invoke({
        Column(modifier) {
            for (message in state.messageStateList) Text(message.text, Modifier.padding(8.dp))
        }
    }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun invoke(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
