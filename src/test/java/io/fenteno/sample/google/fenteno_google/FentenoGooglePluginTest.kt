package io.fenteno.sample.google.fenteno_google

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FentenoGooglePluginTest {
    @Test
    fun answersItsChannelUntilDetached() {
        val answers = mutableListOf<Any?>()
        val result = object : sb.i_2.d_2 {
            override fun a(value: Any?) { answers += value }
            override fun c() { answers += "not implemented" }
        }
        val messenger = sb.b_2()
        val binding = lb.a_2.b_2(messenger)
        val plugin = FentenoGooglePlugin().apply { onAttachedToEngine(binding) }
        fun send(method: String) = messenger.send("fenteno_google", sb.h_2(method), result)
        send("getPlatformVersion")
        send("getBatteryLevel")
        plugin.onDetachedFromEngine(binding)
        send("getPlatformVersion")
        assertEquals(listOf("Android ${Build.VERSION.RELEASE}", "not implemented", "not implemented"), answers)
    }
}
