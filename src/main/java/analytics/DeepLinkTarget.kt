package analytics

import amen.blessed.app.base.router.NewTaskPageNavigation

/** The page a deep link opens. */
data class DeepLinkTarget(val navigation: NewTaskPageNavigation)
