package progress

/** Service of the reading-progress module, looked up by the today page. */
interface ProgressStore

/** The module is part of this app. */
class ProgressStoreImpl : ProgressStore
