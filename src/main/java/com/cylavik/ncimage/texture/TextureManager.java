/*
 * Creates Flutter surface textures, keeps them by id and links each id to a source key string in
 * both directions. Releasing a list of ids releases each texture and unbinds its key. It also
 * closes any DataSources stored under that key in SourceLifeCycleManager.
 */
package com.cylavik.ncimage.texture;

import android.text.TextUtils;

import com.cylavik.ncimage.image.fresco.SourceLifeCycleManager;

import io.flutter.view.TextureRegistry;
import io.flutter.view.TextureRegistry.SurfaceTextureEntry;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextureManager {

    /**
     * Weak, so once the registry is collected, createTexture returns null instead of creating
     * anything.
     */
    private WeakReference<TextureRegistry> registryRef;

    private Map<Long, SurfaceTextureEntry> entries;
    private Map<String,Long> idsByKey;
    private Map<Long,String> keysById;

    public TextureManager(TextureRegistry registry){
        this.registryRef = new WeakReference<>(registry);
        this.entries  = new HashMap<>();
        this.keysById = new HashMap<>();
        this.idsByKey = new HashMap<>();
    }

    public SurfaceTextureEntry createTexture(){
        TextureRegistry registry = registryRef.get();
        if (registry==null){
            return null;
        }
        SurfaceTextureEntry textureEntry = registry.createSurfaceTexture();
        entries.put(textureEntry.id(),textureEntry);
        return textureEntry;
    }

    public void releaseTextures(List<Integer> ids){
        if (ids== null){
            return;
        }
        for (int i = 0;i<ids.size();i++){
            Integer integer = ids.get(i);
            // Widened to long because the maps use Long keys; an Integer 5 would not match the
            // Long key 5.
            long key =  integer.longValue();
            SurfaceTextureEntry textureEntry = entries.remove(key);
            String sourceKey = keysById.remove(key);
            // The key-to-id link is removed only if it still points at this id, because
            // bindSourceKey may have rebound the same key to a newer texture.
            if (sourceKey != null && Long.valueOf(key).equals(idsByKey.get(sourceKey))) {
                idsByKey.remove(sourceKey);
            }
            // Runs before the entry check, so sources are closed even for an id with no stored
            // texture entry.
            SourceLifeCycleManager.closeSources(sourceKey);
            if(textureEntry==null){
                continue;
            }
            textureEntry.release();
        }

    }

    public void bindSourceKey(String url, long id) {
        // Null or empty URLs are not bound, so releasing that texture closes no sources.
        if(!TextUtils.isEmpty(url)){
            keysById.put(id,url);
            idsByKey.put(url,id);
        }

    }
}
