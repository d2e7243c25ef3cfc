package repository

import wallet.BalanceStore

/** The wallet store: the gold coin reissue check is made once per user and run of the app. */
class BalanceStoreImpl : BalanceStore {
    companion object {
        /** The user whose reissue has been checked, "" before any check. */
        @JvmStatic
        var checkedUserId: String = ""
    }
}
