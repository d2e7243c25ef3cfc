package amen.blessed.app.explore.internal.event

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute as AnalyticsScreen
import android.os.Bundle
import androidx.activity.viewModels
import app.compose.lambda.PrivacyContent
import com.didi.drouter.annotation.Router
import events.EventsViewModel

@Router(path = "EventsPage")
class EventsActivity : BaseActivity() {

    /**
     * Null, so this page supplies no analytics screen record.
     */
    override fun getScreenRecord(): AnalyticsScreen?
        = null

    /**
     * Scoped to this activity, so it outlives configuration changes.
     */
    private val viewModel: EventsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent { PrivacyContent(viewModel) }
    }
}
