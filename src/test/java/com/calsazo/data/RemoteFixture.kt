/*
 * Builds, for each test, the app's data layer on a newly started BackendServer and hands the
 * repositories to the tests. Construction order matters. The server URL is written to preferences
 * before the Retrofit instances are built from those preferences, and each repository is built
 * after the database, interceptor, client and repositories it receives. signUp, logIn and
 * logOutIfIn keep one account signed in at a time and wait for the background work of sign-up and
 * logout to finish. close releases the database and stops the server.
 */
package com.calsazo.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.feature.ai.remote.AiRemoteDataSource
import com.calsazo.data.feature.ai.repository.AiRepositoryImpl
import com.calsazo.data.feature.auth.di.AuthModule_Companion_ProvidesAuthInterceptorFactory
import com.calsazo.data.feature.auth.remote.AuthRemoteDataSource
import com.calsazo.data.feature.auth.repository.AuthRepositoryImpl
import com.calsazo.data.feature.notification.remote.NotificationRemoteDataSource
import com.calsazo.data.feature.notification.repository.NotificationRepositoryImpl
import com.calsazo.data.feature.pet.remote.PetRemoteDataSource
import com.calsazo.data.feature.pet.repository.PetRepositoryImpl
import com.calsazo.data.feature.point.remote.PointRemoteDataSource
import com.calsazo.data.feature.point.repository.PointRepositoryImpl
import com.calsazo.data.feature.post.remote.PostRemoteDataSource
import com.calsazo.data.feature.post.repository.PostRepositoryImpl
import com.calsazo.data.feature.premium.remote.PremiumRemoteDataSource
import com.calsazo.data.feature.premium.repository.PremiumRepositoryImpl
import com.calsazo.data.feature.user.remote.UserRemoteDataSource
import com.calsazo.data.feature.user.repository.UserRepositoryImpl
import com.calsazo.data.feature.version.remote.VersionRemoteDataSource
import com.calsazo.data.feature.version.repository.VersionRepositoryImpl
import com.calsazo.data.global.di.JsonAdapterModule_ProvidesMoshiFactory
import com.calsazo.data.global.di.NetworkModule
import com.calsazo.data.global.di.NetworkModule_ProvidesAIRetrofitFactory
import com.calsazo.data.global.di.NetworkModule_ProvidesRetrofitFactory
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.data.global.remote.TimeZoneInterceptor
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.repository.DiaryRepository
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.LocalDate

/**
 * The app's remote data layer wired as its DI graph wires it: the backend stand-in on 127.0.0.1
 * as the base_url and ai_base_url settings, Moshi, the converter, the OkHttp client with the
 * AuthInterceptor, the Retrofit instances, an in-memory database and the real repositories.
 */
class RemoteFixture {
    /**
     * Port 0 lets the OS pick a free port, and baseUrl() reports the address actually bound.
     */
    val server: BackendServer = BackendServer.start(0)
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The same "pref" file the app uses, so every component given preferences reads the URLs
     * written in init.
     */
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    val preferences = PreferencesRepositoryImpl(prefs, prefs.edit())

    /**
     * Property initializers and init blocks run in declaration order, so this block runs after
     * preferences exists and before provideRetrofit and provideAIRetrofit receive it.
     */
    init {
        preferences.putValue(server.baseUrl(), "base_url")
        preferences.putValue(server.baseUrl(), "ai_base_url")
        // Loads the process-wide point and user state from context before any repository uses it.
        PointPreferenceUtils.loadPoint(context)
        UserPreferenceUtils.init(context)
    }

    /**
     * In-memory, so each fixture starts with empty auth, user and search tables.
     */
    val database: CalsazoDatabase = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build()
    val log = LogRepositoryImpl(context, preferences)
    private val converter = MoshiConverterFactory.create(JsonAdapterModule_ProvidesMoshiFactory.provideMoshi(KotlinJsonAdapterFactory()))
    /**
     * The interceptor gets the same preferences, converter and auth and user tables as
     * AuthRepositoryImpl, so it sees the tokens that sign-up stores.
     */
    private val authInterceptor = AuthModule_Companion_ProvidesAuthInterceptorFactory.createAuthInterceptor(
        log, preferences, database.authLocalDataSource, database.userLocalDataSource, converter, context,
    )
    /**
     * One client serves both Retrofit instances, so AI calls pass through the same interceptors.
     */
    private val client = NetworkModule.createHttpClient(authInterceptor, TimeZoneInterceptor())
    private val retrofit = NetworkModule_ProvidesRetrofitFactory.provideRetrofit(preferences, converter, client)
    private val aiRetrofit = NetworkModule_ProvidesAIRetrofitFactory.provideAIRetrofit(preferences, converter, client)

    val point = PointRepositoryImpl(retrofit.create(PointRemoteDataSource::class.java), log)
    val pet = PetRepositoryImpl(retrofit.create(PetRemoteDataSource::class.java), preferences, log)
    /** The diary family is not under test here: sign-up and login only ask it for the entries. */
    private val diary = object : DiaryRepository {
        override suspend fun saveDiaryEntry(diaryEntry: DiaryEntry) = Result.success(diaryEntry)
        override fun getTodayDiaryFlow(): Flow<DiaryEntry?> = flowOf(null)
        override suspend fun deleteDiaryEntry(id: String) = Unit
        override suspend fun getDiaryEntriesBetween(start: LocalDate, end: LocalDate) = emptyList<DiaryEntry>()
        override suspend fun getAllDiaryEntries() = emptyList<DiaryEntry>()
    }
    /**
     * auth is given point, pet and the diary object, so all three are created above it.
     */
    val auth = AuthRepositoryImpl(
        database, log, retrofit.create(AuthRemoteDataSource::class.java), database.authLocalDataSource,
        database.userLocalDataSource, point, preferences, pet, diary,
    )
    /**
     * user, post and notification are each given auth, so they are built after it.
     */
    val user = UserRepositoryImpl(log, database.userLocalDataSource, retrofit.create(UserRemoteDataSource::class.java), auth)
    val post = PostRepositoryImpl(preferences, retrofit.create(PostRemoteDataSource::class.java), user, auth, database.searchLocalDataSource)
    val notification = NotificationRepositoryImpl(log, retrofit.create(NotificationRemoteDataSource::class.java), auth)
    val premium = PremiumRepositoryImpl(retrofit.create(PremiumRemoteDataSource::class.java), log)
    val version = VersionRepositoryImpl(context, retrofit.create(VersionRemoteDataSource::class.java))
    val ai = AiRepositoryImpl(context, log, aiRetrofit.create(AiRemoteDataSource::class.java))

    /**
     * Signs a new e-mail account up through the app (logging the current one out first, as the
     * app does) and gives the server's seq for it.
     */
    fun signUp(email: String, device: String = DEVICE): Long = runBlocking {
        logOutIfIn(device)
        // -1 marks the balance as unknown; the wait below ends once sign-up's own fetch writes a
        // value of 0 or more.
        PointPreferenceUtils.currentPointFlow.value = -1L
        auth.signUp(email, AuthType.EMAIL, device, "push-$email", "").getOrThrow()
        // The sign-up fetches the balance on its own IO scope: a later point change must not be overwritten by it.
        withTimeout(10_000) { PointPreferenceUtils.currentPointFlow.first { it >= 0L } }
        // The !! holds because the sign-up for this e-mail has just succeeded.
        server.userSeqByEmail(email)!!
    }

    /** Logs the current account out and this one in. */
    fun logIn(email: String, device: String = DEVICE) = runBlocking {
        logOutIfIn(device)
        auth.login(email, AuthType.EMAIL, device, "push-$email", "").getOrThrow()
    }

    /** Logout clears the tables in the background; this waits until the tokens are gone. */
    suspend fun logOutIfIn(device: String = DEVICE) {
        // Returns at once when no one is signed in, so callers can call it before every sign-up or
        // login.
        if (!auth.isLoggedIn()) return
        auth.logout(device).getOrThrow()
        // Polls every 20 ms for up to 5 seconds; if isLoggedIn is still true after that, check
        // throws IllegalStateException.
        val until = System.currentTimeMillis() + 5_000
        while (auth.isLoggedIn()) {
            check(System.currentTimeMillis() < until) { "the tables were not cleared after logout" }
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * The default device id, used by the helpers and by the notification tests.
         */
        const val DEVICE = "device-1"
    }

    fun close() {
        database.close()
        server.stop()
    }
}
