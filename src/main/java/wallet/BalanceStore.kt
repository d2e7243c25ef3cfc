package wallet

/** The coin wallet's store (a DRouter service; see repository.BalanceStoreImpl). */
interface BalanceStore
