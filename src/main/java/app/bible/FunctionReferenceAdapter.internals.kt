// R8 merged these cases of paging (change list) and an unidentified index-selection reference internals into FunctionReferenceAdapter; nothing in this program constructs them, so they stay out of the build
package app.bible

import app.changes.ChangeList
import app.events.ChangeEvent
import app.prayer.blessing.BlessingViewModel
import app.selection.IndexEvent

            2 -> {
                val event = p1 as IndexEvent
                val viewModel = receiver as BlessingViewModel
                viewModel.selectIndex(event.index)
            }

            else -> (receiver as ChangeList).applyChange(p1 as ChangeEvent)
