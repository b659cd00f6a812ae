// Stand-in: kotlinx.serialization's Json and encodeToStream under renamed names.
package he

import java.io.OutputStream
import kotlinx.serialization.*
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream

class a_2(val json: Json) {
    fun <T> c(deserializer: DeserializationStrategy<T>, string: String) = json.decodeFromString(deserializer, string)
}

object z_2 {
    @OptIn(ExperimentalSerializationApi::class)
    fun <T> a(json: a_2, serializer: SerializationStrategy<T>, value: T, stream: OutputStream) =
        json.json.encodeToStream(serializer, value, stream)
}
