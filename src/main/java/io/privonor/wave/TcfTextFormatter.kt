package io.privonor.wave

/** Creates a bulleted text from a list of strings:
"\n\n • item 1\n • item 2\n\n"
 **/
fun List<String>.joinBulletList(): String {
    // Without this check an empty list would give "\n\n • \n\n".
    if (isEmpty()) return ""

    return joinToString(
        separator = "\n • ",
        prefix = "\n\n • ",
        postfix = "\n\n"
    ) { it }
}
