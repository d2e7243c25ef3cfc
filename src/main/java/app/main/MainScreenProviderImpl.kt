package app.main

/** The main screen module is part of this app. */
class MainScreenProviderImpl : MainScreenProvider
