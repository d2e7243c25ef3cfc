package app.live

import app.analytics2.PageRoute

/**
 * The live service of a page, looked up through DependencyResolver with the page's [route] (the
 * service table names this class itself). The live tab's TopBarViewModel holds one.
 */
class LiveService(val route: PageRoute)
