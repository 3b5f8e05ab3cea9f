/*
 * Immutable holder for one labelled group of items, covariant in item type.
 */
package com.rallevex.zip.entity

data class GroupLabelBean<out T>(
    val icRes: Int,
    val label: String,
    val isLoading: Boolean,
    val totalLength: Long,
    val type: Int,
    val data: List<T>
)
