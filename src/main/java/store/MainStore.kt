package store

/** Service of the main page's data module, looked up by the main page. */
interface MainStore

/** The module is part of this app. */
class MainStoreImpl : MainStore
