/*
 * Checks that CurationViewModel loads curated posts through a DiscoverRepositoryImpl wired by hand
 * to an in-process backend. The fields create the server, a preferences file holding its base URL,
 * an in-memory Room database and a log repository. repository() joins these into a Moshi
 * converter, an auth interceptor, an HTTP client and Retrofit, built with the app's module
 * factories. Each test builds the view model, and settle() pumps the main looper until the status
 * leaves LOADING or five seconds pass. The assertions then read the view model's LiveData, and
 * tearDown closes the database and stops the server.
 */
package com.calsazo.calsazo.feature.explore

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.feature.auth.di.AuthModule_Companion_ProvidesAuthInterceptorFactory
import com.calsazo.data.feature.discover.local.DiscoverJsonDataSource
import com.calsazo.data.feature.discover.remote.DiscoverRemoteDataSource
import com.calsazo.data.feature.discover.repository.DiscoverRepositoryImpl
import com.calsazo.data.feature.version.remote.VersionRemoteDataSource
import com.calsazo.data.feature.version.repository.VersionRepositoryImpl
import com.calsazo.data.global.di.JsonAdapterModule_ProvidesMoshiFactory
import com.calsazo.data.global.di.NetworkModule
import com.calsazo.data.global.di.NetworkModule_ProvidesRetrofitFactory
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.data.global.remote.TimeZoneInterceptor
import com.calsazo.domain.feature.discover.model.CuratedPostType
import com.calsazo.domain.global.model.LoadingStatus
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Browsing curated dreams: the explore screen's view model loads the curated posts, with
 * their bodies and dreams, from the backend stand-in through the app's discover repository.
 */
@RunWith(RobolectricTestRunner::class)
class CurationViewModelTest {
    private val server = BackendServer.start(0)
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    /**
     * provideRetrofit receives these preferences, so the server URL stored under base_url is what
     * the Retrofit built in repository() points at.
     */
    private val preferences = PreferencesRepositoryImpl(prefs, prefs.edit()).apply {
        putValue(server.baseUrl(), "base_url")
    }
    /**
     * Kept in memory, so nothing one test stores is seen by the next; the auth interceptor takes
     * its auth and user data sources from it.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build()
    private val log = LogRepositoryImpl(context, preferences)

    /**
     * Builds a fresh stack on every call, after whatever the test has done to the server; the
     * failure test stops the server before calling it.
     */
    private fun repository(): DiscoverRepositoryImpl {
        val converter = MoshiConverterFactory.create(JsonAdapterModule_ProvidesMoshiFactory.provideMoshi(KotlinJsonAdapterFactory()))
        val authInterceptor = AuthModule_Companion_ProvidesAuthInterceptorFactory.createAuthInterceptor(
            log, preferences, database.authLocalDataSource, database.userLocalDataSource, converter, context,
        )
        val client = NetworkModule.createHttpClient(authInterceptor, TimeZoneInterceptor())
        val retrofit = NetworkModule_ProvidesRetrofitFactory.provideRetrofit(preferences, converter, client)
        return DiscoverRepositoryImpl(
            context, log, DiscoverJsonDataSource(context), retrofit.create(DiscoverRemoteDataSource::class.java),
            VersionRepositoryImpl(context, retrofit.create(VersionRemoteDataSource::class.java)),
        )
    }

    /** The view model loads on the main thread; this lets it run until it leaves LOADING. */
    private fun settle(viewModel: CurationViewModel) {
        // Five-second deadline: if the status is still LOADING then, the loop ends anyway and the
        // caller's assertEquals reports the status it found.
        val until = System.currentTimeMillis() + 5_000
        do {
            // Runs the tasks posted to the main looper, where the view model loads; the short
            // sleep lets network calls on other threads progress between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.loadingStatus.value != LoadingStatus.SUCCESS &&
            viewModel.loadingStatus.value != LoadingStatus.FAILED && System.currentTimeMillis() < until)
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun curatedPostsAreListedWithTheirDreams() {
        // One LIST post with one body and one dream; the dream (seq 7) has one habit whose
        // discoverDreamSeq is 7, which ties it to that dream.
        server.addCuratedPost(
            """{"post":{"curationType":"LIST","ascOrder":1,"bannerImage":"banner_run","title":"Run your first 10K",
               "subtitle":"Three plans","releasedAt":"2024-01-01 00:00:00","expiredAt":"2099-01-01 00:00:00"},
               "bodiesCount":1,"bodies":[{"curationBodySeq":1,"curationPostSeq":1,"ascOrder":1,"text":"Start slow","image":null}],
               "dreamsCount":1,"dreams":[{"dream":{"seq":7,"ascOrder":1,"referenceCount":3,"textColor":"000000",
               "backgroundColor":"FFE0B2","category":"Health","description":"Run a 10K","image":"discover_run",
               "encouragingMessage":"One step at a time","note":null,"reminderOffset":null,"dueOffset":30},
               "dreamTagsCount":0,"dreamTags":[],"habitsCount":1,"habits":[{"seq":1,"ascOrder":1,"discoverDreamSeq":7,
               "description":"Jog 20 minutes","note":null,"dayOfWeek":"MON,WED,FRI","reminderTime":null,"dueOffset":null}],
               "tasksCount":0,"tasks":[],"milestonesCount":0,"milestones":[]}]}"""
        )
        // Nothing but construction happens before settle(), so creating the view model is what
        // starts the load.
        val viewModel = CurationViewModel(repository())
        settle(viewModel)

        assertEquals(LoadingStatus.SUCCESS, viewModel.loadingStatus.value)
        // single() fails unless exactly one curated item was loaded.
        val item = viewModel.curatedItems.value!!.single()
        assertEquals("Run your first 10K", item.curatedPost.title)
        assertEquals(CuratedPostType.LIST, item.curatedPost.curationType)
        assertEquals(listOf("Run a 10K"), item.dreams.map { it.description })
        // Copying a curated dream makes a goal of the user's own with the dream's habits.
        val goal = item.dreams.single().toGoal()
        assertEquals("Run a 10K", goal.description)
        assertEquals(listOf("Jog 20 minutes"), goal.childTodos.map { it.description })
    }

    @Test
    fun aFailedLoadIsReportedAndLeavesNoList() {
        // Stopped before the repository is built, so the view model's requests fail and the load
        // is expected to end FAILED rather than time out.
        server.stop()
        val viewModel = CurationViewModel(repository())
        settle(viewModel)

        assertEquals(LoadingStatus.FAILED, viewModel.loadingStatus.value)
        // The failed load must leave curatedItems unset, null rather than an empty list.
        assertNull(viewModel.curatedItems.value)
    }
}
