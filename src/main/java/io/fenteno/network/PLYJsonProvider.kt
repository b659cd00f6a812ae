package io.fenteno.network

import he.a_2
import kotlinx.serialization.json.Json

object PLYJsonProvider {
    val json = a_2(Json)
}
