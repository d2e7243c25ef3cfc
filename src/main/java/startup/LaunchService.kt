package startup

/** Service of the launch module, looked up by the main page. */
interface LaunchService

/** The module is part of this app. */
class LaunchServiceImpl : LaunchService
