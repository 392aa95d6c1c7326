// Stand-in for the coroutine library's main-thread dispatcher that wraps a Handler.
package app.main

import android.os.Handler

class HandlerWrapper(val handler: Handler)
