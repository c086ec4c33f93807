/*
 * Declares the HTTP endpoints the app calls, one method per request. Each annotation gives the
 * verb and a relative path, which resolves against the base URL the Retrofit instance is built
 * with. Every method takes a Continuation last and returns Object, the form Retrofit treats as a
 * Kotlin suspend call: the decoded body, or Unit, arrives through the continuation. Methods that
 * return a model type fail with an exception on a non-2xx status. Those that return
 * Response<ResponseBody> expose the status and headers to the caller instead.
 */
package app.sync;

import com.galrovel.core.model.AppInfo;
import com.galrovel.core.model.AudioProgress;
import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.AudiobookManifest;
import com.galrovel.core.model.AudiobookPlaybackState;
import com.galrovel.core.model.AuthorsPage;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookBookmark;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.IxdeRaBulkCounts;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.IxdeRaFilesPage;
import com.galrovel.core.model.IxdeRaFinalizeResult;
import com.galrovel.core.model.IxdeRaSelection;
import com.galrovel.core.model.IxdeRaSummary;
import com.galrovel.core.model.BookQuery;
import com.galrovel.core.model.BookRecommendation;
import com.galrovel.core.model.BooksPage;
import com.galrovel.core.model.Collection;
import com.galrovel.core.model.CollectionBookIds;
import com.galrovel.core.model.CollectionWithMembership;
import com.galrovel.core.model.ComicPages;
import com.galrovel.core.model.CreateAnnotation;
import com.galrovel.core.model.CreateAudiobookBookmark;
import com.galrovel.core.model.CreateBookBookmark;
import com.galrovel.core.model.DashboardWidgetRequest;
import com.galrovel.core.model.DashboardWidgetResponse;
import com.galrovel.core.model.FileProgress;
import com.galrovel.core.model.FinalizeRequest;
import com.galrovel.core.model.HubAnnotationPage;
import com.galrovel.core.model.Library;
import com.galrovel.core.model.LoginRequest;
import com.galrovel.core.model.LoginResponse;
import com.galrovel.core.model.NamedResult;
import com.galrovel.core.model.OidcCallbackRequest;
import com.galrovel.core.model.OidcCallbackResponse;
import com.galrovel.core.model.OidcProviderPublic;
import com.galrovel.core.model.OidcStateResponse;
import com.galrovel.core.model.PutAudiobookPlaybackState;
import com.galrovel.core.model.ReadingGoalWidget;
import com.galrovel.core.model.ReadingStreakWidget;
import com.galrovel.core.model.SaveAudioProgress;
import com.galrovel.core.model.SaveFileProgress;
import com.galrovel.core.model.SaveReadingSession;
import com.galrovel.core.model.SearchResult;
import com.galrovel.core.model.SeriesBooksPage;
import com.galrovel.core.model.SeriesPage;
import com.galrovel.core.model.SetRatingRequest;
import com.galrovel.core.model.SetReadStatusRequest;
import com.galrovel.core.model.SetTargetRequest;
import com.galrovel.core.model.SetupStatus;
import com.galrovel.core.model.SmartScope;
import com.galrovel.core.model.SourceDistribution;
import com.galrovel.core.model.UpdateIxdeRaFileRequest;
import com.galrovel.core.model.UserBookStatus;
import com.galrovel.core.model.UserDailyReading;
import com.galrovel.core.model.UserStatsSummary;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

// Retrofit service for the server's REST API.
public interface ServerApi {
    /**
     * Bulk action over a IxdeRaSelection that replies with IxdeRaBulkCounts, not the updated
     * files. setIxdeRaTarget replies the same way, while discardIxdeRaFiles returns nothing.
     */
    @POST("book-dock/files/apply-fetched")
    Object applyFetchedIxdeRaFiles(@Body IxdeRaSelection ixdeRaSelection, Continuation<? super IxdeRaBulkCounts> continuation);

    @POST("audiobooks/{bookId}/bookmarks")
    Object createAudiobookBookmark(@Path("bookId") int bookId, @Body CreateAudiobookBookmark createAudiobookBookmark, Continuation<? super AudiobookBookmark> continuation);

    /**
     * The LoginRequest is sent as the body, encoded by whichever converter the Retrofit instance
     * registers.
     */
    @POST("auth/login")
    Object login(@Body LoginRequest loginRequest, Continuation<? super LoginResponse> continuation);

    @POST("book-dock/finalize")
    Object finalizeIxdeRa(@Body FinalizeRequest finalizeRequest, Continuation<? super IxdeRaFinalizeResult> continuation);

    @GET("book-dock/files")
    Object listIxdeRaFiles(@Query("status") String status, @Query("page") int page, @Query("limit") int limit, @Query("sort") String sort, @Query("order") String order, @Query("search") String search, Continuation<? super IxdeRaFilesPage> continuation);

    /**
     * A Unit result means the response body is discarded rather than decoded.
     */
    @DELETE("book-dock/files/{id}")
    Object deleteIxdeRaFile(@Path("id") int id, Continuation<? super Unit> continuation);

    @GET("books/search")
    Object searchBooks(@Query("q") String query, @Query("limit") int limit, Continuation<? super List<SearchResult>> continuation);

    @PUT("audiobooks/{bookId}/playback-state")
    Object putAudiobookPlaybackState(@Path("bookId") int bookId, @Body PutAudiobookPlaybackState putAudiobookPlaybackState, Continuation<? super AudiobookPlaybackState> continuation);

    @POST("books/{bookId}/bookmarks")
    Object createBookBookmark(@Path("bookId") int bookId, @Body CreateBookBookmark createBookBookmark, Continuation<? super BookBookmark> continuation);

    @GET("books/files/{fileId}/serve")
    @Streaming
    Object streamBookFile(@Path("fileId") int fileId, @Header("Range") String range, Continuation<? super Response<ResponseBody>> continuation);

    @GET("app-settings/oidc/providers/public")
    Object listOidcProviders(Continuation<? super List<OidcProviderPublic>> continuation);

    @POST("books/{bookId}/annotations")
    Object createAnnotation(@Path("bookId") int bookId, @Body CreateAnnotation createAnnotation, Continuation<? super BookAnnotation> continuation);

    @GET("books/{id}")
    Object getBookDetail(@Path("id") int id, Continuation<? super BookDetail> continuation);

    /**
     * Adds the ids in CollectionBookIds; removeCollectionMembers sends the same body to the same
     * path to undo it.
     */
    @POST("collections/{id}/books")
    Object addCollectionMembers(@Path("id") int id, @Body CollectionBookIds collectionBookIds, Continuation<? super Unit> continuation);

    /**
     * Audiobook bookmark ids are strings here, while book bookmarks are deleted by int id in
     * deleteBookBookmark.
     */
    @DELETE("audiobooks/{bookId}/bookmarks/{bookmarkId}")
    Object deleteAudiobookBookmark(@Path("bookId") int bookId, @Path("bookmarkId") String bookmarkId, Continuation<? super Unit> continuation);

    @GET("audiobooks/{bookId}/manifest")
    Object getAudiobookManifest(@Path("bookId") int bookId, Continuation<? super AudiobookManifest> continuation);

    @GET("books/{id}/author-books")
    Object getBookRecommendationsByAuthor(@Path("id") int id, Continuation<? super List<BookRecommendation>> continuation);

    @GET("dashboard/widgets/reading-streak")
    Object getReadingStreakWidget(Continuation<? super ReadingStreakWidget> continuation);

    @GET("audiobooks/{bookId}/bookmarks")
    Object listAudiobookBookmarks(@Path("bookId") int bookId, Continuation<? super List<AudiobookBookmark>> continuation);

    @POST("book-dock/files/discard")
    Object discardIxdeRaFiles(@Body IxdeRaSelection ixdeRaSelection, Continuation<? super Unit> continuation);

    /**
     * PATCH with a SetReadStatusRequest; the reply is decoded as the resulting UserBookStatus.
     */
    @PATCH("books/{id}/status")
    Object setReadStatus(@Path("id") int id, @Body SetReadStatusRequest setReadStatusRequest, Continuation<? super UserBookStatus> continuation);

    @GET("user-statistics/summary")
    Object getUserStatsSummary(Continuation<? super UserStatsSummary> continuation);

    /**
     * Paged listing with page and size. The smart scope, series and collection listings use the
     * same two parameters, while listAnnotations uses pageSize.
     */
    @GET("authors/{id}/books")
    Object listAuthorBooks(@Path("id") int id, @Query("page") int page, @Query("size") int size, Continuation<? super BooksPage> continuation);

    @POST("smart-scopes/{id}/books/query")
    Object queryBooksInSmartScope(@Path("id") int id, @Body BookQuery bookQuery, Continuation<? super BooksPage> continuation);

    /**
     * Same path as listCollections. A null bookIds leaves the query out, so the request matches
     * listCollections but the reply is read as CollectionWithMembership. The ids travel as one
     * String, so the caller formats the list.
     */
    @GET("collections")
    Object listCollectionsWithMembership(@Query("bookIds") String bookIds, Continuation<? super List<CollectionWithMembership>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "collections/{id}/books")
    Object removeCollectionMembers(@Path("id") int id, @Body CollectionBookIds collectionBookIds, Continuation<? super Unit> continuation);

    @GET("books/{bookId}/annotations")
    Object listBookAnnotations(@Path("bookId") int bookId, Continuation<? super List<BookAnnotation>> continuation);

    /**
     * Only the body is returned, so a non-2xx status throws instead of being inspectable. The
     * streamed body must still be closed by the caller.
     */
    @GET("books/{id}/cover")
    @Streaming
    Object getBookCover(@Path("id") int id, Continuation<? super ResponseBody> continuation);

    /**
     * days is an int and is always sent; getReadingSourceDistribution takes the same parameter.
     */
    @GET("user-statistics/daily-reading")
    Object listDailyReading(@Query("days") int days, Continuation<? super List<UserDailyReading>> continuation);

    @GET("dashboard/widgets/reading-goal")
    Object getReadingGoalWidget(Continuation<? super ReadingGoalWidget> continuation);

    /**
     * Works like streamBookFile. A Range header such as bytes=0-1023 asks for the first 1024 bytes
     * of the asset, and assetId is a String path segment.
     */
    @GET("audiobooks/{bookId}/assets/{assetId}/content")
    @Streaming
    Object streamAudiobookAsset(@Path("bookId") int bookId, @Path("assetId") String assetId, @Header("Range") String range, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The body is the h6.y_2 value as given; bookId and id both go into the path.
     */
    @PATCH("books/{bookId}/annotations/{id}")
    Object updateAnnotation(@Path("bookId") int bookId, @Path("id") int id, @Body h6.y_2 changes, Continuation<? super BookAnnotation> continuation);

    @GET("smart-scopes/{id}/books")
    Object listSmartScopeBooks(@Path("id") int id, @Query("page") int page, @Query("size") int size, @Query("q") String query, Continuation<? super BooksPage> continuation);

    /**
     * A POST with no body parameter, so Retrofit sends an empty body. The slug is URL-encoded into
     * its path segment.
     */
    @POST("auth/oidc/{slug}/state")
    Object requestOidcState(@Path("slug") String slug, Continuation<? super OidcStateResponse> continuation);

    @GET("collections")
    Object listCollections(Continuation<? super List<Collection>> continuation);

    @GET("libraries")
    Object listLibraries(Continuation<? super List<Library>> continuation);

    @GET("books/{id}/recommendations")
    Object getBookRecommendations(@Path("id") int id, Continuation<? super List<BookRecommendation>> continuation);

    @GET("series/{id}/books")
    Object listSeriesBooks(@Path("id") int id, @Query("page") int page, @Query("size") int size, Continuation<? super SeriesBooksPage> continuation);

    @GET("app-info")
    Object getAppInfo(Continuation<? super AppInfo> continuation);

    @GET("auth/setup-status")
    Object getSetupStatus(Continuation<? super SetupStatus> continuation);

    @GET("authors")
    Object listAuthors(@Query("page") int page, @Query("size") int size, @Query("sort") String sort, @Query("order") String order, @Query("q") String query, Continuation<? super AuthorsPage> continuation);

    @POST("book-dock/files/set-target")
    Object setIxdeRaTarget(@Body SetTargetRequest setTargetRequest, Continuation<? super IxdeRaBulkCounts> continuation);

    @Multipart
    @POST("book-dock/upload")
    Object uploadIxdeRaFile(@Part MultipartBody.Part part, Continuation<? super IxdeRaFile> continuation);

    /**
     * smartScopeId is a boxed Integer, so null omits it from the query; limit is always sent.
     */
    @GET("dashboard/scrollers/{type}")
    Object getDashboardScroller(@Path("type") String type, @Query("limit") int limit, @Query("smartScopeId") Integer smartScopeId, Continuation<? super h6.m> continuation);

    /**
     * Unlike putAudiobookPlaybackState, the reply comes back as a raw ResponseBody, left for the
     * caller to decode and close.
     */
    @GET("audiobooks/{bookId}/playback-state")
    Object getAudiobookPlaybackState(@Path("bookId") int bookId, Continuation<? super ResponseBody> continuation);

    @GET("cbz/files/{fileId}/pages")
    Object getComicPages(@Path("fileId") int fileId, Continuation<? super ComicPages> continuation);

    @POST("auth/oidc/callback")
    Object handleOidcCallback(@Body OidcCallbackRequest oidcCallbackRequest, Continuation<? super OidcCallbackResponse> continuation);

    @GET("series")
    Object listSeries(@Query("page") int page, @Query("size") int size, @Query("sort") String sort, @Query("order") String order, @Query("q") String query, Continuation<? super SeriesPage> continuation);

    @POST("books/query")
    Object queryBooks(@Body BookQuery bookQuery, Continuation<? super BooksPage> continuation);

    /**
     * File progress is keyed by fileId, while audio progress is keyed by book id through
     * getAudioProgress and saveAudioProgress.
     */
    @GET("books/files/{fileId}/progress")
    Object getFileProgress(@Path("fileId") int fileId, Continuation<? super FileProgress> continuation);

    @GET("books/{bookId}/bookmarks")
    Object listBookBookmarks(@Path("bookId") int bookId, Continuation<? super List<BookBookmark>> continuation);

    @POST("books/files/{fileId}/progress")
    Object saveFileProgress(@Path("fileId") int fileId, @Body SaveFileProgress saveFileProgress, Continuation<? super Unit> continuation);

    /**
     * Uses PATCH, not the POST of saveFileProgress, and the reply is discarded.
     */
    @PATCH("books/{id}/audio-progress")
    Object saveAudioProgress(@Path("id") int id, @Body SaveAudioProgress saveAudioProgress, Continuation<? super Unit> continuation);

    /**
     * Returns only the body and sends no Range, so the whole file streams and a non-2xx status
     * throws.
     */
    @GET("books/files/{fileId}/serve")
    @Streaming
    Object downloadBookFile(@Path("fileId") int fileId, Continuation<? super ResponseBody> continuation);

    /**
     * Reading sessions are posted per file, under the same books/files/{fileId} prefix as
     * progress.
     */
    @POST("books/files/{fileId}/sessions")
    Object saveReadingSession(@Path("fileId") int fileId, @Body SaveReadingSession saveReadingSession, Continuation<? super Unit> continuation);

    @GET("book-dock/summary")
    Object getIxdeRaSummary(Continuation<? super IxdeRaSummary> continuation);

    @GET("smart-scopes")
    Object listSmartScopes(Continuation<? super List<SmartScope>> continuation);

    @DELETE("books/{bookId}/annotations/{id}")
    Object deleteAnnotation(@Path("bookId") int bookId, @Path("id") int id, Continuation<? super Unit> continuation);

    @GET("user-statistics/reading-source-distribution")
    Object getReadingSourceDistribution(@Query("days") int days, Continuation<? super SourceDistribution> continuation);

    @DELETE("books/{bookId}/bookmarks/{id}")
    Object deleteBookBookmark(@Path("bookId") int bookId, @Path("id") int id, Continuation<? super Unit> continuation);

    @GET("collections/{id}/books")
    Object listCollectionBooks(@Path("id") int id, @Query("page") int page, @Query("size") int size, @Query("q") String query, Continuation<? super BooksPage> continuation);

    /**
     * A POST with a BookQuery body, the same body that queryBooks and queryBooksInSmartScope take;
     * all three answer with BooksPage.
     */
    @POST("libraries/{id}/books")
    Object queryLibraryBooks(@Path("id") int id, @Body BookQuery bookQuery, Continuation<? super BooksPage> continuation);

    /**
     * Fetches several widgets in one request; getReadingGoalWidget and getReadingStreakWidget each
     * fetch a single widget.
     */
    @POST("dashboard/widgets/batch")
    Object getDashboardWidgets(@Body DashboardWidgetRequest dashboardWidgetRequest, Continuation<? super DashboardWidgetResponse> continuation);

    @GET("metadata/{kind}")
    Object searchMetadata(@Path("kind") String kind, @Query("q") String query, Continuation<? super List<NamedResult>> continuation);

    @POST("books/bulk-set-rating")
    Object bulkSetRating(@Body SetRatingRequest setRatingRequest, Continuation<? super Unit> continuation);

    /**
     * hasNote is a boxed Boolean, so null omits the filter, while true or false sends hasNote=true
     * or hasNote=false. Paging here uses pageSize, not size.
     */
    @GET("annotations")
    Object listAnnotations(@Query("page") int page, @Query("pageSize") int pageSize, @Query("search") String search, @Query("hasNote") Boolean hasNote, @Query("status") String status, @Query("sortBy") String sortBy, @Query("sortDir") String sortDir, Continuation<? super HubAnnotationPage> continuation);

    @PATCH("book-dock/files/{id}")
    Object updateIxdeRaFile(@Path("id") int id, @Body UpdateIxdeRaFileRequest updateIxdeRaFileRequest, Continuation<? super IxdeRaFile> continuation);

    @GET("books/{id}/audio-progress")
    Object getAudioProgress(@Path("id") int id, Continuation<? super AudioProgress> continuation);

    /**
     * A bodyless POST: Retrofit supplies an empty body, and the reply is discarded.
     */
    @POST("auth/logout")
    Object logout(Continuation<? super Unit> continuation);
}
