/*
 * Parses a request's response into a bean and hands it to the subclass's onDoSuccess, but only
 * when the raw text looks like a JSON object and the bean's handleSelf check returns true. Every
 * failure path ends in onFailure, which closes the dialog last registered through showLoading and
 * shows a toast. Parsing uses a GRecordJsonConverter bound to this callback.
 */
package g.app.util;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import g.api.http.GConverter;
import g.api.http.GRequestCallGsonBack;
import g.api.tools.T;
import g.app.R;
import g.app.dr.bean.BaseBean;
import g.support.loading.LoadingDialogFragment;

public abstract class GsonCallBack<B extends BaseBean> extends GRequestCallGsonBack<B> {
    protected DialogFragment loadingDialogFragment;
    protected abstract void onDoSuccess(B bean);

    public GsonCallBack(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(String s) {
        // A body such as an HTML error page or an empty string fails this brace test, so it is
        // logged and reported as a server error instead of being parsed.
        if (s.trim().startsWith("{") && s.trim().endsWith("}")) super.onSuccess(s);
        else {
            Log.e("ERROR", s);
            onFailure(context.getString(R.string.toast_err_server));
        }
    }

    @Override
    public void onSuccess(B bean) {
        if (bean.handleSelf(context, this)) onDoSuccess(bean);
    }

    @Override
    public void onFailure(String s) {
        dismissLoading();
        // An empty message falls back to the generic network error text.
        T.showToast(context, T.isEmpty(s) ? context.getString(R.string.toast_err_net) : s, true);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        onFailure(e);
    }

    protected final void showLoading(DialogFragment fragment, FragmentManager fragmentManager) {
        if (fragment != null) {
            // The field is set before show() is called, so dismissLoading() can still reach this
            // dialog even if show() throws.
            loadingDialogFragment = fragment;
            try {
                fragment.show(fragmentManager, fragment.getClass().getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected final void dismissLoading() {
        LoadingDialogFragment.dismiss(loadingDialogFragment);
    }

    protected final void dismissLoading(DialogFragment fragment) {
        LoadingDialogFragment.dismiss(fragment);
    }

    @Override
    public GConverter<B> generateConverter() {
        return new GRecordJsonConverter<>(this);
    }
}
