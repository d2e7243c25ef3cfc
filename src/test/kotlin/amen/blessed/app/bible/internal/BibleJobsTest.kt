/*
 * Opens the bible reader's pages under Robolectric against a shared BackendServer, each through
 * the route the app uses: PathHelper.processPath, PageRouter.navigateTo or NavigationBuilder,
 * inside compose.open, whose scenario is closed by use. Records are saved with runBlocking before
 * a list page opens, so its first load finds them. Results are awaited for up to 20 s because
 * pages load asynchronously. Download tests shape Robolectric's storage and network through
 * shadows first. The playback test binds a media3 controller to BiblePlaybackService and checks
 * its foreground notification.
 */
package amen.blessed.app.bible.internal

import android.app.Application
import android.os.Looper
import android.os.Environment
import app.model.BibleVersion
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.performScrollToKey
import app.bible.download.BibleDownloadManager
import backend.awaitText
import backend.idle
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import amen.blessed.app.base.router.BibleSelectorPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.platform.app.InstrumentationRegistry
import app.analytics2.PageRoute
import app.bible.BibleHighlightColor
import app.bible.detail.BibleHighlightDetail
import app.bible.detail.BibleNoteDetail
import app.bible.records.BibleRecords
import app.navigation3.PathHelper
import amen.blessed.app.bible.internal.reader.media.player.BiblePlaybackService
import amen.blessed.app.startup.internal.StartupActivity
import android.content.ComponentName
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import backend.BackendServer
import backend.open
import java.time.Duration
import org.robolectric.Robolectric
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.main.internal.MainActivity
import androidx.core.content.IntentCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import navigation.NavigationBuilder
import app.prayer.blessing.BibleRecordRepository
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bible reader's pages, each opened by its route as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class BibleJobsTest {
    /**
     * An empty rule launches no activity of its own; the pages are launched through compose.open.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun bookmarksList() {
        // Saved before the page opens, so its first load lists Genesis 1:3, whose verse text the
        // page shows with it.
        runBlocking { BibleRecordRepository.of(app).insertBookmark("GEN", 1, 3, "3") }
        compose.open { PathHelper.processPath("BibleBookmarksPage") }.use {
            compose.onNodeWithText("Bookmarks").assertExists()
            // The list fills asynchronously; waiting on the semantics tree for up to 20 s keeps
            // the assertions from running before it has loaded.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Genesis 1:3").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Genesis 1:3").assertExists()
            compose.onNodeWithText("And God said, Let there be light: and there was light.").assertExists()
        }
    }

    @Test
    fun highlightsList() {
        // Saves a highlight on Genesis 1:3 before the page opens.
        runBlocking { BibleRecords.saveHighlight(BibleHighlightDetail("GEN", 1, 3, BibleHighlightColor.colors[1].day, 1L)) }
        compose.open { PathHelper.processPath("BibleHighlightsPage") }.use {
            compose.onNodeWithText("Highlights").assertExists()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Genesis 1:3").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Genesis 1:3").assertExists()
            compose.onNodeWithText("And God said, Let there be light: and there was light.").assertExists()
        }
    }

    @Test
    fun notesList() {
        runBlocking { BibleRecords.saveNote(BibleNoteDetail("GEN", 1, 3, "3", "Light first", 1L)) }
        compose.open { PathHelper.processPath("BibleNotesPage") }.use {
            compose.onNodeWithText("Notes").assertExists()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Genesis 1:3").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Genesis 1:3").assertExists()
            compose.onNodeWithText("Light first").assertExists()
        }
    }

    @Test
    fun editANote() {
        runBlocking { BibleRecords.saveNote(BibleNoteDetail("GEN", 1, 4, "4", "Light was good", 1L)) }
        compose.open { PathHelper.processPath("BibleNotesPage") }.use {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Light was good").fetchSemanticsNodes().isNotEmpty() }
            // A tap on the note opens its dialog; the edited note is saved.
            compose.onNodeWithText("Light was good").performClick()
            // onNode needs exactly one editable node, the dialog's field; the replacement swaps
            // its whole text.
            compose.onNode(hasSetTextAction()).performTextReplacement("Light divided from darkness")
            compose.onNodeWithText("Save").performClick()
            // Waits on the stored notes rather than the screen, so the test passes only once the
            // edit has been written through BibleRecords.
            compose.waitUntil(20_000) { runBlocking { BibleRecords.notes() }.any { it.noteContent == "Light divided from darkness" } }
        }
    }

    @Test
    fun studyProgress() {
        compose.open { PathHelper.processPath("BibleStudyProgressPage") }.use {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Genesis").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Old Testament").assertExists()
            compose.onNodeWithText("Study progress").assertExists()
        }
    }

    @Test
    fun randomVerseFromTheWidget() {
        val first = AppWidgetRandomBibleVerse(3, 16, "JHN", "John", "For God so loved the world", 1)
        val next = AppWidgetRandomBibleVerse(1, 1, "GEN", "Genesis", "In the beginning", 1)
        compose.open { PageRouter.navigateTo(NewTaskPageNavigation.RandomVerse(PageRoute.WidgetMediumRandomVerse, first)) }.use { scenario ->
            // The widget's verse shows once the server's random verse has come.
            compose.awaitText("John 3:16")
            compose.onNodeWithText("For God so loved the world").assertExists()

            // A new widget tap while the page is open shows its verse at once.
            PageRouter.navigateTo(NewTaskPageNavigation.RandomVerse(PageRoute.WidgetMediumRandomVerse, next))
            // The second navigateTo only queues a start; the test takes that intent and delivers
            // it to the open page as a new intent, and the page must show the new verse without
            // reloading.
            val intent = shadowOf(app).nextStartedActivity
            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
            compose.waitForIdle()
            compose.onNodeWithText("Genesis 1:1").assertExists()
            compose.onNodeWithText("In the beginning").assertExists()
        }
    }

    @Test
    fun anotherRandomVerseComesFromTheServer() {
        val shown = AppWidgetRandomBibleVerse(3, 16, "JHN", "John", "For God so loved the world", 1)
        compose.open { PageRouter.navigateTo(NewTaskPageNavigation.RandomVerse(PageRoute.WidgetMediumRandomVerse, shown)) }.use {
            compose.awaitText("For God so loved the world")
            compose.onNodeWithText("Another verse").performClick()
            // One of the server's verses replaces the widget's.
            val served = listOf("John 3:16", "Psalms 23:1", "Philippians 4:13", "Isaiah 41:10", "Proverbs 3:5", "Matthew 11:28")
            // Waiting for the widget's text to disappear shows that the replacement has arrived
            // before the list is checked.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("For God so loved the world").fetchSemanticsNodes().isEmpty() }
            assertTrue(served.any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })
        }
    }

    @Test
    fun searchTheText() {
        compose.open { PathHelper.processPath("BibleSearchPage") }.use {
            compose.onNode(hasSetTextAction()).performTextInput("there be light")
            // The search runs when the Search button is tapped, not while typing.
            compose.onNodeWithContentDescription("Search").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Genesis 1:3").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("And God said, Let there be light: and there was light.").assertExists()
        }
    }

    @Test
    fun selectBookChapterVerse() {
        compose.open {
            // The selector receives a BibleSelectorPageNavigation for Genesis 1:3, stored under
            // that class's name.
            NavigationBuilder.build("BibleSelectorPage")
                .withParam(BibleSelectorPageNavigation::class.java.name, BibleSelectorPageNavigation("GEN", 1, 3)).navigate()
        }.use { scenario ->
            // The book tab is open at the book the reader shows, over the books of the bundled text.
            compose.onNodeWithText("Book").assertExists()
            compose.onNodeWithText("Psalms").assertExists()
            compose.onNodeWithText("Philippians").assertExists()

            // Book, then chapter, then verse: the reader opens there and the selector closes.
            compose.onAllNodesWithText("Genesis")[1].performClick()
            // Exact matching, so texts that merely contain 1, such as 10 or 11, do not end the
            // wait.
            compose.awaitText("1", substring = false)
            compose.onNodeWithText("1").performClick()
            compose.awaitText("3", substring = false)
            compose.onNodeWithText("3").performClick()
            compose.waitForIdle()
            // The choice goes to MainActivity as a BibleNavigation for Genesis 1:3, stored under
            // MainPageNavigation's name, and the selector finishes itself.
            val reader = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, reader.component?.className)
            assertEquals(
                MainPageNavigation.BibleNavigation("GEN", 1, 3),
                IntentCompat.getParcelableExtra(reader, MainPageNavigation::class.java.name, MainPageNavigation::class.java),
            )
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun downloadVersionsAndBooks() {
        compose.open { PathHelper.processPath("BibleDownloadPage") }.use {
            compose.onNodeWithText("KJV").assertExists()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Old Testament").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("New Testament").assertExists()
        }
    }

    @Test
    fun downloadTwoChapters() {
        // A device with mounted storage and room for the audio (Robolectric's has neither).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Storage is registered as 1,000,000 blocks in total, free and available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        // ... and on Wi-Fi (Robolectric's active network has no capabilities).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Puts a Wi-Fi capability with internet on the active network, so the connectivity check
        // sees Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        compose.open { PathHelper.processPath("BibleDownloadPage") }.use {
            checkRuthsFirstChapter()
            // Clicks 24 dp left of the label, at half its height, where the chapter's check box
            // is.
            compose.onNodeWithText("Chapter 2").performTouchInput { click(Offset(-24.dp.toPx(), height / 2f)) }
            // With one chapter checked the total reads 2.0 MB, and with both it reads 4.0 MB.
            compose.awaitText("Download (4.0 MB)")
            compose.onNodeWithText("Download (4.0 MB)").performClick()
            // The chapters' audio is saved one after the other.
            val audio = with(BibleDownloadManager) { app.getBibleAudioDir(BibleVersion.KJV) }
            compose.waitUntil(20_000) {
                compose.idle()
                // Sorting makes the file check independent of listing order; the queue must also
                // be empty, so both chapters are finished, not just started.
                audio.list()?.sorted() == listOf("KJV_RUT_1.mp3", "KJV_RUT_2.mp3") && BibleDownloadManager.downloadList.isEmpty()
            }
            assertTrue(BibleDownloadManager.downloadError.isEmpty())
        }
        // My downloads lists Ruth with both chapters, each marked Downloaded, so exactly two such
        // labels appear.
        compose.open { PathHelper.processPath("BibleMyDownloadPage") }.use {
            compose.awaitText("Ruth")
            compose.onNodeWithText("Chapter 2").assertExists()
            compose.onAllNodesWithText("Downloaded").assertCountEquals(2)
        }
    }

    @Test
    fun retryingWithFullStorageLeavesTheChapterWaiting() {
        // Ruth 1 is queued on a device with room but no network, so it fails.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Unlike downloadTwoChapters, no network capabilities are set here, so the queued chapter
        // fails.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        compose.open { PathHelper.processPath("BibleDownloadPage") }.use {
            checkRuthsFirstChapter()
            compose.onNodeWithText("Download (2.0 MB)").performClick()
            compose.waitUntil(20_000) { compose.idle(); BibleDownloadManager.hasDownloadErrors() }
        }
        // The storage then fills up: My downloads' retry queues it again, to wait for room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000, 1_000)
        compose.open { PathHelper.processPath("BibleMyDownloadPage") }.use {
            compose.awaitText("Failed")
            compose.onNodeWithText("Retry").performClick()
            // The retried chapter shows Waiting rather than failing again; deleting it leaves the
            // version with no audio, so the empty message shows.
            compose.awaitText("Waiting")
            compose.onNodeWithContentDescription("Delete").performClick()
            compose.awaitText("No downloaded audio for this version yet")
        }
    }

    /** On the download page: Ruth opened under the Old Testament and its chapter 1 checked (2.0 MB). */
    private fun checkRuthsFirstChapter() {
        // The Old Testament header only appears after the page has loaded its books.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Old Testament").fetchSemanticsNodes().isNotEmpty() }
        // The page's view model works on another dispatcher: each step waits for what it shows.
        compose.onNodeWithText("Old Testament").performClick()
        compose.awaitText("Genesis")
        // Ruth may be out of view in the lazy list, so the list is scrolled to the item keyed by
        // section and book code first.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("Old Testament_RUT")
        compose.onNodeWithText("Ruth").performClick()
        compose.awaitText("Chapter 2")
        // Each chapter's check box stands left of its name.
        compose.onNodeWithText("Chapter 1").performTouchInput { click(Offset(-24.dp.toPx(), height / 2f)) }
        compose.awaitText("Download (2.0 MB)")
    }

    @Test
    fun myDownloads() {
        compose.open { PathHelper.processPath("BibleMyDownloadPage") }.use {
            compose.onNodeWithText("My downloads").assertExists()
            // With nothing downloaded, the page shows its empty message straight away.
            compose.onNodeWithText("No downloaded audio for this version yet").assertExists()
        }
    }

    @Test
    fun biblePlaybackServiceAndItsNotification() {
        // create runs the service's onCreate, so onBind below returns its session binder.
        val service = Robolectric.buildService(BiblePlaybackService::class.java).create().get()
        // Android binds a controller (as the reader's player does) to what the service's onBind returns.
        val component = ComponentName(app, BiblePlaybackService::class.java)
        // Makes bindService for this component return the binder of this service instance, so the
        // controller built from the token connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val future = MediaController.Builder(app, SessionToken(app, component)).buildAsync()
        // The controller is built asynchronously on the main looper, so each check idles the
        // looper before testing the future.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); future.isDone }
        val controller = future.get()
        controller.setMediaItem(MediaItem.Builder().setUri(backend.Backend.url() + "/media/night-202.wav").setMediaMetadata(MediaMetadata.Builder().setTitle("Genesis 1").build()).build())
        controller.prepare()
        controller.play()
        // Advances the main looper by one second so playback can start and the service can post
        // its foreground notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        // The media notification on channel "MediaPlayer", opening the app's start page.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("MediaPlayer", notification.channelId)
        // Tapping the notification opens StartupActivity: its content intent's saved intent names
        // that class.
        assertEquals(StartupActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // Releases the controller so its connection to the service ends with the test.
        controller.release()
    }

    companion object {
        /**
         * Started once for the class and shared by all its tests, the random-verse and download
         * tests among them.
         */
        @ClassRule @JvmField val server = BackendServer()
    }
}
