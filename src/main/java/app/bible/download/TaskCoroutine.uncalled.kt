// R8 merged these request tasks of other features (coin purchase options, conversation switch, settings, quiz sounds and home data, live-room details) into TaskCoroutine (cases 4, 5, 7, 8, 9 and 10, the conversation switch, settings, quiz sounds and home data, live-room detail and chat line, are back in it); nothing in this program constructs them and their view models run their own requests, so they stay out of the build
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
