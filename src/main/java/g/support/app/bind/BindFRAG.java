/*
 * Base fragment that creates its view binding by reflection in onCreateView. It reads the binding
 * class from the concrete subclass's type argument, calls that class's static
 * inflate(LayoutInflater, ViewGroup, boolean) and returns the binding's root as the fragment's
 * view.
 */
package g.support.app.bind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

@SuppressWarnings("unchecked")
public class BindFRAG<T extends ViewBinding> extends Fragment {
    protected T bind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the binding class given as the subclass's type argument via its static inflate method
        Class<T> clsBind = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // getGenericSuperclass reads only the immediate parent, so the type argument is found only
        // when the subclass extends BindFRAG<SomeBinding> directly.
        try {
            Method method = clsBind.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passing false means the root is not attached to the container here; the fragment
            // manager adds the returned view itself.
            bind = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // If the reflective lookup or call failed, bind is still null here and getRoot() raises a
        // NullPointerException.
        return bind.getRoot();
    }
}
