package amen.blessed.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tiktok.TikTokBusinessSdk
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The process start: Robolectric creates the application the manifest names and runs its
 * attachBaseContext and onCreate, as Android does.
 */
@RunWith(RobolectricTestRunner::class)
class BlessedApplicationTest {
    @Test
    fun startsTheProcess() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        // MMKV keeps its files under files/preference, made before anything reads a preference.
        assertTrue(File(app.filesDir, "preference").isDirectory)
        MMKV.defaultMMKV().encode("startup", 1)
        assertTrue(File(app.filesDir, "preference/mmkv.default").isFile)

        // The saved theme (none: light) is applied.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // The analytics SDKs got their configuration.
        assertNotNull(TikTokBusinessSdk.getConfig())
        assertTrue(TikTokBusinessSdk.isTracking())
        assertEquals("external", FirebaseAnalytics.getInstance(app).defaultEventParameters.getString("traffic_type"))
        val sensors = SensorsDataAPI.sharedInstance()
        assertEquals(3, sensors.configOptions.autoTrackEventType)
        assertTrue(sensors.configOptions.javaScriptBridgeEnabled)
        assertEquals(1, sensors.configOptions.propertyPlugins.size)
        assertTrue(sensors.events.any { it.name == "\$AppInstall" })

        // The user profile: no one is signed in and nothing is bought.
        val profile = sensors.profile
        assertTrue(profile.has("notification_access"))
        assertFalse(profile.getBoolean("is_premium"))
        assertFalse(profile.has("profile_name"))
    }
}
