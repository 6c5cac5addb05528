/*
 * onCreate raises the foreground notification and starts the NanoHTTPD server. Each browser that
 * requests the stream path becomes a Client, an InputStream that the server reads as a chunked
 * response body. startStream turns the permission result held in the companion's data into a
 * MediaProjection that mirrors the screen onto an ImageReader. sendFrame receives its frames on a
 * HandlerThread and fans them out to every client's queue. stopStream tears the capture down and
 * may run any number of times, and every state change ends in post, which hands a ServiceMessage
 * to the main thread.
 */
package com.garrovex.supermirror.service

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvishew.xlog.XLog
import com.garrovex.supermirror.service.helper.NotificationHelper
import fi.iki.elonen.NanoHTTPD
import info.screenmaster.mirroringweb.mirror.model.AppError
import info.screenmaster.mirroringweb.mirror.model.NetInterface
import info.screenmaster.mirroringweb.mirror.other.getLog
import info.screenmaster.mirroringweb.service.ServiceMessage
import info.screenmaster.mirroringweb.service.helper.IntentAction
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Web mirroring: an HTTP server on port 2323 of every address of the device serves a page that
 * shows the screen, and the screen itself as an MJPEG stream. While streaming, each captured frame
 * goes as JPEG to every connected browser. State and connected browsers are posted to the
 * observers of getServiceMessageSharedFlow().
 */
class AppService : Service() {
    /**
     * Written only on the main thread, through post; getServiceMessageSharedFlow hands it out as
     * read-only LiveData.
     */
    private val serviceMessages = MutableLiveData<ServiceMessage>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write because server threads add to it, the capture thread iterates it in sendFrame
     * and close removes from it, all without a lock. forEach walks a snapshot, so a client
     * removing itself mid-loop does no harm.
     */
    private val clients = CopyOnWriteArrayList<Client>()
    private lateinit var notificationHelper: NotificationHelper
    private var httpServer: HttpServer? = null
    private var captureThread: HandlerThread? = null
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null
    /**
     * Keeps startStream from building a second projection, and tells stopStream whether the START
     * notification must come back.
     */
    private var isStreaming = false

    inner class AppServiceBinder : Binder() {
        fun getService(): AppService = this@AppService
    }

    override fun onCreate() {
        super.onCreate()
        XLog.d(getLog("onCreate"))
        // Companion flag behind isRunning and the notification check in stopStream; onDestroy
        // clears it.
        running = true
        notificationHelper = NotificationHelper(this).apply { createNotificationChannel() }
        notificationHelper.showForegroundNotification(this, NotificationHelper.NotificationType.START)
        httpServer = HttpServer().also {
            try {
                // The second argument makes the server's threads daemons. If starting fails, for
                // example because the port is taken, the service keeps running and only the error
                // notification is shown.
                it.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
            } catch (e: Exception) {
                XLog.e(getLog("onCreate", "HTTP server: $e"))
                notificationHelper.showErrorNotification(AppError("Port $PORT is not available"))
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Pushes the current state so a newly bound screen gets it without asking. Every bind
        // returns a new binder to this same service.
        sendServiceState()
        return AppServiceBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        XLog.d(getLog("onStartCommand", "action: ${intent?.action}"))
        if (intent?.action == ACTION_START_STREAM) startStream()
        when (IntentAction.fromIntent(intent)) {
            IntentAction.GetServiceState -> sendServiceState()
            IntentAction.StartStream -> startStream()
            IntentAction.StopStream -> stopStream()
            null -> Unit
        }
        // The system does not recreate the service after killing it; data, which startStream
        // needs, lives only in memory.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        XLog.d(getLog("onDestroy"))
        // Capture stops first so no new frames are queued. Closing each client then makes its read
        // return -1 once its current frame has gone out, and only after that does the server stop.
        stopStream()
        clients.forEach { it.close() }
        httpServer?.stop()
        httpServer = null
        running = false
        super.onDestroy()
    }

    fun getServiceMessageSharedFlow(): LiveData<ServiceMessage> = serviceMessages

    /**
     * Starts capturing the screen with the permission result in data. Without a result, or when
     * the system gives no projection for it, nothing starts.
     */
    fun startStream() {
        // Returns silently when there is no permission result yet or a stream already runs.
        val captureData = data ?: return
        if (isStreaming) return
        // The notification switches to the stop action before the projection exists, and goes back
        // to START if none is given.
        notificationHelper.showForegroundNotification(this, NotificationHelper.NotificationType.STOP)
        val projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val projection = projectionManager.getMediaProjection(Activity.RESULT_OK, captureData)
        if (projection == null) {
            XLog.w(getLog("startStream", "No media projection"))
            notificationHelper.showForegroundNotification(this, NotificationHelper.NotificationType.START)
            return
        }
        val metrics = resources.displayMetrics
        // Frames are converted on this thread, off the main thread; stopStream quits it.
        val thread = HandlerThread("ScreenCapture").apply { start() }
        // Full screen size in RGBA_8888, whose bytes sendFrame copies straight into an ARGB_8888
        // bitmap. Two buffered images let one be read while the next is written.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        reader.setOnImageAvailableListener({ sendFrame(it) }, Handler(thread.looper))
        // Registered before createVirtualDisplay, which Android 14 and later require. When the
        // system or the user ends the projection, stopStream runs on the main thread.
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                mainHandler.post { stopStream() }
            }
        }, mainHandler)
        virtualDisplay = projection.createVirtualDisplay(
            "WebMirroring", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
        )
        // Stored only once every part exists, so stopStream never meets a half-built stream.
        mediaProjection = projection
        imageReader = reader
        captureThread = thread
        isStreaming = true
        sendServiceState()
    }

    fun stopStream() {
        XLog.d(getLog("stopStream"))
        // The display goes first so nothing more is drawn into the reader, then the reader, then
        // its thread. Each step tolerates null, so a repeat call only resends the state.
        // mediaProjection.stop below causes such a repeat through the onStop callback.
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        captureThread?.quitSafely()
        captureThread = null
        mediaProjection?.stop()
        mediaProjection = null
        if (isStreaming) {
            isStreaming = false
            if (running) notificationHelper.showForegroundNotification(this, NotificationHelper.NotificationType.START)
        }
        sendServiceState()
    }

    /**
     * Compresses the next captured image to JPEG and queues it for every browser.
     */
    private fun sendFrame(reader: ImageReader) {
        // Null when no new image is ready; the method then does nothing.
        val image = reader.acquireNextImage() ?: return
        val jpeg = try {
            val plane = image.planes[0]
            // Rows may be padded. With width 1080, rowStride 4352 and pixelStride 4, a row holds
            // 1088 pixels, so a 1088-wide bitmap takes the raw buffer and the crop below keeps the
            // left 1080.
            val rowWidth = plane.rowStride / plane.pixelStride
            val bitmap = Bitmap.createBitmap(rowWidth, image.height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(plane.buffer)
            val cropped = Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height)
            ByteArrayOutputStream().also { cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
        } finally {
            // Closed even when compression throws; with at most two images, an unclosed one would
            // stall the reader.
            image.close()
        }
        // One multipart part: boundary line, headers, a blank line, the JPEG bytes and a closing
        // CRLF. It is built once and the same array goes to every client.
        val part = "--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n".toByteArray() + jpeg + "\r\n".toByteArray()
        clients.forEach { it.offer(part) }
    }

    private fun sendServiceState() = post(ServiceMessage.ServiceState(isStreaming, getNetInterfaces()))

    /**
     * Sent whenever the list changes: on each new stream request and when a client closes.
     */
    private fun sendClients() = post(ServiceMessage.Clients(clients.map { it.address }))

    /**
     * Each message is set on the main thread on its own, so observers see every one in order.
     */
    private fun post(message: ServiceMessage) {
        XLog.d(getLog("post", message.toString()))
        mainHandler.post { serviceMessages.value = message }
    }

    /**
     * The IPv4 addresses of the interfaces that are up, loopback left out.
     */
    private fun getNetInterfaces(): List<NetInterface> = try {
        // An interface with two IPv4 addresses gives two entries. Any failure while listing gives
        // an empty list, so the state still goes out.
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { netInterface ->
                netInterface.inetAddresses.toList().filterIsInstance<Inet4Address>().map { NetInterface(netInterface.displayName, it) }
            }
    } catch (e: Exception) {
        XLog.e(getLog("getNetInterfaces", e.toString()))
        emptyList()
    }

    private inner class HttpServer : NanoHTTPD(PORT) {
        /**
         * Runs on a NanoHTTPD thread for each request.
         */
        override fun serve(session: IHTTPSession): Response = when (session.uri) {
            "/" -> newFixedLengthResponse(Response.Status.OK, "text/html", PAGE)
            // Each stream request adds a client. The chunked response reads the client's
            // InputStream until it returns -1, so the connection stays open for the whole stream.
            STREAM_PATH -> {
                val client = Client(session.remoteIpAddress)
                clients.add(client)
                sendClients()
                newChunkedResponse(Response.Status.OK, "multipart/x-mixed-replace; boundary=$BOUNDARY", client)
            }
            else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }
    }

    /**
     * The MJPEG body for one browser: the queued frames, newest kept when the browser is slow.
     * It ends when the browser goes away or the service stops.
     */
    private inner class Client(val address: String) : InputStream() {
        /**
         * Holds at most two frames; offer drops the oldest to make room.
         */
        private val frames = LinkedBlockingQueue<ByteArray>(2)
        /**
         * The frame being copied out, and how far read has got in it.
         */
        private var current = ByteArray(0)
        private var position = 0
        /**
         * Volatile because close runs on a different thread from the one blocked in read.
         */
        @Volatile
        private var closed = false

        fun offer(frame: ByteArray) {
            // With queue [A, B] and new frame C, the first offer fails, A is polled, and the next
            // offer leaves [B, C].
            while (!frames.offer(frame)) frames.poll()
        }

        override fun read(): Int {
            val one = ByteArray(1)
            // Masking keeps a 0xFF byte as 255, so it is not taken for end of stream.
            return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xFF
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            // Waits in one-second polls, so a close is noticed even when no frames arrive. A frame
            // already begun is finished before -1 is returned.
            while (position >= current.size) {
                if (closed) return -1
                current = frames.poll(1, TimeUnit.SECONDS) ?: continue
                position = 0
            }
            // Returns at most what remains of the current frame: a 5000-byte part read with length
            // 4096 gives 4096, then 904.
            val count = minOf(length, current.size - position)
            System.arraycopy(current, position, buffer, offset, count)
            position += count
            return count
        }

        override fun close() {
            // Only the first close removes the client and posts the new list.
            if (closed) return
            closed = true
            clients.remove(this)
            sendClients()
        }
    }

    companion object {
        private const val PORT = 2323
        private const val ACTION_START_STREAM = "action_start_stream"
        private const val STREAM_PATH = "/stream.mjpeg"
        private const val BOUNDARY = "frame"
        private const val JPEG_QUALITY = 60
        private const val PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">" +
                "<title>Screen mirroring</title></head><body style=\"margin:0;background:#000\">" +
                "<img src=\"$STREAM_PATH\" style=\"display:block;width:100vw;height:100vh;object-fit:contain\"></body></html>"

        /**
         * Set between onCreate and onDestroy of an instance.
         */
        private var running = false

        /**
         * The screen-capture permission result that startStream uses.
         */
        @JvmField
        var data: Intent? = null

        @JvmStatic
        fun isRunning(): Boolean = running

        @JvmStatic
        fun getAppServiceIntent(context: Context): Intent = Intent(context, AppService::class.java)
    }
}
