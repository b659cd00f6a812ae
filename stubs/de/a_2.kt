// Stand-in: kotlinx.serialization's ListSerializer under a renamed name.
package de

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

object a_2 {
    fun <T> h(element: KSerializer<T>) = ListSerializer(element)
}
