package app.activityresult

typealias ActivityResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>
