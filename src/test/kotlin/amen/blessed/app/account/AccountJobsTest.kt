/*
 * Drives the account, profile and settings pages under Robolectric, against a BackendServer that
 * one class rule starts for all tests. Each test first sets up a page's route with
 * PathHelper.processPath or NavigationBuilder. It then launches the activity from the intent that
 * route started, as started returns it, and reads the compose tree that the empty rule finds
 * there. Sign-in goes through facebookSignIn or the GoogleAccountOnDevice shadow, and the
 * backend's state is read back through backendData or ApiService2.
 */
package amen.blessed.app.account

import amen.blessed.app.R
import amen.blessed.app.account.internal.LoginActivity
import amen.blessed.app.base.router.LoginPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import amen.blessed.app.main.internal.MainActivity
import amen.blessed.app.main.internal.terms.PrivacyPolicyActivity
import amen.blessed.app.base.router.WebViewPageNavigationAction
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import amen.blessed.app.personal.internal.home.PersonalProfileActivity
import amen.blessed.app.comment.internal.MyCommentsActivity
import amen.blessed.app.explore.internal.event.EventsActivity
import amen.blessed.app.settings.internal.about.AboutActivity
import amen.blessed.app.settings.internal.dark.DarkModeActivity
import amen.blessed.app.settings.internal.setting.SettingActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService2
import app.dispatch.call
import app.launch.AppPreferences
import app.launch.ThemeMode
import app.analytics2.PageRoute
import app.model.PublishComment
import app.model.User
import app.session.UserStore
import navigation.NavigationBuilder
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import app.navigation3.PathHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import backend.Backend
import java.time.Duration
import backend.BackendServer
import backend.idle
import backend.started
import backend.awaitText
import backend.signIn
import backend.backendData
import com.facebook.FacebookActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.junit.Assert.assertTrue
import app.model.UpdateUserProfile
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import amen.blessed.app.personal.internal.profile.PersonalEditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The jobs of the account, profile and settings pages (p21): each page is opened the way the app
 * opens it (its router path), started from the intent that path starts, and read on screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * An empty rule launches nothing itself; it finds the compose content of whatever activity
     * ActivityScenario starts, so each test picks its own page.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Strings are looked up through the application, so the assertions use the same resources as
     * the screens.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aboutPage() {
        PathHelper.processPath("AboutPage")
        // use closes the scenario at the end of the block, so no activity outlives its test.
        ActivityScenario.launch<Activity>(started(AboutActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.about_blessed)).assertExists()
            compose.onNodeWithText(app.getString(R.string.contact_us)).assertExists()
        }
    }

    @Test
    fun darkModeSelection() {
        PathHelper.processPath("DarkModePage")
        ActivityScenario.launch<Activity>(started(DarkModeActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.off_)).assertExists()
            // Choosing on must change both the running night mode and the stored option; both are
            // asserted, so writing only one of them fails.
            compose.onNodeWithText(app.getString(R.string.on_)).performClick()
            compose.idle()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(ThemeMode.Dark.value, AppPreferences.appThemeOption)
        }
    }

    @Test
    fun settingsPage() {
        PathHelper.processPath("SettingsPage")
        ActivityScenario.launch<Activity>(started(SettingActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.reminder_setting)).assertExists()
            compose.onNodeWithText(app.getString(R.string.reminder_mode_notification)).assertExists()
            // Tapping the about row must have started the About page; the intent that started
            // returns is read but not launched.
            compose.onNodeWithText(app.getString(R.string.about_blessed)).performClick()
            compose.idle()
            started(AboutActivity::class.java)
        }
    }

    @Test
    fun privacyPolicyFromSettings() {
        PathHelper.processPath("SettingsPage")
        ActivityScenario.launch<Activity>(started(SettingActivity::class.java)).use {
            compose.idle()
            // This tap only starts the policy page; the second scenario launches the intent it
            // started.
            compose.onNodeWithText(app.getString(R.string.privacy_policy_en)).performClick()
            compose.idle()
        }
        ActivityScenario.launch<Activity>(started(PrivacyPolicyActivity::class.java)).use { scenario ->
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.privacy_policy_en)).assertExists()
            // The page's web view loads the privacy policy's address.
            scenario.onActivity { activity ->
                val views = ArrayDeque<View>(listOf(activity.window.decorView))
                // A breadth-first walk from the decor view. Each view is taken from the front and
                // its children are appended, and the first WebView met is kept; first() throws if
                // the page has none.
                val webView = generateSequence { views.removeFirstOrNull() }
                    .onEach { view -> if (view is ViewGroup) for (i in 0 until view.childCount) views.add(view.getChildAt(i)) }
                    .filterIsInstance<WebView>().first()
                // Robolectric's shadow records the last URL given to loadUrl, which is compared
                // with agreementDetailType2's url.
                assertEquals(WebViewPageNavigationAction.agreementDetailType2.url, shadowOf(webView).lastLoadedUrl)
            }
        }
    }

    @Test
    fun myCommentsList() {
        runBlocking {
            // The comment is posted first, so the list has an entry to show; runBlocking waits for
            // the IO call to finish before the page opens.
            ApiService2(CoroutineScope(Dispatchers.IO)).call { it.addCommentV2(PublishComment(1L, 1, "Amen to this verse")) }
        }
        PathHelper.processPath("CommentListPage")
        ActivityScenario.launch<Activity>(started(MyCommentsActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.my_comments)).assertExists()
            // The list loads asynchronously, so the test polls for up to 20 seconds until some
            // node carries the posted text.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Amen to this verse").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun eventsList() {
        PathHelper.processPath("EventsPage")
        ActivityScenario.launch<Activity>(started(EventsActivity::class.java)).use {
            compose.idle()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Advent reading challenge").fetchSemanticsNodes().isNotEmpty() }
            // The first commit's pager keeps the next page (the ended events) laid out off screen.
            compose.onNodeWithText("Lent prayer week").assertIsNotDisplayed()
            // ... and shows on the Ended tab.
            compose.onNodeWithText("Ended").performClick()
            // runCatching turns a failed display assertion into false, so waitUntil keeps polling
            // for up to 10 seconds instead of failing on the first try.
            compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Lent prayer week").assertIsDisplayed() }.isSuccess }
        }
    }

    /**
     * Opens the login page for [action] (its router path) and signs in with Facebook: the Facebook
     * login page, given its intent, takes the device's account ([accept]) or cancels, and its result
     * goes back to the login page, which [check] then reads.
     */
    private fun facebookSignIn(action: LoginPageNavigation.Action, accept: Boolean = true, check: (Activity) -> Unit) {
        // The action travels in a LoginPageNavigation stored under that class's name, with the Me
        // page as its origin.
        NavigationBuilder.create("LoginPage")
            .navigate(LoginPageNavigation::class.java.name, LoginPageNavigation(PageRoute.MePage, action))
            .go()
        ActivityScenario.launch<Activity>(started(LoginActivity::class.java)).use { scenario ->
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.sign_in_with_facebook)).performClick()
            compose.idle()
            // The Facebook button must have started the Facebook page; its intent is kept so that
            // the result can be matched to this request.
            val request = started(FacebookActivity::class.java)
            // setup takes the page through create, start and resume with the login page's own
            // intent.
            val facebook = Robolectric.buildActivity(FacebookActivity::class.java, request).setup().get()
            // The content view's first child holds the choices: child 0 takes the device's account
            // and child 1 cancels.
            val buttons = facebook.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            buttons.getChildAt(if (accept) 0 else 1).performClick()
            scenario.onActivity {
                // receiveResult hands the Facebook page's result code and data to the login page
                // as the answer to that same request intent, as a return from the page would.
                shadowOf(it).receiveResult(request, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
                check(it)
            }
        }
    }

    /** Waits until the signed-in login page has routed and closed. */
    private fun awaitClosed(page: Activity) = compose.waitUntil(20_000) {
        // Each poll runs the main looper's pending tasks, so the routing and the finish posted
        // after sign-in can happen before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        page.isFinishing
    }

    @Test
    fun signIn() {
        // Clears the saved user so that the login page starts signed out.
        runBlocking { UserStore.save(null) }
        // The Me page's sign-in prompt opens the login page; the Facebook account signs in through Firebase and the app's login.
        facebookSignIn(LoginPageNavigation.Action.Nothing) { page ->
            awaitClosed(page)
            // The backend knows the session's token as a Facebook account (login type 2).
            val info = backendData("GET", "user/user/info", token = UserStore.user.value!!.token)!!.asJsonObject
            // The session's user id and login type 2 must match what the backend reports for that
            // token.
            assertEquals(listOf(UserStore.user.value!!.id, 2L), listOf(info["id"].asLong, info["type"].asLong))
        }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun cancelledSignIn() {
        runBlocking { UserStore.save(null) }
        facebookSignIn(LoginPageNavigation.Action.Nothing, accept = false) { page ->
            compose.idle()
            // The page stays, without its spinner, and nobody is signed in.
            assertFalse(page.isFinishing)
            // The Google button being back on screen shows that the page returned to its choices
            // after the cancel.
            compose.onNodeWithText(app.getString(R.string.sign_in_with_google)).assertExists()
            // UserStore must not report a ready session after the cancel.
            assertFalse(UserStore.isReady())
        }
    }

    @Test
    fun signInThenFollow() {
        // A profile's follow button, pressed signed out, signs in and follows that user.
        facebookSignIn(LoginPageNavigation.Action.LoginThenAutoFollowTheUser(PageRoute.MePage, "1001", "Follow", null)) { page ->
            awaitClosed(page)
            val token = UserStore.user.value!!.token
            // A followStatus of 1 from the backend shows that the follow of user 1001 went through
            // after sign-in.
            assertEquals(1, backendData("GET", "user/user/getPersonInfo?targetId=1001", token = token)!!.asJsonObject["followStatus"].asInt)
        }
    }

    @Test
    fun signInThenEditProfile() {
        facebookSignIn(LoginPageNavigation.Action.EditPersonalProfile) { page ->
            awaitClosed(page)
            // The edit page must have been started once the login page closed.
            started(PersonalEditProfileActivity::class.java)
        }
    }

    @Test
    fun signInAgainAfterTheTokenWentInvalid() {
        facebookSignIn(LoginPageNavigation.Action.TokenInvalid("Please sign in again")) { page ->
            awaitClosed(page)
            // A sign-in made because the token went invalid leads back to the main page.
            started(MainActivity::class.java)
        }
    }

    /** A device with a Google account: its Credential Manager answers a request for a Google ID token with the account's token. */
    @Implements(CredentialManager::class)
    class GoogleAccountOnDevice {
        /**
         * Replaces CredentialManager.getCredential in tests that install this shadow; it answers
         * through the callback without showing anything.
         */
        @Implementation
        fun getCredential(
            context: Context, request: GetCredentialRequest, cancellation: CancellationSignal?, executor: Executor,
            callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
        ) {
            // The token sits under the key named for the Google ID library's ID token.
            val token = Bundle().apply { putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", "google-ann") }
            // single() requires the request to carry exactly one option and throws otherwise. The
            // credential takes that option's type, and the answer goes through the caller's
            // executor.
            executor.execute { callback.onResult(GetCredentialResponse(Credential(request.credentialOptions.single().type, token))) }
        }
    }

    /**
     * Config installs the shadow for this test only.
     */
    @Test
    @Config(shadows = [GoogleAccountOnDevice::class])
    fun signInWithGoogle() {
        // A profile's follow button, pressed signed out, opens the login page; the Google account signs in.
        NavigationBuilder.create("LoginPage")
            .navigate(LoginPageNavigation::class.java.name, LoginPageNavigation(PageRoute.MePage, LoginPageNavigation.Action.Follow))
            .go()
        ActivityScenario.launch<Activity>(started(LoginActivity::class.java)).use { scenario ->
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.sign_in_with_google)).performClick()
            // No further step is needed, because the shadow answers at once; awaitClosed waits for
            // the page to finish.
            scenario.onActivity { awaitClosed(it) }
        }
        // The backend knows the session's token as a Google account (login type 3).
        val info = backendData("GET", "user/user/info", token = UserStore.user.value!!.token)!!.asJsonObject
        // Login type 3 marks a Google account, as type 2 marks Facebook in the tests above.
        assertEquals(3L, info["type"].asLong)
    }

    @Test
    fun personalProfile() {
        // Signs in with the same token string that the GoogleAccountOnDevice shadow hands out.
        signIn("google-ann")
        // The chat settings' head portrait opens the other user's profile.
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(PersonalProfilePageNavigation::class.java.name, PersonalProfilePageNavigation(1001L, "Pastor Grace", PageRoute.ChatSettingsPage))
            .navigate()
        // The navigation object names user 1001 and gives the chat settings page as the origin.
        ActivityScenario.launch<Activity>(started(PersonalProfileActivity::class.java)).use {
            compose.awaitText("Pastor Grace")
            compose.onNodeWithText("Evening prayer every day.").assertExists()
            compose.onNodeWithText(app.getString(R.string.follow)).performClick()
            // Following changes the button's label to the following text, which awaitText waits
            // for.
            compose.awaitText(app.getString(R.string.following) )
        }
    }

    @Test
    fun meTab() {
        signIn("google-ann")
        PathHelper.processPath("MainPage")
        ActivityScenario.launch<Activity>(started(MainActivity::class.java)).use {
            compose.idle()
            compose.onNodeWithText(app.getString(R.string.main_tab_me)).performClick()
            // The Me tab shows the signed-in user's display name once the profile has loaded.
            compose.awaitText(UserStore.user.value!!.displayName!!)
            compose.onNodeWithText(app.getString(R.string.settings)).performScrollTo().performClick()
            compose.idle()
            started(SettingActivity::class.java)
        }
    }

    @Test
    fun editProfile() {
        signIn("google-ann")
        // Saving needs a profile picture: the user has one from an earlier edit.
        val me = runBlocking {
            val api = ApiService2(CoroutineScope(Dispatchers.IO))
            // The name and picture are saved through the API, and the fresh user info is stored
            // locally so that the page opens with them.
            api.call { it.saveUserData(UpdateUserProfile("Ann", Backend.url() + "/media/user-1002.png", null, null)) }
            (api.call { it.getUserInfo() } as User).also { UserStore.save(it) }
        }
        // The Me page's profile row opens the edit page of the signed-in user.
        PathHelper.processPath("PersonalEditProfilePage")
        ActivityScenario.launch<Activity>(started(PersonalEditProfileActivity::class.java)).use { scenario ->
            compose.idle()
            // The photo, the form's first clickable, opens the system's picker.
            compose.onAllNodes(hasClickAction() and !hasSetTextAction())[0].performClick()
            compose.idle()
            // The tap on the photo must have started a GET_CONTENT intent for the picker;
            // nextStartedActivity takes it off the queue.
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app).nextStartedActivity?.action)
            // The name, introduction and tag inputs, in this order.
            val inputs = compose.onAllNodes(hasSetTextAction())
            // Only the name is cleared, since it already holds the saved name.
            inputs[0].performTextClearance()
            inputs[0].performTextInput("Ann Grace")
            inputs[1].performTextInput("Morning psalms.")
            inputs[2].performTextInput("Psalms")
            // The add button turns the typed text into a tag, which the saved list later shows as
            // its one element.
            compose.onNodeWithText(app.getString(R.string.plus_add)).performClick()
            // Save may lie below the visible part of the form, so the test scrolls to it first.
            compose.onNodeWithText(app.getString(R.string.save)).performScrollTo().performClick()
            // Once saved, the page says so and finishes. Robolectric's finish() only marks the
            // activity finishing (it drives no lifecycle after onCreate), so that mark is the close.
            var finishing = false
            compose.waitUntil(20_000) {
                // Each poll advances the main looper's clock by 100 ms, so delayed tasks such as
                // the finish can run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity { finishing = it.isFinishing }
                finishing
            }
            // The success message appears in the app's custom toast layout, which is found by its
            // message view id.
            assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.successfully_updated), R.id.tvToastMessage))
            // The changed fields are reported as a list.
            val personalize = SensorsDataAPI.sharedInstance().events.last { it.name == "Personalize" }
            // The latest Personalize event's objective_list starts with DisplayName.
            assertEquals("DisplayName", personalize.properties.getJSONArray("objective_list").getString(0))
        }
        val saved = runBlocking { ApiService2(CoroutineScope(Dispatchers.IO)).call { it.getUserInfo() } as User }
        // Reloaded from the backend, the name, the introduction and the single tag must all be
        // saved.
        assertEquals(listOf("Ann Grace", "Morning psalms.", listOf("Psalms")), listOf(saved.displayName, saved.introduction, saved.tags))
        assertEquals("Ann Grace", UserStore.user.value!!.displayName)
        // The user's own profile page shows the new name and introduction.
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(PersonalProfilePageNavigation::class.java.name, PersonalProfilePageNavigation(me.id, null, PageRoute.MePage))
            .navigate()
        ActivityScenario.launch<Activity>(started(PersonalProfileActivity::class.java)).use {
            // Opening the user's own profile, with the Me page as origin, shows the saved name.
            compose.awaitText("Ann Grace")
            compose.onNodeWithText("Morning psalms.").assertExists()
        }
    }

    companion object {
        /**
         * One server serves the whole class: it is started before the first test and stopped after
         * the last, so all tests share it.
         */
        @ClassRule @JvmField val server = BackendServer()
    }
}
