package app.bible.host

import androidx.fragment.app.FragmentActivity

/** A page that shows the Bible share dialog for the verses its reader selects. */
interface BibleShareHost {
    val activity: FragmentActivity
}
