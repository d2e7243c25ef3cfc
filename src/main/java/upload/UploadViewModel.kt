package upload

/** The edit-profile view model, whose avatar upload PlaybackCoroutine case 14 runs. */
typealias UploadViewModel = app.util2.ProfileViewModel
