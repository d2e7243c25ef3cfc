/*
 * Shows the chat settings page for the user named in the intent's ChatSettingsPageNavigation
 * extra, and closes when no user id is present. The extra is parsed once, lazily, and the view
 * model comes from the default viewModels factory. The screen's start-chat and delete-all
 * callbacks both just finish the activity.
 */
package amen.blessed.app.messages.internal.conversation.settings

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.ChatSettingsPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import app.dialog.ConversationSettingsViewModel
import com.didi.drouter.annotation.Router
import androidx.core.content.IntentCompat
import app.analytics2.PageRoute

@Router(path = "ChatSettingsPage")
class ChatSettingsActivity : BaseActivity() {

    /**
     * Computed once on first access without locking; there is no onNewIntent override, so later
     * intents do not change it.
     */
    val navigationLazy = lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(
            intent,
            ChatSettingsPageNavigation::class.java.name,
            ChatSettingsPageNavigation::class.java
        )
    }

    val userIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        navigationLazy.value?.userId
    }

    val viewModel: ConversationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a user id the page closes before any content is shown.
        if (navigationLazy.value?.userId == null) {
            finish()
            return
        }

        showComposeContent {
            ConversationSettingsScreen(
                onBackClick = { finish() },
                viewModel = viewModel,
                onStartChat = {
                    finish()
                },
                onDeleteAllMessages = {
                    finish()
                },
                openUserProfile = { _ ->
                }
            )
        }
    }

    override fun getScreenRecord(): PageRoute {
        // Resolves the view model before the page is reported
        viewModel
        return PageRoute.ChatSettingsPage
    }
}
