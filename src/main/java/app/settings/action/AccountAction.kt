package app.settings.action

/** The two account actions of the settings page, each confirmed in its own dialog. */
enum class AccountAction {
    Logout,
    Delete,
}
