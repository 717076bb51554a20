/*
 * At process start, gives ResourceUtils the application and registers a server-backed UserService,
 * so later lookups through ServiceRegistry find it.
 */
package com.drabedex.master

import android.app.Application
import unnamed.ResourceUtils
import unnamed.ServerUserService
import unnamed.ServiceRegistry
import unnamed.UserService

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ResourceUtils.init(this)
        ServiceRegistry.register(UserService::class.java, ServerUserService(this))
    }
}
