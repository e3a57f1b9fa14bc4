/*
 * Stand-in for a Supabase project, for the real supabase-kt client in tests and the start command.
 * It serves, from memory, the PostgREST tables the app reads and writes (/rest/v1/<table>: select
 * with columns and embedded profiles, the eq/neq/gt/gte/lt/lte/in/like/ilike/is filters, order,
 * limit, offset, exact counts; insert, upsert on a conflict target, update and delete, with the
 * tables' keys and unique columns enforced), storage objects (/storage/v1/object: upload with or
 * without x-upsert, public download, delete) and a plain GoTrue password sign-in (/auth/v1). The
 * tables, their keys and the sign-in accounts are loaded from seed.json beside this file.
 * start() binds 127.0.0.1 on a free port and sets the system properties "supabase.url" and
 * "supabase.key" (what SecureString slots 16 and 17 give); reset() reloads the seed.
 */
package supabase

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object SupabaseServer {
    const val KEY = "stand-in-anon-key"
    private var server: HttpServer? = null
    private lateinit var seed: JsonObject
    private val tables = mutableMapOf<String, MutableList<JsonObject>>()
    val objects = mutableMapOf<String, ByteArray>()

    private class Fail(val status: Int, val body: JsonObject) : Exception()

    @Synchronized
    fun start(): String {
        server?.let { reset(); return System.getProperty("supabase.url") }
        reset()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/rest/v1/") { ex -> serve(ex) { rest(ex) } }
        http.createContext("/storage/v1/object/") { ex -> serve(ex) { storage(ex) } }
        http.createContext("/auth/v1/") { ex -> serve(ex) { auth(ex) } }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}"
        System.setProperty("supabase.url", url)
        System.setProperty("supabase.key", KEY)
        return url
    }

    /** Reloads the tables from seed.json and empties storage. */
    @Synchronized
    fun reset() {
        seed = Json.parseToJsonElement(File("stubs/servers/supabase/seed.json").readText()).jsonObject
        tables.clear()
        seed["tables"]!!.jsonObject.forEach { (name, rows) -> tables[name] = rows.jsonArray.map { it.jsonObject }.toMutableList() }
        objects.clear()
    }

    /** The rows of a table as they stand (for a test to look at what the app wrote). */
    @Synchronized
    fun rows(table: String): List<JsonObject> = tables[table]!!.toList()

    private fun serve(ex: HttpExchange, body: () -> Pair<Int, Any?>) {
        val (status, out) = try {
            if (ex.requestHeaders.getFirst("apikey") != KEY) throw Fail(401, error("Invalid API key"))
            synchronized(this) { body() }
        } catch (f: Fail) {
            f.status to f.body
        }
        val bytes = when (out) { null -> null; is ByteArray -> out; else -> out.toString().toByteArray() }
        if (out !is ByteArray) ex.responseHeaders.add("Content-Type", "application/json")
        if (bytes == null || ex.requestMethod == "HEAD") ex.sendResponseHeaders(status, -1)
        else { ex.sendResponseHeaders(status, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) } }
        ex.close()
    }

    private fun error(message: String, code: String? = null) = buildJsonObject {
        put("message", message); put("code", code); put("details", null as String?); put("hint", null as String?)
    }

    private fun params(ex: HttpExchange): List<Pair<String, String>> =
        (ex.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.map {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    // ---------------- PostgREST ----------------

    private val reserved = setOf("select", "order", "limit", "offset", "on_conflict", "columns")

    /**
     * Only the apikey header is checked and the Authorization bearer is never read. Supabase
     * applies row-level security for each user, but here every request reads and writes every row.
     */
    private fun rest(ex: HttpExchange): Pair<Int, Any?> {
        val table = ex.requestURI.path.removePrefix("/rest/v1/").trim('/')
        val rows = tables[table] ?: throw Fail(404, error("relation \"public.$table\" does not exist", "42P01"))
        val q = params(ex)
        val prefer = ex.requestHeaders["Prefer"].orEmpty().flatMap { it.split(",") }.map { it.trim() }
        // Any query key outside the reserved set is taken as a column filter. PostgREST's logical
        // or=(...) and and=(...) therefore become filters on columns named or and and, and such a
        // request gets no rows unless a row has such a column.
        val filters = q.filter { it.first !in reserved }
        val matching = { r: JsonObject -> filters.all { (col, expr) -> matches(r, col, expr) } }
        val representation = "return=representation" in prefer
        return when (ex.requestMethod) {
            "GET", "HEAD" -> {
                var found = rows.filter(matching)
                q.firstOrNull { it.first == "order" }?.let { found = ordered(found, it.second) }
                val total = found.size
                val offset = q.firstOrNull { it.first == "offset" }?.second?.toInt() ?: 0
                val limit = q.firstOrNull { it.first == "limit" }?.second?.toInt() ?: Int.MAX_VALUE
                found = found.drop(offset).take(limit)
                if ("count=exact" in prefer) {
                    ex.responseHeaders.add("Content-Range", if (found.isEmpty()) "*/$total" else "$offset-${offset + found.size - 1}/$total")
                }
                val select = q.firstOrNull { it.first == "select" }?.second ?: "*"
                200 to JsonArray(found.map { project(it, select) })
            }
            "POST" -> {
                val body = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString())
                val incoming = if (body is JsonArray) body.map { it.jsonObject } else listOf(body.jsonObject)
                val schema = schemaOf(table)
                val upsert = prefer.any { it.startsWith("resolution=") }
                val target = q.firstOrNull { it.first == "on_conflict" }?.second?.split(",")?.map { it.trim() } ?: schema.key
                val next = rows.toMutableList()
                val written = incoming.map { row ->
                    val existing = if (upsert) next.indexOfFirst { r -> target.all { r[it] == row[it] } } else -1
                    if (existing >= 0) {
                        // With ignore-duplicates, the existing row is returned in the
                        // representation. Postgres ON CONFLICT DO NOTHING returns no row for it.
                        if ("resolution=ignore-duplicates" in prefer) return@map next[existing]
                        JsonObject(next[existing] + row).also { next[existing] = it }
                    } else withDefaults(table, schema, row, next).also { next += it }
                }
                checkUnique(table, schema, next)
                tables[table] = next
                201 to if (representation) JsonArray(written) else null
            }
            "PATCH" -> {
                val change = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
                val written = mutableListOf<JsonObject>()
                val next = rows.map { if (matching(it)) JsonObject(it + change).also(written::add) else it }.toMutableList()
                checkUnique(table, schemaOf(table), next)
                tables[table] = next
                if (representation) 200 to JsonArray(written) else 204 to null
            }
            "DELETE" -> {
                val gone = rows.filter(matching)
                rows.removeAll(gone)
                if (representation) 200 to JsonArray(gone) else 204 to null
            }
            else -> throw Fail(405, error("Method not allowed"))
        }
    }

    private class Schema(val key: List<String>, val unique: List<List<String>>, val serial: Boolean, val expiresHours: Long?)

    private fun schemaOf(table: String): Schema {
        val s = seed["schema"]!!.jsonObject[table]!!.jsonObject
        return Schema(
            s["key"]!!.jsonArray.map { it.jsonPrimitive.content },
            s["unique"]?.jsonArray?.map { u -> u.jsonArray.map { it.jsonPrimitive.content } } ?: emptyList(),
            s["serial"]?.jsonPrimitive?.content == "true",
            s["expires_hours"]?.jsonPrimitive?.content?.toLong(),
        )
    }

    /** Fills what the database would: a serial or random id, created_at and, for stories, expires_at. */
    private fun withDefaults(table: String, schema: Schema, row: JsonObject, rows: List<JsonObject>): JsonObject {
        val out = row.toMutableMap()
        val now = Instant.now()
        if (schema.key == listOf("id") && (out["id"] == null || out["id"] is JsonNull)) {
            // The next serial id is the largest id present plus one, so deleting the highest row
            // frees its id for reuse. A default Postgres sequence keeps counting up instead.
            out["id"] = if (schema.serial) JsonPrimitive((rows.maxOfOrNull { it["id"]!!.jsonPrimitive.content.toLong() } ?: 0L) + 1)
            else JsonPrimitive(UUID.randomUUID().toString())
        }
        if (out["created_at"] == null || out["created_at"] is JsonNull) out["created_at"] = JsonPrimitive(now.toString())
        schema.expiresHours?.let { h -> if (out["expires_at"] == null || out["expires_at"] is JsonNull) out["expires_at"] = JsonPrimitive(now.plusSeconds(h * 3600).toString()) }
        return JsonObject(out)
    }

    /** Refuses a write that leaves two rows with the same key or unique columns (Postgres 23505). */
    private fun checkUnique(table: String, schema: Schema, rows: List<JsonObject>) {
        for (cols in listOf(schema.key) + schema.unique) {
            val seen = HashSet<List<String?>>()
            for (r in rows) {
                val values = cols.map { (r[it] as? JsonPrimitive)?.takeUnless { p -> p is JsonNull }?.content }
                if (values.any { it == null }) continue
                if (!seen.add(values)) throw Fail(409, error("duplicate key value violates unique constraint \"${table}_${cols.joinToString("_")}_key\"", "23505"))
            }
        }
    }

    private fun cell(row: JsonObject, col: String): String? = (row[col] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

    private fun compare(a: String, b: String): Int {
        // Two values that both parse as numbers compare numerically, whatever the column. So "10"
        // sorts after "9" here even on a text column, where Postgres orders "10" first.
        val x = a.toDoubleOrNull(); val y = b.toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    private fun splitTop(s: String): List<String> {
        val out = mutableListOf<String>(); var depth = 0; var quoted = false; val cur = StringBuilder()
        for (c in s) {
            when {
                c == '"' -> quoted = !quoted
                !quoted && c == '(' -> depth++
                !quoted && c == ')' -> depth--
            }
            if (c == ',' && depth == 0 && !quoted) { out += cur.toString().trim(); cur.clear() } else cur.append(c)
        }
        if (cur.isNotBlank()) out += cur.toString().trim()
        return out
    }

    private fun matches(row: JsonObject, col: String, expr: String): Boolean {
        val negated = expr.startsWith("not.")
        val e = expr.removePrefix("not.")
        val op = e.substringBefore('.')
        val value = e.substringAfter('.')
        val v = cell(row, col)
        val result = when (op) {
            "is" -> when (value) { "null" -> v == null; else -> v == value }
            "in" -> v != null && splitTop(value.removeSurrounding("(", ")")).any { compare(v, it.removeSurrounding("\"")) == 0 }
            "like", "ilike" -> v != null && Regex(
                value.split('%', '*').joinToString(".*") { Regex.escape(it) },
                if (op == "ilike") setOf(RegexOption.IGNORE_CASE) else emptySet(),
            ).matches(v)
            else -> v != null && compare(v, value).let { c ->
                when (op) {
                    "eq" -> c == 0; "neq" -> c != 0; "gt" -> c > 0; "gte" -> c >= 0; "lt" -> c < 0; "lte" -> c <= 0
                    else -> throw Fail(400, error("unknown operator $op", "PGRST100"))
                }
            }
        }
        return result != negated
    }

    private fun ordered(rows: List<JsonObject>, order: String): List<JsonObject> {
        var out = rows
        for (term in order.split(",").reversed()) {
            // Only the column and desc are read, and nullsfirst and nullslast are ignored. Nulls
            // therefore always come last when ascending and first when descending, which is the
            // Postgres default.
            val parts = term.trim().split(".")
            val col = parts[0]
            val cmp = Comparator<JsonObject> { a, b ->
                val x = cell(a, col); val y = cell(b, col)
                when { x == null && y == null -> 0; x == null -> 1; y == null -> -1; else -> compare(x, y) }
            }
            out = out.sortedWith(if ("desc" in parts) cmp.reversed() else cmp)
        }
        return out
    }

    /** Applies a select list: plain columns, "*", and embeds such as "profile:user_id(*)" (a profile by id). */
    private fun project(row: JsonObject, select: String): JsonObject {
        val out = linkedMapOf<String, JsonElement>()
        for (item in splitTop(select.filterNot { it.isWhitespace() })) {
            if (item == "*") { out.putAll(row); continue }
            val inner = item.substringAfter('(', "").removeSuffix(")")
            val head = item.substringBefore('(')
            val alias = if (':' in head) head.substringBefore(':') else head
            val source = head.substringAfter(':')
            if ('(' in item) {
                val fk = source
                val target = seed["embed"]!!.jsonObject[fk]?.jsonPrimitive?.content
                    ?: throw Fail(400, error("Could not find a relationship for '$fk'", "PGRST200"))
                val ref = tables[target]!!.firstOrNull { cell(it, "id") == cell(row, fk) }
                out[alias] = ref?.let { project(it, inner.ifEmpty { "*" }) } ?: JsonNull
            } else {
                out[alias] = row[source] ?: JsonNull
            }
        }
        return JsonObject(out)
    }

    // ---------------- Storage ----------------

    private fun storage(ex: HttpExchange): Pair<Int, Any?> {
        val rest = ex.requestURI.path.removePrefix("/storage/v1/object/")
        return when (ex.requestMethod) {
            "POST", "PUT" -> {
                val upsert = ex.requestHeaders.getFirst("x-upsert") == "true"
                if (rest in objects && !upsert) throw Fail(400, buildJsonObject {
                    put("statusCode", "409"); put("error", "Duplicate"); put("message", "The resource already exists")
                })
                objects[rest] = ex.requestBody.readBytes()
                200 to buildJsonObject { put("Id", UUID.randomUUID().toString()); put("Key", rest) }
            }
            "GET" -> {
                // Any stored object is returned without checking whether its bucket is public or
                // whether the caller is signed in, unlike Supabase Storage.
                val key = rest.removePrefix("public/").removePrefix("authenticated/")
                val bytes = objects[key] ?: throw Fail(404, buildJsonObject { put("statusCode", "404"); put("error", "not_found"); put("message", "Object not found") })
                200 to bytes
            }
            "DELETE" -> {
                val bucket = rest.trim('/')
                val prefixes = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject["prefixes"]!!.jsonArray.map { it.jsonPrimitive.content }
                val gone = prefixes.filter { objects.remove("$bucket/$it") != null }
                200 to JsonArray(gone.map { buildJsonObject { put("name", it); put("bucket_id", bucket) } })
            }
            else -> throw Fail(405, error("Method not allowed"))
        }
    }

    // ---------------- GoTrue (plain password sign-in) ----------------

    private val sessions = mutableMapOf<String, JsonObject>()

    private fun auth(ex: HttpExchange): Pair<Int, Any?> {
        val path = ex.requestURI.path.removePrefix("/auth/v1/")
        fun userJson(u: JsonObject) = buildJsonObject {
            put("id", u["id"]!!.jsonPrimitive.content); put("email", u["email"]!!.jsonPrimitive.content)
            put("aud", "authenticated"); put("role", "authenticated")
        }
        return when {
            path == "token" -> {
                // The grant_type query is ignored and the body must hold a seeded email and
                // password. A refresh_token grant therefore fails here with invalid_grant.
                val body = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
                val user = seed["users"]!!.jsonArray.map { it.jsonObject }.firstOrNull {
                    it["email"] == body["email"] && it["password"] == body["password"]
                } ?: throw Fail(400, buildJsonObject { put("error", "invalid_grant"); put("error_description", "Invalid login credentials") })
                // The access token is a random UUID, not a JWT. It stays valid until logout,
                // despite expires_in.
                val token = UUID.randomUUID().toString()
                sessions[token] = user
                200 to buildJsonObject {
                    put("access_token", token); put("token_type", "bearer"); put("expires_in", 3600)
                    put("refresh_token", UUID.randomUUID().toString()); put("user", userJson(user))
                }
            }
            path == "user" -> {
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val user = sessions[token] ?: throw Fail(401, buildJsonObject { put("msg", "invalid JWT") })
                200 to userJson(user)
            }
            path == "logout" -> {
                sessions.remove(ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
                204 to null
            }
            else -> throw Fail(404, buildJsonObject { put("msg", "not found") })
        }
    }
}
