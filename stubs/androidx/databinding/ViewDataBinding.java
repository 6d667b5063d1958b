/*
 * Stand-in for ViewDataBinding of the data binding runtime (androidx.databinding, data binding
 * 3.5), which no registry serves. Own code, written from what the app's generated bindings call: it
 * maps the views of an inflated layout by their tags ("layout/<name>_<n>" on a layout's root views,
 * "binding_<n>" on bound views) and by the ids of sViewsWithIds, binds included layouts through the
 * mappers, watches observables, and runs executeBindings on the main looper when asked to.
 */
package androidx.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    /** The id resource "dataBinding" under which a root view keeps its binding. */
    private static int sBindingTagId;

    private final View mRootView;
    private final FieldListener[] mFieldListeners;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartObserver;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRootView = root;
        mFieldListeners = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets a layout variable; false when the layout has no variable of that id. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Marks what depends on a watched field dirty; true when that needs a rebind. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    public View getRoot() {
        return mRootView;
    }

    /** Runs the pending bindings now; a contained binding runs those of the binding holding it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main looper, once until it has run. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isLifecycleStarted()) {
            // Runs when the lifecycle owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_HANDLER.post(mRebindRunnable);
    }

    /** False while a lifecycle owner is set and not yet started. */
    protected boolean isLifecycleStarted() {
        return mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartObserver == null) {
                mOnStartObserver = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartObserver);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Marks an included binding as part of this one: its rebinds run through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Stops watching every observable this binding registered. */
    public void unbind() {
        for (int i = 0; i < mFieldListeners.length; i++) {
            unregisterFrom(i);
        }
    }

    // ---- the binding kept on the root view

    protected void setRootTag(View view) {
        view.setTag(bindingTagId(view), this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(bindingTagId(view));
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static int bindingTagId(View view) {
        if (sBindingTagId == 0) {
            sBindingTagId = view.getResources().getIdentifier("dataBinding", "id",
                    view.getContext().getPackageName());
            if (sBindingTagId == 0) {
                throw new IllegalStateException("The id resource dataBinding is missing");
            }
        }
        return sBindingTagId;
    }

    // ---- inflating and binding

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                component(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(component(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent component(Object bindingComponent) {
        return bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
    }

    /**
     * Finds the views of a layout: slot n gets the view tagged "binding_n", the root's slot is the
     * number ending its "layout/..._n" tag, a view whose id is in viewsWithIds gets that slot, and
     * an included binding layout listed in includes is bound and put in its slot.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagString != null && isRoot && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagString, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0 && index < bindings.length) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else {
            index = -1;
            int id = view.getId();
            if (viewsWithIds != null && id != View.NO_ID) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && bindings[slot] == null) {
                    bindings[slot] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String && ((String) childTag).startsWith(LAYOUT_TAG_PREFIX)) {
                // The root of another binding layout: bound on its own, never searched inside.
                i = bindIncluded(bindingComponent, group, i, (String) childTag, bindings, includes,
                        index, viewsWithIds);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds the included layout starting at child i; returns the last child it took. */
    private static int bindIncluded(Object bindingComponent, ViewGroup group, int i, String tag,
            Object[] bindings, IncludedLayouts includes, int parentIndex, SparseIntArray viewsWithIds) {
        View child = group.getChildAt(i);
        int cut = tag.lastIndexOf('_');
        String layoutName = cut > LAYOUT_TAG_PREFIX.length()
                ? tag.substring(LAYOUT_TAG_PREFIX.length(), cut) : "";
        int k = -1;
        if (includes != null && parentIndex >= 0 && includes.layouts[parentIndex] != null) {
            String[] names = includes.layouts[parentIndex];
            for (int j = 0; j < names.length; j++) {
                // One layout included several times fills its slots in order.
                if (names[j].equals(layoutName) && bindings[includes.indexes[parentIndex][j]] == null) {
                    k = j;
                    break;
                }
            }
        }
        if (k < 0) {
            int slot = viewsWithIds == null || child.getId() == View.NO_ID
                    ? -1 : viewsWithIds.get(child.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = child;
            }
            return i;
        }
        int slot = includes.indexes[parentIndex][k];
        int layoutId = includes.layoutIds[parentIndex][k];
        // A <merge> layout puts several roots, tagged layout/<name>_0, _1, ..., side by side.
        String prefix = LAYOUT_TAG_PREFIX + layoutName + "_";
        int last = i;
        while (last + 1 < group.getChildCount()) {
            Object next = group.getChildAt(last + 1).getTag();
            if (!(next instanceof String) || !((String) next).startsWith(prefix)
                    || ((String) next).endsWith("_0")) {
                break;
            }
            last++;
        }
        DataBindingComponent component = component(bindingComponent);
        if (last == i) {
            bindings[slot] = DataBindingUtil.bind(component, child, layoutId);
        } else {
            View[] roots = new View[last - i + 1];
            for (int j = 0; j < roots.length; j++) {
                roots[j] = group.getChildAt(i + j);
            }
            bindings[slot] = DataBindingUtil.bind(component, roots, layoutId);
        }
        return last;
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The binding layouts included under each bound view: names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- observed fields

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PROPERTY_LISTENER);
    }

    // The bindings of both packages watch the observables of both (android.databinding is the
    // package of data binding 3.x).
    protected boolean updateRegistration(int localFieldId,
            android.databinding.Observable observable) {
        return updateRegistration(localFieldId, observable, OLD_PROPERTY_LISTENER);
    }

    protected boolean updateRegistration(int localFieldId,
            android.databinding.ObservableList observable) {
        return updateRegistration(localFieldId, observable, OLD_LIST_LISTENER);
    }

    protected boolean updateRegistration(int localFieldId,
            android.databinding.ObservableMap observable) {
        return updateRegistration(localFieldId, observable, OLD_MAP_LISTENER);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, LIST_LISTENER);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, MAP_LISTENER);
    }

    /** Watches target as local field localFieldId, dropping what that field watched before. */
    private boolean updateRegistration(int localFieldId, Object target, ListenerFactory factory) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mFieldListeners[localFieldId];
        if (listener != null && listener.target == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = factory.create(this, localFieldId);
        mFieldListeners[localFieldId] = listener;
        listener.target = target;
        listener.attach(target);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mFieldListeners[localFieldId];
        if (listener == null) {
            return false;
        }
        mFieldListeners[localFieldId] = null;
        if (listener.target != null) {
            listener.detach(listener.target);
            listener.target = null;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Makes the listener that watches one local field. */
    private interface ListenerFactory {
        FieldListener create(ViewDataBinding binding, int localFieldId);
    }

    /** Watches one observed object for a binding, which it holds weakly. */
    private abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        Object target;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        abstract void attach(Object target);

        abstract void detach(Object target);

        /** Called by the observer: tells the binding that field fieldId of sender changed. */
        final void onChange(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            Object current = target;
            if (binding == null) {
                if (current != null) {
                    detach(current);
                    target = null;
                }
                return;
            }
            if (current != null && current == sender) {
                binding.handleFieldChange(mLocalFieldId, current, fieldId);
            }
        }
    }

    private static final ListenerFactory PROPERTY_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new FieldListener(binding, localFieldId) {
                private final Observable.OnPropertyChangedCallback mCallback =
                        new Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(Observable sender, int propertyId) {
                                onChange(sender, propertyId);
                            }
                        };

                @Override
                void attach(Object target) {
                    ((Observable) target).addOnPropertyChangedCallback(mCallback);
                }

                @Override
                void detach(Object target) {
                    ((Observable) target).removeOnPropertyChangedCallback(mCallback);
                }
            };
        }
    };

    private static final ListenerFactory LIST_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new FieldListener(binding, localFieldId) {
                private final ObservableList.OnListChangedCallback mCallback =
                        new ObservableList.OnListChangedCallback() {
                            @Override
                            public void onChanged(ObservableList sender) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeChanged(ObservableList sender,
                                    int start, int count) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeInserted(ObservableList sender,
                                    int start, int count) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeMoved(ObservableList sender,
                                    int from, int to, int count) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeRemoved(ObservableList sender,
                                    int start, int count) {
                                onChange(sender, 0);
                            }
                        };

                @Override
                @SuppressWarnings("unchecked")
                void attach(Object target) {
                    ((ObservableList) target).addOnListChangedCallback(mCallback);
                }

                @Override
                @SuppressWarnings("unchecked")
                void detach(Object target) {
                    ((ObservableList) target).removeOnListChangedCallback(mCallback);
                }
            };
        }
    };

    private static final ListenerFactory MAP_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new FieldListener(binding, localFieldId) {
                private final ObservableMap.OnMapChangedCallback mCallback =
                        new ObservableMap.OnMapChangedCallback() {
                            @Override
                            public void onMapChanged(ObservableMap sender, Object key) {
                                onChange(sender, 0);
                            }
                        };

                @Override
                @SuppressWarnings("unchecked")
                void attach(Object target) {
                    ((ObservableMap) target).addOnMapChangedCallback(mCallback);
                }

                @Override
                @SuppressWarnings("unchecked")
                void detach(Object target) {
                    ((ObservableMap) target).removeOnMapChangedCallback(mCallback);
                }
            };
        }
    };

    private static final ListenerFactory OLD_PROPERTY_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new FieldListener(binding, localFieldId) {
                private final android.databinding.Observable.OnPropertyChangedCallback mCallback =
                        new android.databinding.Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(android.databinding.Observable sender,
                                    int propertyId) {
                                onChange(sender, propertyId);
                            }
                        };

                @Override
                void attach(Object target) {
                    ((android.databinding.Observable) target).addOnPropertyChangedCallback(mCallback);
                }

                @Override
                void detach(Object target) {
                    ((android.databinding.Observable) target).removeOnPropertyChangedCallback(mCallback);
                }
            };
        }
    };

    private static final ListenerFactory OLD_LIST_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new FieldListener(binding, localFieldId) {
                private final android.databinding.ObservableList.OnListChangedCallback mCallback =
                        new android.databinding.ObservableList.OnListChangedCallback() {
                            @Override
                            public void onChanged(android.databinding.ObservableList sender) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeChanged(android.databinding.ObservableList sender,
                                    int start, int count) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeInserted(android.databinding.ObservableList sender,
                                    int start, int count) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeMoved(android.databinding.ObservableList sender,
                                    int from, int to, int count) {
                                onChange(sender, 0);
                            }

                            @Override
                            public void onItemRangeRemoved(android.databinding.ObservableList sender,
                                    int start, int count) {
                                onChange(sender, 0);
                            }
                        };

                @Override
                @SuppressWarnings("unchecked")
                void attach(Object target) {
                    ((android.databinding.ObservableList) target).addOnListChangedCallback(mCallback);
                }

                @Override
                @SuppressWarnings("unchecked")
                void detach(Object target) {
                    ((android.databinding.ObservableList) target).removeOnListChangedCallback(mCallback);
                }
            };
        }
    };

    private static final ListenerFactory OLD_MAP_LISTENER = new ListenerFactory() {
        @Override
        public FieldListener create(ViewDataBinding binding, int localFieldId) {
            return new FieldListener(binding, localFieldId) {
                private final android.databinding.ObservableMap.OnMapChangedCallback mCallback =
                        new android.databinding.ObservableMap.OnMapChangedCallback() {
                            @Override
                            public void onMapChanged(android.databinding.ObservableMap sender,
                                    Object key) {
                                onChange(sender, 0);
                            }
                        };

                @Override
                @SuppressWarnings("unchecked")
                void attach(Object target) {
                    ((android.databinding.ObservableMap) target).addOnMapChangedCallback(mCallback);
                }

                @Override
                @SuppressWarnings("unchecked")
                void detach(Object target) {
                    ((android.databinding.ObservableMap) target).removeOnMapChangedCallback(mCallback);
                }
            };
        }
    };
    // ---- helpers the generated expressions call

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int drawableId) {
        return view.getContext().getDrawable(drawableId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }

    public static short safeUnbox(Short value) {
        return value == null ? 0 : value;
    }

    public static byte safeUnbox(Byte value) {
        return value == null ? 0 : value;
    }

    public static char safeUnbox(Character value) {
        return value == null ? '\u0000' : value;
    }
}
