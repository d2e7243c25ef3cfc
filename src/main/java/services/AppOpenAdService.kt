package services

/** Service of the app-open ad module, looked up by the main page. */
interface AppOpenAdService

/** The module is part of this app. */
class AppOpenAdServiceImpl : AppOpenAdService
