/*
 * Gives dynamic proxies default behaviour for the java.lang.Object methods. invoke first confirms
 * that the called method is declared on Object with the same parameter types, then routes
 * hashCode, equals, clone, toString and finalize to overridable hooks. Any other call, including
 * interface methods, throws UnsupportedOperationException.
 */
package com.amazon.whisperlink.marshal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * This class can be used to build a default set of methods for proxy objects.
 */
public class ObjectMethodHandler implements InvocationHandler {

	private static final int hashSeed = 124;

	/**
	 * The hash comes from this handler, not the proxy, so every proxy sharing one handler gets the
	 * same hash.
	 */
	public int identityHash(Object proxy) {
		return hashCode() + hashSeed;
	}

	/**
	 * The copy is a new proxy with the same class loader, interfaces and handler, so it shares any
	 * state the handler holds.
	 */
	protected Object cloneProxy(Object proxy) throws CloneNotSupportedException {
		return Proxy.newProxyInstance(proxy.getClass().getClassLoader(),
				proxy.getClass().getInterfaces(), Proxy.getInvocationHandler(proxy));
	}

	public boolean sameInstance(Object one, Object two) {
		return one == two;
	}

	public String className(Object proxy) {
		return proxy.getClass().getName();
	}

	protected void onFinalize(Object proxy) throws Throwable {
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String methodName = method.getName();

		// throw an exception if the method is not part of an object
		try {
			// getDeclaredMethod also finds non-public Object methods such as clone and finalize,
			// which reach a proxy only if an interface declares them.
			Object.class.getDeclaredMethod(methodName, method.getParameterTypes());
		} catch (NoSuchMethodException e) {
			throw new UnsupportedOperationException("Bad Method Call:" + methodName);
		}

		if (methodName.equals("hashCode")) {
			return identityHash(proxy);
		} else if (methodName.equals("equals")) {
			// Equality is reference identity against the proxy itself.
			return sameInstance(proxy, args[0]);
		} else if (methodName.equals("clone")) {
			return cloneProxy(proxy);
		} else if (methodName.equals("toString")) {
			return className(proxy);
		} else if (methodName.equals("finalize")) {
			onFinalize(proxy);
			return null;
		} else {
			throw new UnsupportedOperationException("Bad Method Call:" + methodName);
		}

	}

}
