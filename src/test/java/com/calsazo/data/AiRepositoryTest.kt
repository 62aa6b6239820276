/*
 * Runs AiRepositoryImpl.createGoal through the fixture's AI Retrofit against the local
 * BackendServer. It checks that one dream text comes back split into one habit and one task, with
 * a single request to the goal-set endpoint.
 */
package com.calsazo.data

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiRepositoryTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun aDreamIsTurnedIntoHabitsAndTasks() = runBlocking {
        val result = f.ai.createGoal(listOf("Jog every morning. Sign up for a race")).getOrThrow()
        assertEquals(listOf("Jog every morning"), result.habits.map { it.description })
        assertEquals(listOf("Sign up for a race"), result.tasks.map { it.description })
        // Exactly one POST: the whole list of dream texts goes out in one request.
        assertEquals(1, f.server.requests().count { it == "POST /v2/ai/goal-set/from-dream" })
    }
}
