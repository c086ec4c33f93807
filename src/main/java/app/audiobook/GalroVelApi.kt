/*
 * Declares the HTTP endpoints the app calls, one method per request. Each annotation gives the
 * verb and a relative path, which resolves against the base URL the Retrofit instance is built
 * with. Every method is a suspend function: it returns the decoded body, or Unit. Methods that
 * return a model type fail with an exception on a non-2xx status. Those that return
 * Response<ResponseBody> expose the status and headers to the caller instead. The tree's two
 * versions (this file, once app/sync/ServerApi.java, and app/audiobook/ServerApi.java) are joined
 * here, under the name the callers use and with the member names they call.
 */
package app.audiobook

import com.galrovel.core.model.AppInfo
import com.galrovel.core.model.AudioProgress
import com.galrovel.core.model.AudiobookBookmark
import com.galrovel.core.model.AudiobookManifest
import com.galrovel.core.model.AudiobookPlaybackState
import com.galrovel.core.model.AuthorsPage
import com.galrovel.core.model.BookAnnotation
import com.galrovel.core.model.BookBookmark
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.IxdeRaBulkCounts
import com.galrovel.core.model.IxdeRaFile
import com.galrovel.core.model.IxdeRaFilesPage
import com.galrovel.core.model.IxdeRaFinalizeResult
import com.galrovel.core.model.IxdeRaSelection
import com.galrovel.core.model.IxdeRaSummary
import com.galrovel.core.model.BookQuery
import com.galrovel.core.model.BookRecommendation
import com.galrovel.core.model.BooksPage
import com.galrovel.core.model.Collection
import com.galrovel.core.model.CollectionBookIds
import com.galrovel.core.model.CollectionWithMembership
import com.galrovel.core.model.ComicPages
import com.galrovel.core.model.CreateAnnotation
import com.galrovel.core.model.CreateAudiobookBookmark
import com.galrovel.core.model.CreateBookBookmark
import com.galrovel.core.model.DashboardWidgetRequest
import com.galrovel.core.model.DashboardWidgetResponse
import com.galrovel.core.model.FileProgress
import com.galrovel.core.model.FinalizeRequest
import com.galrovel.core.model.HubAnnotationPage
import com.galrovel.core.model.Library
import com.galrovel.core.model.LoginRequest
import com.galrovel.core.model.LoginResponse
import com.galrovel.core.model.NamedResult
import com.galrovel.core.model.OidcCallbackRequest
import com.galrovel.core.model.OidcCallbackResponse
import com.galrovel.core.model.OidcProviderPublic
import com.galrovel.core.model.OidcStateResponse
import com.galrovel.core.model.PutAudiobookPlaybackState
import com.galrovel.core.model.ReadingGoalWidget
import com.galrovel.core.model.ReadingStreakWidget
import com.galrovel.core.model.SaveAudioProgress
import com.galrovel.core.model.SaveFileProgress
import com.galrovel.core.model.SaveReadingSession
import com.galrovel.core.model.SearchResult
import com.galrovel.core.model.SeriesBooksPage
import com.galrovel.core.model.SeriesPage
import com.galrovel.core.model.SetRatingRequest
import com.galrovel.core.model.SetReadStatusRequest
import com.galrovel.core.model.SetTargetRequest
import com.galrovel.core.model.SetupStatus
import com.galrovel.core.model.SmartScope
import com.galrovel.core.model.SourceDistribution
import com.galrovel.core.model.UpdateIxdeRaFileRequest
import com.galrovel.core.model.UserBookStatus
import com.galrovel.core.model.UserDailyReading
import com.galrovel.core.model.UserStatsSummary

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import okhttp3.MultipartBody
import okhttp3.ResponseBody

// Retrofit service for the server's REST API.
interface GalroVelApi {
    /**
     * Bulk action over a IxdeRaSelection that replies with IxdeRaBulkCounts, not the updated
     * files. setIxdeRaTarget replies the same way, while discardIxdeRaFiles returns nothing.
     */
    @POST("book-dock/files/apply-fetched")
    suspend fun applyFetchedIxdeRaFiles(@Body ixdeRaSelection: IxdeRaSelection): IxdeRaBulkCounts

    @POST("audiobooks/{bookId}/bookmarks")
    suspend fun createAudiobookBookmark(@Path("bookId") bookId: Int, @Body createAudiobookBookmark: CreateAudiobookBookmark): AudiobookBookmark

    /**
     * The LoginRequest is sent as the body, encoded by whichever converter the Retrofit instance
     * registers.
     */
    @POST("auth/login")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    @POST("book-dock/finalize")
    suspend fun finalizeIxdeRa(@Body finalizeRequest: FinalizeRequest): IxdeRaFinalizeResult

    @GET("book-dock/files")
    suspend fun listIxdeRaFiles(@Query("status") status: String?, @Query("page") page: Int, @Query("limit") limit: Int, @Query("sort") sort: String?, @Query("order") order: String?, @Query("search") search: String?): IxdeRaFilesPage

    /**
     * A Unit result means the response body is discarded rather than decoded.
     */
    @DELETE("book-dock/files/{id}")
    suspend fun deleteIxdeRaFile(@Path("id") id: Int)

    @GET("books/search")
    suspend fun searchBooks(@Query("q") query: String?, @Query("limit") limit: Int): List<SearchResult>

    @PUT("audiobooks/{bookId}/playback-state")
    suspend fun putAudiobookPlaybackState(@Path("bookId") bookId: Int, @Body putAudiobookPlaybackState: PutAudiobookPlaybackState): AudiobookPlaybackState

    @POST("books/{bookId}/bookmarks")
    suspend fun createBookBookmark(@Path("bookId") bookId: Int, @Body createBookBookmark: CreateBookBookmark): BookBookmark

    @GET("books/files/{fileId}/serve")
    @Streaming
    suspend fun streamBookFile(@Path("fileId") fileId: Int, @Header("Range") range: String?): Response<ResponseBody>

    @GET("app-settings/oidc/providers/public")
    suspend fun getOidcProviders(): List<OidcProviderPublic>

    @POST("books/{bookId}/annotations")
    suspend fun createBookAnnotation(@Path("bookId") bookId: Int, @Body createAnnotation: CreateAnnotation): BookAnnotation

    @GET("books/{id}")
    suspend fun getBookDetail(@Path("id") id: Int): BookDetail

    /**
     * Adds the ids in CollectionBookIds; removeBookFromCollection sends the same body to the same
     * path to undo it.
     */
    @POST("collections/{id}/books")
    suspend fun addBookToCollection(@Path("id") id: Int, @Body collectionBookIds: CollectionBookIds)

    /**
     * Audiobook bookmark ids are strings here, while book bookmarks are deleted by int id in
     * deleteBookBookmark.
     */
    @DELETE("audiobooks/{bookId}/bookmarks/{bookmarkId}")
    suspend fun deleteAudiobookBookmark(@Path("bookId") bookId: Int, @Path("bookmarkId") bookmarkId: String)

    @GET("audiobooks/{bookId}/manifest")
    suspend fun getAudiobookManifest(@Path("bookId") bookId: Int): AudiobookManifest

    @GET("books/{id}/author-books")
    suspend fun getBookAuthorBooks(@Path("id") id: Int): List<BookRecommendation>

    @GET("dashboard/widgets/reading-streak")
    suspend fun getReadingStreakWidget(): ReadingStreakWidget

    @GET("audiobooks/{bookId}/bookmarks")
    suspend fun getAudiobookBookmarks(@Path("bookId") bookId: Int): List<AudiobookBookmark>

    @POST("book-dock/files/discard")
    suspend fun discardIxdeRaFiles(@Body ixdeRaSelection: IxdeRaSelection)

    /**
     * PATCH with a SetReadStatusRequest; the reply is decoded as the resulting UserBookStatus.
     */
    @PATCH("books/{id}/status")
    suspend fun updateReadStatus(@Path("id") id: Int, @Body setReadStatusRequest: SetReadStatusRequest): UserBookStatus

    @GET("user-statistics/summary")
    suspend fun getUserStatsSummary(): UserStatsSummary

    /**
     * Paged listing with page and size. The smart scope, series and collection listings use the
     * same two parameters, while searchAnnotations uses pageSize.
     */
    @GET("authors/{id}/books")
    suspend fun listAuthorBooks(@Path("id") id: Int, @Query("page") page: Int, @Query("size") size: Int): BooksPage

    @POST("smart-scopes/{id}/books/query")
    suspend fun queryBooksInSmartScope(@Path("id") id: Int, @Body bookQuery: BookQuery): BooksPage

    /**
     * Same path as listCollections. A null bookIds leaves the query out, so the request matches
     * listCollections but the reply is read as CollectionWithMembership. The ids travel as one
     * String, so the caller formats the list.
     */
    @GET("collections")
    suspend fun getBookCollections(@Query("bookIds") bookIds: String?): List<CollectionWithMembership>

    @HTTP(hasBody = true, method = "DELETE", path = "collections/{id}/books")
    suspend fun removeBookFromCollection(@Path("id") id: Int, @Body collectionBookIds: CollectionBookIds)

    @GET("books/{bookId}/annotations")
    suspend fun getBookAnnotations(@Path("bookId") bookId: Int): List<BookAnnotation>

    /**
     * Only the body is returned, so a non-2xx status throws instead of being inspectable. The
     * streamed body must still be closed by the caller.
     */
    @GET("books/{id}/cover")
    @Streaming
    suspend fun getBookCover(@Path("id") id: Int): ResponseBody

    /**
     * days is an int and is always sent; getReadingSourceDistribution takes the same parameter.
     */
    @GET("user-statistics/daily-reading")
    suspend fun getDailyReading(@Query("days") days: Int): List<UserDailyReading>

    @GET("dashboard/widgets/reading-goal")
    suspend fun getReadingGoalWidget(): ReadingGoalWidget

    /**
     * Works like streamBookFile. A Range header such as bytes=0-1023 asks for the first 1024 bytes
     * of the asset, and assetId is a String path segment.
     */
    @GET("audiobooks/{bookId}/assets/{assetId}/content")
    @Streaming
    suspend fun streamAudiobookAsset(@Path("bookId") bookId: Int, @Path("assetId") assetId: String, @Header("Range") range: String?): Response<ResponseBody>

    /**
     * The body is the h6.y_2 value as given; bookId and id both go into the path.
     */
    @PATCH("books/{bookId}/annotations/{id}")
    suspend fun updateBookAnnotation(@Path("bookId") bookId: Int, @Path("id") id: Int, @Body changes: h6.y_2): BookAnnotation

    @GET("smart-scopes/{id}/books")
    suspend fun listSmartScopeBooks(@Path("id") id: Int, @Query("page") page: Int, @Query("size") size: Int, @Query("q") query: String?): BooksPage

    /**
     * A POST with no body parameter, so Retrofit sends an empty body. The slug is URL-encoded into
     * its path segment.
     */
    @POST("auth/oidc/{slug}/state")
    suspend fun createOidcState(@Path("slug") slug: String): OidcStateResponse

    @GET("collections")
    suspend fun listCollections(): List<Collection>

    @GET("libraries")
    suspend fun getLibraries(): List<Library>

    @GET("books/{id}/recommendations")
    suspend fun getBookRecommendations(@Path("id") id: Int): List<BookRecommendation>

    @GET("series/{id}/books")
    suspend fun listSeriesBooks(@Path("id") id: Int, @Query("page") page: Int, @Query("size") size: Int): SeriesBooksPage

    @GET("app-info")
    suspend fun getAppInfo(): AppInfo

    @GET("auth/setup-status")
    suspend fun getSetupStatus(): SetupStatus

    @GET("authors")
    suspend fun listAuthors(@Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String?, @Query("order") order: String?, @Query("q") query: String?): AuthorsPage

    @POST("book-dock/files/set-target")
    suspend fun setIxdeRaTarget(@Body setTargetRequest: SetTargetRequest): IxdeRaBulkCounts

    @Multipart
    @POST("book-dock/upload")
    suspend fun uploadIxdeRaFile(@Part part: MultipartBody.Part): IxdeRaFile

    /**
     * smartScopeId is a boxed Integer, so null omits it from the query; limit is always sent.
     */
    @GET("dashboard/scrollers/{type}")
    suspend fun getDashboardScroller(@Path("type") type: String, @Query("limit") limit: Int, @Query("smartScopeId") smartScopeId: Int?): h6.m

    /**
     * Unlike putAudiobookPlaybackState, the reply comes back as a raw ResponseBody, left for the
     * caller to decode and close.
     */
    @GET("audiobooks/{bookId}/playback-state")
    suspend fun getAudiobookPlaybackState(@Path("bookId") bookId: Int): ResponseBody

    @GET("cbz/files/{fileId}/pages")
    suspend fun getComicPages(@Path("fileId") fileId: Int): ComicPages

    @POST("auth/oidc/callback")
    suspend fun oidcCallback(@Body oidcCallbackRequest: OidcCallbackRequest): OidcCallbackResponse

    @GET("series")
    suspend fun listSeries(@Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String?, @Query("order") order: String?, @Query("q") query: String?): SeriesPage

    @POST("books/query")
    suspend fun queryBooks(@Body bookQuery: BookQuery): BooksPage

    /**
     * File progress is keyed by fileId, while audio progress is keyed by book id through
     * getAudioProgress and saveAudioProgress.
     */
    @GET("books/files/{fileId}/progress")
    suspend fun getFileProgress(@Path("fileId") fileId: Int): FileProgress

    @GET("books/{bookId}/bookmarks")
    suspend fun getBookBookmarks(@Path("bookId") bookId: Int): List<BookBookmark>

    @POST("books/files/{fileId}/progress")
    suspend fun saveFileProgress(@Path("fileId") fileId: Int, @Body saveFileProgress: SaveFileProgress)

    /**
     * Uses PATCH, not the POST of saveFileProgress, and the reply is discarded.
     */
    @PATCH("books/{id}/audio-progress")
    suspend fun saveAudioProgress(@Path("id") id: Int, @Body saveAudioProgress: SaveAudioProgress)

    /**
     * Returns only the body and sends no Range, so the whole file streams and a non-2xx status
     * throws.
     */
    @GET("books/files/{fileId}/serve")
    @Streaming
    suspend fun serveBookFile(@Path("fileId") fileId: Int): ResponseBody

    /**
     * Reading sessions are posted per file, under the same books/files/{fileId} prefix as
     * progress.
     */
    @POST("books/files/{fileId}/sessions")
    suspend fun saveReadingSession(@Path("fileId") fileId: Int, @Body saveReadingSession: SaveReadingSession)

    @GET("book-dock/summary")
    suspend fun getIxdeRaSummary(): IxdeRaSummary

    @GET("smart-scopes")
    suspend fun listSmartScopes(): List<SmartScope>

    @DELETE("books/{bookId}/annotations/{id}")
    suspend fun deleteBookAnnotation(@Path("bookId") bookId: Int, @Path("id") id: Int)

    @GET("user-statistics/reading-source-distribution")
    suspend fun getReadingSourceDistribution(@Query("days") days: Int): SourceDistribution

    @DELETE("books/{bookId}/bookmarks/{id}")
    suspend fun deleteBookBookmark(@Path("bookId") bookId: Int, @Path("id") id: Int)

    @GET("collections/{id}/books")
    suspend fun listCollectionBooks(@Path("id") id: Int, @Query("page") page: Int, @Query("size") size: Int, @Query("q") query: String?): BooksPage

    /**
     * A POST with a BookQuery body, the same body that queryBooks and queryBooksInSmartScope take;
     * all three answer with BooksPage.
     */
    @POST("libraries/{id}/books")
    suspend fun queryLibraryBooks(@Path("id") id: Int, @Body bookQuery: BookQuery): BooksPage

    /**
     * Fetches several widgets in one request; getReadingGoalWidget and getReadingStreakWidget each
     * fetch a single widget.
     */
    @POST("dashboard/widgets/batch")
    suspend fun batchDashboardWidgets(@Body dashboardWidgetRequest: DashboardWidgetRequest): DashboardWidgetResponse

    @GET("metadata/{kind}")
    suspend fun searchMetadata(@Path("kind") kind: String, @Query("q") query: String?): List<NamedResult>

    @POST("books/bulk-set-rating")
    suspend fun setBookRatings(@Body setRatingRequest: SetRatingRequest)

    /**
     * hasNote is a boxed Boolean, so null omits the filter, while true or false sends hasNote=true
     * or hasNote=false. Paging here uses pageSize, not size.
     */
    @GET("annotations")
    suspend fun searchAnnotations(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("search") search: String?, @Query("hasNote") hasNote: Boolean?, @Query("status") status: String?, @Query("sortBy") sortBy: String?, @Query("sortDir") sortDir: String?): HubAnnotationPage

    @PATCH("book-dock/files/{id}")
    suspend fun updateFile(@Path("id") id: Int, @Body updateIxdeRaFileRequest: UpdateIxdeRaFileRequest): IxdeRaFile

    @GET("books/{id}/audio-progress")
    suspend fun getAudioProgress(@Path("id") id: Int): AudioProgress

    /**
     * A bodyless POST: Retrofit supplies an empty body, and the reply is discarded.
     */
    @POST("auth/logout")
    suspend fun logout()
}
