/*
 * Holds a shared comparator and the resize step of a hash table whose buckets hold node
 * structures. Each old bucket is walked twice: once to count how many nodes move, once to give
 * each node to a low or a high balancer.
 */
package io.privonor.wave

/**
 * Both arguments must be non-null and comparable with each other, or the cast or the !! throws.
 */
internal val comparator: Comparator<Any?> = Comparator { a, b ->
    (a as Comparable<Any>).compareTo(b!!)
}

// Splits every bucket of the old table into a low and a high bucket of a table twice the size.
internal fun resizeTable(oldTable: Array<HashTable.HashNode?>): Array<HashTable.HashNode?> {
    val oldCapacity = oldTable.size
    val newTable = arrayOfNulls<HashTable.HashNode>(oldCapacity * 2)

    val iter = NodeIterator()
    val balancerLo = NodeBalancer()
    val balancerHi = NodeBalancer()

    for (j in 0 until oldCapacity) {
        val p = oldTable[j] ?: continue

        // Counts are taken first so each balancer can be reset with the number of nodes it will
        // receive.
        var lc = 0
        var hc = 0

        iter.start(p)
        while (true) {
            val node = iter.next()
            node ?: break
            // With old capacity 16, hash 21 has bit 16 set and moves to bucket j + 16, while hash
            // 5 has it clear and stays at j.
            if ((node.hash and oldCapacity) == 0) ++lc else ++hc
        }
        balancerLo.reset(lc)
        balancerHi.reset(hc)
        // Restarts the iterator at the same bucket head for the second pass.
        iter.start(p)
        while (true) {
            val node = iter.next()
            node ?: break
            if ((node.hash and oldCapacity) == 0) balancerLo.insert(node) else
                balancerHi.insert(node)
        }
        // A side that got no nodes is left null.
        newTable[j] = if (lc > 0) balancerLo.root else null
        newTable[j + oldCapacity] = if (hc > 0) balancerHi.root else null
    }
    return newTable
}
