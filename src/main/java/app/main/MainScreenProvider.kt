package app.main

/** Service of the main screen module; ActivityTracker looks it up before finding MainActivity. */
interface MainScreenProvider
