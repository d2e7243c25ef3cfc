package app.lantaren.gift

/** A banner shown for a few seconds with [errorState] as its text and the seconds left ([countDown]) (app.billing.SyncCoroutine). */
data class CountdownDialogViewState(
    val visibility: Boolean,
    val errorState: String,
    val countDown: Int,
)
