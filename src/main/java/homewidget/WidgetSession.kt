package homewidget

import navigation.NavigationRouter

/** The app's page router service (the NavigationRouter registered in DRouter's service table). */
open class WidgetSession : NavigationRouter
