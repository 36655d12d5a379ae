package app.typed

/** 
 * 类型安全服务提取助手
 * 
 * 允许通过泛型进行类型安全的服务获取
 */
private inline fun <reified T : Any> getTyped(locator: ServiceLocator): T {
    // Reified T lets the class token come from the call site, not an argument.
    return locator.get(T::class.java)
}
