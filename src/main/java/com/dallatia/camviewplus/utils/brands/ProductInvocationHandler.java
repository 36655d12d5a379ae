/*
 * Forwards every call made on a dynamic proxy to one wrapped ProductConfig through reflection.
 */
package com.dallatia.camviewplus.utils.brands;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProductInvocationHandler implements InvocationHandler {

    private ProductConfig product;

    public ProductInvocationHandler(ProductConfig product) {
        this.product = product;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Method.invoke throws IllegalArgumentException unless the wrapped config is an instance
        // of the method's declaring type.
        return method.invoke(product, args);
    }
}
