// Stand-in: kotlinx.serialization's list serializer under a renamed name.
package ge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class f_2<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListSerializer(element)
