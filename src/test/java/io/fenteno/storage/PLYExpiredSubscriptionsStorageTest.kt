/*
 * Exercises the expired-subscription storage in one run: init leaves an empty file, set copies its
 * list and writes JSON in the background, a set waits while another thread holds the storage's
 * lock, unreadable file text keeps the last list, and close stops later writes.
 */
package io.fenteno.storage

import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYEnvironment.*
import io.fenteno.managers.PLYManager
import io.fenteno.models.*
import java.io.File
import java.util.Date
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PLYExpiredSubscriptionsStorageTest {
    // Not touched before PLYManager.init: its folder is fixed on first use.
    private val storage get() = PLYExpiredSubscriptionsStorage
    private val sandbox = PLYSubscriptionData(PLYSubscription(SANDBOX))
    private val sandboxJson = """[{"data":{"environment":"SANDBOX"}}]"""

    // Joins current children of the shared scope and the storage job, so background writes reach
    // the file before it is read.
    private fun settle() = runBlocking { (fentenoScope.coroutineContext.job.children + storage.job.children).forEach { it.join() } }

    // Clears fileRead first so the assertion proves this load actually read the file.
    private fun File.load(text: String): List<PLYSubscriptionData> {
        writeText(text)
        storage.fileRead = false
        runBlocking { storage.load() }
        assertTrue(storage.fileRead)
        return storage.expiredSubscriptions()
    }

    /** One test: the storage is one object per JVM. */
    @Test
    fun savesLoadsAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { PLYManager.init(app).join() }
        settle()
        val file = File(app.cacheDir, "fenteno/user_expired_subscriptions.json")
        assertEquals("", file.readText())
        val mine = mutableListOf(sandbox)
        storage.set(mine)
        // Clearing the caller's list must not change the stored one, so set keeps a copy.
        mine.clear()
        assertEquals(listOf(sandbox), storage.expiredSubscriptions())
        assertNull(PLYManager.storage.lastCallSubscription)
        settle()
        assertEquals(sandboxJson, file.readText())
        val before = Date()
        val set = Thread { storage.set(listOf()) }
        // While this thread holds the storage's lock for 99 ms, the other set must wait, leaving
        // the old list in place.
        synchronized(storage) { set.start(); set.join(99); assertEquals(listOf(sandbox), storage.expiredSubscriptions()) }
        set.join()
        assertFalse(PLYManager.storage.lastCallSubscription!!.before(before))
        settle()

        assertEquals(listOf(sandbox), file.load(sandboxJson))
        assertEquals(listOf(sandbox), file.load(" "))
        assertEquals(listOf(sandbox), file.load("[{"))

        storage.close()
        storage.set(listOf())
        settle()
        assertEquals("[{", file.readText())
    }
}
