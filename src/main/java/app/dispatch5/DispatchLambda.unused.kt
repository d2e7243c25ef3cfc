package app.dispatch5

// R8 merged these cases of other features (reminder toggles, effects, audience dialogs, donation and room analytics, seat volumes, draw helpers, the next live, ranking lists, layout bounds, the gift player, streak pages, profile crop, request builders, value callbacks, measuring, a pager) into DispatchLambda; nothing in this program constructs them; cases 0, 1, 3–5, 7–23, 27 and 28 are back in DispatchLambda.kt, and these stay out of the build, as they name what exists nowhere

            24 -> {
                val callback = captured as app.syvetia.state.SyveTiaDetailBase
                val holder = p1 as app.ui.ValueHolder2
                // This throws ClassCastException if holder.next is not a ValueBox.
                callback.invoke(holder.value.value, (holder.next as app.api.ValueBox).value)
                return result
            }
            else -> {
                val viewModel = captured as app.donation2.ConstantProvider
                val request = p1 as app.ui.CoroutineScope?
                val pager = viewModel.viewModel
                // The request is stored on every call, whatever the state of active.
                pager.pending = request
                if (pager.active) {
                    val detail = pager.currentDetail()
                    var match: Boolean
                    // A null detail never triggers a reload; otherwise a reload happens only when
                    // the detail differs from lastState.
                    if (detail != null) {
                        match = !pager.isSame(pager.lastState, detail)
                    } else {
                        match = false
                    }
                    if (match) {
                        pager.retry = true
                        pager.reload()
                    }
                }
                // Clearing active means later calls store the request but reload nothing.
                pager.active = false
                return result
            }
