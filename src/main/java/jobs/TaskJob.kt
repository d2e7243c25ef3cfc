package jobs

// kotlinx.coroutines.Job under an invented name.
typealias TaskJob = kotlinx.coroutines.Job
