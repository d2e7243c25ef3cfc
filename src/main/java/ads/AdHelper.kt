package ads

/** The ad service the quiz challenge looks up (DependencyResolver) when it is built. */
interface AdHelper
