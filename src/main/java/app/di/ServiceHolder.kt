package app.di

/**
 * A service the process interstitial's class checks for when it loads: none is registered in the
 * service table, which that check requires.
 */
interface ServiceHolder
