package app.admin.viewstate

import android.content.Context

/** Where a verse share starts from: the page's [context] (ShareVerseCoroutine case 0). */
class ShareRequest(val context: Context)
