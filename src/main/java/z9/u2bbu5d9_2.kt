package z9

// R8-renamed kotlinx.coroutines.Job.
typealias u2bbu5d9_2 = kotlinx.coroutines.Job
