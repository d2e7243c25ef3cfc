package app.dispatch5

// R8 merged these cases of other features (reminder toggles, effects, audience dialogs, donation and room analytics, seat volumes, draw helpers, the next live, ranking lists, layout bounds, the gift player, streak pages, profile crop, request builders, value callbacks, measuring, a pager) into DispatchLambda; nothing in this program constructs them; cases 0, 1, 3–5, 7–23, 27 and 28 are back in DispatchLambda.kt, and this one stays out of the build (the default, compose-foundation's own code, is in DispatchLambda.internals.kt)

            24 -> {
                val callback = captured as app.syvetia.state.SyveTiaDetailBase
                val holder = p1 as app.ui.ValueHolder2
                // This throws ClassCastException if holder.next is not a ValueBox.
                callback.invoke(holder.value.value, (holder.next as app.api.ValueBox).value)
                return result
            }
