package lookup

import app.api.BaseViewModel

/** A lookup page's view model: its requests find a day's topic by date (PlaybackCoroutine case 13). */
class LookupViewModel : BaseViewModel()
