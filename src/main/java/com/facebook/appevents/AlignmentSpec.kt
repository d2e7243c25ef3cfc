package com.facebook.appevents

/** The same process-wide holder as [u2c8_2]. */
typealias AlignmentSpec = u2c8_2
