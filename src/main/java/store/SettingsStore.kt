package store

/** Service of the settings module, looked up by the today page. */
interface SettingsStore

/** The module is part of this app. */
class SettingsStoreImpl : SettingsStore
