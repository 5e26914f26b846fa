/*
 * Base activity that builds its view binding by reflection. In onCreate it reads the binding class
 * from the concrete subclass's type argument, calls that class's static inflate(LayoutInflater),
 * keeps the result in bind and sets its root as the content view.
 */
package g.support.app.bind;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

@SuppressWarnings("unchecked")
public class BindACT<T extends ViewBinding> extends AppCompatActivity {
    protected T bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the binding class given as the subclass's type argument via its static inflate method
        Class<T> clsBind = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // If the lookup or the call fails, the error is only printed, bind stays null and no
            // content view is set.
            Method method = clsBind.getDeclaredMethod("inflate", LayoutInflater.class);
            bind = (T) method.invoke(null, getLayoutInflater());
            setContentView(bind.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
