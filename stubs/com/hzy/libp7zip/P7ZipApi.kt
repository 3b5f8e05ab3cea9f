// Working replacement for the 7-Zip binding com.hzy.libp7zip (outside code no registry serves):
// runs the command line with Debian's 7z (package p7zip-full) and returns its exit code.
package com.hzy.libp7zip

import java.io.File

object P7ZipApi {

    /**
     * [cmd] is split as CommandUtils writes it: spaces separate, single quotes group (and are
     * dropped), a backslash outside quotes keeps the next character as is (so '\'' is a quote);
     * the first word is the program. 7z never gets a terminal to ask for a password: an
     * extract without -p gets an empty one, so an encrypted archive ends in 2 (wrong password).
     */
    @JvmStatic
    fun executeCommand(cmd: String): Int {
        val args = split(cmd)
        if (args.getOrNull(1) == "x" && args.none { it.startsWith("-p") }) {
            args.add("-p")
        }
        return ProcessBuilder(args)
            .redirectInput(ProcessBuilder.Redirect.from(File("/dev/null")))
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start()
            .waitFor()
    }

    private fun split(cmd: String): MutableList<String> {
        val args = mutableListOf<String>()
        val word = StringBuilder()
        var inWord = false
        var quoted = false
        var escaped = false
        for (c in cmd) {
            when {
                escaped -> {
                    word.append(c)
                    escaped = false
                }
                c == '\\' && !quoted -> {
                    escaped = true
                    inWord = true
                }
                c == '\'' -> {
                    quoted = !quoted
                    inWord = true
                }
                c == ' ' && !quoted -> {
                    if (inWord) args.add(word.toString())
                    word.setLength(0)
                    inWord = false
                }
                else -> {
                    word.append(c)
                    inWord = true
                }
            }
        }
        if (inWord) args.add(word.toString())
        return args
    }
}
