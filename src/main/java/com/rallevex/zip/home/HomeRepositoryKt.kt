package com.rallevex.zip.home

/**
 * Arrays with fewer than two elements are left untouched.
 */
fun <T> Array<T>.sortBy(compareValues: (T,T) -> Int) {
    if (size > 1) {
        sortWith { begin, end -> compareValues(begin, end) }
    }
}

// sorts the list in place
fun <T> List<T>.sortBy(compareValues: (T,T) -> Int) {
    // The list must really be mutable underneath, or the cast throws.
    if (size > 1) {
        (this as MutableList<T>).sortWith { begin, end -> compareValues(begin, end) }
    }
}
