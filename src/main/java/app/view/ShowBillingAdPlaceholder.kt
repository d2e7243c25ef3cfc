package app.view

import android.view.View
import navigation.NavigationBuilder as Router

/** The remove-ads placeholder's tap: opens the remove-ads billing page ("BillingAdPage") over the view's page. */
fun ShowBillingAdPlaceholder(view: View) {
    Router.build("BillingAdPage").navigate()
}
