package com.cylavik.gzflexbox.bridge.flexapimpl;

/**
 * The class that PlantformFlexApi hands to templates under the key "Platform": template scripts
 * call its static methods. No template in this tree calls one, so it holds none.
 */
public final class Platform {

    private Platform() {
    }
}
