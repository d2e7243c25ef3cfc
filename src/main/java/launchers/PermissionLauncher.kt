package launchers

/** A permission request launcher (activity-result's, for one permission name). */
typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<String>
