package com.melnevio.app

import android.content.Context
import app.navigation.AppContainer

/** Reaches the app's services from any context (the reminder worker, screens outside an activity). */
object App {
    @JvmStatic
    fun from(context: Context): AppContainer = (context.applicationContext as MelneVioApp).container
}
