package app.terms

import app.launch.AppPreferences
import app.model.StartupGuideProperties
import app.model.UserSurveyRecord
import app.store.KeyValueStore

/**
 * The start's writes to preferences that AppPreferences only reads: each property keeps the
 * entry of the AppPreferences property of its name.
 */
object StartupPreferences : KeyValueStore by AppPreferences {
    var appInstallDay by stringDelegate()
    var userSurveyRecord by objectDelegate(UserSurveyRecord::class.java)
    var startupGuideProperties by objectDelegate(StartupGuideProperties::class.java)
}
