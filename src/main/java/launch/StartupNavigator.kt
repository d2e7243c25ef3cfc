package launch

/** The app's start navigation: a DRouter service the bible audio session looks up. */
interface StartupNavigator
