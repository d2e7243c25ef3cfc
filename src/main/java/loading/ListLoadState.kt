package loading

/**
 * Load state of a paged list (the upcoming-live detail list): refresh, loading, more to load,
 * finished or failed. Each state is a stateless singleton in app.navigation.
 */
abstract class ListLoadState
