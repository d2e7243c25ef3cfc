package widgetmods

/** A Glance height modifier (GlanceModifier.height's element). */
typealias SizeModifier = androidx.glance.layout.HeightModifier
