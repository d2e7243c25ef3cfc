package app.di

/** A helper object the app builds for its features (the reminder deep-link builder is one). */
interface AppComponent
