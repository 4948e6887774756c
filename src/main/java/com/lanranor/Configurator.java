package com.lanranor;

public final class Configurator {
    /**
     * No-op; the receiver is unused.
     */
    public static final void configure(Application $this$configure) {
        // No additional configuration.
    }
    /**
     * The server the app talks to: the system property com.lanranor.baseUrl, or the given URL.
     */
    public static final String baseUrl(Application $this$baseUrl) {
        return System.getProperty("com.lanranor.baseUrl", "https://api.example/");
    }
}
