package bible

import app.api.ApiService2

/** Loads a Bible chapter's audio: its request runner ([requester]) fetches the chapter's audio link. */
class BibleAudioLoader(val requester: ApiService2)
