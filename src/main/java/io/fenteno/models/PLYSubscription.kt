/*
 * Serializable subscription models: one environment, wrapped under a data field.
 */
package io.fenteno.models

import io.fenteno.ext.PLYEnvironment
import kotlinx.serialization.Serializable

@Serializable
data class PLYSubscription(val environment: PLYEnvironment)

@Serializable
data class PLYSubscriptionData(val data: PLYSubscription)
