/*
 * Application subclass that installs MultiDex in attachBaseContext, configures the Logger with tag
 * "YinHe" and three-method stack output, and registers AppLifecycleCallbacks with itself. The
 * static instance is assigned in init during construction, so it can be read from
 * attachBaseContext onward. getCurrentActivity reports the last element of activities as the
 * current activity.
 */
package com.taltatra.yinhe

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

import common.AppLifecycleCallbacks

import java.util.LinkedList

import kotlin.properties.Delegates

class YHApplication : Application() {

    val activities: LinkedList<Activity>

    // 获取当前activity的对象
    fun getCurrentActivity(): Activity? {
        // Returns null for an empty list instead of letting LinkedList.last throw
        // NoSuchElementException.
        var activity: Activity? = null
        if (!activities.isEmpty()) activity = activities.last
        return activity
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // 配置日志输出格式并注册日志适配器
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .tag("YinHe")
            .methodCount(3)
            .methodOffset(0)
            .logStrategy(LogcatLogStrategy())
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(config))
        // 注册生命周期监听
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
    }

    companion object {
        var instance: YHApplication by Delegates.notNull()
            private set
    }

    init {
        instance = this
        activities = LinkedList()
    }
}
