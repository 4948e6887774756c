package com.lanranor;

public final class Configurator {
    /**
     * No-op; the receiver is unused.
     */
    public static final void configure(Application $this$configure) {
        // No additional configuration.
    }
    /**
     * Returns a constant, whatever the application.
     */
    public static final String baseUrl(Application $this$baseUrl) {
        return "https://api.example/";
    }
}
