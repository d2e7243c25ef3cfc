package app.common

import app.startup.StartupTaskCoroutine

/** The startup task of [index] as a block for withContext. */
fun StartupJob(index: Int) = StartupTaskCoroutine(2, index, null)
