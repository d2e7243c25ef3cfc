package widgetui

/** A drawable resource as a Glance image. */
typealias ResImage = androidx.glance.AndroidResourceImageProvider
