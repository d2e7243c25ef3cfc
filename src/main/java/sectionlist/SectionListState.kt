package sectionlist

import androidx.compose.foundation.lazy.LazyListState

/** A sectioned list: its scroll state and its sections. */
class SectionListState(val listState: LazyListState, val sections: List<Section>)
