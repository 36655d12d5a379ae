/*
 * Casts the locator's managerCompat to a caller-chosen type T.
 */
package app.typed

import com.dallatia.camviewplus.utils.ServiceLocator

/** 
 * 类型安全服务提取助手
 * 
 * 允许通过泛型进行类型安全的服务获取
 */
private inline fun <reified T : Any> getTyped(locator: ServiceLocator): T {
    // Throws ClassCastException when managerCompat is not a T.
    return T::class.java.cast(locator.managerCompat)
}
