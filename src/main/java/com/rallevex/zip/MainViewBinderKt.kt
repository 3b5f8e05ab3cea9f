@file:Suppress("SENSELESS_COMPARISON")

package com.rallevex.zip
