package u5d9u2c8

/**
 * יˈ.ˆ (U+05D9 U+02C8, U+02C6): the state that `app.compose.screens.DispatchAction`'s default case
 * hands to `u5d9u2c9.u2ca_2.ʻ` with a count; its callers read none of its members.
 */
class u2c6_2
