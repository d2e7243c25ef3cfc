package app.balance

import app.session.IoCoroutineContext

/** The time of a top-up by the signed-in user (now), null when nobody is signed in. */
fun IoCoroutineContext.timestampOrNull(): Long? = if (isReady()) System.currentTimeMillis() else null
