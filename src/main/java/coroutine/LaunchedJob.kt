package coroutine

// kotlinx.coroutines.Job under an invented name.
typealias LaunchedJob = kotlinx.coroutines.Job
