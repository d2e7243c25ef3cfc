package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of WorkManager (CoroutineWorker foreground info) internals into MultiStepSuspendLambda; nothing in this program constructs them, so they stay out of the build

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

            3 -> {
                val future = thirdArg as JobListenableFuture<ForegroundInfo>
                val worker = secondArg as CoroutineWorker
                future.complete(worker.getForegroundInfo())
                Unit
            }
