/*
 * Shares the default kotlinx Json instance for serialization across the library.
 */
package io.fenteno.network

import kotlinx.serialization.json.Json

object PLYJsonProvider {
    val json: Json = Json
}
