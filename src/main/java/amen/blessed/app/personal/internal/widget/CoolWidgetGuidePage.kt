package amen.blessed.app.personal.internal.widget

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.messagerequests.ui.ScreenLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import widget.guide.AppWidgetGuidePageViewState
import widget.guide.WidgetGuideViewModel

/**
 * The widget guide: a preview of the streak tracker widget, a button that asks the launcher to pin
 * it, and "Not now". The first commit's content lambda (ScreenLambda 24) draws the page for the model's state;
 * the activity closes it on the model's events.
 */
@Composable
fun CoolWidgetGuidePage(@Suppress("UNUSED_PARAMETER") model: WidgetGuideViewModel) {
    val activity = LocalContext.current as? Activity
    ScreenLambda(activity as AppWidgetGuideActivity, 24).invoke(currentComposer, 0)
}

/** The guide's page for [state]: the title, description and picture, then "add widget" and "not now". */
@Composable
fun WidgetGuideBody(state: AppWidgetGuidePageViewState) {
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background.color).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.widget_guide_title),
            color = AppTheme.colors.textPrimary.color,
            style = AppTheme.typography.headline,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.widget_guide_description),
            color = AppTheme.colors.textSecondary.color,
            style = AppTheme.typography.label,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        Image(painterResource(R.drawable.pic_widget_streak2), null, Modifier.size(240.dp, 120.dp))
        Spacer(Modifier.height(32.dp))
        AddWidgetButton { state.onClickAddWidget.invoke() }
        TextButton(onClick = { state.onClickNotNow.invoke() }) {
            Text(stringResource(R.string.not_now), color = AppTheme.colors.textSecondary.color)
        }
    }
}

/** The guide's "add widget" button. */
@Composable
fun AddWidgetButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.button.color),
    ) {
        Text(stringResource(R.string.add_widget), color = AppTheme.colors.buttonContent.color)
    }
}
