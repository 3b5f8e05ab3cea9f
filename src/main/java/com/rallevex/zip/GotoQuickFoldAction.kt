package com.rallevex.zip

object GotoQuickFoldAction : () -> Unit {
    /**
     * Calling this has no effect and returns Unit at once.
     */
    override fun invoke() = Unit
}
