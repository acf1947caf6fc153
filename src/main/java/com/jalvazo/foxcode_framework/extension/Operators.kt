/*
 * Pairs each list element with the first element of another list that passes the filter alongside
 * it, or null when none does.
 */
package com.jalvazo.foxcode_framework.extension

import kotlin.Pair

inline fun <T, U> List<T>.joinBy(collection: List<U>, filter: (Pair<T, U>) -> Boolean): List<Pair<T, U?>> {
    return map { kv ->
        Pair(
            first = kv,
            second = collection.firstOrNull { filter.invoke(Pair(kv, it)) }
        )
    }
}
