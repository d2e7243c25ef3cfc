package app.bible

import androidx.lifecycle.MutableLiveData

/**
 * The service BillingRetentionDialogActivity looks up through DependencyResolver when it is built;
 * the service table names no implementation, so the lookup gives null.
 */
interface BibleViewModel {
    /** Whether its retention offer shows (set by the offer's show action, cleared by its close actions). */
    val state: MutableLiveData<Boolean>
}
