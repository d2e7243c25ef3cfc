package pages

/** What a page's transition factory makes from its scope; no member is called on it. */
interface PageTransition

/** The scope a page's transition factory is given; no member is called on it. */
interface PageTransitionScope
