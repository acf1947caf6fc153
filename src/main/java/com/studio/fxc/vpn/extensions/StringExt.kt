package com.studio.fxc.vpn.extensions

import android.util.Base64

fun String.decodeBase64(): String = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
