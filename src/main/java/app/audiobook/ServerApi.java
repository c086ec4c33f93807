/*
 * Declares the app's server endpoints as one stateless interface. Each method gives a relative
 * path in its annotation and binds its arguments by quoted name, either to the {placeholders} in
 * that path or to other named values. Each takes a u5.Continuation as its last parameter and
 * returns Object. The continuation's type argument gives the typed result, such as BooksPage or
 * List<Library>, and Unit marks calls with no typed result. Paths group into auth, books and their
 * files, audiobooks, annotations, collections, smart scopes, authors and series, dashboard, user
 * statistics and book-dock.
 */
package app.audiobook;

import D6.U_2;

import F6.q_2;
import F6.s_2;
import F6.t_2;
import F6.w_2;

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

import f6.y_2;

import java.util.List;

import m6.F_2;
import m6.v_2;

import q5.Unit;

public interface ServerApi {
    /**
     * Shares its path with getAudiobookPlaybackState but has a different annotation. This call
     * yields an AudiobookPlaybackState, while the getter yields F_2.
     */
    @F6.p_2("audiobooks/{bookId}/playback-state")
    Object putAudiobookPlaybackState(@s_2("bookId") int bookId, @F6.a PutAudiobookPlaybackState body, u5.Continuation<? super AudiobookPlaybackState> continuation);

    /**
     * Same path as deleteIxdeRaFile. It sends an UpdateIxdeRaFileRequest for the file and yields
     * the resulting IxdeRaFile.
     */
    @F6.n_2("book-dock/files/{id}")
    Object updateIxdeRaFile(@s_2("id") int id, @F6.a UpdateIxdeRaFileRequest body, u5.Continuation<? super IxdeRaFile> continuation);

    /**
     * Because type fills the last path segment, one method serves every scroller. smartScopeId is
     * a boxed Integer, so null can be passed, while limit is a primitive and always has a value.
     * The result is f6.m, not a named model.
     */
    @F6.f_2("dashboard/scrollers/{type}")
    Object getDashboardScroller(@s_2("type") String type, @t_2("limit") int limit, @t_2("smartScopeId") Integer smartScopeId, u5.Continuation<? super f6.m> continuation);

    /**
     * Yields an IxdeRaFinalizeResult. The other bulk book-dock calls return IxdeRaBulkCounts or
     * Unit instead.
     */
    @F6.o_2("book-dock/finalize")
    Object finalizeIxdeRa(@F6.a FinalizeRequest body, u5.Continuation<? super IxdeRaFinalizeResult> continuation);

    /**
     * kind fills {kind}, so one method covers every metadata kind. q is the text to search for,
     * and matches arrive as a List of NamedResult.
     */
    @F6.f_2("metadata/{kind}")
    Object searchMetadata(@s_2("kind") String kind, @t_2("q") String q, u5.Continuation<? super List<NamedResult>> continuation);

    /**
     * Keyed by file id, not book id, like the books/files calls.
     */
    @F6.f_2("cbz/files/{fileId}/pages")
    Object getComicPages(@s_2("fileId") int fileId, u5.Continuation<? super ComicPages> continuation);

    /**
     * Paging here uses page and size. Other endpoints name the same idea differently:
     * searchAnnotations uses pageSize and getIxdeRaFiles uses limit, so the names cannot be
     * unified.
     */
    @F6.f_2("authors/{id}/books")
    Object getAuthorBooks(@s_2("id") int id, @t_2("page") int page, @t_2("size") int size, u5.Continuation<? super BooksPage> continuation);

    /**
     * Sends a LoginRequest body and yields a LoginResponse.
     */
    @F6.o_2("auth/login")
    Object login(@F6.a LoginRequest body, u5.Continuation<? super LoginResponse> continuation);

    /**
     * Pages with page and size, like getAuthorBooks, but yields SeriesBooksPage instead of
     * BooksPage.
     */
    @F6.f_2("series/{id}/books")
    Object getSeriesBooks(@s_2("id") int id, @t_2("page") int page, @t_2("size") int size, u5.Continuation<? super SeriesBooksPage> continuation);

    @F6.f_2("app-info")
    Object getAppInfo(u5.Continuation<? super AppInfo> continuation);

    /**
     * Returns the same element type as getBookAuthorBooks, but from a different path.
     */
    @F6.f_2("books/{id}/recommendations")
    Object getBookRecommendations(@s_2("id") int id, u5.Continuation<? super List<BookRecommendation>> continuation);

    /**
     * Lists one book's annotations without paging. searchAnnotations pages over the top-level
     * annotations path instead.
     */
    @F6.f_2("books/{bookId}/annotations")
    Object getBookAnnotations(@s_2("bookId") int bookId, u5.Continuation<? super List<BookAnnotation>> continuation);

    @F6.f_2("smart-scopes")
    Object getSmartScopes(u5.Continuation<? super List<SmartScope>> continuation);

    /**
     * Audiobook bookmarks are removed by a String bookmarkId, while book bookmarks use an int id.
     */
    @F6.o_2("audiobooks/{bookId}/bookmarks")
    Object createAudiobookBookmark(@s_2("bookId") int bookId, @F6.a CreateAudiobookBookmark body, u5.Continuation<? super AudiobookBookmark> continuation);

    /**
     * Needs both the book id and the bookmark id, and yields Unit.
     */
    @F6.b_2("books/{bookId}/bookmarks/{id}")
    Object deleteBookBookmark(@s_2("bookId") int bookId, @s_2("id") int id, u5.Continuation<? super Unit> continuation);

    @F6.b_2("book-dock/files/{id}")
    Object deleteIxdeRaFile(@s_2("id") int id, u5.Continuation<? super Unit> continuation);

    /**
     * File-based progress is keyed by file id here, while getAudioProgress and saveAudioProgress
     * are keyed by book id.
     */
    @F6.o_2("books/files/{fileId}/progress")
    Object saveFileProgress(@s_2("fileId") int fileId, @F6.a SaveFileProgress body, u5.Continuation<? super Unit> continuation);

    @F6.b_2("books/{bookId}/annotations/{id}")
    Object deleteBookAnnotation(@s_2("bookId") int bookId, @s_2("id") int id, u5.Continuation<? super Unit> continuation);

    /**
     * hasNote is a boxed Boolean, so null is a third possible value besides true and false. The
     * String filters and sort options go out exactly as the caller passes them.
     */
    @F6.f_2("annotations")
    Object searchAnnotations(@t_2("page") int page, @t_2("pageSize") int pageSize, @t_2("search") String search, @t_2("hasNote") Boolean hasNote, @t_2("status") String status, @t_2("sortBy") String sortBy, @t_2("sortDir") String sortDir, u5.Continuation<? super HubAnnotationPage> continuation);

    @F6.f_2("books/{bookId}/bookmarks")
    Object getBookBookmarks(@s_2("bookId") int bookId, u5.Continuation<? super List<BookBookmark>> continuation);

    @F6.o_2("books/{bookId}/bookmarks")
    Object createBookBookmark(@s_2("bookId") int bookId, @F6.a CreateBookBookmark body, u5.Continuation<? super BookBookmark> continuation);

    /**
     * slug fills the {slug} segment. getOidcProviders lists OidcProviderPublic entries, and
     * oidcCallback sends an OidcCallbackRequest.
     */
    @F6.o_2("auth/oidc/{slug}/state")
    Object createOidcState(@s_2("slug") String slug, u5.Continuation<? super OidcStateResponse> continuation);

    /**
     * Same path as serveBookFile, but also sends range under the name Range. It returns U_2
     * wrapping F_2 rather than a bare F_2. Of the four methods marked w_2, this one and
     * serveAudiobookAsset return the wrapper.
     */
    @F6.f_2("books/files/{fileId}/serve")
    @w_2
    Object serveBookFileRange(@s_2("fileId") int fileId, @F6.i("Range") String range, u5.Continuation<? super U_2<F_2>> continuation);

    @F6.f_2("books/{id}/author-books")
    Object getBookAuthorBooks(@s_2("id") int id, u5.Continuation<? super List<BookRecommendation>> continuation);

    /**
     * Same path as getCollections, told apart by the bookIds value. The interface does no joining,
     * so the caller must pack the ids into one String.
     */
    @F6.f_2("collections")
    Object getCollectionMemberships(@t_2("bookIds") String bookIds, u5.Continuation<? super List<CollectionWithMembership>> continuation);

    /**
     * Marked w_2 and returns F_2, like serveBookFile.
     */
    @F6.f_2("books/{id}/cover")
    @w_2
    Object getBookCover(@s_2("id") int id, u5.Continuation<? super F_2> continuation);

    /**
     * Returns F_2 but, unlike the other F_2 results, carries no w_2 mark.
     */
    @F6.f_2("audiobooks/{bookId}/playback-state")
    Object getAudiobookPlaybackState(@s_2("bookId") int bookId, u5.Continuation<? super F_2> continuation);

    @F6.o_2("auth/logout")
    Object logout(u5.Continuation<? super Unit> continuation);

    @F6.f_2("libraries")
    Object getLibraries(u5.Continuation<? super List<Library>> continuation);

    /**
     * Keyed by book id. saveAudioProgress writes to the same path.
     */
    @F6.f_2("books/{id}/audio-progress")
    Object getAudioProgress(@s_2("id") int id, u5.Continuation<? super AudioProgress> continuation);

    /**
     * Takes the same IxdeRaSelection type as discardIxdeRaFiles, but yields IxdeRaBulkCounts where
     * discard yields Unit.
     */
    @F6.o_2("book-dock/files/apply-fetched")
    Object applyFetchedIxdeRaFiles(@F6.a IxdeRaSelection body, u5.Continuation<? super IxdeRaBulkCounts> continuation);

    @F6.o_2("books/{bookId}/annotations")
    Object createBookAnnotation(@s_2("bookId") int bookId, @F6.a CreateAnnotation body, u5.Continuation<? super BookAnnotation> continuation);

    @F6.f_2("dashboard/widgets/reading-streak")
    Object getReadingStreakWidget(u5.Continuation<? super ReadingStreakWidget> continuation);

    /**
     * Uses the same five query names as getSeries: page, size, sort, order and q.
     */
    @F6.f_2("authors")
    Object getAuthors(@t_2("page") int page, @t_2("size") int size, @t_2("sort") String sort, @t_2("order") String order, @t_2("q") String q, u5.Continuation<? super AuthorsPage> continuation);

    /**
     * Yields the resulting UserBookStatus for the book.
     */
    @F6.n_2("books/{id}/status")
    Object updateReadStatus(@s_2("id") int id, @F6.a SetReadStatusRequest body, u5.Continuation<? super UserBookStatus> continuation);

    @F6.f_2("book-dock/summary")
    Object getIxdeRaSummary(u5.Continuation<? super IxdeRaSummary> continuation);

    /**
     * The only method here with the extra l_2 annotation. Its single v_2 body is marked q_2, not
     * F6.a.
     */
    @F6.l_2
    @F6.o_2("book-dock/upload")
    Object uploadIxdeRaFile(@q_2 v_2 body, u5.Continuation<? super IxdeRaFile> continuation);

    /**
     * assetId is a String path segment. range goes under the name Range, as in serveBookFileRange.
     */
    @F6.f_2("audiobooks/{bookId}/assets/{assetId}/content")
    @w_2
    Object serveAudiobookAsset(@s_2("bookId") int bookId, @s_2("assetId") String assetId, @F6.i("Range") String range, u5.Continuation<? super U_2<F_2>> continuation);

    @F6.f_2("collections")
    Object getCollections(u5.Continuation<? super List<Collection>> continuation);

    /**
     * Takes a limit instead of page and size, and returns a plain List of SearchResult.
     */
    @F6.f_2("books/search")
    Object searchBooks(@t_2("q") String q, @t_2("limit") int limit, u5.Continuation<? super List<SearchResult>> continuation);

    @F6.f_2("books/files/{fileId}/progress")
    Object getFileProgress(@s_2("fileId") int fileId, u5.Continuation<? super FileProgress> continuation);

    /**
     * bookmarkId is a String, unlike the int id in deleteBookBookmark.
     */
    @F6.b_2("audiobooks/{bookId}/bookmarks/{bookmarkId}")
    Object deleteAudiobookBookmark(@s_2("bookId") int bookId, @s_2("bookmarkId") String bookmarkId, u5.Continuation<? super Unit> continuation);

    @F6.f_2("user-statistics/summary")
    Object getUserStatsSummary(u5.Continuation<? super UserStatsSummary> continuation);

    /**
     * The only method declared through the general annotation. It names DELETE with hasBody =
     * true, so the CollectionBookIds body is attached. addBooksToCollection sends the same body
     * type to the same path.
     */
    @F6.h_2(hasBody = true, method = "DELETE", path = "collections/{id}/books")
    Object removeBooksFromCollection(@s_2("id") int id, @F6.a CollectionBookIds body, u5.Continuation<? super Unit> continuation);

    /**
     * Same paging and q arguments as getSmartScopeBooks, yielding BooksPage.
     */
    @F6.f_2("collections/{id}/books")
    Object getCollectionBooks(@s_2("id") int id, @t_2("page") int page, @t_2("size") int size, @t_2("q") String q, u5.Continuation<? super BooksPage> continuation);

    /**
     * The body type is y_2, not a named request model as in createBookAnnotation.
     */
    @F6.n_2("books/{bookId}/annotations/{id}")
    Object updateBookAnnotation(@s_2("bookId") int bookId, @s_2("id") int id, @F6.a y_2 body, u5.Continuation<? super BookAnnotation> continuation);

    @F6.o_2("auth/oidc/callback")
    Object oidcCallback(@F6.a OidcCallbackRequest body, u5.Continuation<? super OidcCallbackResponse> continuation);

    @F6.f_2("books/{id}")
    Object getBookDetail(@s_2("id") int id, u5.Continuation<? super BookDetail> continuation);

    /**
     * days is an int count, as in getReadingSourceDistribution.
     */
    @F6.f_2("user-statistics/daily-reading")
    Object getDailyReading(@t_2("days") int days, u5.Continuation<? super List<UserDailyReading>> continuation);

    @F6.f_2("auth/setup-status")
    Object getSetupStatus(u5.Continuation<? super SetupStatus> continuation);

    /**
     * The only book listing that sends its filters as a BookQuery body rather than page and size
     * arguments.
     */
    @F6.o_2("libraries/{id}/books")
    Object queryLibraryBooks(@s_2("id") int id, @F6.a BookQuery body, u5.Continuation<? super BooksPage> continuation);

    @F6.f_2("audiobooks/{bookId}/manifest")
    Object getAudiobookManifest(@s_2("bookId") int bookId, u5.Continuation<? super AudiobookManifest> continuation);

    @F6.n_2("books/{id}/audio-progress")
    Object saveAudioProgress(@s_2("id") int id, @F6.a SaveAudioProgress body, u5.Continuation<? super Unit> continuation);

    @F6.f_2("dashboard/widgets/reading-goal")
    Object getReadingGoalWidget(u5.Continuation<? super ReadingGoalWidget> continuation);

    /**
     * Keyed by file id, like saveFileProgress.
     */
    @F6.o_2("books/files/{fileId}/sessions")
    Object saveReadingSession(@s_2("fileId") int fileId, @F6.a SaveReadingSession body, u5.Continuation<? super Unit> continuation);

    @F6.f_2("series")
    Object getSeries(@t_2("page") int page, @t_2("size") int size, @t_2("sort") String sort, @t_2("order") String order, @t_2("q") String q, u5.Continuation<? super SeriesPage> continuation);

    /**
     * Yields IxdeRaBulkCounts, like applyFetchedIxdeRaFiles, but takes a SetTargetRequest.
     */
    @F6.o_2("book-dock/files/set-target")
    Object setIxdeRaTarget(@F6.a SetTargetRequest body, u5.Continuation<? super IxdeRaBulkCounts> continuation);

    @F6.f_2("user-statistics/reading-source-distribution")
    Object getReadingSourceDistribution(@t_2("days") int days, u5.Continuation<? super SourceDistribution> continuation);

    @F6.o_2("collections/{id}/books")
    Object addBooksToCollection(@s_2("id") int id, @F6.a CollectionBookIds body, u5.Continuation<? super Unit> continuation);

    @F6.f_2("book-dock/files")
    Object getIxdeRaFiles(@t_2("status") String status, @t_2("page") int page, @t_2("limit") int limit, @t_2("sort") String sort, @t_2("order") String order, @t_2("search") String search, u5.Continuation<? super IxdeRaFilesPage> continuation);

    @F6.f_2("audiobooks/{bookId}/bookmarks")
    Object getAudiobookBookmarks(@s_2("bookId") int bookId, u5.Continuation<? super List<AudiobookBookmark>> continuation);

    /**
     * Same path as serveBookFileRange, but sends no Range value and returns a bare F_2.
     */
    @F6.f_2("books/files/{fileId}/serve")
    @w_2
    Object serveBookFile(@s_2("fileId") int fileId, u5.Continuation<? super F_2> continuation);

    @F6.f_2("app-settings/oidc/providers/public")
    Object getOidcProviders(u5.Continuation<? super List<OidcProviderPublic>> continuation);

    /**
     * Yields Unit for the same IxdeRaSelection input that applyFetchedIxdeRaFiles counts.
     */
    @F6.o_2("book-dock/files/discard")
    Object discardIxdeRaFiles(@F6.a IxdeRaSelection body, u5.Continuation<? super Unit> continuation);

    @F6.f_2("smart-scopes/{id}/books")
    Object getSmartScopeBooks(@s_2("id") int id, @t_2("page") int page, @t_2("size") int size, @t_2("q") String q, u5.Continuation<? super BooksPage> continuation);

    /**
     * One SetRatingRequest body per call, with a Unit result.
     */
    @F6.o_2("books/bulk-set-rating")
    Object setBookRatings(@F6.a SetRatingRequest body, u5.Continuation<? super Unit> continuation);
}
