// Stand-in for the Flutter engine (not served): plug-in interface and binding, renamed.
package lb

interface a_2 {
    fun onAttachedToEngine(flutterPluginBinding: b_2)
    fun onDetachedFromEngine(binding: b_2)

    class b_2(private val messenger: sb.b_2) {
        fun b() = messenger
    }
}
