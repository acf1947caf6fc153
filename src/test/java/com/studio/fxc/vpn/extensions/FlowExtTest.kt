package com.studio.fxc.vpn.extensions

import kotlin.system.measureTimeMillis
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric, not plain JUnit: outside its sandbox kotlinx-coroutines' exception recovery probes
// android.os.Build, whose failed init then breaks every later Robolectric test in the same JVM.
@RunWith(RobolectricTestRunner::class)
class FlowExtTest {

    @Test
    fun timerWaitsAbsoluteDelayThenEmitsOnce() = runBlocking<Unit> {
        var values: List<Unit> = emptyList()
        val took = measureTimeMillis { values = timer(-30).toList() }
        assertEquals(listOf(Unit), values)
        assertTrue("waited $took ms", took >= 30)
    }

    @Test
    fun intervalCountsUpFromInitialCount() = runBlocking<Unit> {
        assertEquals(listOf(5L, 6L, 7L), interval(0, 1, initialCount = 5).take(3).toList())
        assertThrows(IllegalArgumentException::class.java) { interval(-1, 1) }
    }

    @Test
    fun concatCollectsSecondAfterFirstAndMapToReplacesValues() = runBlocking<Unit> {
        val first = flow { delay(20); emit(1); emit(2) }
        assertEquals(listOf(1, 2, 3), concat(first, flowOf(3)).toList())
        assertEquals(listOf("x", "x"), flowOf(1, 2).mapTo("x").toList())
    }

    @Test
    fun withLatestFromPairsEachValueWithNewestOtherValue() = runBlocking<Unit> {
        val other = MutableSharedFlow<String?>()
        // emit on a SharedFlow without buffer returns only once the collector has taken the value
        val source = flow {
            emit(1)
            other.emit("a")
            emit(2)
            emit(3)
            other.emit("b")
            other.emit(null)
            emit(4)
        }
        assertEquals(
            listOf(2 to "a", 3 to "a", 4 to null),
            source.withLatestFrom(other).take(3).toList()
        )
    }
}
