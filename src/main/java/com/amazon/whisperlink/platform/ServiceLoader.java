package com.amazon.whisperlink.platform;

import java.util.List;

/**
 * Finds the implementations of a type that the platform's host provides (factories, explorer
 * providers); an empty list when there are none.
 */
public interface ServiceLoader {
    <T> List<T> load(Class<T> type);
}
