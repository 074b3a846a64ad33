/*
 * Keeps one shared registry that maps a token string to the listeners wanting a refresh. When
 * refresh is called for a token, each of its listeners receives the Bundle. Listeners register and
 * unregister per token, and clear drops every token.
 */
package com.example.ganzhou.gzylxue.utils;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class RefreshManager {
    private static RefreshManager instance;
    /**
     * WeakHashMap holds its keys weakly, so an entry can be dropped once nothing else references
     * its token string.
     */
    private WeakHashMap<String, List<OnRefreshListener>> manager = new WeakHashMap<>();

    private RefreshManager() {
    }

    public static RefreshManager getInstance() {
        if (instance == null) {
            instance = new RefreshManager();
        }
        return instance;
    }

    public void addListener(String token, OnRefreshListener listener) {
        if (listener != null && manager != null) {
            List<OnRefreshListener> observers = manager.get(token);
            if (observers == null) {
                observers = new ArrayList<>();
            }
            // Duplicates are allowed: a listener added twice is called twice, and removeListener
            // takes out one copy per call.
            observers.add(listener);
            manager.put(token, observers);
        }
    }

    public void removeListener(String token, OnRefreshListener listener) {
        if (listener != null && manager != null) {
            List<OnRefreshListener> observers = manager.get(token);
            if (observers != null) {
                observers.remove(listener);
            }
        }
    }

    public void refresh(String token, Bundle bundle) {
        if (manager != null) {
            List<OnRefreshListener> observers = manager.get(token);
            if (observers != null) {
                // Listeners must not add or remove for this token inside refresh; changing the
                // list during this loop throws ConcurrentModificationException.
                for (OnRefreshListener l : observers) {
                    if (l != null) {
                        l.refresh(bundle);
                    }
                }
            }
        }
    }

    public void clear() {
        if (manager != null) {
            manager.clear();
        }
    }


    public interface OnRefreshListener {
        void refresh(Bundle bundle);
    }
}
