package launch

/** The start navigation service registered for StartupNavigator. */
class StartupNavigatorImpl : StartupNavigator
