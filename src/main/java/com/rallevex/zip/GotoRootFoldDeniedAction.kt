/*
 * Empty action: invoking it has no effect and returns Unit.
 */
package com.rallevex.zip

object GotoRootFoldDeniedAction : () -> Unit {
    override fun invoke() = Unit
}
