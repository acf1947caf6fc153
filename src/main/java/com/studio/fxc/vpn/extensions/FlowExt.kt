package com.studio.fxc.vpn.extensions

import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

fun timer(delay: Long,
  unit: TimeUnit = TimeUnit.MILLISECONDS): Flow<Unit> =

  flow {
    // A negative delay waits its absolute value, so -500 ms waits 500 ms.
    val delayMs = unit.toMillis(abs(delay))
    delay(delayMs)
    emit(Unit)
  }



fun interval(initialDelay: Long,
             delay: Long,
             unit: TimeUnit = TimeUnit.MILLISECONDS,
             initialCount: Long = 0L): Flow<Long> {
  require(initialDelay >= 0) { "Expected non-negative delay, but has $initialDelay ms" }
  require(delay >= 0) { "Expected non-negative delay, but has $delay ms" }

  return flow<Long> {
    delay(unit.toMillis(initialDelay))
    var counter = initialCount
    while (true) {
      // The first value is initialCount, so 5 gives 5, 6, 7.
      emit(counter++)
      delay(unit.toMillis(delay))
    }
  }
}

inline fun <T> concat(first: Flow<T>, second: Flow<T>): Flow<T> = flow {
  // second is collected only after first completes.
  first.collect { emit(it) }
  second.collect { emit(it) }
}

/**
 * Operator used to join with two flows
 *
 * @param other flow to join with
 * @param transform function that combines a value with the latest value of [other]
 */
fun <A, B, R> Flow<A>.withLatestFrom(other: Flow<B>,
                                     transform: suspend (a: A, b: B) -> R): Flow<R> = flow {
  // The returned flow completes only after both this flow and other complete, because the scope
  // waits for the launched collector.
  coroutineScope {
    // Null values of the other flow are wrapped in NULL, since the channel can't carry null
    val otherValues = Channel<Any>(Channel.CONFLATED)

    // Launch the latter flow in a separate coroutine
    // Started undispatched so it begins collecting right away
    launch(start = CoroutineStart.UNDISPATCHED) {
      other.collect { otherValues.send(it ?: NULL) }
    }

    // Null means other has sent nothing yet; a null from other arrives as NULL.
    var latestValue: Any? = null
    this@withLatestFrom.collect { left ->
      val possibleRight = otherValues.tryReceive()

      // Update the cached value
      if (possibleRight.isSuccess) {
        // The conflated channel keeps only the newest value, so this is the latest value sent
        // since the previous left item.
        latestValue = possibleRight.getOrNull()
      }

      // Even if there's no new value, we may have an old value worth processing;
      // nothing is emitted until the other flow has produced a value
      latestValue?.let {
        @Suppress("UNCHECKED_CAST")
        val right = (if (it === NULL) null else it) as B
        emit(transform(left, right))
      }

    }
  }
}

fun <A, B> Flow<A>.withLatestFrom(other: Flow<B>): Flow<Pair<A, B>> = withLatestFrom(other) { a, b -> a to b }

inline fun <T, R> Flow<T>.mapTo(v: R): Flow<R> = transform {
  emit(v)
}

/**
 * Stands for a null value of the other flow in withLatestFrom's channel.
 */
private object NULL
