package navigation

/** The app's start navigation service under the name the plan/verse audio session looks it up by. */
typealias AppNavigator = launch.StartupNavigator
