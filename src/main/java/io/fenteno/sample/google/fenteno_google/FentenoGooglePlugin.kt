package io.fenteno.sample.google.fenteno_google

import android.os.Build

import lb.a_2

import sb.h_2
import sb.i_2

/** FentenoGooglePlugin */
class FentenoGooglePlugin :
    a_2,
    i_2.c_2 {
    /**
     * Set when the engine attaches; a call to onDetachedFromEngine before that would throw because
     * the property is lateinit.
     */
    private lateinit var channel: i_2

    override fun onAttachedToEngine(
        flutterPluginBinding: a_2.b_2,
    ) {
        channel = i_2(flutterPluginBinding.b(), "fenteno_google")
        channel.e(this)
    }

    override fun onMethodCall(
        call: h_2,
        result: i_2.d_2,
    ) {
        // Only getPlatformVersion is answered with a value; every other method name takes the
        // other branch.
        if (call.a == "getPlatformVersion") {
            result.a("Android ${Build.VERSION.RELEASE}")
        } else {
            result.c()
        }
    }

    override fun onDetachedFromEngine(
        binding: a_2.b_2,
    ) {
        channel.e(null)
    }
}
