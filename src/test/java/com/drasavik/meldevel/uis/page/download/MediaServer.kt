package com.drasavik.meldevel.uis.page.download

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A small media file served on 127.0.0.1 as a site would: /clip.mp4 (256 KB in 16 KB pieces, 150 ms
 * apart), /slow.mp4 (the same file far slower), /once.mp4 (served to yt-dlp's first request
 * only); anything else is 404.
 */
class MediaServer : AutoCloseable {
    private val media = ByteArray(256 * 1024) { (it * 31).toByte() }
    private var onceServed = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val pause = when (exchange.requestURI.path) {
                "/clip.mp4" -> 150L
                "/slow.mp4" -> 1000L
                "/once.mp4" -> if (onceServed) -1L else 0L.also { onceServed = true }
                else -> -1L
            }
            if (pause < 0) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", "video/mp4")
                exchange.sendResponseHeaders(200, media.size.toLong())
                runCatching {
                    exchange.responseBody.use { out ->
                        for (offset in media.indices step 16 * 1024) {
                            out.write(media, offset, 16 * 1024)
                            out.flush()
                            Thread.sleep(pause)
                        }
                    }
                }
            }
            exchange.close()
        }
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}/$path"

    val size get() = media.size.toLong()

    override fun close() = server.stop(0)
}
