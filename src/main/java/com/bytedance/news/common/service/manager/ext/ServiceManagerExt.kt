/*
 * Kotlin shortcuts for looking up a registered IService implementation from ServiceManager, either
 * by Java Class or as an extension on KClass; both return a nullable result.
 */
package com.bytedance.news.common.service.manager.ext

import com.bytedance.news.common.service.manager.IService
import com.bytedance.news.common.service.manager.ServiceManager
import kotlin.reflect.KClass

fun <T : IService> getService(clazz: Class<T>): T? =
    ServiceManager.getService(
        clazz
    )

/**
 * 使用方法: XxxService::class.impl()
 * @return T
 */
fun <T : com.bytedance.news.common.service.manager.IService> KClass<T>.impl(): T? {
    return ServiceManager.getService(this.java)
}
