/*
 * Keeps the application context, whose presence marks the library initialized; init launches the
 * expired-subscription load on the shared scope and returns that Job for callers to await.
 */
package io.fenteno.managers

import android.content.Context
import io.fenteno.common.fentenoScope
import io.fenteno.storage.PLYExpiredSubscriptionsStorage
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object PLYManager {
    var safeContext: Context? = null
        private set
    val storage = Storage()

    fun isInitialized() = safeContext != null

    fun init(context: Context): Job {
        safeContext = context.applicationContext
        return fentenoScope.launch { PLYExpiredSubscriptionsStorage.load() }
    }

    class Storage {
        var lastCallSubscription: Date? = null
    }
}
