package properties

import amen.blessed.app.base.analytics.AnalyticsIdentity
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONObject

/**
 * Properties Sensors Data adds to every event, read when the event is tracked: whether the user
 * is signed in (a guest counts as signed in). kind tells which set this is.
 */
class SuperProperties(val kind: Int) : SensorsDataDynamicSuperProperties {
    override fun getDynamicSuperProperties(): JSONObject =
        JSONObject().put("is_login", AnalyticsIdentity.isSignedIn())
}
