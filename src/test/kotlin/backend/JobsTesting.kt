package backend

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService2
import app.dispatch.call
import app.model.User
import app.model.UserLogin
import app.session.UserStore
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

// What the job test classes share: the backend stand-in for a class's run, calls to it, a user signed in
// through the app's own client, waits for what a screen loads, and the page that the app's navigation starts.

/** Runs the backend stand-in around a test class (`@ClassRule @JvmField val backend = BackendServer()`). */
class BackendServer : ExternalResource() {
    override fun before() {
        Backend.start()
    }

    override fun after() {
        Backend.stop()
    }
}

/** The `data` of the backend's answer to [method] [path] ([json] for the body), sent as [token]'s user or [device]. */
fun backendData(method: String, path: String, json: String = "{}", token: String? = null, device: String? = null): JsonElement? {
    val request = HttpRequest.newBuilder(URI.create(Backend.url() + "/" + path))
        .header("Content-Type", "application/json; charset=UTF-8")
        .apply { if (token != null) header("token", token) }
        .apply { if (device != null) header("deviceId", device) }
        .method(method, if (method == "GET") HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
        .build()
    val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    return JsonParser.parseString(body).asJsonObject.get("data")
}

/** Signs [account] in through the app's own client and keeps the user as the app does after sign-in. */
fun signIn(account: String): User = runBlocking {
    val user = ApiService2(CoroutineScope(Dispatchers.IO)).call { it.loginUser(UserLogin(2, null, account)) } as User
    UserStore.save(user)
    user
}

/** Credits [coins] to [user]'s wallet on the backend stand-in, as a confirmed top-up would (no order is confirmed there). */
fun giveCoins(user: User, coins: Double) {
    Backend.state.user(user.id).balance += coins
}

/**
 * A compose rule whose recomposer runs on a StandardTestDispatcher, as on a device it runs on the main
 * thread's dispatcher. On ui-test's default unconfined dispatcher it runs inside the apply of a page's
 * first composition, before that composition is registered with it, and drops a state change another
 * thread wrote meanwhile (a load's result): the page keeps what its first composition drew.
 */
@OptIn(ExperimentalTestApi::class)
fun composeRule() = createEmptyComposeRule(StandardTestDispatcher())

/** Waits (the backend answers on other threads) until [text] shows. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = true) = waitUntil(20_000) {
    shadowOf(Looper.getMainLooper()).idle()
    onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
}

/** Runs what the main looper has due, then waits until Compose is idle. */
fun ComposeTestRule.idle() {
    shadowOf(Looper.getMainLooper()).idle()
    waitForIdle()
}

/** The activity intent that the app's last navigation started, checked against [page]. */
fun started(page: Class<out Activity>): Intent {
    val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
    assertEquals(page.name, intent?.component?.className)
    return intent
}

/** Runs the app's navigation call, checks that it started [activity] (where given), and launches that page. */
fun ComposeTestRule.open(activity: String? = null, navigate: () -> Unit): ActivityScenario<Activity> {
    navigate()
    val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity ?: error("nothing was started")
    if (activity != null) assertEquals(activity, intent.component?.className)
    val scenario = ActivityScenario.launch<Activity>(intent)
    idle()
    return scenario
}
