/*
 * Acts as a callback that either configures a request or fills in its JSON parameters for the
 * prayer-demand view model, depending on the type given at construction. Type 0 attaches start,
 * success and finally handlers to a RequestBuilder. Any other type writes the checkbox flag and
 * the prayer text into a JSONObject.
 */
package app.prayer.ui3

import amen.blessed.app.prayer.internal.prayer.logic.PrayWithDemandSaveAction
import app.coroutine2.RequestBuilder
import org.json.JSONObject

class PrayerActionHandler(
    val viewModel: PrayerDemandViewModel,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(builderOrParams: Any?) {
        when (type) {
            0 -> {
                val requestBuilder = builderOrParams as RequestBuilder
                requestBuilder.onStart = { ActionInvoker(viewModel, 0).invoke() }
                requestBuilder.onSuccess =
                    PrayWithDemandSaveAction(viewModel)::invoke
                requestBuilder.onFinally = { ActionInvoker(viewModel, 1).invoke() }
            }

            else -> {
                builderOrParams as JSONObject
                builderOrParams.put(
                    "is_say_prayer_on",
                    viewModel.inputState.sayThePrayerWithMeChecked
                )
                builderOrParams.put(
                    "prayer_content",
                    viewModel.inputState.input.let {
                        // Blank input such as "   " is sent as ""; any other text is sent
                        // untrimmed.
                        if (it.isBlank()) {
                            ""
                        } else {
                            it
                        }
                    }
                )
            }
        }

    }
}
