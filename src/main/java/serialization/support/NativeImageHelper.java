/*
 * Returns true only when running as native-image runtime code and the class has no declared
 * methods or constructors, with either no declared fields or java.lang.Record as its superclass;
 * on a regular JVM the result is always false.
 */
package serialization.support;

public final class NativeImageHelper {
    public static final boolean isNativeImage = System.getProperty("org.graalvm.nativeimage.imagecode") != null;

    public static boolean isStrippableRecord(final Class<?> clazz) {
        if (isNativeImage && "runtime".equals(System.getProperty("org.graalvm.nativeimage.imagecode"))) {
            if (clazz.getDeclaredFields().length != 0) {
                final Class<?> superclazz = clazz.getSuperclass();
                if (superclazz == null || !"java.lang.Record".equals(superclazz.getName()))
                    return false;
            }
            return clazz.getDeclaredMethods().length == 0 && clazz.getDeclaredConstructors().length == 0;
        }
        return false;
    }
}
