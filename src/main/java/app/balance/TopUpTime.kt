package app.balance

import app.session.UserStore

/** The time of a top-up by the signed-in user (now), null when nobody is signed in. */
fun UserStore.timestampOrNull(): Long? = if (isReady()) System.currentTimeMillis() else null
