package avatar

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** Records the user's new profile picture on the analytics profile, beside the name the save sets. */
object AvatarTracker {
    @JvmStatic
    fun trackAvatar(url: String) {
        SensorsDataAPI.sharedInstance().profileSet("profile_picture", url)
    }
}
