package z9

// R8-renamed kotlinx.coroutines.Job.
typealias u2bcu2cb_2 = kotlinx.coroutines.Job
