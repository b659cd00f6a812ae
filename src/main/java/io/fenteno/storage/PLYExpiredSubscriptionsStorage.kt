/*
 * Keeps an in-memory list of expired subscription data and mirrors it to a JSON file under the
 * cache folder. Startup creates the folder and an empty file in the background. load fills the
 * list from that file and marks it read. set replaces the list, notifies the session manager,
 * schedules a write through save and updates the last call date. Writes run as coroutines on this
 * object's own SupervisorJob, which close cancels.
 */
package io.fenteno.storage

import io.fenteno.common.PLYCoroutineScope
import io.fenteno.common.fentenoScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYEnvironment
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.network.PLYJsonProvider
import io.fenteno.views.currentDate

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream

internal object PLYExpiredSubscriptionsStorage: PLYCoroutineScope {

    private const val FILE_NAME = "user_expired_subscriptions.json"
    /**
     * With a null safeContext, File takes a relative path "fenteno" instead of a cache path.
     */
    private val folder by lazy {
        File(PLYManager.safeContext?.cacheDir, "fenteno")
    }
    /**
     * readFromFile and set assign a new list here rather than editing it, and
     * expiredSubscriptions() hands out copies.
     */
    private var expiredSubscriptions: MutableList<PLYSubscriptionData> = mutableListOf()
    /**
     * Holds the latest write so the next save can cancel it if it has not started yet.
     */
    private var saveJob: Job? = null
    private val scopeJob: CompletableJob = SupervisorJob()

    init {
        fentenoScope.launch(Dispatchers.IO) {
            // If the manager is not initialized, nothing is created here, and hasFile stays false
            // until a write creates the file.
            if (!PLYManager.isInitialized()) return@launch

            try {
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                if(!hasFile()) {
                    File(folder, FILE_NAME).createNewFile()
                }
            } catch (e: Throwable) {
                PLYLogger.log(e.message ?: "Creating $FILE_NAME in $folder failed", e, LogLevel.INFO)
            }
        }
    }

    internal var fileRead: Boolean = false
    /**
     * A missing or unreadable folder makes list() return null, which counts as no file.
     */
    internal fun hasFile(): Boolean = folder.list()?.asList()?.contains(FILE_NAME) ?: false

    internal suspend fun readFromFile(stream: FileInputStream?) {
        stream?.let {
            val saved: List<PLYSubscriptionData>? = try {
                val expiredSubscriptionsJson = String(stream.readBytes())
                // The file created empty at startup is blank, so it yields null and leaves the
                // list untouched.
                if (expiredSubscriptionsJson.isNotBlank()) {
                    PLYJsonProvider.json.decodeFromString(ListSerializer(PLYSubscriptionData.serializer()), expiredSubscriptionsJson)
                } else null
            } catch (e: Throwable) {
                PLYLogger.e("Error retrieving user expired subscriptions from cache", e)
                null
            }

            // A decode failure also gives null, so the current list is kept.
            saved?.let {
                expiredSubscriptions = mutableListOf()
                expiredSubscriptions.addAll(saved)
            }
        }
    }

    /**
     * Shares the object lock with set, so encoding sees the list either before or after a
     * replacement.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Synchronized
    internal fun saveInFile(stream: FileOutputStream) {
        try {
            PLYJsonProvider.json.encodeToStream(
                ListSerializer(PLYSubscriptionData.serializer()),
                expiredSubscriptions,
                stream
            )
        } catch (e: Throwable) {
            PLYLogger.internalLog(e.message ?: "Saving user expired subscriptions failed", e, LogLevel.ERROR)
        }
    }

    internal fun close() {
        job.cancel()
    }

    internal fun expiredSubscriptions(): List<PLYSubscriptionData> = expiredSubscriptions.toList()

    internal suspend fun load() {
        withContext(Dispatchers.IO) {
            // Returning here leaves fileRead false when there is no file.
            if(!hasFile()) return@withContext
            try {
                FileInputStream(File(folder, FILE_NAME)).use {
                    readFromFile(it)
                }
            } catch (e: Throwable) {
                PLYLogger.internalLog(e.message ?: "Read user expired subscriptions failed", e, LogLevel.INFO)
            }
            finally {
                // Set after any read attempt, including a failed one.
                fileRead = true
            }
        }
    }

    internal fun save() {
        // Cancelling only skips a write that has not yet passed the isActive check, because a
        // blocking write already in progress runs to the end.
        saveJob?.also{ it.cancel() }
        saveJob = launch(Dispatchers.IO) {
            if (!isActive) return@launch
            try {
                // Opening the stream truncates the file, so each save rewrites the whole list.
                FileOutputStream(File(folder, FILE_NAME)).use {
                    saveInFile(it)
                }
            } catch (e: Throwable) {
                PLYLogger.internalLog(e.message ?: "Creating $FILE_NAME in $folder failed", e, LogLevel.ERROR)
            }
        }
    }

    @Synchronized
    fun set(new: List<PLYSubscriptionData>) {
        expiredSubscriptions.clear()
        expiredSubscriptions = mutableListOf<PLYSubscriptionData>().apply {
            addAll(new)
        }

        PLYSessionManager.updateExpiredSubscriptionsStorage(new)
        save()

        // Any sandbox entry clears the date; a list with only production entries, or an empty
        // list, stamps it with currentDate.
        if (new.any { it.data.environment == PLYEnvironment.SANDBOX }) {
            PLYManager.storage.lastCallSubscription = null
        } else {
            PLYManager.storage.lastCallSubscription = currentDate
        }
    }

    /**
     * The SupervisorJob keeps one failed write from cancelling the other coroutines in this scope.
     */
    override val job: CompletableJob get() = scopeJob
}
