package com.jalvazo.foxcode_framework.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class OperatorsTest {

    @Test
    fun joinByKeepsOrderAndSizeWithFirstMatchOrNull() {
        val joined = listOf(3, 1, 2).joinBy(listOf("2a", "3a", "2b")) { (n, s) -> s.startsWith("$n") }
        assertEquals(listOf(3 to "3a", 1 to null, 2 to "2a"), joined)
    }
}
