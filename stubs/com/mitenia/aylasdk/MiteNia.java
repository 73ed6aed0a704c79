package com.mitenia.aylasdk;

/**
 * Stand-in for the cloud account service's client, which can't be had here: one shared
 * instance, whose login manager keeps its accounts in memory.
 */
public class MiteNia {
    private static final MiteNia instance = new MiteNia();
    private final AylaLoginManager loginManager = new AylaLoginManager();

    public static MiteNia sharedInstance() {
        return instance;
    }

    public AylaLoginManager getLoginManager() {
        return loginManager;
    }
}
