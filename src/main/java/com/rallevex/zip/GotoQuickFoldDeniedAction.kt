/*
 * Empty action: invoking it has no effect and returns Unit.
 */
package com.rallevex.zip

object GotoQuickFoldDeniedAction : () -> Unit {
    override fun invoke() = Unit
}
