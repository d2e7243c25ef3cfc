package analytics

// R8 merged this case of OkHttp internals (the disk cache's cleanup task) into SuspendDispatchLambda; nothing in this program constructs it, so it stays out of the build

import java.io.IOException
import report.ReportBuffer
import sinks.DiscardingSink
import sinks.Sinks

            else -> {
                val buffer = p0 as ReportBuffer
                // All buffer checks and writes happen under the buffer's lock, so a trim or
                // rebuild cannot interleave with another branch run on the same buffer.
                synchronized(buffer.lock) {
                    // An uninitialized or closed buffer is left untouched.
                    if (!buffer.initialized || buffer.closed) {
                        return Unit
                    }
                    try {
                        buffer.trim()
                    } catch (_: IOException) {
                        buffer.trimFailed = true
                    }

                    try {
                        // Rebuild once enough operations have piled up.
                        if (buffer.pendingOperations >= 2000) {
                            buffer.rebuild()
                        }
                    } catch (_: IOException) {
                        // After a failed rebuild the writer becomes a buffered DiscardingSink, and
                        // the failure is recorded in rebuildFailed.
                        buffer.rebuildFailed = true
                        buffer.writer = Sinks.buffer(DiscardingSink())
                    }
                }
                Unit
            }
