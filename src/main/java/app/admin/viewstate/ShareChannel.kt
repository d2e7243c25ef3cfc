package app.admin.viewstate

/** The app a verse share goes to, by its package; null lets the user pick one (ShareVerseCoroutine case 0). */
class ShareChannel(val packageName: String?)
