package detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import model.Reference

/** A devotional detail page's view model: the item it shows (PlaybackCoroutine case 12 loads it). */
class DetailViewModel(val itemId: Long) : BaseViewModel() {
    /** Its input dialog (u2bb_2's default answers it). */
    val uiState: MutableState<DetailUiState> = mutableStateOf(DetailUiState())

    /** What was entered in the dialog, with the entry it is about (DetailTask kind 0). */
    val entries = mutableStateListOf<Pair<Reference, String>>()
}
