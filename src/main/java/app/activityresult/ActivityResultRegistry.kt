package app.activityresult

typealias ActivityResultRegistry = androidx.activity.result.ActivityResultRegistry
