package io.privonor.wave;

import java.util.EnumMap;

/**
 * Decodes values from one BitReader and caches them per key. The primary and secondary caches are
 * separate, so one key can hold two different values.
 */
class ValueResolver {

    // cache principal : valeur décodée par clé
    private final EnumMap<FieldKey, Integer> primaryCache = new EnumMap<>(FieldKey.class);
    // cache secondaire : valeur décodée par clé
    private final EnumMap<FieldKey, Integer> secondaryCache = new EnumMap<>(FieldKey.class);
    private final BitReader source;

    public ValueResolver(BitReader source) {
        this.source = source;
    }


    public Integer resolvePrimary(FieldKey key, StringBytes.Mapper mapper) {
        return resolveWithCache(key, primaryCache, mapper);
    }


    public Integer resolveSecondary(FieldKey key, StringBytes.Mapper mapper)
    {
        return resolveWithCache(key, secondaryCache, mapper);
    }

    //méthode privée de résolution avec cache
    private Integer resolveWithCache(FieldKey key, EnumMap<FieldKey, Integer> cache, StringBytes.Mapper mapper) {
        //Si la clé ne peut pas être mise en cache, on applique mapper (qui lit depuis source)
        if (!key.isCacheable()) {
            // Uncacheable keys run the mapper, and so read the source, on every call.
            return mapper.apply(source);
        }

        //On vérifie si la valeur est déjà présente dans le cache
        Integer cached = cache.get(key);

        //Si elle est absente, on applique le mapper (lecture dans source) et on stocke le résultat dans le cache
        if (cached == null) {
            Integer decoded = mapper.apply(source);
            // A null result is stored but reads back like a miss, so it is decoded again next
            // time.
            cache.put(key, decoded);
            return decoded;
        }
        //Si elle est présente, on la réutilise sans relire source
        return cached;
    }
}
