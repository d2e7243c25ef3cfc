package gesture

import java.util.concurrent.CancellationException

/** Cancels a gesture session; [ownerHash] is the hash code of the owner that cancelled it. */
class OwnedCancellationException(@JvmField val ownerHash: Int) : CancellationException("Session cancelled by its owner")
