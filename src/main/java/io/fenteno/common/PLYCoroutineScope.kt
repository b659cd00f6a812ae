/*
 * An implementer's job is its entire coroutine context, and fentenoScope is one shared scope under
 * a supervisor job.
 */
package io.fenteno.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

interface PLYCoroutineScope : CoroutineScope {
    val job: Job

    override val coroutineContext get() = job
}

val fentenoScope = CoroutineScope(SupervisorJob())
