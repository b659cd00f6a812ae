// Stand-in for the Flutter engine (not served): messenger, method call and channel, renamed.
// b_2 delivers a call to the handler that its channel set, else answers c(), not implemented.
package sb

class b_2 {
    val handlers = HashMap<String, i_2.c_2?>()

    fun send(channel: String, call: h_2, result: i_2.d_2) {
        handlers[channel]?.onMethodCall(call, result) ?: result.c()
    }
}

class h_2(val a: String)

class i_2(private val messenger: b_2, private val name: String) {
    fun e(handler: c_2?) {
        messenger.handlers[name] = handler
    }

    interface c_2 {
        fun onMethodCall(call: h_2, result: d_2)
    }

    interface d_2 {
        fun a(value: Any?)
        fun c()
    }
}
