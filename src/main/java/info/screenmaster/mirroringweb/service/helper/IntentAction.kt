/*
 * Each command is encoded as its object's simple class name in one string extra. The intent goes
 * either to AppService through startService or to WebMirroringActivity, and fromIntent maps the
 * name back to the same singleton object.
 */
package info.screenmaster.mirroringweb.service.helper

import android.content.Context
import android.content.Intent
import com.garrovex.supermirror.service.AppService
import com.garrovex.supermirror.view.activity.WebMirroringActivity

/**
 * Commands for the web-mirroring service, carried as an intent extra.
 */
sealed class IntentAction {
    object GetServiceState : IntentAction()
    object StartStream : IntentAction()
    object StopStream : IntentAction()

    fun sendToAppService(context: Context) {
        context.startService(AppService.getAppServiceIntent(context).putExtra(EXTRA_INTENT_ACTION, javaClass.simpleName))
    }

    fun toAppActivityIntent(context: Context): Intent =
        Intent(context, WebMirroringActivity::class.java).putExtra(EXTRA_INTENT_ACTION, javaClass.simpleName)

    companion object {
        private const val EXTRA_INTENT_ACTION = "EXTRA_INTENT_ACTION"

        // Returns null for a null intent, a missing extra or any unknown name, so callers must
        // treat null as no command.
        fun fromIntent(intent: Intent?): IntentAction? = when (intent?.getStringExtra(EXTRA_INTENT_ACTION)) {
            GetServiceState.javaClass.simpleName -> GetServiceState
            StartStream.javaClass.simpleName -> StartStream
            StopStream.javaClass.simpleName -> StopStream
            else -> null
        }
    }
}
