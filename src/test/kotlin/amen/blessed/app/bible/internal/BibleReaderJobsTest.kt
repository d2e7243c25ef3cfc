package amen.blessed.app.bible.internal

import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.main.internal.MainActivity
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import app.navigation3.PathHelper
import backend.idle
import backend.open
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.launch.AppPreferences
import app.model.BibleReaderHistory
import app.model.BibleVersion
import app.model.TermsOfServiceAgreeConfig
import backend.BackendServer
import backend.awaitText
import java.time.Duration
import navigation.NavigationBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main page's Bible tab: the reader, opened at a verse as the selector opens it. */
@RunWith(RobolectricTestRunner::class)
class BibleReaderJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun bibleReader() {
        // The reader was last on Proverbs 3; the selector's pick opens Genesis 1:3.
        AppPreferences.bibleReaderHistory = BibleReaderHistory("PRO", 3)
        NavigationBuilder.build("MainPage")
            .withParam(MainPageNavigation::class.java.name, MainPageNavigation.BibleNavigation("GEN", 1, 3))
            .navigate()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<Activity>(intent).use {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            compose.awaitText("Genesis 1", substring = false)
            compose.awaitText("In the beginning God created the heaven and the earth.")
            compose.onNodeWithText("And God said, Let there be light: and there was light.", substring = true).assertExists()
            assertEquals(BibleReaderHistory("GEN", 1), AppPreferences.bibleReaderHistory)

            // The next chapter button moves the reader on to the next chapter of the bundled text, Psalms 23.
            compose.onNodeWithText("Next").performClick()
            // The chapter's title shows before its verses are read from the database.
            compose.awaitText("Psalms 23", substring = false)
            compose.awaitText("The LORD is my shepherd; I shall not want.")
        }
    }

    @Test
    fun bibleTabFromTheTabBar() {
        AppPreferences.bibleReaderHistory = BibleReaderHistory("GEN", 1)
        NavigationBuilder.build("MainPage").navigate()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            compose.onNode(hasText("Bible") and isSelectable()).performClick()
            // The reader opens where it was last: its chapter and verses.
            compose.awaitText("Genesis 1", substring = false)
            compose.awaitText("In the beginning God created the heaven and the earth.")
        }
    }

    @Test
    fun markAVerseAndSetTheReader() {
        AppPreferences.bibleReaderHistory = BibleReaderHistory("GEN", 1)
        AppPreferences.biblePageGuideAlreadyDisplayed = true
        val verse = "3 And God said, Let there be light: and there was light."
        NavigationBuilder.build("MainPage").navigate()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            compose.onNode(hasText("Bible") and isSelectable()).performClick()
            // A new reader confirms the version first (KJV).
            compose.awaitText("Bible version selection")
            compose.onNodeWithText("OK").performClick()
            compose.awaitText(verse)

            // A tapped verse opens the function panel: a highlight colour (the panel stays), then the bookmark and a
            // note (each closes it); the verse row then shows its bookmark and note icons.
            for (step in 0..2) {
                compose.onNodeWithText(verse).performClick()
                compose.awaitText("Ask Bebe")
                when (step) {
                    0 -> compose.onAllNodesWithContentDescription("Highlight colour")[1].performClick()
                    1 -> compose.onNodeWithText("Bookmarks").performClick()
                    else -> compose.onNodeWithText("Notes").performClick()
                }
                compose.waitUntil(20_000) { compose.idle(); compose.onAllNodesWithText("Ask Bebe").fetchSemanticsNodes().isEmpty() || step == 0 }
            }
            compose.onNode(hasSetTextAction()).performTextInput("Light first")
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(20_000) { compose.idle(); compose.onAllNodesWithContentDescription("Notes").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Bookmarks").assertExists()

            // The font button's panel: the largest size, which the verses take.
            compose.onNode(hasClickAction() and hasAnySibling(hasContentDescription("Search")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
                and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
            compose.onNodeWithText("Close").performClick()
            compose.idle()
            val layout = mutableListOf<TextLayoutResult>()
            compose.onNodeWithText(verse).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            assertEquals(22.sp, layout[0].layoutInput.style.fontSize)
            // The preferences outlive a test in this process: the other tests read the verses in the default size.
            AppPreferences.bibleFontSizeIndex = 2

            // The version button: ESV (whose text is not bundled) is disabled, so a tap on it picks nothing; KJV and
            // its verses stay.
            compose.onNodeWithText("KJV").performClick()
            compose.awaitText("Bible version selection")
            compose.onAllNodesWithText("ESV").onLast().performClick()
            compose.onNodeWithText("OK").performClick()
            compose.idle()
            assertEquals(BibleVersion.KJV.versionId, AppPreferences.bibleVersion)
            compose.onNodeWithText(verse).assertExists()
        }
        // The Bookmarks, Highlights and Notes pages list the verse.
        for (page in listOf("BibleBookmarksPage", "BibleHighlightsPage", "BibleNotesPage")) {
            compose.open { PathHelper.processPath(page) }.use {
                compose.awaitText("Genesis 1:3")
                if (page == "BibleNotesPage") compose.onNodeWithText("Light first").assertExists()
            }
        }
    }

    @Test
    fun noFinishPageBeforeTheReadingGoal() {
        // The reader's timer reports the day's reading time every 5 seconds; the goal is 5 minutes.
        AppPreferences.termsOfServiceAgreeConfig = TermsOfServiceAgreeConfig(true, 2L)
        AppPreferences.bibleReaderHistory = BibleReaderHistory("GEN", 1)
        NavigationBuilder.build("MainPage")
            .withParam(MainPageNavigation::class.java.name, MainPageNavigation.BibleNavigation("GEN", 1, 1))
            .navigate()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            compose.awaitText("Genesis 1", substring = false)
            repeat(12) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                Thread.sleep(200)
            }
            // The reports were answered: no "reading finished" page has started.
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun readingToTheDaysGoal() {
        // The Today tab brings the day's goal (the seed's 5 minutes); the Bible tab's timer counts it down, and the
        // report that reaches it completes the day's Bible task and opens the finish page once.
        AppPreferences.termsOfServiceAgreeConfig = TermsOfServiceAgreeConfig(true, 2L)
        AppPreferences.bibleReaderHistory = BibleReaderHistory("GEN", 1)
        AppPreferences.bibleTodayReadTimeRecord = null
        NavigationBuilder.build("MainPage").navigate()
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
            compose.awaitText("tasks done")
            compose.onNode(hasText("Bible") and isSelectable()).performClick()
            compose.awaitText("5:00", substring = false)
            // Reading on past the goal (5:50 in 5-second steps, the reports answered meanwhile).
            val started = (1..70).mapNotNull {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                Thread.sleep(100)
                shadowOf(app).nextStartedActivity
            }
            assertEquals(listOf("/amenFinish?source=bible_page"), started.map { it.getStringExtra("route") })
        }
    }

    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }
}
