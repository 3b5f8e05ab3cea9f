/*
 * A sort option with a display label, a numeric type code and a selection flag that can change.
 */
package com.rallevex.zip.home

class SortType(val label: String, val type: Int, var isChecked: Boolean)
