// R8 merged these request tasks of other features (coin purchase options, conversation switch, settings, quiz sounds and home data, live-room details) into TaskCoroutine (cases 4, 7 and 9, the conversation switch, the quiz sounds and the live-room detail, are back in it); nothing in this program constructs them and their view models run their own requests, so they stay out of the build
package app.bible.download

import amen.blessed.app.base.models.QuizHomeData
import app.bible.progress.QuizProgressStore
import app.donation.RoomViewModel
import app.launch.AppPreferences
import app.model.LantaRenChatLine
import app.purchase.ChoiceType
import app.purchase.ProductOption
import app.purchase.PurchaseLoader
import app.purchase.PurchaseViewModel
import app.quiz.api.QuizHomeRequest
import app.quiz.home2.QuizHomeViewModel2
import app.settings.SettingsRequest
import app.settings.SettingsViewModel
import app.lantaren.RoomRequest

            2 -> {
                val viewModel = input as PurchaseViewModel
                // Without a logged-in user or a ProductOption selection, nothing is loaded.
                val userInfo = AppPreferences.userInfo ?: return Unit
                val option = viewModel.selectedOption as? ProductOption ?: return Unit
                // The flag picks discounted first-choice pricing.
                val choice = if (flag) ChoiceType.FirstChoiceDiscounts else ChoiceType.FirstChoiceNoDiscount
                val loaded = withContext(
                    Dispatchers.IO,
                    PurchaseLoader(userInfo, viewModel, choice, option.count, option.price, option.isRecurring, null)
                )
                // A null result leaves the selection and summary unchanged.
                if (loaded != null) {
                    viewModel.selectOption(loaded.first)
                    viewModel.summaryState.value = loaded.second
                }
                return Unit
            }
            5 -> {
                val viewModel = input as SettingsViewModel
                // Any failure is shown to the user, and the response itself is not used.
                try {
                    viewModel.api.safeApiCall(SettingsRequest(flag, null, 0))
                } catch (err: Throwable) {
                    viewModel.showError(err)
                }
                return Unit
            }
            8 -> {
                val viewModel = input as QuizHomeViewModel2
                try {
                    // Progress is stored before the data is returned, so a failed call leaves the
                    // stored summary unchanged.
                    val data: QuizHomeData = viewModel.api.safeApiCall(QuizHomeRequest(2, 1, null))
                    QuizProgressStore.update(data.summary)
                    return data
                } catch (err: Throwable) {
                    // The flag only decides whether the error is shown; the caller gets null
                    // either way.
                    if (flag) {
                        viewModel.showError(err)
                    }
                    return null
                }
            }
            10 -> {
                val viewModel = input as RoomViewModel
                try {
                    return viewModel.api.safeApiCall(RoomRequest(viewModel, null, 24)) as LantaRenChatLine?
                } catch (err: Throwable) {
                    if (flag) {
                        viewModel.showError(err)
                    }
                    return null
                }
            }
