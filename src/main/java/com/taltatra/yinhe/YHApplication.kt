package com.taltatra.yinhe

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import d1.d_2
import d1.e_2
import d1.g_2

import common.AppLifecycleCallbacks
import common.AppLogAdapter

import java.util.LinkedList

import kotlin.properties.Delegates

class YHApplication : Application() {

    /**
     * The last element is treated as the current activity.
     */
    val activities: LinkedList<Activity>

    // 获取当前activity的对象
    fun getCurrentActivity(): Activity? {
        var activity: Activity? = null
        // LinkedList.last throws NoSuchElementException on an empty list, so the isEmpty check
        // turns an empty list into null.
        if (!activities.isEmpty()) activity = activities.last
        return activity
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context is already set.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // 配置日志输出格式并注册日志适配器
        val builder = g_2.b_2(null)
        builder.c = false
        builder.e = "YinHe"
        builder.a = 3
        builder.b = 0
        if (builder.d == null) {
            builder.d = d_2()
        }
        val config = g_2(builder, null)
        e_2.a.b.add(AppLogAdapter(config))
        // 注册生命周期监听
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
    }

    companion object {
        /**
         * Assigned in init during construction. Reading it before then throws
         * IllegalStateException.
         */
        var instance: YHApplication by Delegates.notNull()
            private set
    }

    init {
        instance = this
        activities = LinkedList()
    }
}
