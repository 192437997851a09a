// Stand-in for the engine's reflection helper.
package org.cocos2dx.lib;

/**
 * Failures throw here, whereas cocos2d-x logs them and returns null.
 */
public class Cocos2dxReflectionHelper {
    public static Object getConstantValue(Class<?> aClass, String name) {
        try {
            return aClass.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object invokeInstanceMethod(Object instance, String name, Class<?>[] types, Object[] args) {
        try {
            return instance.getClass().getMethod(name, types).invoke(instance, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
