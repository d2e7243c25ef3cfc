package app.purchase

/** The callback of a purchase page that its show effect is bound to (no member is called). */
interface BlessingCallback
