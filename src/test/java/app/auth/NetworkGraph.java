/*
 * Builds one connected set of JSON settings, secure storage, session, cookie jar, HTTP clients,
 * Retrofit API and sign-in helpers for the tests, each object created after the ones it takes. The
 * secure storage feeds both the session and the cookie jar, so tokens, settings and cookies share
 * one store. The main client reads the session through its interceptors and renews tokens through
 * a separate, simpler client. The tests build a second graph over the same context to model a
 * restart.
 */
package app.auth;

import android.content.Context;
import app.audiobook.AuthorizationInterceptor;
import app.audiobook.BaseUrlInterceptor;
import app.audiobook.GalroVelApi;
import app.audiobook.PersistentCookieJar;
import app.audiobook.TokenAuthenticator;
import app.audiobook.TokenRefresher;
import app.common.IndexedLambda;
import app.reader2.AuthRepository;
import app.reader2.OidcAuthFlow;
import dagger.internal.DoubleCheck;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import standin.AndroidKeyStore;

/**
 * The network and sign-in objects built and joined as the DI's ServiceFactory builds them (the
 * case of each is noted), on the keystore stand-in.
 */
public final class NetworkGraph {
    public final Json json;
    public final SecureStorage store;
    public final AuthManager session;
    public final PersistentCookieJar cookieJar;
    public final OkHttpClient httpClient;
    public final GalroVelApi api;
    public final AuthRepository authRepository;
    public final OidcAuthFlow oidc;

    @SuppressWarnings("unchecked")
    public NetworkGraph(Context context) throws Exception {
        // Called before SecureStorage is created, so the key store that storage may use is already
        // in place.
        AndroidKeyStore.install();
        json = JsonKt.Json(Json.Default, (Function1) new IndexedLambda(20));                  // 4
        store = new SecureStorage(context);                                                   // 3
        session = new AuthManager(store, json);                                               // 2
        cookieJar = new PersistentCookieJar(store, json);                                     // 8
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();                        // 14
        // A separate client for the token refresher: cookies and logging only, with no auth
        // interceptor and no authenticator, so a refresh request neither carries the expired token
        // nor starts another refresh when it fails.
        OkHttpClient loggingClient = new OkHttpClient.Builder().cookieJar(cookieJar)          // 13
                .addInterceptor(logging).readTimeout(30, TimeUnit.SECONDS).build();
        // DoubleCheck.lazy builds its value on the first get and returns that same instance
        // afterwards; here the provider just hands back the client already built.
        TokenRefresher refresher = new TokenRefresher(session,                                // 12
                (DoubleCheck<OkHttpClient>) DoubleCheck.lazy((dagger.internal.Provider<OkHttpClient>) () -> loggingClient), json);
        TokenAuthenticator authenticator = new TokenAuthenticator(refresher);                 // 11
        AuthorizationInterceptor authInterceptor = new AuthorizationInterceptor(session);     // 10
        // Interceptors run in the order added: the URL is rewritten before the auth header is set,
        // and logging comes last so it records the final request. OkHttp calls the authenticator
        // when a response is 401.
        httpClient = new OkHttpClient.Builder().cookieJar(cookieJar)                          // 7
                .addInterceptor(new BaseUrlInterceptor(session))                              // 9
                .addInterceptor(authInterceptor).addInterceptor(logging)
                .authenticator(authenticator).readTimeout(60, TimeUnit.SECONDS).build();
        // Retrofit needs a base URL to build, but requests reach the server set on the session,
        // which BaseUrlInterceptor is given.
        Retrofit retrofit = new Retrofit.Builder().client(httpClient).baseUrl("http://localhost/") // 6
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
        api = retrofit.create(GalroVelApi.class);                                             // 5
        // Both sign-in paths share this one API, and so the same client, cookies and session.
        authRepository = new AuthRepository(api, session, context);                           // 31
        oidc = new OidcAuthFlow(api, context);                                                // 32
    }
}
