package app.listener;

/**
 * The screen whose music words settings are current (the main screen). It is kept in
 * PromptTemplates.cachedEntity while it lives.
 */
public interface MusicWordsConfig {
}
