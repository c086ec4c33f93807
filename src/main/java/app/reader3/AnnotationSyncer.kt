package app.reader3

import android.util.Log
import app.audiobook.GalroVelApi
import app.library.db.AnnotationCache
import app.library.db.CachedAnnotation
import app.library.db.PendingAnnotationDao
import app.library.db.PendingAnnotationOpEntity
import app.sync.SyncScheduler
import com.galrovel.core.model.BookAnnotation
import com.galrovel.core.model.CreateAnnotation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import retrofit2.HttpException

/**
 * Offline-first sync for highlights/notes.
 *
 * Replays the pending_annotation_ops queue against the server and caches
 * the server's list in annotation_cache. Annotations created locally get
 * negative annotationIds until their `create` op has been sent.
 *
 * Optimistic update: pending ops are layered over the server's list on
 * read, so the UI shows local changes before they are synced.
 */
class AnnotationSyncer(
    private val api: GalroVelApi,
    private val opsStore: PendingAnnotationDao,
    private val cache: AnnotationCache,
    private val json: Json,
    private val syncScheduler: SyncScheduler
) {

    companion object {
        /** Highlight palette as (name, hex) pairs; the first entry is the default color. */
        val colors: List<Pair<String, String>> = listOf(
            "yellow" to "#FACC15",
            "green" to "#4ADE80",
            "blue" to "#38BDF8",
            "pink" to "#F472B6",
            "orange" to "#FB923C"
        )
    }

    /**
     * Shared with the cache write in fetchAndCacheBook, so stored payloads always decode with the
     * same shape.
     */
    private val serializer = ListSerializer(BookAnnotation.Companion.serializer() as kotlinx.serialization.KSerializer<BookAnnotation>)

    suspend fun readCachedAnnotations(bookId: Int): List<BookAnnotation> {
        val raw = cache.get(bookId)?.payload ?: return emptyList()
        // A missing or undecodable payload yields an empty list instead of an error.
        return runCatching { json.decodeFromString(serializer, raw) }.getOrDefault(emptyList())
    }

    suspend fun enqueueCreate(
        bookId: Int,
        bookFileId: Int,
        cfi: String,
        text: String,
        color: String,
        note: String?,
        chapterTitle: String?
    ) {
        // Temp ids count down from the lowest pending create id and are forced below zero: lowest
        // -3 gives -4, no pending create (or a positive result) gives -1.
        val nextTempId = (opsStore.lowestNegativeCreateId() ?: 0).let { if (it > 0) 0 else it } - 1
        opsStore.insert(
            PendingAnnotationOpEntity(
                bookId,
                "create",
                nextTempId,
                cfi,
                text,
                color,
                note,
                note != null,
                chapterTitle,
                bookFileId, 0
            )
        )
        syncScheduler.requestSync()
    }

    suspend fun enqueueChange(bookId: Int, annotationId: Int) {
        // A negative id exists only locally, so there is no server row to delete.
        if (annotationId < 0) {
            // The annotation was never sent to the server - dropping its
            // pending create op is enough.
            opsStore.deleteOpsOfKinds(listOf("create"), annotationId)
            syncScheduler.requestSync()
            return
        }
        // A queued update is discarded first, so the server is never patched for an annotation
        // about to be deleted.
        opsStore.deleteOpsOfKinds(listOf("update"), annotationId)
        // At most one delete op is kept per annotation, however often this is called.
        if (opsStore.findPendingAnnotationOp(annotationId, "delete") == null) {
            opsStore.insert(
                PendingAnnotationOpEntity(
                    bookId,
                    "delete",
                    annotationId, null, null, null, null, false, null, null, 0
                )
            )
        }
        syncScheduler.requestSync()
    }

    /** Replays the op queue in order. Returns true when it halts on a failure or ops are still queued afterwards. */
    suspend fun flushPendingOps(): Boolean {
        val ops = opsStore.getPendingAnnotationOps()
        for (op in ops) {
            try {
                // The op is removed only after the server call returns, so a crash in between
                // resends it on the next run.
                applyOp(op); opsStore.delete(op.id)
            } catch (e: HttpException) {
                val code = e.code()
                // Non-4xx, timeout or rate limit: stop and keep the op queued for the next run.
                if (code !in 400..499 || code == 408 || code == 429) return true
                // Other client errors: drop the op so the rest of the queue can proceed.
                Log.w("Annotations", "dropping ${op.kind} ${op.annotationId}: HTTP $code")
                opsStore.delete(op.id)
            } catch (e: Exception) {
                // Any other failure: halt; the op stays queued for the next run.
                return true
            }
        }
        // The queue is re-read rather than trusting the loop, since ops enqueued during the flush
        // are still pending.
        return opsStore.getPendingAnnotationOps().isNotEmpty()
    }

    suspend fun fetchAndCacheBook(bookId: Int): List<BookAnnotation> {
        // Any failure reading the server falls back to the cache, which is overwritten only when
        // the fetch succeeds.
        val server = runCatching { api.getBookAnnotations(bookId) }.getOrNull()
        if (server != null) {
            cache.upsert(CachedAnnotation(json.encodeToString(serializer, server), bookId))
        }
        return applyPendingOps(bookId, server ?: readCachedAnnotations(bookId))
    }

    suspend fun syncBook(bookId: Int): List<BookAnnotation> {
        return applyPendingOps(bookId, readCachedAnnotations(bookId))
    }

    suspend fun applyUpdate(
        bookId: Int,
        annotationId: Int,
        transform: (PendingAnnotationOpEntity) -> PendingAnnotationOpEntity
    ) {
        // A non-negative id is already on the server; edits fold into one update op per
        // annotation, so repeated edits send a single request.
        if (annotationId >= 0) {
            val existing = opsStore.findPendingAnnotationOp(annotationId, "update")
            if (existing != null) opsStore.update(transform(existing))
            else opsStore.insert(
                transform(
                    PendingAnnotationOpEntity(
                        bookId,
                        "update",
                        annotationId, null, null, null, null, false, null, null, 0
                    )
                )
            )
        } else {
            // A local annotation is edited by rewriting its create op, so it reaches the server in
            // its final state.
            opsStore.findPendingAnnotationOp(annotationId, "create")
                ?.let { opsStore.update(transform(it)) }
            // No pending create op means there is nothing to patch - drop the edit.
        }
        syncScheduler.requestSync()
    }

    private suspend fun applyOp(op: PendingAnnotationOpEntity) {
        // An unknown kind makes no call and returns normally, so the caller deletes that op.
        when (op.kind) {
            "create" -> api.createBookAnnotation(
                op.bookId,
                CreateAnnotation(
                    requireNotNull(op.bookFileId),
                    requireNotNull(op.cfi),
                    op.text.orEmpty(),
                    // Without a chosen color, fall back to the first palette entry.
                    op.color ?: colors.first().second,
                    op.note?.takeIf { op.noteSet && !it.isBlank() },
                    op.chapterTitle
                )
            )

            "update" -> {
                // Partial-update body: only changed keys are sent; a cleared note is sent as null.
                val fields = linkedMapOf<String, JsonElement>().apply {
                    op.color?.let { put("color", JsonPrimitive(it)) }
                    // noteSet separates "note untouched" (key omitted) from "note cleared" (blank
                    // or null note sent as JSON null).
                    if (op.noteSet) put(
                        "note",
                        op.note?.takeIf { !it.isBlank() }
                            ?.let { note -> JsonPrimitive(note) }
                            ?: JsonNull)
                }
                api.updateBookAnnotation(op.bookId, op.annotationId, JsonObject(fields) as h6.y_2)
            }

            "delete" -> api.deleteBookAnnotation(op.bookId, op.annotationId)
        }
    }

    /**
     * Layers this book's pending ops onto the [base] server list:
     * update changes color/note, delete removes the annotation from the
     * result, create adds a local [BookAnnotation].
     */
    suspend fun applyPendingOps(
        bookId: Int,
        base: List<BookAnnotation>
    ): List<BookAnnotation> {
        // Drop server rows without a CFI; they have no anchor in the book.
        val safeBase = base.filter { it.cfi != null }
        // Ops are layered in the order returned, so an update or delete aimed at a temp id acts on
        // the annotation its create op added earlier in the loop.
        val ops = opsStore.getPendingAnnotationOpsForBook(bookId)

        var list = safeBase
        for (op in ops) {
            val kind = op.kind
            val note = op.note
            val noteSet = op.noteSet
            val color = op.color
            list = when (kind) {
                "create" -> list + BookAnnotation(
                    op.annotationId,
                    op.bookId,
                    op.cfi,
                    op.text.orEmpty(),
                    color ?: colors.first().second,
                    "highlight",
                    note?.takeIf { noteSet && !it.isBlank() },
                    op.chapterTitle,
                    "web", null
                )

                "update" -> list.map { annotation ->
                    if (annotation.id != op.annotationId) annotation else annotation.run { BookAnnotation(id, this.bookId, cfi, text,
                        color ?: annotation.color, style,
                        if (!noteSet) annotation.note
                        else note?.takeIf { !it.isBlank() }, chapterTitle, origin, positionStatus)
                    }
                }

                "delete" -> list.filter { it.id != op.annotationId }
                else -> list
            }
        }
        return list
    }

}
