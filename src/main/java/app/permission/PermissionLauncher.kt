package app.permission

/** A permission request's launcher (androidx.activity's ActivityResultLauncher of a permission name). */
typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<String>
