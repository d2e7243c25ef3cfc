package results

/** An activity's result as a result callback receives it (androidx.activity.result.ActivityResult). */
typealias CallbackResult = androidx.activity.result.ActivityResult
