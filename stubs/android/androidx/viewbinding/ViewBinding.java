// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, served
// only from Google's Maven, not Maven Central). Same contract as the original: one method.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A type which binds the views in a layout XML to fields.
 */
public interface ViewBinding {
    /**
     * Returns the outermost View in the associated layout file.
     */
    @NonNull
    View getRoot();
}
