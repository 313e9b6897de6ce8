package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassDescriptor {

    private ConfigGroup metadata;
    private ClassDescriptor parent; // used for access parent

    public ClassDescriptor() {}

    /**
     * Retrieves all methods from a class that match the given method selector criteria.
     *
     * @param type The class from which to retrieve methods.
     * @param methodSelector Criteria to select specific methods.
     * @return A list of matching methods.
     */
    public static List<Method> findMethods(final Class type, final MethodSelector methodSelector) {
        final List<Method> list = new ArrayList<>();
        collectMethods(type, methodSelector, list);
        return list;
    }

    /**
     * Retrieves the first method from a class that matches the given method selector criteria.
     *
     * @param type   The class from which to retrieve the method.
     * @param searchCriteria Criteria to select a specific method.
     * @return The first matching method, or null if no methods match the criteria.
     */
    public static Method findMethod(Class type, MethodSelector searchCriteria) {
        List<Method> result = new ArrayList<>();
        collectMethods(type, searchCriteria, result);
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * Collects all methods from the specified class that match the given method selector criteria and adds them to the provided list.
     *
     * @param type The class from which to retrieve methods.
     * @param methodFilter Criteria to select specific methods.
     * @param collectedMethods List to accumulate matching methods.
     */
    private static void collectMethods(final Class type, final MethodSelector methodFilter, final List<Method> collectedMethods) {
        final MethodMatcher matcher = new MethodMatcher();
        matcher.setCriteria(methodFilter);
        addMatchingMethods(type, matcher, collectedMethods);
    }

    /**
     * Retrieves all methods declared in a given class, including its public and non-public methods, up to a specified level of inheritance.
     *
     * @param clazz The starting class to retrieve methods from.
     * @param includeParent Should consider parents or not.
     * @param parentLevel depth of inheritance to consider
     * @return A list containing all accessible methods.
     */
    private static List<Method> gatherMethods(final Class clazz, final boolean includeParent, final int parentLevel) {
        Method[] methods = new Method[0];
        if (clazz != null) {
            methods = MethodArrays.merge(clazz.getDeclaredMethods(), clazz.getMethods());

            if (!includeParent) {
                return Arrays.asList(methods);
            }

            int currentTraversalNumber = 0;
            Class currentClass = clazz.getSuperclass();
            while (currentClass != null) {
                if (currentTraversalNumber == parentLevel) break;
                currentTraversalNumber++;
                methods = MethodArrays.merge(methods, currentClass.getDeclaredMethods());
                methods = MethodArrays.merge(methods, currentClass.getMethods());
                currentClass = currentClass.getSuperclass();
            }
        }
        return Arrays.asList(methods);
    }

    /**
     * Gets the name of the class being retained.
     *
     * @return name of class.
     */
    public final String getName() {
        return this.metadata.getName();
    }

    /**
     * Creates a descriptor for the given metadata with an optional parent descriptor.
     *
     * @param metadata the metadata of this descriptor.
     * @param parent the parent descriptor, may be null.
     */
    public ClassDescriptor(final ConfigGroup metadata, final ClassDescriptor parent) {
        this.metadata = metadata;
        this.parent = parent;
    }

    /**
     * Adds methods from the specified class that match the given method selector criteria to the designated list.
     *
     * @param type The class from which to retrieve methods.
     * @param methodFilter The filter criteria used to identify specific methods.
     * @param collectedMethods The list where matching methods will be added.
     */
    private static void addMatchingMethods(final Class type, final MethodMatcher methodFilter, final List<Method> collectedMethods) {
        MethodSelector criteria = methodFilter.getCriteria();
        final List<Method> methods = (criteria == null || !criteria.isEnabled()) ? Arrays.asList(type.getDeclaredMethods()) : gatherMethods(type, criteria.isEnabled(), criteria.getIndex());
        for (final Method method : methods) {
            if (methodFilter.matches(method)) {
                collectedMethods.add(method);
            }
        }
    }

    /**
     * Returns a list of names associated with this descriptor & parent members (if existed).
     *
     * @return List of names.
     */
    public final List<String> collectNames() {
        final List<String> list = new ArrayList<>(this.metadata.getHosts());
        if (this.parent != null) {
            list.addAll(this.parent.collectNames());
        }
        return list;
    }

    /**
     * Allows access to parent {@link ClassDescriptor} member.
     * Can be null if doesn't exist.
     * @return parent descriptor
     */
    public final ClassDescriptor getParent() {
        return this.parent;
    }

    /**
     * Returns a list of field descriptors, representing the fields of this class & parent members (if existed).
     * @return List of field descriptors.
     */
    public final List<AdItem> collectDescriptors() {
        final List<AdItem> list = new ArrayList<>(this.metadata.getItems());
        if (this.parent != null) {
            list.addAll(this.parent.collectDescriptors());
        }
        return list;
    }

    /**
     * Retrieves a descriptor associated with a given key.
     * If the descriptor isn't found in this class, the search continues in the parent.
     *
     * @param key The key used to retrieve the descriptor.
     * @return The associated {@link RequestTask} or null if it isn't found.
     */
    public final RequestTask findProperty(final String key) {
        RequestTask descriptor = null;
        ClassDescriptor current = this; // Start checking from this instance

        do {
            descriptor = current.metadata.getValues().get(key);
            if (descriptor != null) {
                break;
            }
            current = current.parent; // Move up to the parent if not found
        } while (current != null);

        return descriptor;
    }

    /**
     * Retrieves an accessor for a given key.
     * If the accessor isn't found in this class, the search continues in the parent.
     *
     * @param key The key used to retrieve the accessor.
     * @return The associated {@link FeatureSettings} or null if it isn't found.
     */
    public final FeatureSettings findAccessor(final String key) {
        FeatureSettings accessor = null;
        ClassDescriptor current = this; // Start checking from this instance

        do {
            accessor = current.metadata.getSettings().get(key);
            if (accessor != null) {
                break;
            }
            current = current.parent; // Move up to the parent if not found
        } while (current != null);

        return accessor;
    }

    /**
     * A helper class that matches methods based on the provided method selector criteria.
     */
    final static class MethodMatcher {
        private MethodSelector criteria;
        private int remaining;

        public MethodSelector getCriteria() {
            return criteria;
        }

        public void setCriteria(final MethodSelector criteria) {
            this.criteria = criteria;
            this.remaining = criteria.getCount();
        }

        /**
         * Checks if a given method matches the criteria.
         * The first {@code remaining} matches are skipped.
         *
         * @param method The method to check.
         * @return true if the method matches the criteria, otherwise false.
         */
        public boolean matches(final Method method) {
            if (this.criteria != null) {
                if ((method.getModifiers() & this.criteria.getRequiredModifiers()) != this.criteria.getRequiredModifiers()) {
                    return false;
                }

                if ((method.getModifiers() & this.criteria.getExcludedModifiers()) != 0) {
                    return false;
                }

                if (this.criteria.getExcludedReturnTypes().contains(method.getReturnType())) {
                    return false;
                }

                final Class[] parameterTypes = method.getParameterTypes();
                if (this.criteria.getParameterCount() != -1 && this.criteria.getParameterCount() != parameterTypes.length) {
                    return false;
                }

                final List<Class> requiredParameterTypes = this.criteria.getParameterTypes();
                if (requiredParameterTypes != null) {
                    if (requiredParameterTypes.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int i = 0; i < requiredParameterTypes.size(); i++) {
                        if (!requiredParameterTypes.get(i).equals(parameterTypes[i])) {
                            return false;
                        }
                    }
                }

                if (this.criteria.getReturnType() != null) {
                    if (this.criteria.isExactReturnType()) {
                        // must be equal types
                        if (!method.getReturnType().equals(this.criteria.getReturnType())) {
                            return false;
                        }
                    } else {
                        // return type can be instance
                        if (!this.criteria.getReturnType().isAssignableFrom(method.getReturnType())) {
                            return false;
                        }
                    }
                }

                if (this.remaining == 0) {
                    return true;
                } else {
                    this.remaining--;
                    return false;
                }
            }
            return false;
        }
    }
}
