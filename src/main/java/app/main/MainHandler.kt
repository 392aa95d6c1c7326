package app.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

/** Creates handlers bound to a looper, asynchronous where the platform allows it. */
abstract class MainHandler {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Wraps a handler for the main looper once; any failure is swallowed.
            val mainHandler = kotlin.runCatching {
                HandlerWrapper(Looper.getMainLooper().createMainHandler())
            }.getOrNull()
        }

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        /**
         * On SDK 28 and up the public createAsync factory is looked up reflectively. Below that,
         * the hidden three-argument constructor is called with async set to true and no callback.
         */
        fun Looper.createMainHandler(): Handler =
            // Async handlers are only available on SDK level 28 and up
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java,
                ).invoke(null, this) as Handler
            } else {
                // Only a missing constructor falls back to a plain handler. Access, instantiation
                // and invocation failures propagate to the caller.
                try {
                    val constructor =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType,
                        )
                    constructor.newInstance(
                        this,
                        null,
                        true,
                    ) as Handler
                } catch (e: NoSuchMethodException) {
                    // Without the hidden async constructor, fall back to a plain handler.
                    Handler(this)
                }
            }
    }

}
