/*
 * Builds a balanced tree from nodes fed one by one. Call reset with the total count, insert the
 * nodes in the order they should read left to right, then take getRoot. Finished subtrees sit on a
 * stack linked through parent and are joined under a common node as the slot counter completes
 * them.
 */
package io.privonor.wave

internal class NodeBalancer {
    // Top of the pending-node stack, chained through each node's parent reference
    private var root: AvlTreeMap.Node? = null

    private var spare = 0

    /**
     * Leaf slots skipped since the last join: 0 joins three nodes, 1 joins two, and 2 just resets.
     */
    private var count = 0

    /**
     * Counts filled slots, skipped leaves included; its low bits show when a subtree of each size
     * is complete.
     */
    private var mark = 0

    fun insert(node: AvlTreeMap.Node) {
        node.right = null
        node.parent = null
        node.left = null
        node.height = 1

        // Skip a leaf slot while there are still leaves to leave out
        if (spare > 0) {
            if ((mark and 1) == 0) {
                ++mark
                --spare
                count++
            }
        }

        node.parent = root
        root = node
        ++mark

        if (spare > 0 && (mark and 1) == 0) {
            ++mark
            --spare
            count++
        }

        var scale = 4

        // Combine completed subtrees on top of the stack
        while ((mark and (scale - 1)) == scale - 1) {
            when (count) {
                2 ->
                    count = 0

                0 ->
                {
                    val right = root!!
                    val center = right.parent!!
                    val left = center.parent!!
                    center.parent = left.parent
                    root = center
                    center.left = left
                    center.right = right
                    center.height = right.height + 1
                    left.parent = center
                    right.parent = center
                }

                1 ->
                {
                    val right = root!!
                    val center = right.parent!!
                    root = center
                    center.right = right
                    center.height = right.height + 1
                    right.parent = center
                    count = 0
                }
            }

            scale *= 2
        }
    }

    fun reset(elementCount: Int) {
        // Leaves to leave out of the full tree; for example, 5 elements give 2*4-1-5 = 2, and 7
        // elements give 0.
        spare = (2 * java.lang.Integer.highestOneBit(elementCount)) - 1 - elementCount
        mark = 0
        count = 0
        root = null
    }

    fun getRoot() =
        root!!.apply {
            check(parent == null)
        }
}
