/*
 * Holds a URL, an id and a name fixed at construction and returns them unchanged through the ICast
 * getters. The three nested subclasses add nothing but their type. Each has a private constructor,
 * so newInstance is the way to build one, and the package-private base constructor keeps any
 * further subclasses inside this package.
 */
package com.prilania.movies7.utils;

import com.android.cast.dlna.core.ICast;

/**
 * What the cast screens send with DLNACastManager's cast(..): the media URL on the local media server, an id
 * and a title. One subclass per kind of media.
 */
public abstract class CastObject implements ICast {

    private final String url;
    private final String id;
    private final String name;

    /**
     * No checks: null or empty values are stored and later returned as given.
     */
    CastObject(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getUri() {
        return url;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Identical to the other two subclasses; a receiver tells them apart only by type.
     */
    public static class CastVideo extends CastObject {
        private CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        private CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }

    public static class CastImage extends CastObject {
        private CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }
}
