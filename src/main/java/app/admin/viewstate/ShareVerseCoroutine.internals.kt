// R8 merged these cases of Compose foundation/animation, DataStore, Glance and Coil code into ShareVerseCoroutine: each is a second copy of that library's own code, which the build holds (README names each), so they stay out of the build
package app.admin.viewstate

import java.util.concurrent.CancellationException

    constructor(
        controllers: List<*>,
        parts: ArrayList<*>,
        completion: w8.u2bf_2<Any?>?,
    ) : super(2, completion) {
        // runCase6 reads second as the migrations to iterate and third as the list that collects
        // an entry for each migration it applies.
        kind = 6
        second = controllers
        third = parts
    }


    /**
     * Builds a case-4 instance: second holds the mutex and third holds the block that runCase4
     * runs while holding the lock; the value given to create later lands in first as the scope.
     */
    constructor(
        mutatorMutex: u2cfu1d35.u2d1u2d1_2,
        block: h9.u2bd_2<*, *>,
        completion: w8.u2bf_2<Any?>?,
    ) : super(2, completion) {
        kind = 4
        second = mutatorMutex
        third = block as y8.u2ca_2
    }



            /**
             * Each case below copies this instance's fields into a fresh one with the new
             * continuation, so a restart begins at label 0 with no leftover resume state.
             */
            3 -> {
                val coroutine = ShareVerseCoroutine(fifth, first, second, third, continuation, 3)
                // runCase3 reads fourth as its CoroutineScope at label 0, so the value passed in
                // must be that scope.
                coroutine.fourth = value
                return coroutine as w8.u2bf_2<Unit>
            }

            4 -> {
                val coroutine = ShareVerseCoroutine(
                    second as u2cfu1d35.u2d1u2d1_2,
                    third as h9.u2bd_2<*, *>,
                    continuation,
                )
                // runCase4 reads first as the scope at label 0 and takes the Job from its context,
                // which must not be null.
                coroutine.first = value
                return coroutine as w8.u2bf_2<Unit>
            }

            5 -> {
                val coroutine = ShareVerseCoroutine(fourth, fifth, first, second, third, continuation, 5)
                // runCase5 reads sixth as the scope it hands to the handler it builds.
                coroutine.sixth = value
                return coroutine as w8.u2bf_2<Unit>
            }

            6 -> {
                val coroutine = ShareVerseCoroutine(second as List<*>, third as ArrayList<*>, continuation)
                // first is the starting data that runCase6 passes through each migration in turn.
                coroutine.first = value
                return coroutine as w8.u2bf_2<Unit>
            }

            7 -> {
                // Case 7 keeps no part of the value; runCase7 works only from the copied fields.
                return ShareVerseCoroutine(fourth, fifth, first, second, third, continuation, 7) as w8.u2bf_2<Unit>
            }

            else -> {
                val coroutine = ShareVerseCoroutine(fifth, first, second, third, continuation, 8)
                // runCase8 reads fourth as the response whose body it falls back to.
                coroutine.fourth = value
                return coroutine as w8.u2bf_2<Unit>
            }


            /**
             * kind picks the runner; any kind outside 3..7 runs case 8, so case 8 has no guard of
             * its own.
             */
            3 -> runCase3(result)
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            7 -> runCase7(result)
            else -> runCase8(result)




    private fun runCase3(result: Any?): Any? {
        val unit = s8.u2bbu2bb_2.ʻ
        val channel = fifth as ba.u2cf_2<*>
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        val iterator: ba.u2bd_2<*>
        val scope: kotlinx.coroutines.CoroutineScope
        var hasNext: Any?
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                scope = fourth as kotlinx.coroutines.CoroutineScope
                iterator = channel.iterator()
                // The iterator is saved before the first suspension because a resume at label 1
                // finds it only in sixth.
                sixth = iterator
                label = 1
                hasNext = iterator.ʻ(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }

            1 -> {
                iterator = sixth as ba.u2bd_2<*>
                scope = fourth as kotlinx.coroutines.CoroutineScope
                n1.u2bb_2.ʻˊ(result)
                // On resume, the suspended hasNext call's answer arrives as result.
                hasNext = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        do {
            // The loop ends, and the coroutine returns Unit, only when the iterator reports no
            // more elements.
            if (!(hasNext as Boolean)) {
                return unit
            }
            val element = iterator.ʽ()
            // Prefer the newest value already waiting in the channel.
            val latest = ba.u640_2.ʻ(channel.ˈ())
            // If the newer-value check yields null, the element just taken from the iterator is
            // used instead, so each pass hands on exactly one value.
            val part = latest ?: element
            z9.u2bfu2bf_2.ʽʽ(scope, null, null, u2c6u2cb.u2bc(part, first, second, third, null, 29), 3)
            // The scope and iterator are stored again before each possible suspension, so a resume
            // at label 1 can restore both.
            fourth = scope
            sixth = iterator
            label = 1
            hasNext = iterator.ʻ(this)
        } while (hasNext !== suspended)
        return suspended
    }

    private fun runCase4(result: Any?): Any? {
        var mutatorMutex = second as u2cfu1d35.u2d1u2d1_2
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        val mutator: u2cfu1d35.u2ceu2ce_2
        val lock: ia.u2bb_2
        var outcome: Any? = null
        var failure: Throwable? = null
        // Label 2 means the block suspended and has now resumed; its result becomes outcome, or
        // failure if the resumed result throws.
        if (label == 2) {
            mutatorMutex = fourth as u2cfu1d35.u2d1u2d1_2
            lock = sixth as ia.u2bb_2
            mutator = first as u2cfu1d35.u2ceu2ce_2
            try {
                n1.u2bb_2.ʻˊ(result)
                outcome = result
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val block: Any?
            when (label) {
                0 -> {
                    n1.u2bb_2.ʻˊ(result)
                    val scope = first as kotlinx.coroutines.CoroutineScope
                    val job = scope.coroutineContext.get(z9.u2bbu2d1_2.ᐧ)
                    kotlin.jvm.internal.u5d9_2.ʿ(job)
                    // The new mutator wraps the caller's Job, so cancelling that mutator later
                    // cancels the caller's coroutine.
                    mutator = u2cfu1d35.u2ceu2ce_2(job as kotlinx.coroutines.Job)
                    val reference = mutatorMutex.ʻ

                    // Try to atomically update the mutator.
                    var currentMutator: u2cfu1d35.u2ceu2ce_2? = null
                    // The inner loop retries compareAndSet while the slot still holds the value
                    // read; if another mutator slipped in, the outer loop reads again and retries
                    // against it.
                    claim@ while (true) {
                        currentMutator = reference.get() as u2cfu1d35.u2ceu2ce_2?
                        if (currentMutator != null) {
                            // Both sides are the default priority, so this never throws.
                            val priority = u2cfu1d35.u2cau2ca_2.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        do {
                            if (reference.compareAndSet(currentMutator, mutator)) {
                                break@claim
                            }
                        } while (reference.get() === currentMutator)
                    }
                    if (currentMutator != null) {
                        // The mutator that was displaced has its Job cancelled, so a newer
                        // mutation always interrupts an older one still running.
                        currentMutator.ʻ.cancel(u2cfu1d35.u2cfu2cf_2("Mutation interrupted"))
                    }

                    // Everything needed after the lock is saved in fields before the lock call can
                    // suspend; label 1 restores the same set.
                    val mutexLock = mutatorMutex.ʼ
                    block = third
                    first = mutator
                    sixth = mutexLock
                    fourth = block
                    fifth = mutatorMutex
                    label = 1
                    if (mutexLock.ˊ(this) === suspended) {
                        return suspended
                    }
                    lock = mutexLock
                }

                1 -> {
                    mutatorMutex = fifth as u2cfu1d35.u2d1u2d1_2
                    block = fourth
                    lock = sixth as ia.u2bb_2
                    mutator = first as u2cfu1d35.u2ceu2ce_2
                    n1.u2bb_2.ʻˊ(result)
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // We now have the lock, we can execute the mutation.
            try {
                first = mutator
                sixth = lock
                fourth = mutatorMutex
                // fifth is cleared and the mutex moves to fourth, because label 2 restores the
                // mutex from fourth.
                fifth = null
                // Label 2 is set before the block runs, so if the block suspends, its result comes
                // back through the label-2 branch at the top.
                label = 2
                outcome = (block as h9.u2bd_2<Any?, Any?>).invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            // A block that suspended returns here with the lock still held; the rest runs on
            // resume.
            if (failure == null && outcome === suspended) {
                return suspended
            }
        }

        if (failure != null) {
            try {
                val reference = mutatorMutex.ʻ
                // Clear the slot unless another mutation has already replaced this one.
                while (!reference.compareAndSet(mutator, null) && reference.get() === mutator) {
                }
                // This throw lands in the catch just below, which releases the lock before
                // rethrowing, so the failure path unlocks exactly once.
                throw failure
            } catch (e: Throwable) {
                lock.ٴ(null)
                throw e
            }
        }
        try {
            val reference = mutatorMutex.ʻ
            // On success the slot is cleared in the same way; if clearing throws, the lock is
            // still released before the error propagates.
            while (!reference.compareAndSet(mutator, null) && reference.get() === mutator) {
            }
        } catch (e: Throwable) {
            lock.ٴ(null)
            throw e
        }

        // The mutation is complete, we can now unlock the mutex.
        lock.ٴ(null)
        return outcome
    }

    private fun runCase5(result: Any?): Any? {
        val unit = s8.u2bbu2bb_2.ʻ
        val pointerScope = fourth as u640u1d35.ufe73_2
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                val scope = sixth as kotlinx.coroutines.CoroutineScope
                // The tracker is built from the same pointer scope that the call on 338 receives
                // along with the handler.
                val tracker = u2cfufe76.u2bbufe73_2(pointerScope)
                val handler = u2cfufe76.u2bdu2be_2(scope, fifth, first, second, third, tracker, null)
                label = 1
                if (u2cfufe76.u2bdu2c9_2.ʾ(pointerScope, handler, this) === suspended) {
                    return suspended
                }
            }

            // A resume at label 1 only checks the result; the work finished while the coroutine
            // was suspended.
            1 -> n1.u2bb_2.ʻˊ(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    private fun runCase6(result: Any?): Any? {
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        val parts: MutableList<Any?>
        val iterator: Iterator<*>
        var data: Any?
        lateinit var migration: u1d35uff9e.u2bf_2<Any?>
        var shouldMigrate: Any? = null
        // Set when resuming right after a shouldMigrate call.
        var resumedWithCheck = false
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                data = first
                parts = third as ArrayList<Any?>
                iterator = (second as List<*>).iterator()
            }

            1 -> {
                data = fifth
                migration = fourth as u1d35uff9e.u2bf_2<Any?>
                iterator = sixth as Iterator<*>
                parts = first as MutableList<Any?>
                n1.u2bb_2.ʻˊ(result)
                shouldMigrate = result
                resumedWithCheck = true
            }

            2 -> {
                iterator = sixth as Iterator<*>
                parts = first as MutableList<Any?>
                n1.u2bb_2.ʻˊ(result)
                data = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            if (!resumedWithCheck) {
                if (!iterator.hasNext()) {
                    // After the last migration the current data is the result. With migrations [A,
                    // B], where A answers true and B false, parts holds one entry for A and the
                    // result is A's output.
                    return data
                }
                migration = iterator.next() as u1d35uff9e.u2bf_2<Any?>
                first = parts
                sixth = iterator
                fourth = migration
                fifth = data
                // migration and data are saved first because label 1 needs both to call migrate
                // after the check resumes.
                label = 1
                shouldMigrate = migration.shouldMigrate(data, this)
                if (shouldMigrate === suspended) {
                    return suspended
                }
            }
            resumedWithCheck = false
            if (shouldMigrate as Boolean) {
                // The entry is added before migrate runs, so it stays in parts even if migrate
                // throws.
                parts.add(u2d1ufe73.u2cfu2cf_2(migration, null, 1))
                first = parts
                sixth = iterator
                // fourth and fifth are cleared because at label 2 the result of migrate becomes
                // the new data and nothing else is needed.
                fourth = null
                fifth = null
                label = 2
                data = migration.migrate(data, this)
                if (data === suspended) {
                    return suspended
                }
            }
        }
    }

    private fun runCase7(result: Any?): Any? {
        val unit = s8.u2bbu2bb_2.ʻ
        val context = first as Context
        val errorHandler = fifth as u1d4eu5d9.u2cf_2
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        lateinit var error: Throwable
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                try {
                    val composeView = fourth as u5d9u2cb.uff9e_2
                    val content = u1d4eu5d9.u2bd_2(context, errorHandler)
                    composeView.ᐧᐧ(u5d9u1d4e.u2bd_2(-650544734, content, true))
                    val recomposer = second as u5d9u2cb.u2bbu1d4e_2
                    label = 1
                    if (recomposer.ــ(this) === suspended) {
                        return suspended
                    }
                    return unit
                } catch (cancellation: CancellationException) {
                    return unit
                } catch (throwable: Throwable) {
                    error = throwable
                }
            }

            1 -> {
                try {
                    n1.u2bb_2.ʻˊ(result)
                    return unit
                } catch (cancellation: CancellationException) {
                    return unit
                } catch (throwable: Throwable) {
                    error = throwable
                }
            }

            2 -> {
                // Label 2 restores the cause saved in sixth before the error path set label 2.
                val cause = sixth as Throwable
                n1.u2bb_2.ʻˊ(result)
                z9.u2bfu2bf_2.ˎ(
                    third as u1d4eu2071.u2071_2,
                    z9.u2bfu2bf_2.ʻ("Error in recomposition coroutine", cause),
                )
                return unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The error is saved in sixth and label 2 is set before the calls below, so the label-2
        // branch has the same cause.
        sixth = error
        label = 2
        errorHandler.ʽ.set(true)
        errorHandler.ʻ(context, error)
        z9.u2bfu2bf_2.ˎ(
            third as u1d4eu2071.u2071_2,
            z9.u2bfu2bf_2.ʻ("Error in recomposition coroutine", error),
        )
        return unit
    }

    private fun runCase8(result: Any?): Any? {
        var contentType: String? = null
        var fetchResult: Any? = null
        val responseRef = second as kotlin.jvm.internal.u2bdu2bd_2<Any?>
        val snapshotRef = fifth as kotlin.jvm.internal.u2bdu2bd_2<Any?>
        val fetcher = first as uff9eu674.u640_2
        val url = fetcher.ʻ
        val response = fourth as uff9eu674.u1d35_2
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        val bodySource: Any?
        if (label == 2) {
            n1.u2bb_2.ʻˊ(result)
            bodySource = result
        } else {
            val target: kotlin.jvm.internal.u2bdu2bd_2<Any?>
            val written: Any?
            when (label) {
                0 -> {
                    n1.u2bb_2.ʻˊ(result)
                    // Both refs are read before the call on 501, whose result replaces
                    // snapshotRef's value at 516.
                    val snapshot = snapshotRef.ᐧ as uff9eu2c9.u2bf_2?
                    val cachedResponse = responseRef.ᐧ as uff9eu674.u1d35_2?
                    sixth = snapshotRef
                    label = 1
                    written = uff9eu674.u640_2.ʽ(fetcher, snapshot, cachedResponse, response, this)
                    if (written === suspended) {
                        return suspended
                    }
                    target = snapshotRef
                }

                1 -> {
                    target = sixth as kotlin.jvm.internal.u2bdu2bd_2<Any?>
                    n1.u2bb_2.ʻˊ(result)
                    written = result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target.ᐧ = written
            val snapshot = snapshotRef.ᐧ
            // A non-null snapshot after that call decides the case. The result is built from the
            // snapshot and reports its media type only when the refreshed cached response has one.
            if (snapshot != null) {
                responseRef.ᐧ = fetcher.ˊ(snapshot as uff9eu2c9.u2bf_2)
                val cachedSnapshot = snapshotRef.ᐧ
                kotlin.jvm.internal.u5d9_2.ʿ(cachedSnapshot)
                val imageSource = fetcher.ˉ(cachedSnapshot as uff9eu2c9.u2bf_2)
                val cachedResponse = responseRef.ᐧ as uff9eu674.u1d35_2?
                if (cachedResponse != null) {
                    val mediaType = cachedResponse.ʾ
                    if (mediaType != null) {
                        contentType = mediaType.ʻ()
                    }
                }
                val mimeType = uff9eu674.u640_2.ˆ(url, contentType)
                return uff9eu2ca.u2cb_2(imageSource, mimeType, uff9eu2c8.u2c8_2.NETWORK)
            }
            // Without a snapshot, the network response must carry a body; a missing one fails with
            // the message "body == null".
            val body = response.ʿ ?: throw IllegalStateException("body == null")
            // sixth is cleared because label 2 needs only the body result, which arrives as
            // result.
            sixth = null
            label = 2
            bodySource = ufe73u2c6.u2071_2.ʻٴ(body, this)
            if (bodySource === suspended) {
                return suspended
            }
        }
        val buffer = bodySource as bb.u2ca_2
        // A result is built only when buffer.ᴵ is above zero; otherwise this case returns null.
        if (buffer.ᴵ > 0L) {
            val imageSource = s0.u2ca_2.ᵢ(buffer, fetcher.ʿ())
            // Here the MIME type comes from the URL and the live response's media type, not from a
            // cached one.
            val mimeType = uff9eu674.u640_2.ˆ(url, response.ʾ?.ʻ())
            fetchResult = uff9eu2ca.u2cb_2(imageSource, mimeType, uff9eu2c8.u2c8_2.NETWORK)
        }
        return fetchResult
    }

