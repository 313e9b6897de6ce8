package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * convenience field finder
 *
 */
public class ReflectionFieldFinder {

    /**
     * create new MethodFilter builder
     */
    public static MethodFilter.Builder newSpecBuilder() {
        return new MethodFilter.Builder();
    }

    /**
     * get fields in all hierarchy
     */
    public static Field[] getFieldsInHierarchy(Class clazz, boolean includeSuperClasses, int limitHierarchy, List<String> ignoreList) {
        // check for root object
        while (clazz != null && !MethodArrays.isExcluded(clazz, ignoreList)) {
            clazz = clazz.getSuperclass();
        }
        int hierarchyLevel = 0;
        Field[] fields = new Field[]{};
        if (clazz != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error e) {
            }
            try {
                publicFields = clazz.getFields();
            } catch (Error e) {
            }
            fields = MethodArrays.merge(declaredFields, publicFields);
            if (!includeSuperClasses) {
                return fields;
            }
            Class superClass = clazz.getSuperclass();
            while (superClass != null && hierarchyLevel != limitHierarchy) {
                try {
                    fields = MethodArrays.merge(fields, superClass.getDeclaredFields());
                } catch (Error e) {
                }
                try {
                    fields = MethodArrays.merge(fields, superClass.getFields());
                } catch (Error e) {
                }
                superClass = superClass.getSuperclass();
                hierarchyLevel++;
            }
        }
        return fields;
    }

    private List<Field> resultList;
    private FieldFilter filter;

    private MethodFilter filterSpec;

    class FieldFilter {

        private FieldFilter() {
        }

        public boolean matches(Field field) {
            if (spec != null) {
                // fully matches modifiers
                boolean match = ((field.getModifiers() & spec.getRequiredModifiers()) == spec.getRequiredModifiers()
                        && (field.getModifiers() & spec.getExcludedModifiers()) == 0)

                        // type is not excluded
                        && !spec.getParameterTypes().contains(field.getType())

                        // field type matches
                        &&  (spec.isIncludeInherited() ? field.getType().equals(spec.getReturnType()) : spec.getReturnType().isAssignableFrom(field.getType()));

                if (match) {
                    if (remaining == 0) {
                        return true;
                    } else {
                        remaining--;
                    }
                }
            }
            return false;
        }

        public final void setSpec(MethodFilter spec) {
            this.spec = spec;
            remaining = spec.getLimit2();
        }

        public final MethodFilter getSpec() {
            return spec;
        }

        private MethodFilter spec;
        private int remaining;
    }

    /**
     * find field with type name prefix
     */
    public final Field findFieldByTypePrefix(Class clazz, final String typeNamePrefix) {
        FieldFilter typeFilter = new FieldFilter() {
            @Override
            public boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeNamePrefix.toLowerCase());
            }
        };
        synchronized (ReflectionFieldFinder.class) {
            if (resultList == null) {
                resultList = new ArrayList<>();
            }
            resultList.clear();
            collectMatchingFields(clazz, typeFilter, resultList);
            if (resultList.isEmpty()) {
                return null;
            }
            return resultList.get(0);
        }
    }

    /**
     * find field of specified type
     */
    public final <T> Field findFieldByType(Class clazz, Class<T> type) {
        synchronized (CryptoUtils.class) {
            if (filterSpec == null) {
                filterSpec = new MethodFilter();
            }
            filterSpec.setReturnType(type);
            return findFieldBySpec(clazz, filterSpec);
        }
    }

    /**
     * find field based in spec
     */
    public final Field findFieldBySpec(Class clazz, MethodFilter spec) {
        synchronized (CryptoUtils.class) {
            if (resultList == null) {
                resultList = new ArrayList<>();
            }
            resultList.clear();
            collectFields(clazz, spec, resultList);
            if (resultList.isEmpty()) {
                return null;
            }
            else return resultList.get(0);
        }
    }

    private static Field[] getDeclaredOrPublicFields(Class c, MethodFilter spec) {
        if (spec != null && spec.isHierarchical()) {
            return getFieldsInHierarchy(c, spec.isHierarchical(), spec.getLimit(), null);
        } else {
            try {
                return c.getDeclaredFields();
            } catch (Error e) {
                return c.getFields();
            }
        }
    }

    /**
     * find list of fields matching FilterSpec
     */
    public final List<Field> findFieldsBySpec(Class clazz, MethodFilter spec) {
        List<Field> resultList = new ArrayList<>();
        collectFields(clazz, spec, resultList);
        return resultList;
    }

    private void collectFields(Class clazz, MethodFilter spec, List<Field> resultList) {
        synchronized (ReflectionFieldFinder.class) {
            if (filter == null) {
                filter = new FieldFilter();
            }
            filter.setSpec(spec);
            collectMatchingFields(clazz, filter, resultList);
        }
    }

    private void collectMatchingFields(Class clazz, FieldFilter filter, List<Field> resultList) {
        Field[] fields = getDeclaredOrPublicFields(clazz, filter.getSpec());
        for (final Field m : fields) {
            if (filter.matches(m)) {
                m.setAccessible(true);
                resultList.add(m);
            }
        }
    }
}
