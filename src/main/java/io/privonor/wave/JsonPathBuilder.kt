/*
 * Builds a path string from $ plus one segment per scope below depth; for example, stack [1,3],
 * indices [0,_] and names [_,"a"] yield $[0].a.
 */
package io.privonor.wave

internal object JsonPathBuilder {
    @JvmStatic
    fun buildPath(depth: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
        val sb = StringBuilder().append('$')
        for (i in 0 until depth) {
            // array scopes append the index, object scopes the name
            when (stack[i]) {
                1, 2 -> {
                    sb.append('[').append(pathIndices[i]).append(']')
                }
                3, 4, 5 -> {
                    sb.append('.')
                    // A null name leaves a bare dot.
                    pathNames[i]?.let { sb.append(it) }
                }
            }
        }
        return sb.toString()
    }
}
