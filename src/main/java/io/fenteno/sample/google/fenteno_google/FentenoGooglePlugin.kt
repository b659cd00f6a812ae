/*
 * Exposes a Flutter method channel named "fenteno_google" while the plugin is attached to an
 * engine. It answers "getPlatformVersion" with the Android release string and reports every other
 * method as not implemented.
 */
package io.fenteno.sample.google.fenteno_google

import android.os.Build

import io.flutter.embedding.engine.plugins.FlutterPlugin

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** FentenoGooglePlugin */
class FentenoGooglePlugin :
    FlutterPlugin,
    MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(
        flutterPluginBinding: FlutterPlugin.FlutterPluginBinding,
    ) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "fenteno_google")
        // The plugin itself handles calls, so onMethodCall receives everything sent on this
        // channel.
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(
        binding: FlutterPlugin.FlutterPluginBinding,
    ) {
        // Clearing the handler on detach stops calls from reaching this instance after the engine
        // is gone.
        channel.setMethodCallHandler(null)
    }
}
