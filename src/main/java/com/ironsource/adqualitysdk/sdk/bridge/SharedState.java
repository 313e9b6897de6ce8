package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Singleton class that provides shared state for the application.
 * This class is thread-safe and manages access to field and name lookup resources.
 */
public final class SharedState {
    private static SharedState instance;
    private final ReflectionFieldFinder registry = new ReflectionFieldFinder();
    private final NameLookup stateStore = new NameLookup();

    private SharedState() { }

    /**
     * Provides the single instance of {@link SharedState}.
     *
     * @return The singleton instance of {@link SharedState}.
     */
    public synchronized static SharedState getInstance() {
        if (instance == null) {
            instance = new SharedState();
        }
        return instance;
    }

    /**
     * Resets the singleton instance.
     */
    public synchronized static void resetInstance() {
        instance = null;
    }

    /**
     * Returns the instance used for name lookups.
     *
     * @return The {@link NameLookup} instance.
     */
    public NameLookup getStateStore() {
        return stateStore;
    }

    /**
     * Returns the registry for storing fields.
     *
     * @return The {@link ReflectionFieldFinder} instance.
     */
    public ReflectionFieldFinder getRegistry() {
        return registry;
    }
}
