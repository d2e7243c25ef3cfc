package amen.blessed.app.room.internal.editor

import amen.blessed.app.R
import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import backend.idle
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import app.navigation3.PathHelper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.launch.AppPreferences
import app.model.CreateOrUpdateScheduleBody
import navigation.NavigationBuilder
import backend.BackendServer
import backend.backendData
import backend.open
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live-room editor's pages, each opened by its DRouter path as the app's callers open it. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomEditorJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun createEditALiveRoom() {
        // openEditorRoom with no schedule: a new room.
        compose.open("amen.blessed.app.room.internal.editor.EditorRoomActivity") {
            NavigationBuilder.build("EditorRoomPage")
                .putExtra(EditorRoomPageNavigation::class.java.name, EditorRoomPageNavigation(EditorRoomPageAction.CreateRoom))
                .navigate()
        }.use {
            compose.onNodeWithText("Create room").assertExists()
            compose.onNodeWithText("Room title").assertExists()
        }
    }

    @Test
    fun createEditALiveSchedule() {
        // A new schedule starts from the last one saved: its cover, title and description.
        AppPreferences.lastCreateOrUpdateScheduleBodyCache =
            CreateOrUpdateScheduleBody(null, null, null, "https://example.com/cover.jpg", "Evening psalms", "We read psalms.", "", null, null)
        // The schedule button of the live tab (runCheckedEditorPage): a new schedule.
        compose.open("amen.blessed.app.room.internal.editor.EditorScheduleActivity") {
            PathHelper.processPath("EditorSchedulePage")
        }.use {
            compose.onNodeWithText("Schedule a livestream").assertExists()
            // The done action is registered once the signed-in editor is read.
            compose.onNodeWithText("Done").assertExists()
            // A start time and a duration picked, then saved.
            compose.onNodeWithText("Your local time").performScrollTo().performClick()
            compose.onNodeWithText("Confirm").performClick()
            // The duration field (its text empty until a duration is picked) is the form's last.
            compose.onAllNodes(hasClickAction() and hasParent(hasScrollAction())).onLast().performScrollTo().performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.onNodeWithText("Done").performClick()
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                backendData("GET", "live/room/schedule/list?pageSize=100")!!.asJsonObject.getAsJsonArray("list")
                    .any { it.asJsonObject.get("roomTheme").asString == "Evening psalms" && it.asJsonObject.get("liveDurationMinute").asLong > 0 }
            }
        }
    }

    @Test
    fun chatRoomFaqs() {
        // The room's manage info as the app's launch loads it (the launcher's start runs
        // ProfileLauncher.launch, whose configuration phase stores it from the backend).
        AppPreferences.chatroomManageInfo = null
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            // The launch's requests run on other threads; the main looper runs what they hand back.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                AppPreferences.chatroomManageInfo != null
            }
        }
        // The start's own next page (the main page) is not this test's.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The room's menu (ChatroomActionFunction 13).
        compose.open("amen.blessed.app.room.internal.faqs.FAQsActivity") {
            NavigationBuilder.build("FAQsPage").navigate()
        }.use {
            compose.onNodeWithText("FAQs").assertExists()
            compose.onNodeWithText("How do I join the seats?").assertExists()
            compose.onNodeWithText("Tap the seat button and wait for the host to accept.").assertDoesNotExist()
            compose.onNodeWithText("How do I join the seats?").performClick()
            compose.onNodeWithText("Tap the seat button and wait for the host to accept.").assertExists()
        }
    }

    @Test
    fun chatRoomFeedbackForm() {
        // The room's menu (ChatroomActionFunction 12): feedback about this room and its host.
        compose.open("amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity") {
            NavigationBuilder.build("ChatroomFeedbackPage")
                .putExtra(ChatroomFeedbackPageNavigation::class.java.name, ChatroomFeedbackPageNavigation("room-1", "2"))
                .navigate()
        }.use {
            compose.onNodeWithText("Feedback").assertExists()
            compose.onNodeWithText("Submit").assertExists()
        }
    }

    @Test
    fun aLongRoomTitleKeepsItsFirstEightyCharacters() {
        compose.open("amen.blessed.app.room.internal.editor.EditorRoomActivity") {
            NavigationBuilder.build("EditorRoomPage")
                .putExtra(EditorRoomPageNavigation::class.java.name, EditorRoomPageNavigation(EditorRoomPageAction.CreateRoom))
                .navigate()
        }.use {
            // 99 characters, over the title's limit of 80.
            val title = (1..9).joinToString("") { "Psalm $it to " }
            compose.onNode(hasSetTextAction() and hasAnyDescendant(hasText("What's your room about?")), useUnmergedTree = true)
                .performTextInput(title)
            compose.idle()
            compose.onNodeWithText(title.take(80)).assertExists()
        }
    }

    @Test
    fun chatRoomFeedbackWithASubdomainAddressIsSent() {
        compose.open("amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity") {
            NavigationBuilder.build("ChatroomFeedbackPage")
                .putExtra(ChatroomFeedbackPageNavigation::class.java.name, ChatroomFeedbackPageNavigation("room-1", "2"))
                .navigate()
        }.use { scenario ->
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("ann@mail.example.org")
            compose.onNodeWithText("Submit").performClick()
            compose.idle()
            // The thanks toast shows and the page closes.
            assertTrue(ShadowToast.showedCustomToast("Thanks for your feedback!", R.id.tvToastMessage))
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun editingARoomFillsTheFormWithTheRoom() {
        // The room's settings (RoomDetailViewModel): the edit page loads the room and fills the form.
        compose.open("amen.blessed.app.room.internal.editor.EditorRoomActivity") {
            NavigationBuilder.build("EditorRoomPage")
                .putExtra(EditorRoomPageNavigation::class.java.name, EditorRoomPageNavigation(EditorRoomPageAction.EditRoom("r1001")))
                .navigate()
        }.use {
            compose.onNodeWithText("Edit").assertExists()
            compose.onNodeWithText("Prayer").assertExists()
            compose.onNodeWithText("We pray together every evening.").assertExists()
            compose.onNodeWithText("Welcome, friend! Share your prayer request.").assertExists()
        }
    }
}
