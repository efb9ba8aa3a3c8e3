package v2

import android.os.Looper
import java.lang.reflect.Method
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import v2stub.backend.Backend

/**
 * Runs a test in the app as a device starts it: the manifest's content providers (Firebase's
 * among them) start before the application, and both base URLs point at the backend stand-in,
 * started once on this machine and shared with the tests through [SharedBackend].
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage(Backend::class.java.packageName)
            .doNotAcquireClass(SharedBackend::class.java)
            .build()

    override fun getSandbox(method: FrameworkMethod): AndroidSandbox = super.getSandbox(method).also { sandbox ->
        sandbox.testEnvironment.let {
            it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, true)
        }
    }

    // ML Kit's init provider refuses a second start in one class loader, and the sandbox's serves every test.
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.robolectricClassLoader.loadClass("com.google.mlkit.common.sdkinternal.MlKitContext")
            .getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    init {
        SharedBackend.backend
        // Crashlytics ends the process on an uncaught exception unless a handler was there before it.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }
    }

}

/** The one backend stand-in of this JVM, the same object inside and outside Robolectric's sandbox. */
object SharedBackend {
    val backend: Backend by lazy {
        Backend.start(0).also {
            System.setProperty("client.baseUrl", it.url)
            System.setProperty("ps.baseUrl", it.url)
        }
    }
}

/** Runs the main looper, its clock going on, until [condition] holds: the app's network calls run on real threads. */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
