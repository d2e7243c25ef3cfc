@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads.adapter

import androidx.compose.runtime.snapshots.Snapshot

/** The snapshot's read observer, called the compiled way. */
fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
