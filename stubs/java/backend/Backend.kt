// Replacement backend: a small working stand-in for the app's API server (content, availability,
// booking, loyalty and search), served by the JDK's HttpServer on 127.0.0.1 from the data files in
// stubs/resources/backend.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An API failure: the status and the problem type that the app's ApiResponseHandler reads. */
class ApiError(val status: Int, val problem: String, detail: String = problem) : RuntimeException(detail)

internal fun notFound(problem: String, detail: String): Nothing = throw ApiError(404, problem, detail)
internal fun badRequest(problem: String, detail: String): Nothing = throw ApiError(400, problem, detail)

/** A reply other than a plain 200 JSON body. */
internal class Reply(
    val status: Int,
    val body: ByteArray? = null,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
)

internal class Req(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    private val query: Map<String, List<String>>,
    private val headers: Headers,
    val body: String,
    val backend: Backend,
) {
    val store: Store get() = backend.store

    fun header(name: String): String? = headers.getFirst(name)

    fun q(name: String): String? = query[name]?.firstOrNull()

    fun qInt(name: String): Int? = q(name)?.takeIf { it.isNotBlank() }?.toIntOrNull()

    fun qBool(name: String): Boolean? = q(name)?.takeIf { it.isNotBlank() }?.toBoolean()

    /** A repeated query key, each value also split at commas (hotelCodes=A,B or hotelCodes=A&hotelCodes=B). */
    fun qList(name: String): List<String> =
        query[name].orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    fun qReq(name: String): String = q(name) ?: badRequest("problem:invalid-search-parameter", "missing query parameter $name")

    fun json(): JsonObject = runCatching { parseJson(body).asJsonObject }.getOrNull()
        ?: badRequest("problem:missing-parameters", "the body is not a JSON object")

    /** Two-letter language from Accept-Language: "app-de-de" and "de-DE" both give "de". */
    val lang: String
        get() = header("Accept-Language").orEmpty().lowercase().removePrefix("app-").take(2)
            .takeIf { it.length == 2 && it.all(Char::isLetter) } ?: "en"
}

internal class Route(val method: String, pattern: String, val handler: (Req) -> Any?) {
    val segments = pattern.trim('/').split('/')
    val literals = segments.count { !it.startsWith("{") }

    fun match(method: String, parts: List<String>): Map<String, String>? {
        if (method != this.method || parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        segments.forEachIndexed { i, s ->
            if (s.startsWith("{")) params[s.trim('{', '}')] = parts[i] else if (s != parts[i]) return null
        }
        return params
    }
}

class Backend private constructor(port: Int) {
    internal val store = Store()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes: List<Route> = (contentRoutes() + searchRoutes() + availabilityRoutes() + bookingRoutes() + loyaltyRoutes())
        .sortedByDescending { it.literals }
    private val log = System.getProperty("backend.log", "false").toBoolean()

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ */
    val url: String

    init {
        server.createContext("/") { handle(it) }
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val rawPath = ex.requestURI.rawPath
            val parts = rawPath.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            val method = ex.requestMethod.uppercase()
            var params: Map<String, String>? = null
            val route = routes.firstOrNull { r -> r.match(method, parts)?.also { params = it } != null }
            val query = parseQuery(ex.requestURI.rawQuery)
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            if (route == null) {
                if (method == "GET" && parts.firstOrNull() == "media") media(parts.drop(1).joinToString("/"))
                else if (method == "GET" && parts.firstOrNull() == "pages") page(parts.drop(1).joinToString("/"), query)
                else throw ApiError(404, "problem:generic-error", "no route for $method $rawPath")
            } else {
                val req = Req(method, rawPath, params!!, query, ex.requestHeaders, body, this)
                // One request at a time touches the stored state; the app fires several calls at once.
                toReply(synchronized(store) { route.handler(req) }, req)
            }
        } catch (e: ApiError) {
            errorReply(e.status, e.problem, e.message ?: e.problem)
        } catch (e: Exception) {
            errorReply(500, "problem:generic-error", e.toString())
        }
        if (log) println("backend: ${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = reply.body
        if (bytes == null) {
            ex.sendResponseHeaders(reply.status, -1)
        } else {
            ex.responseHeaders.add("Content-Type", reply.contentType)
            ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    private fun toReply(result: Any?, req: Req): Reply = when (result) {
        null, Unit -> Reply(204)
        is Reply -> result
        else -> Reply(200, render(localize(result.toJson(), req.lang)))
    }

    /** JSON text with each "{base}" in the data files turned into this server's URL. */
    internal fun render(element: JsonElement): ByteArray =
        gson.toJson(element).replace("{base}", url).toByteArray(Charsets.UTF_8)

    private fun errorReply(status: Int, problem: String, detail: String) =
        Reply(status, render(obj("type" to problem, "title" to problem.removePrefix("problem:"), "detail" to detail)))

    private fun parseQuery(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val k = it.substringBefore('=')
            val v = if (it.contains('=')) it.substringAfter('=') else ""
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    companion object {
        /** Starts a server on 127.0.0.1; port 0 picks a free port. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): Backend = Backend(port)
    }
}

/** Runs the backend on 127.0.0.1, on the port given as the first argument or 8080, until killed. */
fun main(args: Array<String>) {
    System.setProperty("backend.log", System.getProperty("backend.log", "true"))
    val backend = Backend.start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    println("backend: serving ${backend.url} (point the app at it with -Dhotelsapp.api.url=${backend.url})")
    Thread.currentThread().join()
}
