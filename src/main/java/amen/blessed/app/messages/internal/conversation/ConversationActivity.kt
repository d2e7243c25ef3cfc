/*
 * Hosts the chat page for one user taken from the intent's ConversationPageNavigation extra, and
 * closes at once when that user is missing. onCreate resolves ChatViewModel, calls enter on its
 * history loader on the app-wide scope, starts three flow collections and shows
 * ConversationScreen. onDestroy clears the history, saves the draft and calls leave on the same
 * loader. onNewIntent reloads only when the incoming user differs from the one in the stored
 * intent, then stores the new intent so the navigation getter and analytics follow it.
 */
package amen.blessed.app.messages.internal.conversation

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.ConversationPageNavigation
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.chat.ui.ConversationFactory
import app.chat.ui.ConversationStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import conversation.ChatViewModel
import com.didi.drouter.annotation.Router
import androidx.core.content.IntentCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics2.PageRoute
import app.launch.AppCoroutineScope

@Router(path = "ConversationPage")
class ConversationActivity : BaseActivity() {
    companion object {
        /** The class's Compose stability flags, as compiled code reads them. */
        @JvmField
        val stable = 0
    }

    /**
     * Read from the current intent, which onNewIntent replaces when it brings a conversation, so it
     * follows the latest conversation's user.
     */
    val navigation: ConversationPageNavigation? get() =
        IntentCompat.getParcelableExtra(
            intent,
            ConversationPageNavigation::class.java.name,
            ConversationPageNavigation::class.java
        )

    /**
     * ViewModelLazy builds the model on first read from the store, factory and extras producers
     * passed in, and returns that same instance afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: ChatViewModel by ViewModelLazy(ChatViewModel::class, ConversationStoreProvider(this, 0) as () -> ViewModelStore, ConversationFactory(this) as () -> ViewModelProvider.Factory, ConversationStoreProvider(this, 1) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The getter parses the intent on each read, so it is read once here.
        val navigation = navigation
        // Without a user the page closes before the view model is created or any loading starts.
        if (navigation?.userId == null) {
            finish()
            return
        }
        
        val conversationViewModel = viewModel
        
        // Runs on the app-wide scope so it is not cancelled with the activity
        val messageRequest = conversationViewModel.historyLoader
        AppCoroutineScope.INSTANCE.launch {
            messageRequest.enter()
        }
        
        // Each collection lasts until lifecycleScope is cancelled when the activity is destroyed;
        // the empty bodies use no emitted value.
        lifecycleScope.launch {
            launch {
                conversationViewModel.loadingState.collect { }
            }
            
            launch {
                conversationViewModel.destUserInfo.collect { }
            }
            
            launch {
                conversationViewModel.conversationStatusState.collect { }
            }
        }
        
        showComposeContent {
            ConversationScreen(
                viewModel = conversationViewModel,
                onBackClick = { finish() }
            )
        }
    }

    /**
     * The draft is saved before the loader is told to leave, and leave pairs with the enter call
     * made in onCreate.
     */
    override fun onDestroy() {
        viewModel.clearHistory()
        viewModel.saveDraftIfChanged()
        val messageRequest = viewModel.historyLoader
        AppCoroutineScope.INSTANCE.launch {
            messageRequest.leave()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        
        // A malformed extra is treated as absent
        val navigation = try {
            IntentCompat.getParcelableExtra(
                intent,
                ConversationPageNavigation::class.java.name,
                ConversationPageNavigation::class.java
            )
        } catch (e: Throwable) {
            null
        }
        
        // A missing or unreadable extra leaves the stored intent unchanged, so navigation keeps
        // returning the previous user.
        navigation?.let { 
            val userId = it.userId
            // This is compared against the current intent's user, which this intent then replaces.
            // The same user triggers no reload.
            if (userId != this.navigation?.userId) {
                val conversationViewModel = viewModel
                // Loading runs on the IO dispatcher in the view model's scope; for example, a chat
                // with user 7 that receives an intent for user 9 loads user 9 with that intent's
                // name and avatar.
                conversationViewModel.viewModelScope.launch(Dispatchers.IO) {
                    conversationViewModel.loadConversationRecord(
                        userId,
                        it.userName,
                        it.userAvatar
                    )
                }
            }
            // The intent is stored even when the user is unchanged, so later reads such as
            // tracking pick up the new intent's source.
            setIntent(intent)
        }
    }

    override fun getScreenRecord(): PageRoute {
        // Resolves the view model before the page is reported
        viewModel
        return PageRoute.ConversationDetailPage
    }

    override fun getTrackedProperties(): Map<String, Any> {
        return buildMap<String, Any> {
            // A missing extra or field falls back to an empty string, and a user id of 42 is sent
            // as "42".
            put("source", navigation?.source?.value ?: "")
            put("objective_type", "user")
            put("objective_id", navigation?.userId?.toString() ?: "")
        }
    }
}
