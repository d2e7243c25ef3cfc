package bible

import network.Fetchable

/** Fetches a random verse from the server, found through DRouter's service table. */
interface BibleApi : Fetchable<BibleVerseResult?>
