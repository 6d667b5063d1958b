/*
 * Deletes a skin file or directory on RxJava's io scheduler, so the caller is not blocked. The
 * path is wrapped in a File, skipped if it does not exist, and otherwise removed recursively by
 * CommonUtils. Errors go to a verbose log instead of being thrown. An empty or null path returns
 * null, and otherwise the subscription's Disposable is returned.
 */
package com.cylavik.nc.skin.util;

import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import tech.cylavik.component.log.GLog;

public class SkinFileCleaner {

    public static Disposable clean(final String path) {
        if (TextUtils.isEmpty(path)) return null;
        return Observable.just(path)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        // Uses the captured path, which is the same value as s because just(path)
                        // emits it.
                        return new File(path);
                    }
                })
                .filter(new Predicate<File>() {
                    @Override
                    public boolean test(File file) throws Exception {
                        // When the file is absent nothing is emitted, and the stream completes
                        // without deleting anything.
                        return file.exists();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        CommonUtils.deleteRecursively(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Deletion failures are only logged at verbose level, so callers are never
                        // told that a deletion failed.
                        GLog.v("SkinFileUtils", throwable.getMessage());
                    }
                });

    }

}
