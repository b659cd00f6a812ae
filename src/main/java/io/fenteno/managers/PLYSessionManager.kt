/*
 * Keeps the expired subscriptions as a copy of each list passed to the update.
 */
package io.fenteno.managers

import io.fenteno.models.PLYSubscriptionData

object PLYSessionManager {
    var expiredSubscriptions = listOf<PLYSubscriptionData>()
        private set

    fun updateExpiredSubscriptionsStorage(list: List<PLYSubscriptionData>) {
        expiredSubscriptions = list.toList()
    }
}
