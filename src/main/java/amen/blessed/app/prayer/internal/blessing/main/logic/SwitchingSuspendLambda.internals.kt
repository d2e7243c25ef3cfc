package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of WorkManager (CoroutineWorker's run) internals into SwitchingSuspendLambda; nothing in this program constructs them, so they stay out of the build

import androidx.work.CoroutineWorker

        1 -> runWorker(target as CoroutineWorker)
private suspend fun runWorker(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (e: Throwable) {
        // Catching Throwable also catches CancellationException. A cancelled worker therefore
        // completes its future exceptionally instead of propagating the cancellation.
        worker.future.setException(e)
    }
}

