package u1d4eu5d9

/** R8-renamed Glance SizeMode.Responsive (the sizes the widget is laid out for). */
typealias u2bbu1d35_2 = androidx.glance.appwidget.SizeMode.Responsive
