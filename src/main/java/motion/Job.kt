package motion

typealias Job = kotlinx.coroutines.Job
