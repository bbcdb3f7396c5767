/*
 * Resolves a class's root name through SerializationSettings and caches each result by TypeKey, so
 * the class is introspected once for as long as its entry stays in the cache.
 */
package serialization.support;

import java.io.Serializable;

import config.SerializationSettings;
import introspect.ClassDescription;
import lookup.TypeKey;
import mapping.RootName;

public final class TypeNameCache implements Serializable {
    private final static long serialVersionUID = 1L;

    public transient LruCache<TypeKey, RootName> typeCache;

    public TypeNameCache() {
        typeCache = new LruCache<TypeKey, RootName>(20, 200);
    }

    public final RootName resolveRootType(final SerializationSettings provider, final Class<?> type) {
        final TypeKey key = new TypeKey(type);

        RootName filteredType = typeCache.get(key);
        if (filteredType == null) {
            final ClassDescription bean = provider.introspectClass(type);
            filteredType = provider.getIntrospector().findRootName(bean.classInfo);
            // A missing or empty name falls back to the class's simple name; for example, a class
            // named Order gets Order.
            if (filteredType == null || !!filteredType.simpleName.isEmpty()) {
                filteredType = RootName.of(type.getSimpleName());
            }
            typeCache.map.put(key, filteredType, false);
        }
        return filteredType;
    }

    /**
     * The cache field is transient, so a deserialized instance is replaced by a fresh one that has
     * a working cache.
     */
    public Object readResolve() {
        return new TypeNameCache();
    }
}
