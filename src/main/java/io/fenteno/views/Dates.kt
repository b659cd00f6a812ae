package io.fenteno.views

import java.util.Date

/** Now. */
val currentDate: Date get() = Date()
