/*
 * Renders the chatroom feedback screen as a Compose column with a top bar, a single-line field and
 * a taller text field that shows its own length. The two fields read draftState and errorState
 * from the FeedbackPageState view model. They write back through FeedbackTextSetter with arguments
 * 0 and 1, so typing updates the state, and reading that state in composition redraws the field.
 * The back icon and the submit text each hand a FeedbackSubmitAction the activity and one shared
 * focus-manager wrapper.
 */
package amen.blessed.app.room.internal.feedback

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.room.feedback.FeedbackSubmitAction
import app.ui.ViewBinder
import common.ResImage
import common.noRippleClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import feedback.page.FeedbackPageState
import app.room.feedback.FeedbackTextSetter
import androidx.lifecycle.ViewModelProvider
import app.room.feedback.FeedbackViewModelFactory2
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.room.feedback.FeedbackStoreProvider
import modifiers.fieldBackground
import app.analytics2.PageRoute
import app.dialog2.AppTheme

@Router(path = "ChatroomFeedbackPage")
class ChatroomFeedbackActivity : BaseActivity() {

    /**
     * Read on first access from the intent extras under the navigation class's name. It yields
     * null when there are no extras, no such key, or a value of another type.
     * LazyThreadSafetyMode.NONE means it must only be touched from one thread, normally the main
     * thread.
     */
    val navigationLazy = lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.get(ChatroomFeedbackPageNavigation::class.java.name) as? ChatroomFeedbackPageNavigation
    }

    /**
     * Resolved on first access through ViewModelLazy. FeedbackStoreProvider supplies the store
     * with argument 0 and the creation extras with argument 1, and FeedbackViewModelFactory2
     * supplies the factory. The same instance is returned for as long as that store keeps it.
     */
    val viewModel: FeedbackPageState by ViewModelLazy(FeedbackPageState::class, FeedbackStoreProvider(this, 0) as () -> ViewModelStore, FeedbackViewModelFactory2(this) as () -> ViewModelProvider.Factory, FeedbackStoreProvider(this, 1) as () -> CreationExtras)

    override fun getScreenRecord(): PageRoute? =
        PageRoute.ChatroomFeedbackPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order inside the column fixes the vertical layout: the bar on top, then the
        // single-line field, then the text field with its length below it.
        showComposeContent {
            Column {
                renderTopBar()
                renderInputField()
                renderCounter()
            }
        }
    }

    /** Back (closes the page) and submit (checks the e-mail, sends the feedback, closes the page). */
    @Composable
    fun renderTopBar() {
        // Built on each recomposition from the focus manager in scope, and shared by both click
        // actions below.
        val resetter = ViewBinder(LocalFocusManager.current)
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Differs from the submit action only in its last argument, 1 here versus 0.
            ResImage(Modifier.size(24.dp).noRippleClickable(FeedbackSubmitAction(null, resetter, this@ChatroomFeedbackActivity, 1)), R.drawable.ic_nav_back)
            // weight(1f) lets the title take the remaining width, which pushes the submit text to
            // the end of the row.
            BasicText(
                text = stringResource(R.string.feedback_en),
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                style = AppTheme.typography.body.copy(color = AppTheme.colors.text.primary, fontSize = 18.sp),
            )
            BasicText(
                text = stringResource(R.string.submit),
                modifier = Modifier.noRippleClickable(FeedbackSubmitAction(null, resetter, this@ChatroomFeedbackActivity, 0)),
                style = AppTheme.typography.body.copy(color = AppTheme.colors.text.primary, fontSize = 16.sp),
            )
        }
    }

    @Composable
    fun renderInputField() {
        // With singleLine, a 44dp height and ImeAction.Next, the keyboard shows a next key instead
        // of inserting line breaks. The decorationBox adds no placeholder or hint, only the bare
        // field.
        BasicTextField(
            value = viewModel.draftState.value,
            onValueChange = FeedbackTextSetter(this, 0),
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(44.dp).fieldBackground(),
            textStyle = AppTheme.typography.body.copy(
                color = AppTheme.colors.text.primary,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true,
            maxLines = 1,
            cursorBrush = AppTheme.cursorBrush,
            decorationBox = { innerTextField -> innerTextField() },
        )
    }

    @Composable
    fun renderCounter() {
        // Computed from the current text on every recomposition as String.length. For example,
        // "hello" shows 5, and a character outside the basic plane, such as an emoji, counts as 2.
        val length = viewModel.errorState.value.length
        // Without singleLine this field wraps and accepts new lines inside its fixed 262dp height.
        BasicTextField(
            value = viewModel.errorState.value,
            onValueChange = FeedbackTextSetter(this, 1),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(262.dp),
            textStyle = AppTheme.typography.body.copy(
                color = AppTheme.colors.text.primary,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            ),
            cursorBrush = AppTheme.cursorBrush,
            decorationBox = { innerTextField ->
                Column {
                    // The typed text sits above the length label because both are stacked in this
                    // column.
                    innerTextField()
                    // Current length of the entered text.
                    BasicText(text = length.toString())
                }
            },
        )
    }
}
