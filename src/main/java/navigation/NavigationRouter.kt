package navigation

/** The page router service, looked up when the router starts handling a link. */
interface NavigationRouter
