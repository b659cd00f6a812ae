/*
 * Drives each library piece once and prints numbered results: comparisons, Firestore and task
 * wrappers, the Flutter plugin through the stub messenger, then the expired-subscription storage's
 * init, saves, reload and close, with Robolectric supplying the application.
 */
import com.google.firebase.firestore.FirebaseFirestore
import comparison.ComparisonUtils
import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYEnvironment.*
import io.fenteno.managers.PLYManager
import io.fenteno.models.*
import io.fenteno.sample.google.fenteno_google.FentenoGooglePlugin
import io.fenteno.storage.PLYExpiredSubscriptionsStorage as Storage
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.*
import java.io.File
import java.util.Optional
import kotlinx.coroutines.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import store.*

/** Plays the caller and the Flutter engine for each job. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // orElse(null) passes a null first argument, which the tests expect to compare as
        // negative, before any value.
        println("1 ${ComparisonUtils.compare(1, 2)} ${ComparisonUtils.compare(Optional.empty<Int>().orElse(null), 1)}")
        // Both lengths are 1, so the second selector decides, and "b" after "a" gives a positive
        // result.
        println("2 ${ComparisonUtils.compareBy("b", "a", { s: String -> s.length }, { s: String -> s })}")
        println("3 ${mutableListOf(3, 1, 2).apply { sortWith(ComparisonUtils.comparator()) }}")
        println("4 ${DocumentLocator(FirebaseFirestore(), "users/ada").path}")
        println("5 ${TaskResult.success().error} ${TaskResult.failure(Exception("boom")).error}")

        val messenger = BinaryMessenger()
        val binding = FlutterPlugin.FlutterPluginBinding(messenger)
        val plugin = FentenoGooglePlugin().apply { onAttachedToEngine(binding) }
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) = println("6 $result")
            override fun notImplemented() = println("6/7 not implemented")
        }
        fun send(method: String) = messenger.send("fenteno_google", MethodCall(method), result)
        // The plugin's test expects the Android version here, then notImplemented for the unknown
        // method and for any call made once the plugin is detached.
        send("getPlatformVersion")
        send("getBatteryLevel")
        plugin.onDetachedFromEngine(binding)
        send("getPlatformVersion")

        val app = RuntimeEnvironment.getApplication()
        // Joins the children both jobs have at call time, so pending loads and file writes finish
        // before reads; jobs started during the wait are not awaited.
        fun settle() = runBlocking { (fentenoScope.coroutineContext.job.children + Storage.job.children).forEach { it.join() } }
        // init returns the Job of the load it launched, so joining it waits for the first read.
        runBlocking { PLYManager.init(app).join() }
        settle()
        val file = File(app.cacheDir, "fenteno/user_expired_subscriptions.json")
        println("8 ${PLYManager.isInitialized()} ${file.isFile}")
        Storage.set(listOf(PRODUCTION, SANDBOX).map { PLYSubscriptionData(PLYSubscription(it)) })
        settle()
        println("9 ${file.readText()} ${Storage.expiredSubscriptions()} ${PLYManager.storage.lastCallSubscription}")
        Storage.set(listOf(PLYSubscriptionData(PLYSubscription(PRODUCTION))))
        println("9 ${PLYManager.storage.lastCallSubscription}")
        settle()
        file.writeText("[]")
        runBlocking { Storage.load() }
        println("10 ${Storage.expiredSubscriptions()}")
        // After close, the storage test expects set to stop writing the file.
        Storage.close()
    }
}
