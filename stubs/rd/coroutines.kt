// Stand-in: kotlinx.coroutines under the storage's renamed names, handing on to it.
package rd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*

@OptIn(InternalForInheritanceCoroutinesApi::class)
open class u1_2(job: Job) : Job by job {
    object a_2 {
        fun a(job: u1_2, cause: CancellationException?, mask: Int, marker: Any?) = job.cancel(cause)
    }
}

class z_2(job: CompletableJob) : u1_2(job)

object p2_2 {
    fun b(parent: Job?, mask: Int, marker: Any?) = z_2(SupervisorJob(parent))
}

object i_2 {
    fun d(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        u1_2(scope.launch(context, block = block))

    suspend fun <T> g(context: CoroutineContext, block: suspend CoroutineScope.() -> T) = withContext(context, block)
}

object i0_2 {
    fun g(scope: CoroutineScope) = scope.isActive
}

object x0_2 {
    fun b() = Dispatchers.IO
}
