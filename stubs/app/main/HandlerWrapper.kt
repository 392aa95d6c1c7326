// Stand-in for kotlinx-coroutines-android's HandlerContext (only kotlinx-coroutines-core is served):
// the main-thread dispatcher over a Handler, as app/main's MainHandler makes one.
package app.main

import android.os.Handler

class HandlerWrapper(val handler: Handler)
