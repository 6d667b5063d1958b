/*
 * Deletes a file or a whole directory tree off the calling thread using an RxJava chain. The path
 * becomes a File, the chain drops it if nothing exists there, and it then calls
 * Utils.deleteRecursively on the io scheduler. Errors are only logged at verbose level. The
 * returned Disposable lets a caller cancel the work before it runs.
 */
package com.cylavik.nc.set.utils;

import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import tech.cylavik.component.log.GLog;

public class FileDeleteUtils {

    public static Disposable deleteFileAsync(String absolutePath) {
        // A null or empty path schedules nothing and returns null, so a caller that wants to
        // dispose must check for null first.
        if (TextUtils.isEmpty(absolutePath)) {
            return null;
        }
        // Work is subscribed on Schedulers.io(), so this method returns at once and deletion
        // finishes later.
        return Flowable.just(absolutePath)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        // Uses the captured absolutePath rather than the emitted s; both hold the
                        // same value because the chain emits only that path.
                        return new File(absolutePath);
                    }
                })
                .filter(new Predicate<File>() {
                    @Override
                    public boolean test(File file) throws Exception {
                        // A path that no longer exists is filtered out, so the chain completes
                        // without calling the delete step.
                        return file.exists();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // 执行删除
                        Utils.deleteRecursively(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures from any earlier step end up here and are only logged; the
                        // caller is not told that deletion failed.
                        GLog.v("FileDeleteUtils", throwable.getMessage());
                    }
                });
    }

}
