/*
 * Checks that the plugin answers on the fenteno_google channel only while attached; the stub
 * messenger hands each call to the channel's handler, or answers notImplemented when there is
 * none.
 */
package io.fenteno.sample.google.fenteno_google

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FentenoGooglePluginTest {
    @Test
    fun answersItsChannelUntilDetached() {
        val answers = mutableListOf<Any?>()
        // Records each answer in arrival order, so one list comparison checks all three calls.
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers += result }
            override fun notImplemented() { answers += "not implemented" }
        }
        val messenger = BinaryMessenger()
        val binding = FlutterPlugin.FlutterPluginBinding(messenger)
        val plugin = FentenoGooglePlugin().apply { onAttachedToEngine(binding) }
        fun send(method: String) = messenger.send("fenteno_google", MethodCall(method), result)
        send("getPlatformVersion")
        send("getBatteryLevel")
        plugin.onDetachedFromEngine(binding)
        send("getPlatformVersion")
        // Under Robolectric, the expected version text is built from Build.VERSION.RELEASE.
        assertEquals(listOf("Android ${Build.VERSION.RELEASE}", "not implemented", "not implemented"), answers)
    }
}
