/*
 * Stand-in for the native segmentation library's shader loader (not served): c(config) takes the
 * shader configuration the library would decrypt its shaders with, and keeps it.
 */
package com.lightcone.utils;

import app.segment.ShaderConfig;

public final class EncryptShaderUtil {

    static ShaderConfig config;

    private EncryptShaderUtil() {
    }

    public static void c(ShaderConfig shaderConfig) {
        config = shaderConfig;
    }
}
