package amen.blessed.app.messages

import amen.blessed.app.base.router.ChatSettingsPageNavigation
import amen.blessed.app.base.router.FollowersPageNavigation
import amen.blessed.app.base.router.FollowingPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.main.internal.MainActivity
import amen.blessed.app.messages.internal.conversation.ConversationActivity
import amen.blessed.app.messages.internal.conversation.settings.ChatSettingsActivity
import amen.blessed.app.messages.internal.follow.FollowersActivity
import amen.blessed.app.messages.internal.follow.FollowingActivity
import amen.blessed.app.messages.internal.follow.NewFollowersActivity
import amen.blessed.app.messages.internal.like.LikeMessagesActivity
import amen.blessed.app.messages.internal.reply.ReplyMessagesActivity
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import amen.blessed.app.push.internal.PushNotificationNavigationActivity
import amen.blessed.app.R
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.analytics2.PageRoute
import app.api.ApiService2
import app.dispatch.call
import app.model.FollowUserBody
import app.model.LikeMainComment
import app.model.PublishComment
import app.model.PublishCommentResult
import app.model.ReplyMainComment
import app.model.User
import app.navigation3.PathHelper
import app.blessed.lambdas.ImGateway
import backend.BackendServer
import backend.composeRule
import backend.idle
import backend.started
import backend.awaitText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navigation.NavigationBuilder
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The jobs of the messages part (p20): each page is opened the way the app opens it (its router
 * path, a push's deep link, or a tab of the main page) by a user signed in through the backend, with
 * the chat SDK logged in as the startup does, and read on screen.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
    @get:Rule
    val compose = composeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Signs [account] in through the backend's login, keeps the user as the app does and logs the
     * chat SDK in as that user (as the startup does on the user's own device).
     */
    private fun signIn(account: String): User = runBlocking {
        val user = backend.signIn(account)
        ImGateway.login(user).getOrThrow()
        user
    }

    private fun api(block: suspend (app.api.ApiService) -> Any?): Any? = runBlocking {
        ApiService2(CoroutineScope(Dispatchers.IO)).call(block)
    }

    @Test
    fun conversation() {
        val ben = signIn("google-ben")
        val ann = signIn("google-ann")
        // A push's message/conversation link.
        PageRouter.navigateTo(NewTaskPageNavigation.Conversation(userId = ben.id.toString()))
        val intent = started(ConversationActivity::class.java)
        ActivityScenario.launch<Activity>(intent).use {
            compose.idle()
            // The other user by name (the chat servers have it from the backend), not by id.
            compose.awaitText(ben.displayName!!)
        }
        write(ben.id.toString(), "Peace be with you")
        write(ben.id.toString(), "Good night")
        // Entering again shows the history; the last message is deleted (long press, Delete, confirm).
        ActivityScenario.launch<Activity>(intent).use {
            compose.awaitText("Peace be with you")
            compose.onNodeWithText("Good night").performTouchInput { longClick() }
            compose.onNodeWithText("Delete").performClick()
            compose.onAllNodesWithText("Delete").onLast().performClick()
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.onAllNodesWithText("Good night").fetchSemanticsNodes().isEmpty()
            }
        }
        // The Messages tab's row of the conversation names him too, with the message before the deleted one.
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText("Messages").performClick()
            compose.awaitText("Peace be with you")
            compose.awaitText(ben.displayName!!, substring = false)
        }
        // Ben's chat with her and his tab's row still show the message she deleted.
        signIn("google-ben")
        PageRouter.navigateTo(NewTaskPageNavigation.Conversation(userId = ann.id.toString()))
        ActivityScenario.launch<Activity>(started(ConversationActivity::class.java)).use {
            compose.awaitText("Good night")
            // The same page reused for another user's conversation reports that user.
            it.onActivity { page -> InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(page, intent) }
            it.onActivity { page -> assertEquals(ben.id.toString(), (page as ConversationActivity).getTrackedProperties()["objective_id"]) }
        }
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText("Messages").performClick()
            compose.awaitText("Good night")
        }
    }

    @Test
    fun conversationFromAPush() {
        signIn("google-ann")
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            // A tapped push with a message/conversation link, while the main page is up.
            val push = Intent(app, PushNotificationNavigationActivity::class.java).putExtra("url", "blessedApp://message/conversation?fromUserId=1002")
            ActivityScenario.launch<Activity>(push).use { compose.idle() }
            // The chat opens on his id; its top bar names him once his profile has loaded.
            ActivityScenario.launch<Activity>(started(ConversationActivity::class.java)).use {
                compose.awaitText("Daniel")
            }
        }
    }

    @Test
    fun chatSettings() {
        signIn("google-ann")
        NavigationBuilder.of("ChatSettingsPage").putExtra(ChatSettingsPageNavigation::class.java.name, ChatSettingsPageNavigation(1002L)).navigate()
        ActivityScenario.launch<Activity>(started(ChatSettingsActivity::class.java)).use {
            compose.awaitText("Daniel")
            val blockSwitch = compose.onAllNodes(isToggleable())[1]
            blockSwitch.assertIsOff().performClick()
            compose.idle()
            // Blocking asks first.
            compose.onNodeWithText(app.getString(R.string.you_will_not_receive_any_messages_from_this_person_after_blocking_block_now)).assertExists()
            compose.onAllNodesWithText(app.getString(R.string.block)).onLast().performClick()
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.onAllNodes(isToggleable())[1].fetchSemanticsNode().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On
            }
        }
    }

    @Test
    fun followers() {
        val ann = signIn("google-ann")
        signIn("google-ben")
        api { it.followUser(FollowUserBody(ann.id, null, 1)) }
        signIn("google-ann")
        NavigationBuilder.create("FollowersPage").navigate(FollowersPageNavigation::class.java.name, FollowersPageNavigation(ann.id, PageRoute.MePage)).go()
        ActivityScenario.launch<Activity>(started(FollowersActivity::class.java)).use {
            compose.awaitText("Friend ")
        }
    }

    @Test
    fun following() {
        val ann = signIn("google-ann")
        api { it.followUser(FollowUserBody(1001L, null, 1)) }
        NavigationBuilder.create("FollowingPage").navigate(FollowingPageNavigation::class.java.name, FollowingPageNavigation(ann.id, ann.displayName ?: "", PageRoute.MePage)).go()
        ActivityScenario.launch<Activity>(started(FollowingActivity::class.java)).use {
            compose.awaitText("Pastor Grace")
        }
    }

    @Test
    fun newFollowers() {
        val ann = signIn("google-ann")
        signIn("google-ben")
        api { it.followUser(FollowUserBody(ann.id, null, 1)) }
        signIn("google-ann")
        PathHelper.processPath("NewFollowersPage")
        ActivityScenario.launch<Activity>(started(NewFollowersActivity::class.java)).use {
            compose.awaitText("Friend ")
        }
    }

    @Test
    fun likeMessages() {
        signIn("google-ann")
        val comment = api { it.addCommentV2(PublishComment(1L, 1, "Grace upon grace")) } as PublishCommentResult
        // Two users like the one comment: two rows.
        val likers = listOf("google-ben", "google-ruth").map { account ->
            signIn(account).also { api { it.likeVerseComment(LikeMainComment(comment.id, 1)) } }
        }
        signIn("google-ann")
        PageRouter.navigateTo(NewTaskPageNavigation.LikeMessages)
        ActivityScenario.launch<Activity>(started(LikeMessagesActivity::class.java)).use {
            compose.awaitText("Grace upon grace")
            for (liker in likers) compose.awaitText(liker.displayName!!)
        }
    }

    @Test
    fun likeMessagesNextPage() {
        signIn("google-ann")
        val comments = listOf("The first of many") + (2..21).map { "Grace no. $it." }
        val ids = comments.map { text -> (api { it.addCommentV2(PublishComment(1L, 1, text)) } as PublishCommentResult).id }
        signIn("google-ben")
        for (id in ids) api { it.likeVerseComment(LikeMainComment(id, 1)) }
        signIn("google-ann")
        PageRouter.navigateTo(NewTaskPageNavigation.LikeMessages)
        ActivityScenario.launch<Activity>(started(LikeMessagesActivity::class.java)).use {
            compose.awaitText("Grace no. 21.")
            // Scrolling to the end of the first page (20 likes) asks for the next: the oldest like.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.onNode(hasScrollToIndexAction()).performScrollToIndex(20)
                compose.onAllNodesWithText("The first of many", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun replyMessages() {
        val ann = signIn("google-ann")
        val comment = api { it.addCommentV2(PublishComment(1L, 1, "Grace upon grace")) } as PublishCommentResult
        signIn("google-ben")
        api { it.addSecondReply(ReplyMainComment(comment.id, ann.id, "Amen, sister")) }
        signIn("google-ann")
        PageRouter.navigateTo(NewTaskPageNavigation.ReplyMessages)
        ActivityScenario.launch<Activity>(started(ReplyMessagesActivity::class.java)).use {
            compose.awaitText("Amen, sister")
        }
    }

    @Test
    fun strangerConversationList() {
        val ann = signIn("google-ann")
        // A new user, who neither follows Ann nor is followed by her, writes to her.
        val newcomer = signIn("google-newcomer")
        PageRouter.navigateTo(NewTaskPageNavigation.Conversation(userId = ann.id.toString()))
        ActivityScenario.launch<Activity>(started(ConversationActivity::class.java)).use {
            compose.idle()
            compose.onNode(hasSetTextAction()).performTextInput("Hello, may we talk?")
            compose.onNodeWithText("Send").performClick()
            // Sent once the chat shows it as a message (not only in the input field).
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.onAllNodesWithText("Hello, may we talk?").fetchSemanticsNodes().any { SemanticsProperties.EditableText !in it.config }
            }
        }
        signIn("google-ann")
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText("Messages").performClick()
            // The Messages tab's requests entry opens her message requests.
            compose.awaitText(app.getString(R.string.message_requests))
            compose.onNodeWithText(app.getString(R.string.message_requests)).performClick()
            compose.idle()
        }
        ActivityScenario.launch<Activity>(started(StrangerConversationListActivity::class.java)).use {
            compose.awaitText("Hello, may we talk?")
            compose.awaitText(newcomer.displayName!!)
        }
    }

    @Test
    fun messagesTab() {
        signIn("google-ann")
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText("Messages").performClick()
            compose.idle()
            compose.awaitText("Likes")
            // The Likes entry opens the likes list.
            compose.onNodeWithText("Likes").performClick()
            compose.idle()
            started(LikeMessagesActivity::class.java)
        }
    }

    /** Sends [text] to [userId] from the chat page (opened as a push opens it). */
    private fun write(userId: String, text: String) {
        PageRouter.navigateTo(NewTaskPageNavigation.Conversation(userId = userId))
        ActivityScenario.launch<Activity>(started(ConversationActivity::class.java)).use {
            compose.idle()
            compose.onNode(hasSetTextAction()).performTextInput(text)
            compose.onNodeWithText("Send").performClick()
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.onAllNodesWithText(text).fetchSemanticsNodes().any { SemanticsProperties.EditableText !in it.config }
            }
        }
    }

    @Test
    fun messageRequestRowNamesTheSender() {
        val ann = signIn("google-ann")
        // A user who is not her contact writes to her.
        val stranger = signIn("google-stranger")
        write(ann.id.toString(), "Is the study open to newcomers?")
        signIn("google-ann")
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText("Messages").performClick()
            // The tab's message-requests row: the last request's sender by name, and its text.
            compose.awaitText("${stranger.displayName}:Is the study open to newcomers?")
        }
    }

    @Test
    fun clearChatHistory() {
        signIn("google-ann")
        write("1002", "See you on Sunday")
        NavigationBuilder.of("ChatSettingsPage").putExtra(ChatSettingsPageNavigation::class.java.name, ChatSettingsPageNavigation(1002L)).navigate()
        ActivityScenario.launch<Activity>(started(ChatSettingsActivity::class.java)).use { scenario ->
            compose.awaitText(app.getString(R.string.clear_chat_history))
            compose.onNodeWithText(app.getString(R.string.clear_chat_history)).performClick()
            compose.onNodeWithText(app.getString(R.string.clear), substring = false).performClick()
            // Cleared, the page closes.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                var finishing = false
                scenario.onActivity { finishing = it.isFinishing }
                finishing
            }
        }
        // The Messages tab's row of the chat no longer shows the cleared message.
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText("Messages").performClick()
            compose.awaitText("Daniel", substring = false)
            compose.onNodeWithText("See you on Sunday").assertDoesNotExist()
        }
    }

    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }
}
