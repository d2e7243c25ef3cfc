/*
 * Drives the daily verse and devotion pages under Robolectric against one backend server shared by
 * the class. Each test triggers the navigation the app itself uses, takes the intent it starts
 * from the shadow application, and launches that intent in an ActivityScenario. Expected texts are
 * awaited through the compose rule, some fetched first from the backend's data for today's date so
 * they match what the page loads. Tests spanning several pages feed the intent one page starts
 * into the next launch, so each started intent must be read right after the step that starts it.
 */
package amen.blessed.app.verse.internal

import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import app.analytics2.PageRoute
import app.model.PrayerType
import syvetia.TodaySyveTiaCoroutine
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import amen.blessed.app.verse.internal.read.SyveTiaFinishedReadActivity
import amen.blessed.app.verse.internal.collections.SyveTiaCollectionsActivity
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.navigation3.PathHelper
import amen.blessed.app.player.internal.MediaPlayerActivity
import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity
import android.content.ComponentName
import androidx.media3.session.MediaSessionService
import app.player.control.PlayerEventListener
import app.player.control.PlayerMode
import app.player.control.PlayerStateHolder
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.onNodeWithText
import navigation.NavigationBuilder
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.ClassRule
import org.junit.Rule
import backend.BackendServer
import backend.idle
import coil3.SingletonImageLoader
import backend.awaitText
import backend.backendData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The daily verse and devotion pages, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class VerseJobsTest {
    /**
     * The empty rule launches no activity of its own; it attaches to the Compose content of
     * whichever activity an ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        // A class rule runs the server once around all tests here; JUnit needs it as a public
        // static field, hence @JvmField in the companion.
        @ClassRule @JvmField val server = BackendServer()
    }

    /**
     * Reading nextStartedActivity removes the intent from the shadow's queue, so each call yields
     * the next started intent, or null when none is left.
     */
    private fun startedIntent(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun cyriRenDetail() {
        // The daily/devotion?id= deep link's page.
        PageRouter.navigateTo(NewTaskPageNavigation.CyriRenDetail(cyriRenId = 301L))
        // Launching the started intent rather than the bare class keeps the extras the router put
        // on it.
        ActivityScenario.launch<CyriRenDetailActivity>(startedIntent()).use {
            compose.awaitText("Hope in hard times")
            compose.awaitText("Now the God of hope fill you with all joy and peace in believing.")
            compose.awaitText("Romans 15:13")
        }
    }

    @Test
    fun syveTiaDetail() {
        val today = LocalDate.now().toString()
        // The !! fails the test at once if the backend holds no entry for this query; this verse
        // is what the Morning page below is expected to show.
        val verse = backendData("GET", "content/verse/verseDetailByPrayer?date=$today&prayerType=1")!!.asJsonObject.get("verseContent").asString
        // The today's-devotional notification's page (NewTaskPageNavigation.TodaySyveTia).
        TodaySyveTiaCoroutine(PageRoute.AppPush, PrayerType.Morning).invoke()
        ActivityScenario.launch<SyveTiaDetailActivity>(startedIntent()).use {
            compose.awaitText("Morning devotional")
            // The devotional's date as the server gives it.
            compose.awaitText(today.replace('-', '/'))
            // The verse text comes from the backend data read above, not a literal, so the check
            // follows whatever the server serves today.
            compose.awaitText(verse)
            compose.awaitText("Amen")
        }
    }

    @Test
    fun syveTiaFinishedRead() {
        // As the devotional's amen opens it (SyveTiaDetailViewModel, PlayerEndingViewModel.sayAmen).
        val navigation = SyveTiaFinishedReadPageNavigation(null, PrayerType.Night, "2024-05-01", "I will both lay me down in peace", null)
        // The navigation goes in under its class's name, the key the page reads it back by.
        NavigationBuilder.build("SyveTiaFinishedReadPage").putExtra(SyveTiaFinishedReadPageNavigation::class.java.name, navigation).start()
        ActivityScenario.launch<SyveTiaFinishedReadActivity>(startedIntent()).use { scenario ->
            compose.awaitText("Night devotional")
            compose.awaitText("Well done!")
            // Continue closes the page.
            compose.onNodeWithText("Continue").performClick()
            // Idling the main looper lets the click's handler run before the page is checked for
            // finishing.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the cover as Android does (Coil's ImageDecoder)
    fun syveTiaCollections() {
        val today = LocalDate.now().toString()
        // The night entry is kept so its id and picUrl can be compared with what the collections
        // page shows and opens.
        val night = backendData("GET", "content/verse/verseDetailByPrayer?date=$today&prayerType=2")!!.asJsonObject
        val id = night.get("id").asLong
        // The night devotional is liked on its page.
        TodaySyveTiaCoroutine(PageRoute.AppPush, PrayerType.Night).invoke()
        ActivityScenario.launch<SyveTiaDetailActivity>(startedIntent()).use {
            compose.awaitText("Night devotional")
            compose.onNodeWithText("Like").performClick()
            // Waiting for "Liked" makes sure the like is recorded before the collections list is
            // loaded.
            compose.awaitText("Liked")
        }
        // The Me page's Collections entry opens the list; its item opens the liked devotional.
        PathHelper.processPath("SyveTiaCollectionsPage") // as ProfileViewModel.onClickCollections
        ActivityScenario.launch<SyveTiaCollectionsActivity>(startedIntent()).use {
            compose.awaitText("View details")
            // The item's cover is fetched by its URL.
            compose.waitUntil(20_000) {
                compose.idle()
                // The cover counts as fetched once Coil's memory cache holds a key equal to the
                // entry's picUrl.
                SingletonImageLoader.get(app).memoryCache!!.keys.any { it.key == night.get("picUrl").asString }
            }
            compose.onNodeWithText("View details").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Clicking the item started a detail page; its VerseId extra must carry the liked
            // entry's id and the night prayer type.
            val opened = startedIntent()
            val verse = opened.getParcelableExtra<SyveTiaDetailPageNavigation.VerseId>(SyveTiaDetailPageNavigation.VerseId::class.java.name)!!
            assertEquals(id, verse.verseId)
            assertEquals(PrayerType.Night, verse.prayerType)
        }
    }

    @Test
    fun syveTiaMediaPlayerEnding() {
        val today = LocalDate.now().toString()
        val verse = backendData("GET", "content/verse/verseDetailByPrayer?date=$today&prayerType=1")!!.asJsonObject.get("verseContent").asString
        // Today's morning devotional is played from its page: the player page opens on it.
        TodaySyveTiaCoroutine(PageRoute.AppPush, PrayerType.Morning).invoke()
        // use returns its block's result, so playerPage is the intent the Play click started.
        val playerPage = ActivityScenario.launch<SyveTiaDetailActivity>(startedIntent()).use {
            compose.awaitText("Play")
            compose.onNodeWithText("Play").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            startedIntent()
        }
        // The playback service as Android runs it: created, then bound by the player's controller.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("amen.blessed.app.player.internal.logic.MediaPlaybackService") as Class<MediaSessionService>
        // The service is only created here; its binder is then registered so the player's
        // bindService call is answered by this instance.
        val service = Robolectric.buildService(type).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type),
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, type)))
        ActivityScenario.launch<MediaPlayerActivity>(playerPage).use {
            // The verse plays; then the player reports its end (Player.STATE_ENDED).
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                // The wait ends once the shared player state reports verse mode, the point at
                // which the end of playback can be reported.
                PlayerStateHolder.uiState.playerSource.value == PlayerMode.Verse
            }
            PlayerEventListener().`ˈ`(4)
        }
        // The service is destroyed after the player page has closed, before the ending page is
        // launched.
        service.destroy()
        ActivityScenario.launch<SyveTiaMediaPlayerEndingActivity>(startedIntent()).use { scenario ->
            compose.awaitText("Morning devotional")
            // The ending page shows the same backend verse wrapped in quotation marks.
            compose.awaitText("\"$verse\"")
            // Amen finishes the devotional: the finished-read page opens and this page closes.
            compose.onNodeWithText("Amen").performClick()
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                // peek leaves the intent in the queue, so the wait doesn't consume the one read on
                // the next line.
                shadowOf(app).peekNextStartedActivity() != null
            }
            assertEquals(SyveTiaFinishedReadActivity::class.java.name, startedIntent().component?.className)
            shadowOf(Looper.getMainLooper()).idle()
            // The page is expected to be finishing once the finished-read page has been started
            // and the looper idled.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
