package detail

import app.api.BaseViewModel

/** A devotional detail page's view model: the item it shows (PlaybackCoroutine case 12 loads it). */
class DetailViewModel(val itemId: Long) : BaseViewModel()
