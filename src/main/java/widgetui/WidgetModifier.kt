package widgetui

typealias WidgetModifier = androidx.glance.GlanceModifier
