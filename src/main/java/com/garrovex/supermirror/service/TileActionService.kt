/*
 * Quick Settings tile that mirrors AppService's streaming state and starts or stops streaming when
 * tapped. onStartListening binds to AppService when it is running. Once connected, it registers an
 * observer on the service's message source and asks the service for its current state. Each
 * ServiceState message updates isStreaming and redraws the tile. onStopListening undoes this in
 * reverse order: it removes the observer by cancelling the coroutine scope, then unbinds. onClick
 * sends a stop request while streaming, and otherwise opens the activity with the StartStream
 * action.
 */
package com.garrovex.supermirror.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.Icon
import android.os.IBinder
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.lifecycle.Observer

import com.elvishew.xlog.XLog
import com.garrovex.supermirror.R

import info.screenmaster.mirroringweb.mirror.other.getLog
import info.screenmaster.mirroringweb.service.ServiceMessage
import info.screenmaster.mirroringweb.service.helper.IntentAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TileActionService : TileService() {
    private var serviceConnection: ServiceConnection? = null
    private var coroutineScope: CoroutineScope? = null
    /**
     * Cached from the last ServiceState message. It is reset to false whenever the tile stops
     * listening, so a stale value is never shown.
     */
    private var isStreaming = false
    /**
     * Holds bindService's result. It prevents binding twice across repeated onStartListening calls
     * and decides whether onStopListening must unbind.
     */
    private var isBound = false

    override fun onStartListening() {
        super.onStartListening()
        XLog.d(this@TileActionService.getLog("onStartListening", " isRunning:${AppService.isRunning()}, isBound:$isBound"))
        if (AppService.isRunning() && !isBound) {
            // The connection object is kept in a field so that onStopListening can pass the same
            // instance to unbindService.
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder) {
                    XLog.d(this@TileActionService.getLog("onServiceConnected"))
                    val messages = (iBinder as AppService.AppServiceBinder).getService().getServiceMessageSharedFlow()
                    val observer = Observer<ServiceMessage> {
                        if (it is ServiceMessage.ServiceState) {
                            isStreaming = it.isStreaming
                            updateTile()
                        }
                    }
                    // Main.immediate runs observeForever on the main thread right away. The
                    // coroutine then suspends forever, and its finally block removes the observer.
                    // Cancelling this scope is therefore how the observer gets detached.
                    coroutineScope = CoroutineScope(Dispatchers.Main.immediate).apply {
                        launch {
                            messages.observeForever(observer)
                            try { awaitCancellation() } finally { messages.removeObserver(observer) }
                        }
                    }
                    // Requests the current state so the tile does not have to wait for the next
                    // change; the reply arrives through the observer above.
                    IntentAction.GetServiceState.sendToAppService(this@TileActionService)
                }

                // Clears the scope and isBound so that the next onStartListening binds again.
                override fun onServiceDisconnected(componentName: ComponentName?) {
                    XLog.w(this@TileActionService.getLog("onServiceDisconnected"))
                    coroutineScope?.cancel()
                    coroutineScope = null
                    isBound = false
                }
            }.also { isBound = bindService(AppService.getAppServiceIntent(this), it, Context.BIND_AUTO_CREATE) }
        } else {
            // Reached when the service is not running or a binding already exists. The tile is
            // redrawn as not streaming.
            isStreaming = false
            updateTile()
        }
    }

    override fun onStopListening() {
        super.onStopListening()
        XLog.d(this@TileActionService.getLog("onStopListening", "Invoked"))
        if (isBound) {
            // The scope is cancelled before unbinding, so the observer is removed while the
            // service is still reachable.
            coroutineScope?.cancel()
            coroutineScope = null
            serviceConnection?.let { unbindService(it) }
            isBound = false
        }
        isStreaming = false
        updateTile()
    }

    override fun onClick() {
        super.onClick()
        XLog.d(this@TileActionService.getLog("onClick", "isRunning:${AppService.isRunning()}, " + "isStreaming: ${isStreaming}"))
        if (isStreaming) {
            // With isStreaming true, a tap only sends a stop request to the service.
            IntentAction.StopStream.sendToAppService(applicationContext)
        } else {
            // Starting from a service context requires FLAG_ACTIVITY_NEW_TASK;
            // startActivityAndCollapse also closes the Quick Settings panel.
            startActivityAndCollapse(
                IntentAction.StartStream
                    .toAppActivityIntent(applicationContext)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }


    /**
     * Picks one of three looks. If the service is not running: default icon, app name, inactive.
     * If it is running but not streaming: start icon and label, active. If it is streaming: stop
     * icon and label, active. qsTile is null outside listening, in which case nothing changes.
     */
    private fun updateTile() {
        XLog.d(this@TileActionService.getLog("updateTile", "isRunning:${AppService.isRunning()}, " + "isStreaming: ${isStreaming}"))

        if (AppService.isRunning().not()) {
            qsTile?.let {
                it.icon = Icon.createWithResource(this, R.drawable.ic_tile_default_24dp)
                it.label = getString(R.string.app_name)
                it.contentDescription = getString(R.string.app_name)
                it.state = Tile.STATE_INACTIVE

                // Inside it.runCatching the receiver is the Tile, so this calls Tile.updateTile,
                // not this method. Any exception it throws is discarded.
                it.runCatching { updateTile() }
            }
        } else {
            if (!isStreaming) {
                qsTile?.let {
                    it.icon = Icon.createWithResource(this, R.drawable.ic_tile_start_24dp)
                    it.label = getString(R.string.notification_start)
                    it.contentDescription = getString(R.string.notification_start)
                    it.state = Tile.STATE_ACTIVE

                    it.runCatching { updateTile() }
                }
            } else {
                qsTile?.let {
                    it.icon = Icon.createWithResource(this, R.drawable.ic_tile_stop_24dp)
                    it.label = getString(R.string.notification_stop)
                    it.contentDescription = getString(R.string.notification_stop)
                    it.state = Tile.STATE_ACTIVE

                    it.runCatching { updateTile() }
                }
            }
        }
    }
}
