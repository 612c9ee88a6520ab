/*
 * Checks that a string holds only ASCII digits 0-9; the empty string passes because the pattern
 * allows zero digits.
 */
package com.tordatix.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

class MatcherUtil {
    companion object {
        fun isNumeric(info: String): Boolean {
            val pattern: Pattern = Pattern.compile("[0-9]*")
            val matcher: Matcher = pattern.matcher(info)
            return matcher.matches()
        }

    }
}
