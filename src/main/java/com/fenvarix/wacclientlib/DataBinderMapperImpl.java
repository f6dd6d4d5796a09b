/*
 * Answers the data binding library for this module: it binds no layouts of its own and only turns
 * this module's BR ids back into their names.
 */
package com.fenvarix.wacclientlib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/**
 * This library's binding mapper: it owns no layouts, only the bindable names of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // The map is filled once, when the class loads, by reading each public field of BR through
        // reflection; the field's int value is the key and its name the value.
        for (Field field : BR.class.getFields()) {
            try {
                BR_NAMES.put(field.getInt(null), field.getName());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null result for any layout id means this mapper yields no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id that is not among BR's fields gives null.
        return BR_NAMES.get(localId);
    }
}
