/*
 * Resumes one of eleven suspend state machines chosen by the kind number: the first block builds a
 * fresh instance for a kind and its arguments, and the second advances that kind's run. Every run
 * moves through label values 0, 1 and sometimes 2. It sets the next label before each suspend call
 * and returns the suspended marker when that call suspends, so the next resume continues after it.
 * The kinds start session lifecycle listening after checking subscribers and settings, update
 * session data when the app comes to the foreground and fall back on failure, forward flow
 * collections and emits, turn fetched settings JSON into a cache record, collect an activity's
 * lifecycle states, run a guarded DataStore edit, and read one stored preference.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of Firebase Sessions, kotlinx-coroutines flow, lifecycle (activity state flow) and DataStore (JavaDataStorage) internals into BlessingCoroutine2; nothing in this program constructs them, so they stay out of the build

import android.util.Log
import androidx.activity.ComponentActivity
import app.dispatch2.u2bbu2c8_2
import app.dispatch2.u2bbu2c9_2
import app.dispatch2.u2bbu2cb_2
import app.startup.u2bbu1427_2
import app.startup.u2bcu2c6_2
import com.google.android.gms.common.internal.Preconditions
import org.json.JSONException

            /**
             * The kind passed last selects the resume branch below; kinds 1, 2, 9, 10 and 11 keep
             * both arguments as given.
             */
            1 -> BlessingCoroutine2(firstArg as b6.u5d9_2, secondArg as b6.u2bbu2bd_2, completion, 1)
            2 -> BlessingCoroutine2(firstArg as u2bbu2cb_2, secondArg as b6.u2c9u2c9_2, completion, 2)
            /**
             * Kinds 3 to 8 keep only the second argument at construction and put the incoming
             * value into firstArg afterwards, which is where their resume branches read their
             * scope, collector, emitted value or JSON.
             */
            3 -> BlessingCoroutine2(secondArg as u2bcu2c6_2, completion, 3).also { it.firstArg = value }
            4 -> BlessingCoroutine2(secondArg as da.u1427u1427_2, completion, 4).also { it.firstArg = value }
            5 -> BlessingCoroutine2(secondArg as da.u2bf_2, completion, 5).also { it.firstArg = value }
            6 -> BlessingCoroutine2(secondArg as da.u2c6_2, completion, 6).also { it.firstArg = value }
            7 -> BlessingCoroutine2(secondArg as ca.u2ce_2, completion, 7).also { it.firstArg = value }
            8 -> BlessingCoroutine2(secondArg as e6.u2bd_2, completion, 8).also { it.firstArg = value }
            9 -> BlessingCoroutine2(firstArg as ComponentActivity, secondArg as f8.u2d1, completion, 9)
            10 -> BlessingCoroutine2(firstArg as p4.u2bd_2, secondArg as h9.u2bd_2, completion, 10)
            11 -> BlessingCoroutine2(firstArg as p4.u2bd_2, secondArg as u1d4eu2be.u2bf_2, completion, 11)
            /**
             * Kind 1 decides whether to listen for lifecycle events: label 0 fetches the
             * subscriber map, label 1 resumes with that map as result, and label 2 resumes after
             * the settings call.
             */
            1 -> {
                val sessions = firstArg as b6.u5d9_2
                val settings = sessions.ʼ
                val start = label
                // Any label other than 0, 1 or 2 means a resume with no matching suspension, so
                // the run fails at once.
                if (start != 0 && start != 1 && start != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                n1.u2bb_2.ʻˊ(result)
                // At label 2 both awaits are done, so control skips straight to reading the
                // enabled values.
                if (start != 2) {
                    var subscribers = result
                    if (start == 0) {
                        val registry = c6.u2bd_2.ʻ
                        label = 1
                        // The label is set to 1 before this call, so a suspended fetch resumes
                        // with the map as result and reaches the check below.
                        subscribers = registry.ʼ(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    // Listening stops here unless at least one subscriber's nested check returns
                    // true; an empty map also takes this path because none() is then true.
                    if ((subscribers as Map<*, *>).values.none { (it as e4.u2cb_2).ʻ.ʾ() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return unit
                    }
                    label = 2
                    if (settings.ʼ(this) === suspended) {
                        return suspended
                    }
                }
                // The first non-null of the two settings values decides, and with both null
                // listening is enabled; for example null then false gives false.
                val enabled = settings.ʻ.ʻ() ?: settings.ʼ.ʻ() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.ʻ
                    val listener = a4.u2bf_2(14)
                    app.ʻ()
                    Preconditions.checkNotNull(listener)
                    app.ˋ.add(listener)
                }
                return unit
            }
            /**
             * Kind 2 runs an update at label 0; if it throws at label 0 or 1, the exception is
             * logged and the fallback below runs, and label 2 only finishes the fallback call.
             */
            2 -> {
                val sessionState = secondArg as b6.u2c9u2c9_2
                val lifecycle = firstArg as u2bbu2cb_2
                val error: Exception
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        try {
                            val dataStore = lifecycle.ʿ
                            val update = u2bbu2c9_2(lifecycle, null, 1)
                            label = 1
                            // Whether or not the update suspends, a successful run returns here,
                            // so the fallback is reached only through a caught exception.
                            if (dataStore.ʻ(update, this) === suspended) {
                                return suspended
                            }
                            return unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            n1.u2bb_2.ʻˊ(result)
                            return unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    2 -> {
                        n1.u2bb_2.ʻˊ(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                // If this check on the session state returns false, the run ends after the log
                // line and nothing is reported.
                if (!lifecycle.ʾ(sessionState)) {
                    return unit
                }
                val details = lifecycle.ʼ.ʻ(sessionState.ʻ)
                lifecycle.ˉ = b6.u2c9u2c9_2.ʻ(sessionState, details, null, null, 4)
                val controller = lifecycle.ʽ as b6.u2071u2071_2
                z9.u2bfu2bf_2.ʽʽ(z9.u2bfu2bf_2.ʽ(controller.ʿ), null, null, b6.u1d4eu1d4e_2(controller, details, null), 3)
                val sessionId = details.ʻ
                val source = u2bbu2c8_2.FALLBACK
                // Label 2 is set before the final call, so a suspended report resumes into the
                // branch that only checks the result and returns.
                label = 2
                return if (u2bbu2cb_2.ʻ(lifecycle, sessionId, source, this) === suspended) suspended else unit
            }
            /**
             * Kind 3 starts collecting the flow with a collector built from the scope at label 0,
             * and it returns Unit only when resumed at label 1.
             */
            3 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val scope = firstArg as ba.ufe73_2
                        val flow = secondArg as u2bcu2c6_2
                        val collector = b6.u2bbu2bf_2(scope, 1)
                        label = 1
                        flow.collect(collector, this)
                        // The result of collect is not used; the coroutine reports itself suspended
                        return suspended
                    }
                    1 -> {
                        n1.u2bb_2.ʻˊ(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            /**
             * Kind 4 starts at label 0 by falling through to the collection below; a resume at
             * label 1 always ends in a throw of what ˆ builds from the result.
             */
            4 -> {
                when (label) {
                    0 -> {
                    }
                    1 -> throw t5.u2bb_2.ˆ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                n1.u2bb_2.ʻˊ(result)
                val collector = firstArg as ca.u2ce_2
                val ref = kotlin.jvm.internal.uff9e_2()
                val flow: u2bbu1427_2 = secondArg as da.u1427u1427_2
                val wrapped = ca.u2bbu2bb_2(ref, collector)
                label = 1
                flow.collect(wrapped, this)
                return suspended
            }
            /**
             * Kinds 5, 6 and 7 follow one pattern: a single suspend call at label 0, a result
             * check at label 1, then Unit whether or not the call suspended.
             */
            5 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val scope = firstArg as ba.ufe73_2
                        val source = secondArg as da.u2bf_2
                        label = 1
                        if (source.ʿ(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val collector = firstArg as ca.u2ce_2
                        val source = secondArg as da.u2c6_2
                        label = 1
                        if (source.ˋ(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            /**
             * Kind 7 emits the value stored in firstArg into the collector passed as the second
             * argument.
             */
            7 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val value = firstArg
                        val collector = secondArg as ca.u2ce_2
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            /**
             * Kind 8 reads up to four fields from the app_quality object of the fetched JSON,
             * leaves each absent one null, and stores them as one cache record.
             */
            8 -> {
                val fetcher = secondArg as e6.u2bd_2
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val json = firstArg as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            // One try covers all four reads, so a JSONException stops at the
                            // failing field: fields read before it keep their values and later
                            // ones stay null.
                            try {
                                if (appQuality.has("sessions_enabled")) {
                                    sessionsEnabled = appQuality.get("sessions_enabled") as Boolean
                                }
                                if (appQuality.has("sampling_rate")) {
                                    samplingRate = appQuality.get("sampling_rate") as Double
                                }
                                if (appQuality.has("session_timeout_seconds")) {
                                    sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int
                                }
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val store = fetcher.ʿ
                        // Without cache_duration in the JSON, the value of e6.u2bd_2.ˈ is used
                        // instead.
                        val cacheSeconds = cacheDuration ?: e6.u2bd_2.ˈ
                        val fetchedAt = fetcher.ʻ.ʻ().ʽ
                        val cache = e6.u2c8_2(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheSeconds, fetchedAt)
                        label = 1
                        // Label 1 is set before the store call, so a suspended save resumes only
                        // to check its result and return Unit.
                        if (store.ʽ(cache, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            /**
             * Kind 9 hands every lifecycle state of the activity to a collector wrapping the
             * second argument.
             */
            9 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val stateFlow: ca.u2cb_2 = (firstArg as ComponentActivity).lifecycle.currentStateFlow
                        val collector = f8.u5d9_2(secondArg as f8.u2d1)
                        label = 1
                        if (stateFlow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If collection ever returns, the branch throws instead of returning, so kind 9
                // never completes normally.
                throw androidx.fragment.app.u2c9u2c9_2()
            }
            /**
             * Kind 10 runs one DataStore edit under the flag held in storage.ʼ; a call that finds
             * the flag already true throws before touching the store.
             */
            10 -> {
                val storage = firstArg as p4.u2bd_2
                val local = storage.ʼ
                var value: Any? = result
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        // Comparing with true treats an unset flag the same as false.
                        if (local.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        // The flag is set before the edit starts and cleared on every exit: a
                        // throw at label 0, a throw at label 1, or normal completion.
                        local.set(true)
                        try {
                            val dataStore = storage.ʽ
                            val edit = p4.u2bc(secondArg as h9.u2bd_2, null)
                            label = 1
                            value = dataStore.ʻ(u1d4eu2be.u2ca_2(edit, null, 0), this)
                            // While suspended the edit stays marked as running
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            local.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            n1.u2bb_2.ʻˊ(result)
                        } catch (e: Throwable) {
                            local.set(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                local.set(false)
                // The edit's resulting preferences, which may be null, become the result of the
                // run.
                return value as u1d4eu2be.u2bc?
            }
            /**
             * Kind 11 awaits a value from the store's data flow through ca.u1d54_2.ᵎ, then looks
             * up the key given as the second argument.
             */
            11 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val data: ca.u2cb_2 = (firstArg as p4.u2bd_2).ʽ.data
                        label = 1
                        value = ca.u1d54_2.ᵎ(data, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        n1.u2bb_2.ʻˊ(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = value as u1d4eu2be.u2bc?
                if (preferences != null) {
                    val stored = preferences.ʽ(secondArg as u1d4eu2be.u2bf_2)
                    if (stored != null) {
                        return stored
                    }
                }
                // -1L is returned both when there is no preferences value and when the key has no
                // stored entry, so a stored -1L cannot be told apart from a missing one.
                return -1L
            }
